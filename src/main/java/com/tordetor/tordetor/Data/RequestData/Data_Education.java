/*
 * Read-only education entry: school, major, education and finaltime, all strings, so any date
 * format is whatever was stored.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_Education {
    private String school;
    private String major;
    private String education;
    private String finaltime;

    public String getSchool() {
        return school;
    }

    public String getMajor() {
        return major;
    }

    public String getEducation() {
        return education;
    }

    public String getFinaltime() {
        return finaltime;
    }
}
