/*
 * Records arm poses as steps, edits them in a list, plays them over Bluetooth, and saves or loads
 * them as text files. Read sends a query, and the reply arrives through the inherited handler in
 * handleMessage, which updates pose and appends a step timed with actionTime. Row taps open an
 * edit menu whose choice goes to editAction. Every change goes through update(), which flags
 * unsaved work for onBackPressed and refreshes the list. The static runActions and loadActions are
 * also used by the saved-actions screen to play files and count their steps.
 */
package com.Mellador.bot.fragment.xArm_1s;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.Mellador.bot.MainActivity;
import com.Mellador.bot.R;
import com.Mellador.bot.dialog.XArm.ActionEditDialog;
import com.Mellador.bot.dialog.XArm.BaseDialog;
import com.Mellador.bot.model.ByteCommand;
import com.Mellador.bot.BluetoothConnect.BLEManager;
import com.Mellador.bot.utils.ToastUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * xArm action editor. An action is {time, servo1..servo6}; a file holds one action per line.
 */
public class XArmCreateActionActivity extends XArmControlActivity {

    /**
     * Each entry is an int[7]: index 0 is the move time in ms, and 1..6 are the positions of
     * servos 1..6.
     */
    private final List<int[]> actions = new ArrayList<>();
    // servo positions last read from the arm
    private final int[] pose = {500, 500, 500, 500, 500, 500};
    /**
     * Time given to steps added by a read; only askTime(-1) changes it, capped at 30000.
     */
    private int actionTime = 1000;
    /**
     * Clipboard for copy and paste: null until a row is copied, and held as a separate array so
     * later edits to that row leave it alone.
     */
    private int[] copied;
    /**
     * Set by update() and cleared by a successful save; it decides whether leaving asks to save.
     */
    private boolean changed;
    private BaseAdapter adapter;

    @Override
    protected int layoutId() {
        return R.layout.activity_xarm_create_action;
    }

    @Override
    protected void initViews() {
        // There is no super call, so the parent's sliders and buttons are not set up; only the
        // toolbar wired in onCreate and these buttons respond.
        for (int id : new int[]{R.id.read_action, R.id.run_online, R.id.save, R.id.time_edit, R.id.motor_off}) {
            findViewById(id).setOnClickListener(this);
        }
        ListView listView = findViewById(R.id.action_list);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return actions.size();
            }

