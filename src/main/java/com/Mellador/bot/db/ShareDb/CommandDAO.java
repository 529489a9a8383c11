/*
 * Reads and writes the rows of one device in CommandDBHelper's command table. Every query, update
 * and delete is limited to rows whose device column equals the name given to the constructor, and
 * insert stamps that name onto each new row. Each public method opens its own database handle and
 * closes it before returning, so no connection is shared between calls and they can run in any
 * order. Rows become CommandModel objects in query and are written back through toValues, which
 * insert and update share.
 */
package com.Mellador.bot.db.ShareDb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.Mellador.bot.db.CommandDBHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The actions of one device (the name its screens pass), listed by group.
 */
public class CommandDAO {
    private CommandDBHelper helper;
    /**
     * Set once in the constructor; it scopes every statement, so two DAOs with different names
     * never see each other's rows.
     */
    private String device;

    public CommandDAO(Context context, String device) {
        this.helper = new CommandDBHelper(context);
        this.device = device;
    }

    /**
     * Returns this device's rows in one group in ascending _id order, or an empty list when none
     * match; the group goes in as a string because selection arguments are strings.
     */
    public List<CommandModel> query(int group) {
        List<CommandModel> list = new ArrayList<>();
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.query(CommandDBHelper.TABLE_COMMAND,
                new String[]{"_id", "title", "title_tw", "title_en", "action", "flag", "grp"},
                "device = ? AND grp = ?", new String[]{device, String.valueOf(group)},
                null, null, "_id");
        while (cursor.moveToNext()) {
            // Cursor indexes follow the projection above. flag is stored as 1 or 0, so only 1
            // reads as true.
            list.add(new CommandModel(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getInt(4), cursor.getInt(5) == 1, cursor.getInt(6)));
        }
        cursor.close();
        db.close();
        return list;
    }

    /** Adds the model as a new row of this device; its id is not used. */
    public boolean insert(CommandModel model) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = toValues(model);
        values.put("device", device);
        // toValues carries no device and no _id, so the device is added here and the database
        // assigns the id. SQLiteDatabase.insert returns -1 on failure.
        long row = db.insert(CommandDBHelper.TABLE_COMMAND, null, values);
        db.close();
        return row != -1;
    }

    /** Writes the model's titles, action and flag over the row with its id. */
    public boolean update(CommandModel model) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // The device condition leaves an id that belongs to another device untouched. toValues
        // also writes grp, so the row moves to the model's group. The method returns false when no
        // row matched.
        int rows = db.update(CommandDBHelper.TABLE_COMMAND, toValues(model), "_id = ? AND device = ?",
                new String[]{String.valueOf(model.getId()), device});
        db.close();
        return rows > 0;
    }

    public boolean delete(int id) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Returns false when the id is absent or belongs to another device.
        int rows = db.delete(CommandDBHelper.TABLE_COMMAND, "_id = ? AND device = ?",
                new String[]{String.valueOf(id), device});
        db.close();
        return rows > 0;
    }

    /** Replaces all rows of this device with its default rows. */
    public void restore() {
        SQLiteDatabase db = helper.getWritableDatabase();
        CommandDBHelper.restoreDefaults(db, device);
        db.close();
    }

    /**
     * Puts neither _id nor device, so an update keeps both as they are. The boolean flag becomes 1
     * or 0 to match how query reads it.
     */
    private ContentValues toValues(CommandModel model) {
        ContentValues values = new ContentValues();
        values.put("grp", model.getGroup());
        values.put("title", model.getTitle());
        values.put("title_tw", model.getTitleTw());
        values.put("title_en", model.getTitleEn());
        values.put("action", model.getAction());
        values.put("flag", model.isFlag() ? 1 : 0);
        return values;
    }
}
