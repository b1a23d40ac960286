/*
 * Pairs a list position with a state string, both public and set once by the constructor; toString
 * prints both.
 */
package com.tordetor.tordetor.mvp.entity.Event;

public class DeliveryStatusEvent {
    public int postion;
    public String state;

    public DeliveryStatusEvent(int postion, String state) {
        this.postion = postion;
        this.state = state;
    }

    @Override
    public String toString() {
        return "DeliveryStatusEvent{" +
                "postion=" + postion +
                ", state='" + state + '\'' +
                '}';
    }
}
