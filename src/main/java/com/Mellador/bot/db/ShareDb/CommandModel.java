package com.Mellador.bot.db.ShareDb;

/**
 * One action of a device: titles in zh-CN, zh-TW and en, the action number it runs, a preset flag
 * and the group it is listed in.
 */
public class CommandModel {
    private int id;
    private String title;
    private String titleTw;
    private String titleEn;
    private int action;
    private boolean flag;
    private int group;

    public CommandModel(int id, String title, String titleTw, String titleEn, int action,
                        boolean flag, int group) {
        this.id = id;
        this.title = title;
        this.titleTw = titleTw;
        this.titleEn = titleEn;
        this.action = action;
        this.flag = flag;
        this.group = group;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleTw() {
        return titleTw;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public int getAction() {
        return action;
    }

    public boolean isFlag() {
        return flag;
    }

    public int getGroup() {
        return group;
    }
}
