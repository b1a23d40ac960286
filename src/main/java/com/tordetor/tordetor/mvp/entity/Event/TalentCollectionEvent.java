/*
 * Carries an int collection flag and a list position in public fields set by the constructor;
 * toString prints both for logging.
 */
package com.tordetor.tordetor.mvp.entity.Event;

public class TalentCollectionEvent {

    public int isCollection;
    public int position;

    public TalentCollectionEvent(int isCollection, int position) {
        this.isCollection = isCollection;
        this.position = position;
    }

    @Override
    public String toString() {
        return "TalentCollectionEvent{" +
                "isCollection=" + isCollection +
                ", position=" + position +
                '}';
    }
}
