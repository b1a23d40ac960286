/*
 * Carries one page of staff results for a team: a page number, the team record and the list of
 * people. The constructor sets all three, but getters and setters exist only for team and the
 * list.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

/**
 * 查看所有成员(今天离岗人员查询)
 */
public class Data_LeaveStaff {
public  int  page=1;//分页页码
    /**
     * 部门信息
     */
    private Data_LeaveStaff_Team team;
    /**
     *员工信息列表
     */
    private List<Data_LeaveStaff_People> peoples;

    public Data_LeaveStaff(int page, Data_LeaveStaff_Team team, List<Data_LeaveStaff_People> peoples) {
        this.page = page;
        this.team = team;
        this.peoples = peoples;
    }

    public Data_LeaveStaff_Team getTeam() {
        return team;
    }

    public void setTeam(Data_LeaveStaff_Team team) {
        this.team = team;
    }

    public List<Data_LeaveStaff_People> getPeoples() {
        return peoples;
    }

    public void setPeoples(List<Data_LeaveStaff_People> peoples) {
        this.peoples = peoples;
    }
}
