/*
 * Holds school, finaltime and educa_id strings and is Serializable, so an instance can be written
 * whole by Java serialization; all fields are Strings.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.io.Serializable;

public class EducaArrEntity implements Serializable {
    private String school;
    private String finaltime;
    private String educa_id;

    public void setSchool(String school) {
        this.school = school;
    }

    public void setFinaltime(String finaltime) {
        this.finaltime = finaltime;
    }

    public void setEduca_id(String educa_id) {
        this.educa_id = educa_id;
    }

    public String getSchool() {
        return school;
    }

    public String getFinaltime() {
        return finaltime;
    }

    public String getEduca_id() {
        return educa_id;
    }

    @Override
    public String toString() {
        // educa_id is printed without quotes while school and finaltime are quoted, so a null id
        // shows as null and a null school as 'null'.
        return "EducaArrEntity{" +
                "school='" + school + '\'' +
                ", finaltime='" + finaltime + '\'' +
                ", educa_id=" + educa_id +
                '}';
    }
}
