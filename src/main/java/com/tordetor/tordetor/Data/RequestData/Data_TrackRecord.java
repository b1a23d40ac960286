/*
 * Holds one work-history entry: a company name, an entry period, a note and two ids, all as
 * Strings with plain accessors.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_TrackRecord {


    private String enterp_name;

    /**
     * Held as a String here, while Data_UserDimissionRecord.RecordListBean keeps relation_id as an
     * int, so passing the id between them needs a conversion.
     */
    private String relation_id;

    private String query_id;

    /**
     * enterp_name : 公司名称
     * entrytime : 2016年6月—2016年7月
     * mark : 备注
     */

    private String entrytime;

    private String mark;

    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public String getQuery_id() {
        return query_id;
    }

    public void setQuery_id(String query_id) {
        this.query_id = query_id;
    }

    public String getEnterp_name() {
        return enterp_name;
    }

    public void setEnterp_name(String enterp_name) {
        this.enterp_name = enterp_name;
    }

    public String getEntrytime() {
        return entrytime;
    }

    public void setEntrytime(String entrytime) {
        this.entrytime = entrytime;
    }



    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
}
