/*
 * Holds one interview notice as a plain mutable record. It keeps the notice and position ids, two
 * int status codes, display text for the position, company, salary and time, an image path, a
 * query_id and a read flag. Every field is private and reached only through its own getter and
 * setter pair, with no checks. A field never set reads as 0 for the ints and null for the strings.
 */
package com.tordetor.tordetor.Data.RequestData;

/**
 * 面试通知的数据
 */
public class Data_InterviewList {
    private String notice_id;
    private String posi_id;
    /**
     * status and pjstatus are bare int codes. Nothing here limits their range, so the code that
     * reads them decides what each number means.
     */
    private int status;
    // 用于点击事件判断是否已经面试
    private int pjstatus;
    private String addtime;
    private String posi_name;
    private String enterp_name;
    private String img_url;
    private String salary;

    // query_id判断时那一条记录
    private String query_id;

    // 表明该条通知是否读过
    private int is_read;

    // ================ Set和get方法 ===================
    public int getIs_read() {
        return is_read;
    }

    /**
     * Stores whatever int it is given. Values other than 0 and 1 are kept as they are, and an
     * unset flag reads as 0.
     */
    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public String getQuery_id() {
        return query_id;
    }

    /**
     * Keeps the id string unchanged. A null passed in stays null, and getQuery_id then returns
     * null.
     */
    public void setQuery_id(String query_id) {
        this.query_id = query_id;
    }

    public String getPosi_id() {
        return posi_id;
    }

    public void setPosi_id(String posi_id) {
        this.posi_id = posi_id;
    }

    public int getPjstatus() {
        return pjstatus;
    }

    public void setPjstatus(int pjstatus) {
        this.pjstatus = pjstatus;
    }

    public String getNotice_id() {
        return notice_id;
    }

    public void setNotice_id(String notice_id) {
        this.notice_id = notice_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getPosi_name() {
        return posi_name;
    }

    public void setPosi_name(String posi_name) {
        this.posi_name = posi_name;
    }

    public String getEnterp_name() {
        return enterp_name;
    }

    public void setEnterp_name(String enterp_name) {
        this.enterp_name = enterp_name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }


    /**
     * Builds one line of "name=value" pairs and wraps the string fields in single quotes, so a
     * null string prints as 'null'. is_read is not printed. Two notices that differ only in read
     * state therefore give the same text.
     */
    @Override
    public String toString() {
        return "Data_InterviewList{" +
                "notice_id='" + notice_id + '\'' +
                ", posi_id='" + posi_id + '\'' +
                ", status=" + status +
                ", addtime='" + addtime + '\'' +
                ", posi_name='" + posi_name + '\'' +
                ", enterp_name='" + enterp_name + '\'' +
                ", img_url='" + img_url + '\'' +
                ", salary='" + salary + '\'' +
                ", pjstatus=" + pjstatus +
                ", query_id='" + query_id + '\'' +
                '}';
    }
}
