/*
 * Holds a list of CEOs and a list of executives, set together by the constructor and exposed as
 * public fields; toString prints both for logging.
 */
package com.tordetor.tordetor.mvp.entity.Event;

import com.tordetor.tordetor.Data.RequestData.CEO;
import com.tordetor.tordetor.Data.RequestData.Executives;

import java.util.List;

public class CompanyLeadersEvent {

    public List<CEO> ceos;

    public List<Executives> executiveEntities;

    public CompanyLeadersEvent( List<CEO> ceos, List<Executives> executiveEntities) {
        this.ceos = ceos;
        this.executiveEntities = executiveEntities;
    }

    @Override
    public String toString() {
        return "CompanyLeadersEvent{" +
                "ceos=" + ceos +
                ", executiveEntities=" + executiveEntities +
                '}';
    }

}
