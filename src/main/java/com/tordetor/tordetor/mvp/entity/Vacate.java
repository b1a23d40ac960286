/*
 * Read-only item of an int src, a name, a type code and a count.
 */
package com.tordetor.tordetor.mvp.entity;

public class Vacate {
    private int src;
    private String name;
    private int type;
    private int num;

    /**
     * The three-argument form leaves num at 0, so getNum cannot tell it from an explicit zero.
     */
    public Vacate(int src, String name, int type) {
        this.src = src;
        this.name = name;
        this.type = type;
    }

    public Vacate(int src, String name, int type, int num) {
        this.src = src;
        this.name = name;
        this.type = type;
        this.num = num;
    }

    public int getSrc() {
        return src;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getNum() {
        return num;
    }
}
