/*
 * Holds one delivery-status record: company image, name and id, position name and id, salary, a
 * status string, applicant identifiers, an invitation flag, a position status code, and a list of
 * dated, titled entries held as ContentEntity objects. Every field is written and read only
 * through its own setter and getter, with no checks or conversion, so unset values stay null,
 * false or 0. toString renders the values on a single line for logging.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

/**
 * 投递情况信息 data信息
 */

public class Data_DeliverInfo {

    /**
     * 公司w标
     */
    private String img_url;
    /**
     * 公司名字
     */
    private String enterp_name;
    /**
     * 薪水
     */
    private String salary;
    /**
     * 公告数据列表
     */
    private List<ContentEntity> content;
    /**
     * 投递状态
     */
    private String status;
    /**
     * 职位名字
     */
    private String posi_name;
    /**
     * 企业ID
     */
    private String enterp_id;
    /**
     * 职位ID
     */
    private String posi_id;

    /**
     * Applicant identifiers carried next to the company and position ids; all are strings and none
     * is parsed or checked here.
     */
    private String username;

    private String query_id;

    private String nickname;

    /**
     * Invitation flag; its getter is named is_SendInvitation() while its setter uses the setIs_
     * prefix, so callers must use those exact names.
     */
    private boolean is_SendInvitation;

    /**
     * Position status as a raw int code; no range is enforced, and an unset value reads as 0, the
     * same as a real code of 0.
     */
    private int posi_status;



    public boolean is_SendInvitation() {
        return is_SendInvitation;
    }

    public void setIs_SendInvitation(boolean is_SendInvitation) {
        this.is_SendInvitation = is_SendInvitation;
    }

    public int getPosi_status() {
        return posi_status;
    }

    public void setPosi_status(int posi_status) {
        this.posi_status = posi_status;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getQuery_id() {
        return query_id;
    }

    public void setQuery_id(String query_id) {
        this.query_id = query_id;
    }

    public String getEnterp_id() {
        return enterp_id;
    }

    public void setEnterp_id(String enterp_id) {
        this.enterp_id = enterp_id;
    }

    public String getPosi_id() {
        return posi_id;
    }

    public void setPosi_id(String posi_id) {
        this.posi_id = posi_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setEnterp_name(String enterp_name) {
        this.enterp_name = enterp_name;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getContent, and a null list stays null.
     */
    public void setContent(List<ContentEntity> content) {
        this.content = content;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPosi_name(String posi_name) {
        this.posi_name = posi_name;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getEnterp_name() {
        return enterp_name;
    }

    public String getSalary() {
        return salary;
    }

    public List<ContentEntity> getContent() {
        return content;
    }

    public String getStatus() {
        return status;
    }

    public String getPosi_name() {
        return posi_name;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and the content list prints through each
        // ContentEntity's toString; a null string prints as 'null' inside the quotes.
        return "Data_DeliverInfo{" +
                "img_url='" + img_url + '\'' +
                ", enterp_name='" + enterp_name + '\'' +
                ", salary='" + salary + '\'' +
                ", content=" + content +
                ", status='" + status + '\'' +
                ", posi_name='" + posi_name + '\'' +
                ", enterp_id='" + enterp_id + '\'' +
                ", posi_id='" + posi_id + '\'' +
                ", username='" + username + '\'' +
                ", query_id='" + query_id + '\'' +
                ", nickname='" + nickname + '\'' +
                ", is_SendInvitation=" + is_SendInvitation +
                '}';
    }

    /**
     * 公告数据列表
     */
    public class ContentEntity {
        /**
         * 时间
         */
        private String time;
        /**
         * 标题
         */
        private String title;

        /**
         * ContentEntity is a non-static inner class, so creating one needs an enclosing
         * Data_DeliverInfo instance.
         */
        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public String toString() {
            // Prints time and title in single quotes; both are kept as plain text and never
            // parsed.
            return "ContentEntity{" +
                    "time='" + time + '\'' +
                    ", title='" + title + '\'' +
                    '}';
        }
    }
}
