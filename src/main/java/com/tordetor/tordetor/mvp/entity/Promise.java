/*
 * A name with a checked flag that can change later; the one-argument constructor leaves checked
 * false, Java's boolean default.
 */
package com.tordetor.tordetor.mvp.entity;

public class Promise {
    private String name;
    private boolean checked;

    public Promise(String name) {
        this.name = name;
    }

    public Promise(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
