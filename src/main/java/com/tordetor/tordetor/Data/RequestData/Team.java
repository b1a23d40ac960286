/*
 * Read-only group id and name pair.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Team {
    private String group_id;
    private String name;

    public String getGroup_id() {
        return group_id;
    }

    public String getName() {
        return name;
    }
}
