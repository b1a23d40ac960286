/*
 * Plain holder for a team's id, its enterprise id and its name; with no constructor declared, the
 * ids start at 0 and name at null until set.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_LeaveStaff_Team{
    private int team_id;
    private int enterp_id;
    private String name;

    public int getTeam_id() {
        return team_id;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public int getEnterp_id() {
        return enterp_id;
    }

    public void setEnterp_id(int enterp_id) {
        this.enterp_id = enterp_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
