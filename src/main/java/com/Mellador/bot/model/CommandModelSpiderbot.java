package com.Mellador.bot.model;

/**
 * One row of the Spiderbot action table: titles in zh-CN, en and zh-TW, the action group it runs,
 * a preset flag and its type (2: the six action buttons).
 */
public class CommandModelSpiderbot {
    private int id;
    private String title;
    private String titleEn;
    private String titleTw;
    private int action;
    private boolean flag;
    private int actionType;

    public CommandModelSpiderbot(int id, String title, String titleEn, String titleTw, int action,
                                 boolean flag, int actionType) {
        this.id = id;
        this.title = title;
        this.titleEn = titleEn;
        this.titleTw = titleTw;
        this.action = action;
        this.flag = flag;
        this.actionType = actionType;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public String getTitleTw() {
        return titleTw;
    }

    public int getAction() {
        return action;
    }

    public boolean isFlag() {
        return flag;
    }

    public int getActionType() {
        return actionType;
    }
}
