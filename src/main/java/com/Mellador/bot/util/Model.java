/*
 * Holds one process-wide mode, starting at OPERATE_MODE, in a public static field that can be read
 * or written directly or through the accessors.
 */
package com.Mellador.bot.util;

public class Model {


    public static final int OPERATE_MODE = 0;
    public static final int CREATE_ACTION_MODE =1;

    public static final int SHOW_MY_ACTIONS = 2;
    public static final int DRAW_ARM = 3;

    public static int targeMode= OPERATE_MODE;

    public static int getTargeMode() {
        return targeMode;
    }

    public static void setTargeMode(int targeMode) {
        Model.targeMode = targeMode;
    }
}
