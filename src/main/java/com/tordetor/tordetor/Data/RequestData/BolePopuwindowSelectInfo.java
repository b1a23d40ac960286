/*
 * Holds a named group of strings with an unfold flag; the name and list are fixed at construction,
 * while unfold can be changed later.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class BolePopuwindowSelectInfo {
    private String name;
    private boolean unfold;
    private List<String> strings;

    public BolePopuwindowSelectInfo(String name, boolean unfold, List<String> strings) {
        this.name = name;
        this.unfold = unfold;
        this.strings = strings;
    }

    public String getName() {
        return name;
    }

    public boolean isUnfold() {
        return unfold;
    }

    public void setUnfold(boolean unfold) {
        this.unfold = unfold;
    }

    /**
     * Returns the same list object passed to the constructor, so changes made through it show up
     * here too.
     */
    public List<String> getStrings() {
        return strings;
    }
}
