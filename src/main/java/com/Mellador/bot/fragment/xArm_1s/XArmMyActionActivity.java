/*
 * Lists the saved action files and lets each be played or deleted. onResume rebuilds files from
 * the folder, and the adapter binds one row per file showing its step count. Play and delete reuse
 * loadActions and runActions from XArmCreateActionActivity, while the toolbar and connection
 * handling come from the parent.
 */
package com.Mellador.bot.fragment.xArm_1s;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.Mellador.bot.MainActivity;
import com.Mellador.bot.R;
import com.Mellador.bot.dialog.XArm.BaseDialog;
import com.Mellador.bot.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The actions saved by the editor (MainActivity.FOLDER_NAME, *.rob): play or delete each.
 */
public class XArmMyActionActivity extends XArmControlActivity {

    private final List<File> files = new ArrayList<>();
    private ArrayAdapter<File> adapter;

    @Override
    protected int layoutId() {
        return R.layout.activity_xarm_my_action;
    }

    @Override
    protected void initViews() {
        // Resource 0 is never used, since getView inflates its own rows.
        adapter = new ArrayAdapter<File>(this, 0, files) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = convertView != null ? convertView
                        : LayoutInflater.from(getContext()).inflate(R.layout.file_list_show, parent, false);
                final File file = getItem(position);
                // The title drops SUFFIX; the step count comes from reading the whole file each
                // time the row is bound.
                String name = file.getName();
                ((TextView) view.findViewById(R.id.item_file_title)).setText(name.substring(0, name.length() - MainActivity.SUFFIX.length()));
                ((TextView) view.findViewById(R.id.item_file_content)).setText(getString(R.string.xarm_action_count,
                        XArmCreateActionActivity.loadActions(file).size()));
                view.findViewById(R.id.play_action).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The toast only warns, since runActions sends nothing while disconnected.
                        if (!MainActivity.isConnected) {
                            ToastUtils.makeText(XArmMyActionActivity.this, R.string.send_tips_no_connected);
                        }
                        // The file is read again on each tap, so its current contents play.
                        XArmCreateActionActivity.runActions(XArmCreateActionActivity.loadActions(file));
                    }
                });
                view.findViewById(R.id.item_file_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseDialog.create(XArmMyActionActivity.this, getSupportFragmentManager(), R.layout.layout_dialog_prompot, 0, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The list reloads only when the file was actually deleted.
                                if (which == DialogInterface.BUTTON_POSITIVE && file.delete()) {
                                    loadFiles();
                                }
                            }
                        });
                    }
                });
                return view;
            }
        };
        ((ListView) findViewById(R.id.fileList)).setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up files saved in the editor.
        loadFiles();
    }

    private void loadFiles() {
        files.clear();
        // listFiles returns null when the folder is missing or unreadable, which leaves the list
        // empty; the order is whatever the file system gives.
        File[] list = new File(MainActivity.FOLDER_NAME).listFiles();
        if (list != null) {
            for (File file : list) {
                // Only names ending in SUFFIX are kept, which getView relies on when it cuts the
                // suffix off.
                if (file.getName().endsWith(MainActivity.SUFFIX)) {
                    files.add(file);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }
}
