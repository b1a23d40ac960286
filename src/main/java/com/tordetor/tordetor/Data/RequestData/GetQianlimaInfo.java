/*
 * Read-only description of one enterprise and team: ids, names, an image URL, type and industry,
 * an is_jurisdiction flag and a list of invite entries.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class GetQianlimaInfo {
    private String enterp_id;
    private String enterprisename;
    private String team_id;
    private String team_name;
    private String img_url;
    private String types;
    private String industry;
    private boolean is_jurisdiction;
    /**
     * Its elements are the nested InviteListBean, not a shared type.
     */
    private List<InviteListBean> invite_list;

    public String getEnterp_id() {
        return enterp_id;
    }

    public String getEnterprisename() {
        return enterprisename;
    }

    public String getTeam_id() {
        return team_id;
    }

    public String getTeam_name() {
        return team_name;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getTypes() {
        return types;
    }

    public String getIndustry() {
        return industry;
    }

    public boolean isIs_jurisdiction() {
        return is_jurisdiction;
    }

    public List<InviteListBean> getInvite_list() {
        return invite_list;
    }

    /**
     * Each invite entry holds only a types string; types is also a String on the outer class, so
     * both are compared as text.
     */
    public static class InviteListBean {
        private String types;

        public String getTypes() {
            return types;
        }
    }
}
