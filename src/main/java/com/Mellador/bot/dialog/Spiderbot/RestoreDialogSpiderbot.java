/*
 * Shows a confirmation popup that, on OK, resets the stored Spiderbot preset commands to six
 * built-in defaults. createDialog inflates the layout and stores the activity and listener, and it
 * also enables dismissal by tapping outside; showDialog centres the popup on the activity. The
 * restore reads each default name in zh-CN, English and zh-TW by building a separate Resources
 * object for each locale. It then deletes the existing rows by id, inserts the defaults with ids 1
 * to 6, and shows a toast with the result. Cancel only reports false to the listener.
 */
package com.Mellador.bot.dialog.Spiderbot;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.Mellador.bot.R;
import com.Mellador.bot.db.Spiderbot.CommandDAO_Spiderbot;
import com.Mellador.bot.model.CommandModelSpiderbot;
import com.Mellador.bot.utils.ToastUtils;

import java.util.List;
import java.util.Locale;

public class RestoreDialogSpiderbot extends PopupWindow implements View.OnClickListener {

    private static final String LAN_CN = "zh";
    private static final String LAN_EN = "en";
    private static final String COU_C = "CN";
    private static final String COU_HK = "HK";
    private static final String COU_TW = "TW";
    private Button ok;
    private Button cancel;
    private TextView title;
    private TextView content;
    private OnRestoreDialogtClickListener onRestoreDialogClickListener;
    private View view;
    private Activity context;
    private Locale mCurLocale;

    /**
     * These three arrays run in parallel: index i gives the name string, action number and action
     * type for the command stored with id i+1. For example, index 4 is catch_forward with action 5
     * and type 2, stored as id 5.
     */
    private int idArray_Spiderbot[] = { R.string.twisting, R.string.fighting,
            R.string.kick, R.string.wave, R.string.catch_forward,
            R.string.catch_backward
    };

    int action_Spiderbot[] = {9,10,11,12,5,6};

    int actionType_Spiderbot[] = {2,2,2,2,2,2};

    /**
     * The view must contain the four restore_dialog ids. The context field is set only by
     * createDialog, and both showDialog and the OK path need it. isLowVoltage turns the message
     * text red.
     */
    public RestoreDialogSpiderbot(View v, int w, int h, String titleStr, String contentStr,
                                  boolean isLowVoltage) {
        super(v, w, h, false);
        ok = v.findViewById(R.id.restore_dialog_ok);
        cancel = v.findViewById(R.id.restore_dialog_cancel);
        title = v.findViewById(R.id.restore_dialog_title);
        content = v.findViewById(R.id.restore_dialog_content);
        title.setText(titleStr);
        content.setText(contentStr);
        if (isLowVoltage) {
            content.setTextColor(Color.RED);
        }
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    public void setRestoreDialogClickListener(
            OnRestoreDialogtClickListener onRestoreDialogClickListener) {
        this.onRestoreDialogClickListener = onRestoreDialogClickListener;
    }

    public static RestoreDialogSpiderbot createDialog(Activity context, int w, int h,
                                                      String titleStr, String contentStr, boolean isLowBattery,
                                                      OnRestoreDialogtClickListener onclickListener) {
        View view = context.getLayoutInflater().inflate(R.layout.layout_restore_dialog, null);
        RestoreDialogSpiderbot dialog = new RestoreDialogSpiderbot(view, w, h, titleStr, contentStr,
                isLowBattery);

        dialog.view = view;
        dialog.context = context;
        dialog.setRestoreDialogClickListener(onclickListener);
        dialog.setOutsideTouchable(true);
        dialog.setBackgroundDrawable(new ColorDrawable()); // 要为popWindow设置一个背景才有效，点击外部才能够消失

        // 设置弹出窗体动画效果
        dialog.setAnimationStyle(R.style.dialog_anim);
        return dialog;
    }

    /**
     * Centred over the activity's window.
     */
    public void showDialog() {
        update();
        // Anchoring to the activity's decor view with CENTER and zero offsets places the popup in
        // the middle of the window.
        showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.restore_dialog_ok) {
            RestoreDataBase_Spiderbot();
            // The restore runs before the listener receives true, and its boolean result is
            // ignored, so the listener is told true even when the restore failed.
            onRestoreDialogClickListener.onRestoreDialogClick(true);
            dismiss();
        } else if (id == R.id.restore_dialog_cancel) {
            onRestoreDialogClickListener.onRestoreDialogClick(false);
            dismiss();
        }
    }

