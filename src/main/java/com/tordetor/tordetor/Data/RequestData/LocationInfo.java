/*
 * Immutable triple of address, point and c_id, set by the constructor in that order, with no
 * setters.
 */
package com.tordetor.tordetor.Data.RequestData;

public class LocationInfo {
    private String address;
    private String point;
    private String c_id;

    public LocationInfo(String address, String point, String c_id) {
        this.address = address;
        this.point = point;
        this.c_id = c_id;
    }

    public String getAddress() {
        return address;
    }

    public String getPoint() {
        return point;
    }

    public String getC_id() {
        return c_id;
    }
}
