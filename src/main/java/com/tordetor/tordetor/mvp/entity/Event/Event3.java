package com.tordetor.tordetor.mvp.entity.Event;

/**
 * Same fields as TalentCollectionEvent, but a separate type, so the two can be told apart.
 */
public class Event3 {

    public int isCollection;
    public int position;

    public Event3(int isCollection, int position) {
        this.isCollection = isCollection;
        this.position = position;
    }

    @Override
    public String toString() {
        return "Event3{" +
                "isCollection=" + isCollection +
                ", position=" + position +
                '}';
    }

}
