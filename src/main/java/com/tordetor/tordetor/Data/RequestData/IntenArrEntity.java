/*
 * Holds a record of desired industry, work years, address, salary, post type and position as text
 * plus an int id, each with a setter and getter. It implements Serializable and all its fields are
 * int or String, so instances can be written and read with Java serialization.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.io.Serializable;

public class IntenArrEntity implements Serializable{

    /**
     * hopeindustry : 主播
     * workyears : 1
     * address : 北京-朝阳区
     * hopesalary : 15-25K
     * post_type : 全职
     * hopeposition : 直播运营
     * inten_id : 2081
     */

    private int inten_id;
    private String hopeindustry;
    private String workyears;
    /**
     * setAddress and getAddress are the only accessors for this field, so code using the accessors
     * sees "address" while the field itself is inten_address.
     */
    private String inten_address;
    private String hopesalary;
    private String post_type;
    private String hopeposition;

    public void setHopeindustry(String hopeindustry) {
        this.hopeindustry = hopeindustry;
    }

    public void setWorkyears(String workyears) {
        this.workyears = workyears;
    }

    public void setAddress(String address) {
        this.inten_address = address;
    }

    public void setHopesalary(String hopesalary) {
        this.hopesalary = hopesalary;
    }

    public void setPost_type(String post_type) {
        this.post_type = post_type;
    }

    public void setHopeposition(String hopeposition) {
        this.hopeposition = hopeposition;
    }

    /**
     * An int, so it reads 0 until setInten_id runs.
     */
    public void setInten_id(int inten_id) {
        this.inten_id = inten_id;
    }

    public String getHopeindustry() {
        return hopeindustry;
    }

    public String getWorkyears() {
        return workyears;
    }

    public String getAddress() {
        return inten_address;
    }

    public String getHopesalary() {
        return hopesalary;
    }

    public String getPost_type() {
        return post_type;
    }

    public String getHopeposition() {
        return hopeposition;
    }

    public int getInten_id() {
        return inten_id;
    }

    /**
     * workyears and post_type print without quotes, unlike the other text fields, and address
     * prints the inten_address value.
     */
    @Override
    public String toString() {
        return "IntenArrEntity{" +
                "hopeindustry='" + hopeindustry + '\'' +
                ", workyears=" + workyears +
                ", address='" + inten_address + '\'' +
                ", hopesalary='" + hopesalary + '\'' +
                ", post_type=" + post_type +
                ", hopeposition='" + hopeposition + '\'' +
                ", inten_id=" + inten_id +
                '}';
    }
}
