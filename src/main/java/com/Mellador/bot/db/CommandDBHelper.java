/*
 * Creates command.db at version 1 and seeds both tables in onCreate. The command rows come from
 * two parallel tables, and the Spiderbot rows come from string resources looked up in three
 * locales. restoreDefaults is static: it works on any open database and reseeds one device's rows
 * by the same rule as onCreate. onUpgrade is empty.
 */
package com.Mellador.bot.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.Mellador.bot.R;

import java.util.Locale;

/**
 * The action tables: "command" holds each device's actions by group (ShareDb.CommandDAO),
 * "spiderbot" the Spiderbot buttons by type (Spiderbot.CommandDAO_Spiderbot). Both start with
 * their default rows.
 */
public class CommandDBHelper extends SQLiteOpenHelper {

    public static final String TABLE_COMMAND = "command";
    public static final String TABLE_SPIDERBOT = "spiderbot";

    /**
     * Default rows of the command table: DEFAULT_DEVICES[i] gets DEFAULT_RANGES[i] = {group,
     * first action, count}, titled by action number.
     */
    private static final String[] DEFAULT_DEVICES = {"MiniHexa", "Tonybot", "Tankbot", "NexArm", "",
            "Mechdog", "Mechdog", "Spiderbot", "RoboSoul", "RoboSoul", "RoboSoul", "RoboSoul"};
    /**
     * The entries pair with DEFAULT_DEVICES by index, so both arrays must keep the same length and
     * order. For example, the second "Mechdog" entry {3, 16, 10} adds group 3 with actions 16 to
     * 25.
     */
    private static final int[][] DEFAULT_RANGES = {{0, 1, 10}, {0, 1, 10}, {0, 1, 10}, {0, 1, 10},
            {0, 0, 10}, {0, 1, 15}, {3, 16, 10}, {0, 16, 10}, {0, 20, 10}, {1, 15, 2}, {2, 13, 4},
            {3, 18, 2}};

    /** The six Spiderbot buttons, as RestoreDialogSpiderbot writes them (type 2, ids 1..6). */
    private static final int[] SPIDERBOT_TITLES = {R.string.twisting, R.string.fighting, R.string.kick,
            R.string.wave, R.string.catch_forward, R.string.catch_backward};
    /**
     * The entries pair with SPIDERBOT_TITLES by index. Row id i + 1 gets action
     * SPIDERBOT_ACTIONS[i], so id 1 gets 9 and id 5 gets 5.
     */
    private static final int[] SPIDERBOT_ACTIONS = {9, 10, 11, 12, 5, 6};

    private Context context;

    public CommandDBHelper(Context context) {
        super(context, "command.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_COMMAND + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "device TEXT, grp INTEGER, title TEXT, title_tw TEXT, title_en TEXT, "
                + "action INTEGER, flag INTEGER)");
        db.execSQL("CREATE TABLE " + TABLE_SPIDERBOT + " (id INTEGER PRIMARY KEY, title TEXT, "
                + "title_en TEXT, title_tw TEXT, action INTEGER, flag INTEGER, type INTEGER)");
        for (int i = 0; i < DEFAULT_DEVICES.length; i++) {
            insertDefaults(db, i);
        }
        for (int i = 0; i < SPIDERBOT_TITLES.length; i++) {
            ContentValues values = new ContentValues();
            values.put("id", i + 1);
            // One string resource fills all three title columns, each resolved in its own locale.
            values.put("title", getString(Locale.SIMPLIFIED_CHINESE, SPIDERBOT_TITLES[i]));
            values.put("title_en", getString(Locale.ENGLISH, SPIDERBOT_TITLES[i]));
            values.put("title_tw", getString(Locale.TRADITIONAL_CHINESE, SPIDERBOT_TITLES[i]));
            values.put("action", SPIDERBOT_ACTIONS[i]);
            values.put("flag", 1);
            values.put("type", 2);
            db.insert(TABLE_SPIDERBOT, null, values);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Puts back the default rows of one device; its other rows are deleted. */
    public static void restoreDefaults(SQLiteDatabase db, String device) {
        // All rows of the device go first, custom ones included. Then every matching entry is
        // reinserted, so "Mechdog" gets both of its ranges back. A device with no entry ends with
        // no rows.
        db.delete(TABLE_COMMAND, "device = ?", new String[]{device});
        for (int i = 0; i < DEFAULT_DEVICES.length; i++) {
            if (DEFAULT_DEVICES[i].equals(device)) {
                insertDefaults(db, i);
            }
        }
    }

    private static void insertDefaults(SQLiteDatabase db, int i) {
        int[] range = DEFAULT_RANGES[i];
        // The loop covers range[1] up to range[1] + range[2] - 1. For example, {0, 0, 10} inserts
        // actions 0 to 9.
        for (int action = range[1]; action < range[1] + range[2]; action++) {
            ContentValues values = new ContentValues();
            values.put("device", DEFAULT_DEVICES[i]);
            values.put("grp", range[0]);
            values.put("title", "动作" + action);
            values.put("title_tw", "動作" + action);
            values.put("title_en", "Action " + action);
            values.put("action", action);
            values.put("flag", 1);
            db.insert(TABLE_COMMAND, null, values);
        }
    }

    private String getString(Locale locale, int id) {
        // Only a copy of the configuration is changed, so the app's own resources keep their
        // locale; the new context serves just this one lookup.
        Configuration conf = new Configuration(context.getResources().getConfiguration());
        conf.setLocale(locale);
        return context.createConfigurationContext(conf).getResources().getString(id);
    }
}
