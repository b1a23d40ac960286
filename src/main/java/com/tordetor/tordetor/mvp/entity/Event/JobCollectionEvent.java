package com.tordetor.tordetor.mvp.entity.Event;

/**
 * Same fields as TalentCollectionEvent, but a separate type, so the two can be told apart.
 */
public class JobCollectionEvent {

    public int isCollection;
    public int position;

    public JobCollectionEvent(int isCollection, int position) {
        this.isCollection = isCollection;
        this.position = position;
    }

    @Override
    public String toString() {
        return "JobCollectionEvent{" +
                "isCollection=" + isCollection +
                ", position=" + position +
                '}';
    }

}
