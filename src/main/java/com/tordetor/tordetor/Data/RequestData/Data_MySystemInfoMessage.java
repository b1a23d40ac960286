/*
 * Holds one system message: enterprise, team and query ids, enterprise and department names, text
 * content, a time value and an is_operation flag. Every field except the flag is a String with a
 * plain getter and setter.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_MySystemInfoMessage {
    /**
     * enterp_id : 501
     * team_id : 1988
     * query_id : 1001
     * ent_name : 深圳市xx科技
     * dep_name : 安全部
     * content : 尊敬的：XXX，给您发了简历
     * addtime : 20180802163854
     */

    private String enterp_id;
    /**
     * The ids are Strings even when they hold digits, so comparing them with int ids elsewhere,
     * such as team_id in Data_LeaveStaff_Team, needs conversion.
     */
    private String team_id;
    private String query_id;
    private String ent_name;
    private String dep_name;
    private String content;
    /**
     * addtime is kept as text exactly as given; no date parsing happens here.
     */
    private String addtime;
private boolean is_operation;

    /**
     * Reader is kept as is_operation() rather than isIs_operation(), so callers must use that
     * name; the flag is false until set.
     */
    public boolean is_operation() {
        return is_operation;
    }

    public void setIs_operation(boolean is_operation) {
        this.is_operation = is_operation;
    }

    public String getEnterp_id() {
        return enterp_id;
    }

    public void setEnterp_id(String enterp_id) {
        this.enterp_id = enterp_id;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getQuery_id() {
        return query_id;
    }

    public void setQuery_id(String query_id) {
        this.query_id = query_id;
    }

    public String getEnt_name() {
        return ent_name;
    }

    public void setEnt_name(String ent_name) {
        this.ent_name = ent_name;
    }

    public String getDep_name() {
        return dep_name;
    }

    public void setDep_name(String dep_name) {
        this.dep_name = dep_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    /**
     * Prints the seven text fields, each wrapped in single quotes, so a null field appears as
     * 'null'; is_operation is not part of the output.
     */
    @Override
    public String toString() {
        return "Data_MySystemInfoMessage{" +
                "enterp_id='" + enterp_id + '\'' +
                ", team_id='" + team_id + '\'' +
                ", query_id='" + query_id + '\'' +
                ", ent_name='" + ent_name + '\'' +
                ", dep_name='" + dep_name + '\'' +
                ", content='" + content + '\'' +
                ", addtime='" + addtime + '\'' +
                '}';
    }
}
