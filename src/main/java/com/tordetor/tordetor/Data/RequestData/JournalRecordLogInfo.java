/*
 * Holds a single boolean read by is_record_log() and written by setIs_record_log, false until set.
 */
package com.tordetor.tordetor.Data.RequestData;

public class JournalRecordLogInfo {

    /**
     * is_record_log : false
     */

    boolean is_record_log;

    public boolean is_record_log() {
        return is_record_log;
    }

    public void setIs_record_log(boolean is_record_log) {
        this.is_record_log = is_record_log;
    }
}
