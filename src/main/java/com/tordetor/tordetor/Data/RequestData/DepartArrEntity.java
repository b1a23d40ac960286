/*
 * Read-only pair of a team_id and a name; it has the same fields as Data_getUserDepartmentInfo
 * except enterp_id.
 */
package com.tordetor.tordetor.Data.RequestData;

public class DepartArrEntity {
    private String team_id;
    private String name;

    public String getTeam_id() {
        return team_id;
    }

    public String getName() {
        return name;
    }
}
