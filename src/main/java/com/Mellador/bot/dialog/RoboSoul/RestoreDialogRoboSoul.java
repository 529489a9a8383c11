/*
 * Confirmation popup. On OK it resets the RoboSoul device's rows through CommandDAO.restore, shows
 * a success toast and reports true; on cancel it only reports false. Both paths dismiss after the
 * listener returns. The constructor is private, so createDialog is the only way to build one, and
 * it sets the listener that both buttons call.
 */
package com.Mellador.bot.dialog.RoboSoul;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.Mellador.bot.R;
import com.Mellador.bot.dialog.PopupDialog;
import com.Mellador.bot.db.ShareDb.CommandDAO;
import com.Mellador.bot.utils.ToastUtils;

/**
 * Confirmation popup that, on OK, puts the H5S ("RoboSoul") action table back to its defaults.
 */
public class RestoreDialogRoboSoul extends PopupDialog implements View.OnClickListener {

    private OnRestoreDialogtClickListener onRestoreDialogClickListener;

    private RestoreDialogRoboSoul(Activity context, View v, int w, int h, String titleStr, String contentStr,
                                  boolean isLowBattery) {
        super(context, v, w, h);
        ((TextView) v.findViewById(R.id.restore_dialog_title)).setText(titleStr);
        TextView content = v.findViewById(R.id.restore_dialog_content);
        content.setText(contentStr);
        // The flag only turns the content text red; it does not change what OK does.
        if (isLowBattery) {
            content.setTextColor(Color.RED);
        }
        v.findViewById(R.id.restore_dialog_ok).setOnClickListener(this);
        v.findViewById(R.id.restore_dialog_cancel).setOnClickListener(this);
    }

    public static RestoreDialogRoboSoul createDialog(Activity context, int w, int h, String titleStr,
                                                     String contentStr, boolean isLowBattery,
                                                     OnRestoreDialogtClickListener onclickListener) {
        View view = context.getLayoutInflater().inflate(R.layout.layout_restore_dialog, null);
        RestoreDialogRoboSoul dialog = new RestoreDialogRoboSoul(context, view, w, h, titleStr, contentStr,
                isLowBattery);
        dialog.onRestoreDialogClickListener = onclickListener;
        return dialog;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.restore_dialog_ok) {
            // The reset runs on the click thread before the toast and the callback, so the
            // listener already sees the restored table.
            new CommandDAO(context, "RoboSoul").restore();
            ToastUtils.makeText(context, R.string.restore_status_sucess);
            onRestoreDialogClickListener.onRestoreDialogClick(true);
        } else {
            // Cancel leaves the database as it is.
            onRestoreDialogClickListener.onRestoreDialogClick(false);
        }
        // Dismissing happens after the callback, the reverse of NormalDialog's order.
        dismiss();
    }

    public interface OnRestoreDialogtClickListener {
        void onRestoreDialogClick(boolean isSure);
    }
}
