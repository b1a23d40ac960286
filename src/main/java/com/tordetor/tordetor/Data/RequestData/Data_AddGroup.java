/*
 * Carries a single group_id string, read through its only getter.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_AddGroup {
    private String group_id;

    public String getGroup_id() {
        return group_id;
    }
}
