/*
 * Immutable item of a type code, a name and an int pic value, set once by the constructor and only
 * read afterwards.
 */
package com.tordetor.tordetor.mvp.entity;

public class Operation {
    private int type;
    private String name;
    private int pic;

    public Operation(int type, String name, int pic) {
        this.type = type;
        this.name = name;
        this.pic = pic;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getPic() {
        return pic;
    }
}
