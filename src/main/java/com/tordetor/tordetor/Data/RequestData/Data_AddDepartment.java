/*
 * Carries a single team_id string, read through its only getter.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_AddDepartment {
    private String team_id;

    public String getTeam_id() {
        return team_id;
    }
}
