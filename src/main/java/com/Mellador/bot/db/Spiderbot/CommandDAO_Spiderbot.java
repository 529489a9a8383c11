/*
 * Reads, adds and removes rows of CommandDBHelper's Spiderbot table. Each method opens its own
 * database handle and closes it before returning. query turns the rows of one type into
 * CommandModelSpiderbot objects in ascending id order. insert writes every field of a model,
 * including its own id, and delete removes a row by id. Nothing here filters by device.
 */
package com.Mellador.bot.db.Spiderbot;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.Mellador.bot.db.CommandDBHelper;
import com.Mellador.bot.model.CommandModelSpiderbot;

import java.util.ArrayList;
import java.util.List;

/**
 * The Spiderbot button table, rows by type in id order.
 */
public class CommandDAO_Spiderbot {
    private CommandDBHelper helper;

    public CommandDAO_Spiderbot(Context context) {
        this.helper = new CommandDBHelper(context);
    }

    /**
     * Returns an empty list when no row has this type.
     */
    public List<CommandModelSpiderbot> query(int type) {
        List<CommandModelSpiderbot> list = new ArrayList<>();
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.query(CommandDBHelper.TABLE_SPIDERBOT,
                new String[]{"id", "title", "title_en", "title_tw", "action", "flag", "type"},
                "type = ?", new String[]{String.valueOf(type)}, null, null, "id");
        while (cursor.moveToNext()) {
            // Values reach the constructor in projection order: id, title, title_en, title_tw,
            // action, flag (1 reads as true) and type.
            list.add(new CommandModelSpiderbot(cursor.getInt(0), cursor.getString(1),
                    cursor.getString(2), cursor.getString(3), cursor.getInt(4),
                    cursor.getInt(5) == 1, cursor.getInt(6)));
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Returns true only when a row with this id was removed.
     */
    public boolean delete(int id) {
        SQLiteDatabase db = helper.getWritableDatabase();
        int rows = db.delete(CommandDBHelper.TABLE_SPIDERBOT, "id = ?",
                new String[]{String.valueOf(id)});
        db.close();
        return rows > 0;
    }

    /**
     * The model's own id is stored rather than left to the database, and the type column takes
     * getActionType. The method returns false when SQLiteDatabase.insert reports -1.
     */
    public boolean insert(CommandModelSpiderbot model) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id", model.getId());
        values.put("title", model.getTitle());
        values.put("title_en", model.getTitleEn());
        values.put("title_tw", model.getTitleTw());
        values.put("action", model.getAction());
        values.put("flag", model.isFlag() ? 1 : 0);
        values.put("type", model.getActionType());
        long row = db.insert(CommandDBHelper.TABLE_SPIDERBOT, null, values);
        db.close();
        return row != -1;
    }
}
