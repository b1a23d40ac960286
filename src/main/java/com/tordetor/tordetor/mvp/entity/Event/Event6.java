/*
 * Carries a single int type in a public field; toString prints it.
 */
package com.tordetor.tordetor.mvp.entity.Event;

public class Event6 {

    public int type;

    public Event6(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "Event6{" +
                "type=" + type +
                '}';
    }
}
