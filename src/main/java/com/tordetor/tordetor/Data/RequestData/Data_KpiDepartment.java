/*
 * Read-only entry of g_id, g_name and a types string, each returned unchanged by its getter.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_KpiDepartment {
    private String g_id;
    private String g_name;
    private String types;

    public String getG_id() {
        return g_id;
    }

    public String getG_name() {
        return g_name;
    }

    public String getTypes() {
        return types;
    }
}
