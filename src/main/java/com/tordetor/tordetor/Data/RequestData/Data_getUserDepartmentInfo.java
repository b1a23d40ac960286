/*
 * Read-only record naming one department by team_id and name, alongside an enterp_id.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_getUserDepartmentInfo {
    private String team_id;
    private String enterp_id;
    private String name;

    public String getTeam_id() {
        return team_id;
    }

    public String getEnterp_id() {
        return enterp_id;
    }

    public String getName() {
        return name;
    }
}