            @Override
            public Object getItem(int position) {
                return actions.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses the recycled row when there is one; blocking descendant focus keeps the
                // row's TextViews from taking the click meant for the list's item listener.
                View view = convertView != null ? convertView
                        : LayoutInflater.from(parent.getContext()).inflate(R.layout.action_item, parent, false);
                ((ViewGroup) view).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                // Column 0 is the time and columns 1..6 are the servos, in the order of ids; the
                // row number shown starts at 1.
                int[] action = actions.get(position);
                int[] ids = {R.id.action_time, R.id.action_angle1, R.id.action_angle2, R.id.action_angle3,
                        R.id.action_angle4, R.id.action_angle5, R.id.action_angle6};
                ((TextView) view.findViewById(R.id.action_id)).setText(String.valueOf(position + 1));
                for (int i = 0; i < ids.length; i++) {
                    ((TextView) view.findViewById(ids[i])).setText(String.valueOf(action[i]));
                }
                return view;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The menu is told whether something was copied, and its choice, 0 to 4, goes to
                // editAction for this row.
                ActionEditDialog.create(XArmCreateActionActivity.this, getSupportFragmentManager(), copied != null,
                        new ActionEditDialog.OnSetActNumClickListener() {
                            @Override
                            public void SetActNumClick(int choice) {
                                editAction(position, choice);
                            }
                        });
            }
        });
    }

    private void editAction(final int position, int choice) {
        switch (choice) {
            // Choice 0 overwrites servos 1..6 with the last read pose after confirmation and keeps
            // the row's time, since the copy starts at index 1.
            case 0:
                BaseDialog.create(this, getSupportFragmentManager(), R.layout.dialog_xarm_modify, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            System.arraycopy(pose, 0, actions.get(position), 1, 6);
                            update();
                        }
                    }
                });
                break;
            case 1:
                // Later rows shift up, and the refresh renumbers them.
                actions.remove(position);
                update();
                break;
            case 2:
                askTime(position);
                break;
            case 3:
                // Copies a clone, so editing the row afterwards leaves the clipboard unchanged.
                copied = actions.get(position).clone();
                break;
            case 4:
                if (copied != null) {
                    // Pastes after the row and clones again, so two pastes never share one array.
                    actions.add(position + 1, copied.clone());
                    update();
                }
                break;
        }
    }

    private void update() {
        // Every list change goes through here, so the unsaved flag always follows the list.
        changed = true;
        adapter.notifyDataSetChanged();
    }

    /**
     * Asks for a time in ms: for the action at position, or for new actions when position is -1.
     */
    private void askTime(final int position) {
        // position -1 sets actionTime for later reads; any other position rewrites that row's
        // time.
        BaseDialog dialog = BaseDialog.create(this, getSupportFragmentManager(), R.layout.layout_set_servo_time, R.string.xarm_servo_time, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                EditText edit = ((Dialog) dialog).findViewById(R.id.timeValueEdit);
                // Cancel, or an empty field, leaves everything as it was.
                if (which != DialogInterface.BUTTON_POSITIVE || edit.getText().toString().isEmpty()) {
                    return;
                }
                // Values above 30000 are cut down, e.g. 45000 becomes 30000.
                int time = Math.min(30000, Integer.parseInt(edit.getText().toString()));
                if (position < 0) {
                    actionTime = time;
                } else {
                    actions.get(position)[0] = time;
                    update();
                }
            }
        });
        // Commits the dialog's fragment at once, so requireView() below finds its layout.
        getSupportFragmentManager().executePendingTransactions();
        final EditText edit = dialog.requireView().findViewById(R.id.timeValueEdit);
        ((SeekBar) dialog.requireView().findViewById(R.id.seekbarSetTime)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The slider writes its value into the field, and the positive button reads the
                // field.
                edit.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void askNameAndSave(final boolean finishAfter) {
        BaseDialog.create(this, getSupportFragmentManager(), R.layout.layout_set_action_name, R.string.xarm_action_name, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String name = ((EditText) ((Dialog) dialog).findViewById(R.id.nameEdit)).getText().toString().trim();
                if (which != DialogInterface.BUTTON_POSITIVE) {
                    return;
                }
                // Saved as FOLDER_NAME/name+SUFFIX, so an existing file of that name is
                // overwritten; an empty name or a write error shows the failure toast and keeps
                // changed set.
                if (name.isEmpty() || !saveActions(new File(MainActivity.FOLDER_NAME, name + MainActivity.SUFFIX), actions)) {
                    ToastUtils.makeText(XArmCreateActionActivity.this, R.string.xarm_save_failed);
                    return;
                }
                changed = false;
                ToastUtils.makeText(XArmCreateActionActivity.this, R.string.xarm_saved);
                // The exit path passes true, so the screen closes only after a successful save.
                if (finishAfter) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.read_action:
                // the read query; the reply updates pose and adds the step (handleMessage)
                cmdSend(new byte[]{(byte) 0x55, (byte) 0x55, 0x09, 0x15, 0x06, 1, 2, 3, 4, 5, 6}, 10);
                break;
            case R.id.run_online:
                // Plays the steps in the list, whether they are saved or not.
                runActions(actions);
                break;
            case R.id.save:
                askNameAndSave(false);
                break;
            case R.id.time_edit:
                // -1 sets the time for later reads and leaves existing rows alone.
                askTime(-1);
                break;
            case R.id.motor_off:
                BaseDialog.create(this, getSupportFragmentManager(), R.layout.dialog_xarm_motor_off, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // Sent only after confirmation, for the same six servo ids as the read
                            // query.
                            cmdSend(new byte[]{(byte) 0x55, (byte) 0x55, 0x09, 0x14, 0x06, 1, 2, 3, 4, 5, 6}, 10);
                        }
                    }
                });
                break;
            case R.id.iv_menu:
                // The back arrow goes through onBackPressed, so unsaved steps trigger the save
                // prompt.
                onBackPressed();
                break;
            default:
                // The Bluetooth and contact buttons are handled by the parent.
                super.onClick(v);
        }
    }

    @Override
    public void onBackPressed() {
        // With nothing unsaved the screen leaves at once; otherwise a dialog offers to save and
        // then close, or to close without saving.
        if (!changed) {
            super.onBackPressed();
            return;
        }
        BaseDialog.create(this, getSupportFragmentManager(), R.layout.dialog_xarm_exit_save, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    askNameAndSave(true);
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Reply to the read query: 55 55 len 15 count (id posL posH)... (inferred); the pose read is a new step.
     */
    @Override
    protected void handleMessage(Message msg) {
        // Connection events and other messages without a byte array are ignored here.
        if (!(msg.obj instanceof byte[])) {
            return;
        }
        byte[] data = (byte[]) msg.obj;
        // The reply needs the 55 55 header and 0x15 at index 3; anything shorter than 5 bytes is
        // skipped.
        if (data.length < 5 || data[0] != (byte) 0x55 || data[1] != (byte) 0x55 || data[3] != 0x15) {
            return;
        }
        // data[4] gives the entry count, and the bound stops before any entry whose last byte is
        // past the end. Example: 55 55 09 15 02 01 F4 01 02 20 03 sets servo 1 to 500 and servo 2
        // to 800.
        for (int i = 0; i < data[4] && 7 + i * 3 < data.length; i++) {
            int id = data[5 + i * 3];
            // Ids outside 1..6 are skipped, and servos missing from the reply keep their earlier
            // value in the new step.
            if (id >= 1 && id <= 6) {
                // Low byte first, with both bytes read unsigned.
                pose[id - 1] = (data[6 + i * 3] & 0xFF) | ((data[7 + i * 3] & 0xFF) << 8);
            }
        }
        int[] action = new int[7];
        action[0] = actionTime;
        System.arraycopy(pose, 0, action, 1, 6);
        // Every valid reply adds one step, even one equal to the step before.
        actions.add(action);
        update();
    }

    /**
     * Sends the actions one after another, each followed by its own time.
     */
    public static void runActions(List<int[]> actions) {
        BLEManager manager = BLEManager.getInstance();
        // Nothing is sent while disconnected or when there are no steps.
        if (!manager.isConnected() || actions.isEmpty()) {
            return;
        }
        ByteCommand.Builder builder = new ByteCommand.Builder();
        for (int[] a : actions) {
            // Within a frame the packets go back to back, and the last one waits the step's own
            // time so the next move starts after this one ends. Example: a 1000 ms step sends 20
            // bytes, then 5 bytes, then waits 1000 ms.
            addPackets(builder, moveFrame(a[0], 1, a[1], 2, a[2], 3, a[3], 4, a[4], 5, a[5], 6, a[6]), 0, a[0]);
        }
        // All steps reach the manager as one command list.
        manager.send(builder.createCommands());
    }

    public static boolean saveActions(File file, List<int[]> actions) {
        // If the folder still can't be created, FileWriter throws and the method returns false.
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file)) {
            for (int[] a : actions) {
                StringBuilder line = new StringBuilder();
                for (int value : a) {
                    // Each step becomes one line, e.g. "1000 500 500 500 500 500 500".
                    line.append(value).append(' ');
                }
                writer.write(line.toString().trim() + "\n");
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static List<int[]> loadActions(File file) {
        List<int[]> actions = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] values = line.trim().split(" ");
                // Lines without exactly seven single-space-separated fields are skipped, blank
                // lines included.
                if (values.length != 7) {
                    continue;
                }
                int[] a = new int[7];
                for (int i = 0; i < 7; i++) {
                    a[i] = Integer.parseInt(values[i]);
                }
                actions.add(a);
            }
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
        }
        return actions;
    }
}
