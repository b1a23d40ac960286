/*
 * Pairs a tag name with an is_select flag that has no setter.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_Tag {
    private String name;
    private boolean is_select;

    public String getName() {
        return name;
    }

    public boolean is_select() {
        return is_select;
    }
}
