/*
 * Mutable pair of a types string and a checked flag, which start as null and false until their
 * setters run.
 */
package com.tordetor.tordetor.mvp.entity;

public class Property {
    private String types;
    private boolean checked;

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
