package com.tordetor.tordetor.mvp.entity.Event;

/**
 * Carries isCollection as an int, not a boolean, together with a list position.
 */
public class Event2 {

    public int isCollection;
    public int position;

    public Event2(int isCollection, int position) {
        this.isCollection = isCollection;
        this.position = position;
    }

    @Override
    public String toString() {
        return "Event2{" +
                "isCollection=" + isCollection +
                ", position=" + position +
                '}';
    }
}
