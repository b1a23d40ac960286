package com.tordetor.tordetor.mvp.entity.Event;

/**
 * Message that pairs a list position with a state string. Both fields are public and can be
 * changed.
 */
public class Event1 {
    public int postion;
    public String state;

    public Event1(int postion, String state) {
        this.postion = postion;
        this.state = state;
    }

    @Override
    public String toString() {
        return "Event1{" +
                "postion=" + postion +
                ", state='" + state + '\'' +
                '}';
    }
}
