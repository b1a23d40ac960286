/*
 * Holds the interview details sent for one position: company name and id, position name and id,
 * salary, work years, education, interview address, and a contact name and phone. The two ids are
 * ints and everything else is a String; nothing is validated, formatted or derived. Setters and
 * getters only copy values, and toString prints the full set.
 */
package com.tordetor.tordetor.Data.RequestData;

/**
 * type 1
 * posi_id 7
 * enterp_id  19
 * enterp_name 企业的名称
 * workyears  工作年限
 * education  教育背景
 * salary  工资
 * posi_name 职位名称
 * address 面试地址
 * contacts 联系人
 * mobile 联系电话
 */


public class Data_Interview {
    private String workyears;
    private String education;
    private String enterp_name;
    /**
     * enterp_id and posi_id default to 0 when unset, which cannot be told apart from a real id of
     * 0.
     */
    private int enterp_id;
    private int posi_id;
    /**
     * Salary, work years and education are free text, so ranges or units are kept exactly as sent.
     */
    private String salary;
    private String posi_name;
    private String address;
    private String contacts;
    /**
     * The phone is kept as text so leading zeros and separators survive.
     */
    private String mobile;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setWorkyears(String workyears) {
        this.workyears = workyears;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEnterp_name(String enterp_name) {
        this.enterp_name = enterp_name;
    }

    public void setEnterp_id(int enterp_id) {
        this.enterp_id = enterp_id;
    }

    public void setPosi_id(int posi_id) {
        this.posi_id = posi_id;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public void setPosi_name(String posi_name) {
        this.posi_name = posi_name;
    }

    public String getWorkyears() {
        return workyears;
    }

    public String getEducation() {
        return education;
    }

    public String getEnterp_name() {
        return enterp_name;
    }

    public int getEnterp_id() {
        return enterp_id;
    }

    public int getPosi_id() {
        return posi_id;
    }

    public String getSalary() {
        return salary;
    }

    public String getPosi_name() {
        return posi_name;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String toString() {
        // Prints all ten fields; the ids appear bare while the strings appear in single quotes,
        // and a null prints as 'null'.
        return "Data_Interview{" +
                "workyears='" + workyears + '\'' +
                ", education='" + education + '\'' +
                ", enterp_name='" + enterp_name + '\'' +
                ", enterp_id=" + enterp_id +
                ", posi_id=" + posi_id +
                ", salary='" + salary + '\'' +
                ", posi_name='" + posi_name + '\'' +
                ", address='" + address + '\'' +
                ", contacts='" + contacts + '\'' +
                ", mobile='" + mobile + '\'' +
                '}';
    }
}