    private boolean RestoreDataBase_Spiderbot() {

        CommandDAO_Spiderbot dao = new CommandDAO_Spiderbot(context);

        // The three preset groups are queried only to count their rows, and that count sets how
        // many ids get deleted.
        List<CommandModelSpiderbot> presetOneData_Spiderbot = dao.query(1);
        List<CommandModelSpiderbot> presetTwoData_Spiderbot = dao.query(2);
        List<CommandModelSpiderbot> presetThreeData_Spiderbot = dao.query(3);

        Resources resource = context.getResources();
        if (resource != null) {
            // Stored so that resetLocale can build a configuration with the locale that was active
            // before the switch.
            mCurLocale = resource.getConfiguration().locale;
            // Builds a Resources object for zh-CN and reads every default name from it, in the
            // order of idArray_Spiderbot.
            Resources localeResource = getResourcesByLocale(resource, LAN_CN,
                    COU_C);
            String[] commands_CN = new String[idArray_Spiderbot.length];
            String[] commands_EN = new String[idArray_Spiderbot.length];
            String[] commands_TW = new String[idArray_Spiderbot.length];
            for (int i = 0; i < idArray_Spiderbot.length; i++) {
                commands_CN[i] = localeResource
                        .getString(idArray_Spiderbot[i]);
            }

            // resetLocale builds a Resources object for the saved mCurLocale between passes but
            // keeps no reference to it.
            resetLocale(resource);
            // English is requested with a language-only locale, because the country argument is
            // null.
            localeResource = getResourcesByLocale(resource, LAN_EN, null);
            for (int i = 0; i < idArray_Spiderbot.length; i++) {
                commands_EN[i] = localeResource.getString(idArray_Spiderbot[i]);
            }

            resetLocale(resource);
            localeResource = getResourcesByLocale(resource, LAN_CN,
                    COU_TW);
            for (int i = 0; i < idArray_Spiderbot.length; i++) {
                commands_TW[i] = localeResource.getString(idArray_Spiderbot[i]);
            }

            resetLocale(resource);

            // Deletes ids 1 to n, where n is the total row count of presets 1, 2 and 3. For
            // example, 2, 3 and 1 rows give ids 1 to 6. The first delete that fails shows a toast
            // and returns false, and the deletions already made stay done.
            for (int i = 1; i <= presetOneData_Spiderbot.size()
                    + presetTwoData_Spiderbot.size()
                    + presetThreeData_Spiderbot.size(); i++) {
                if (!dao.delete(i)) {
                    ToastUtils.makeText(context, R.string.restore_status_fail);
                    return false;
                }
            }
            // Inserts each default with id i+1, its three localized names, its action and type,
            // and the boolean argument true. The first insert that fails stops the loop, leaving
            // the earlier inserts in place.
            for (int i = 0; i < idArray_Spiderbot.length; i++) {
                if (!dao.insert(new CommandModelSpiderbot(i + 1, commands_CN[i], commands_EN[i],
                        commands_TW[i], action_Spiderbot[i],true,
                        actionType_Spiderbot[i]))) {
                    ToastUtils.makeText(context, R.string.restore_status_fail);
                    return false;
                }
            }
            ToastUtils.makeText(context, R.string.restore_status_sucess);
            return true;
        }
        // With no Resources available, nothing is deleted or inserted and no toast is shown.
        return false;
    }

    /**
     * 通过locale获得对应的resource
     */
    private Resources getResourcesByLocale(Resources origin_resources, String language, String country) {
        // The configuration is copied so that changing its locale leaves the original Resources
        // configuration untouched.
        Configuration conf = new Configuration(origin_resources.getConfiguration());
        if (country != null) {
            conf.locale = new Locale(language, country);
        } else {
            // A null country gives a language-only locale, for example plain "en".
            conf.locale = new Locale(language);
        }
        return new Resources(origin_resources.getAssets(), origin_resources.getDisplayMetrics(),
                conf);
    }

    /**
     * 重置为当前locale
     */
    private void resetLocale(Resources origin_resources) {
        Configuration conf = new Configuration(origin_resources.getConfiguration());
        conf.locale = mCurLocale;
        // The new Resources object is neither stored nor returned.
        new Resources(origin_resources.getAssets(), origin_resources.getDisplayMetrics(), conf);
    }

    public interface OnRestoreDialogtClickListener {
        void onRestoreDialogClick(boolean isOK);
    }

}
