/*
 * Keeps two parallel lists, commands from CommandDAO and titles shown by ButtonAdapter. load
 * refills both together, so a list position points to the same row in each. showDialog loads and
 * then shows the list with a mask. Add, modify and delete each open a small centred PopupWindow
 * and call load when they finish, so the list matches the database again. Which listener is set
 * depends on the createDialog overload used, and a tap reports the row's action to whichever one
 * is present.
 */
package com.Mellador.bot.dialog.ShareActionDialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Mellador.bot.MainActivity;
import com.Mellador.bot.R;
import com.Mellador.bot.db.ShareDb.CommandDAO;
import com.Mellador.bot.db.ShareDb.CommandModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The action list of one device (CommandDAO rows of group style). A tap hands the row's action
 * number to the listener and closes; "add" stores a new action; a long press offers modify or
 * delete.
 */
public class DanceDialogShare extends BaseMaskPopupWindow implements View.OnClickListener {

    private Activity activity;
    private CommandDAO dao;
    private int group;
    private OnDanceDialogClickListener listener;
    private OnDanceDialogClickTypeListener typeListener;
    /**
     * Must stay the same length and order as titles, because adapter positions index this list.
     */
    private List<CommandModel> commands = new ArrayList<>();
    /**
     * The adapter holds this very list, so load changes it in place instead of replacing it.
     */
    private List<String> titles = new ArrayList<>();
    private ButtonAdapter adapter;

    private DanceDialogShare(Activity activity, View view, int w, int h, String device, int style) {
        super(activity, view, w, h);
        this.activity = activity;
        this.dao = new CommandDAO(activity, device);
        // style serves twice: it is the group queried, and it picks the layout, 0 giving
        // layout_dance_list and any other value layout_dance_list_dark.
        this.group = style;
        adapter = new ButtonAdapter(titles, new ButtonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String item) {
                // The action is read before dismiss. The plain listener takes priority, and the
                // type listener always gets a delay of 0.
                int action = commands.get(position).getAction();
                dismiss();
                if (listener != null) {
                    listener.onDanceDialogClick(action);
                } else if (typeListener != null) {
                    typeListener.onDanceDialogClickType(action, 0);
                }
            }
        }, new ButtonAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position, String item) {
                chooseOperation(commands.get(position));
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.dance_add).setOnClickListener(this);
        view.findViewById(R.id.dance_cancel).setOnClickListener(this);
    }

    public static DanceDialogShare createDialog(Activity activity, String device, int style, int w, int h,
                                                OnDanceDialogClickListener listener) {
        DanceDialogShare dialog = create(activity, device, style, w, h);
        dialog.listener = listener;
        return dialog;
    }

    public static DanceDialogShare createDialog(Activity activity, String device, int style, int w, int h,
                                                OnDanceDialogClickTypeListener listener) {
        DanceDialogShare dialog = create(activity, device, style, w, h);
        dialog.typeListener = listener;
        return dialog;
    }

    /**
     * Shared by both overloads; it leaves both listeners null until the caller's overload sets
     * one.
     */
    private static DanceDialogShare create(Activity activity, String device, int style, int w, int h) {
        View view = activity.getLayoutInflater().inflate(style == 0 ? R.layout.layout_dance_list
                : R.layout.layout_dance_list_dark, null);
        return new DanceDialogShare(activity, view, w, h, device, style);
    }

    /**
     * Reloading on each show picks up changes made since the last time.
     */
    public void showDialog() {
        load();
        showWithMask(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dance_add) {
            editAction(null);
        } else if (v.getId() == R.id.dance_cancel) {
            dismiss();
        }
    }

    private void load() {
        commands.clear();
        commands.addAll(dao.query(group));
        titles.clear();
        for (CommandModel model : commands) {
            // Stored titles may contain the two characters backslash and n; they become a real
            // line break, so "Walk\nFast" shows on two lines.
            titles.add(getTitle(model).replace("\\n", "\n"));
        }
        adapter.notifyDataSetChanged();
    }

    /** The title MainActivity.languageType selects: 0 zh-CN, 1 zh-TW, otherwise en. */
    public static String getTitle(CommandModel model) {
        // languageType is read on every call, so a language change shows on the next load.
        if (MainActivity.languageType == 0) {
            return model.getTitle();
        } else if (MainActivity.languageType == 1) {
            return model.getTitleTw();
        }
        return model.getTitleEn();
    }

    private PopupWindow showPopup(int layout) {
        View view = activity.getLayoutInflater().inflate(layout, null);
        // Focusable, so the EditTexts can take the keyboard. The popup is as wide as this dialog
        // and half as tall.
        PopupWindow popup = new PopupWindow(view, getWidth(), getHeight() / 2, true);
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        return popup;
    }

    private void chooseOperation(final CommandModel model) {
        final PopupWindow popup = showPopup(R.layout.layout_choose_operation);
        popup.getContentView().findViewById(R.id.choose_dialog_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is deleted and then reloaded, so the list shows whatever the database
                // now holds, even when nothing was removed.
                dao.delete(model.getId());
                popup.dismiss();
                load();
            }
        });
        popup.getContentView().findViewById(R.id.choose_dialog_modify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                editAction(model);
            }
        });
    }

    /**
     * Adds an action (model null), its title stored for every language, or modifies the given
     * one, its title for the current language.
     */
    private void editAction(final CommandModel model) {
        final PopupWindow popup = showPopup(R.layout.layout_add_dance);
        View view = popup.getContentView();
        final EditText titleEdit = view.findViewById(R.id.dance_add_title);
        final EditText actionEdit = view.findViewById(R.id.dance_add_action);
        if (model != null) {
            titleEdit.setText(getTitle(model));
            actionEdit.setText(String.valueOf(model.getAction()));
        }
        view.findViewById(R.id.add_dance_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = titleEdit.getText().toString();
                int action;
                try {
                    // Surrounding spaces are trimmed before parsing, so " 12 " gives 12; a blank
                    // or non-numeric value returns early, keeping the popup open and saving
                    // nothing.
                    action = Integer.parseInt(actionEdit.getText().toString().trim());
                } catch (NumberFormatException e) {
                    return;
                }
                if (model == null) {
                    // The id 0 is not used by insert. The one title fills all three language
                    // columns, and new rows start unflagged.
                    dao.insert(new CommandModel(0, title, title, title, action, false, group));
                } else {
                    // Only the current language's title is replaced: with languageType 1 titleTw
                    // changes while title and titleEn stay, and any value other than 0 or 1
                    // replaces titleEn. The flag is kept and the group becomes this dialog's.
                    int lang = MainActivity.languageType;
                    dao.update(new CommandModel(model.getId(), lang == 0 ? title : model.getTitle(),
                            lang == 1 ? title : model.getTitleTw(), lang == 0 || lang == 1
                            ? model.getTitleEn() : title, action, model.isFlag(), group));
                }
                popup.dismiss();
                load();
            }
        });
        view.findViewById(R.id.add_dance_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
    }

    public interface OnDanceDialogClickListener {
        void onDanceDialogClick(int value);
    }

    public interface OnDanceDialogClickTypeListener {
        /**
         * This dialog always passes 0 as delayTime.
         */
        void onDanceDialogClickType(int type, int delayTime);
    }
}
