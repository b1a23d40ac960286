/*
 * Describes one team by id and name together with its groups, each group an id and name pair held
 * in the nested GroupListBean.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class Data_TrasforGroup {
    private String team_id;
    private String team_name;
    /**
     * Order follows the received list; nothing here sorts the groups or removes duplicates.
     */
    private List<GroupListBean> group_list;

    public String getTeam_id() {
        return team_id;
    }

    public String getTeam_name() {
        return team_name;
    }

    public List<GroupListBean> getGroup_list() {
        return group_list;
    }

    public static class GroupListBean {
        private String group_id;
        private String name;

        public String getGroup_id() {
            return group_id;
        }

        public String getName() {
            return name;
        }
    }
}
