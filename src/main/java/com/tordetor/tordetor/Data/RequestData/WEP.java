/*
 * Extends DataChangeCredit with three string ids, project_id, educa_id and work_id, each with a
 * getter and a setter.
 */
package com.tordetor.tordetor.Data.RequestData;

public class WEP extends DataChangeCredit{
    @Override
    public String toString() {
        // Prints only the three ids declared here and does not call super.toString(), so nothing
        // inherited from DataChangeCredit appears in the output.
        return "WEP{" +
                "project_id='" + project_id + '\'' +
                ", educa_id='" + educa_id + '\'' +
                ", work_id='" + work_id + '\'' +
                '}';
    }

    public String getProject_id() {
        return project_id;

    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public void setEduca_id(String educa_id) {
        this.educa_id = educa_id;
    }

    public void setWork_id(String work_id) {
        this.work_id = work_id;
    }

    public String getEduca_id() {
        return educa_id;
    }

    public String getWork_id() {
        return work_id;
    }

    private String project_id;
    private String educa_id;
    private String work_id;

}
