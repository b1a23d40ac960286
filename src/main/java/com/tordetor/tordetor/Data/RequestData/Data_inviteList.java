/*
 * Holds one list entry of int identifiers and status codes plus strings for time, names, image URL
 * and salary, with plain accessors and no derived values.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_inviteList {

    /**
     * Identifiers and status values are ints that default to 0 when not set; their meanings are
     * not interpreted here.
     */
    private int invite_id;
    private int status;
    private String addtime;
    private String posi_name;
    private String enterp_name;
    private String img_url;
    private int posi_id;
    /**
     * salary is kept as a string, so no arithmetic or formatting is done on it here.
     */
    private String salary;
    private int posi_status;
    /**
     * is_read is an int rather than a boolean, so any value may be stored; this class does not map
     * it to true or false.
     */
    private int is_read;

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public int getPosi_status() {
        return posi_status;
    }

    public void setPosi_status(int posi_status) {
        this.posi_status = posi_status;
    }

    public int getPosi_id() {
        return posi_id;
    }

    public void setPosi_id(int posi_id) {
        this.posi_id = posi_id;
    }

    public int getInvite_id() {
        return invite_id;
    }

    public void setInvite_id(int invite_id) {
        this.invite_id = invite_id;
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

    @Override
    public String toString() {
        // Leaves out is_read, so two entries that differ only in that value produce the same text.
        return "Data_inviteList{" +
                "invite_id=" + invite_id +
                ", status=" + status +
                ", addtime='" + addtime + '\'' +
                ", posi_name='" + posi_name + '\'' +
                ", enterp_name='" + enterp_name + '\'' +
                ", img_url='" + img_url + '\'' +
                ", posi_id=" + posi_id +
                ", salary='" + salary + '\'' +
                ", posi_status=" + posi_status +
                '}';
    }
}
