/*
 * Read-only row for an approval list: subject id, name, add time, a types string with a separate
 * integer ttypes, a status string and an integer is_read.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_Approve {
    private String subject_id;
    private String realname;
    private String addtime;
    private String types;
    private int ttypes;
    private String status;
    /**
     * Kept as an integer rather than a boolean, and this class has no setter for it, unlike
     * Data_CCItem.
     */
    private int is_read;

    public String getSubject_id() {
        return subject_id;
    }

    public String getRealname() {
        return realname;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getTypes() {
        return types;
    }

    public int getTtypes() {
        return ttypes;
    }

    public String getStatus() {
        return status;
    }

    public int getIs_read() {
        return is_read;
    }
}
