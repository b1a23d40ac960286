/*
 * Read-only item of a title, a type code, an int src, an operation flag and an unread count, all
 * set by constructors.
 */
package com.tordetor.tordetor.mvp.entity;

public class RyKPI {
    private String title;
    private int type;
    private int src;
    private boolean operation;
    private int unReadNum;

    /**
     * This form leaves unReadNum at 0, so getUnReadNum returns 0 for such items.
     */
    public RyKPI(String title, int type, int src, boolean operation) {
        this.title = title;
        this.type = type;
        this.src = src;
        this.operation = operation;
    }

    public RyKPI(String title, int type, int src, boolean operation, int unReadNum) {
        this.title = title;
        this.type = type;
        this.src = src;
        this.operation = operation;
        this.unReadNum = unReadNum;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getSrc() {
        return src;
    }

    public boolean isOperation() {
        return operation;
    }

    public int getUnReadNum() {
        return unReadNum;
    }
}
