/*
 * Holds src, name and a selected flag; only selected has a setter, so src and name keep 0 and null
 * here.
 */
package com.tordetor.tordetor.mvp.entity;

public class PayMehod {
    private int src;
    private String name;
    private boolean selected;

    public int getSrc() {
        return src;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
