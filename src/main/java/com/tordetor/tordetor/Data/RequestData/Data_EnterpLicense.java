/*
 * Read-only license details: name, creditcode, legalperson, subtype, address, foundtime and img,
 * all strings.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_EnterpLicense {
    private String name;
    private String creditcode;
    private String legalperson;
    private String subtype;
    private String address;
    /**
     * Kept as text, so any date parsing or validation is left to the caller.
     */
    private String foundtime;
    private String img;

    public String getName() {
        return name;
    }

    public String getCreditcode() {
        return creditcode;
    }

    public String getLegalperson() {
        return legalperson;
    }

    public String getSubtype() {
        return subtype;
    }

    public String getAddress() {
        return address;
    }

    public String getFoundtime() {
        return foundtime;
    }

    public String getImg() {
        return img;
    }
}
