package com.tordetor.tordetor.mvp.entity.Event;

import com.tordetor.tordetor.Data.RequestData.CEO;
import com.tordetor.tordetor.Data.RequestData.Executives;

import java.util.List;

public class Event5 {

    public List<CEO> ceos;

    public List<Executives> executiveEntities;

    /**
     * Both lists are stored by reference, not copied, so later changes by the sender show in the
     * event. Either list may be null.
     */
    public Event5( List<CEO> ceos, List<Executives> executiveEntities) {
        this.ceos = ceos;
        this.executiveEntities = executiveEntities;
    }

    @Override
    public String toString() {
        return "Event5{" +
                "ceos=" + ceos +
                ", executiveEntities=" + executiveEntities +
                '}';
    }

}
