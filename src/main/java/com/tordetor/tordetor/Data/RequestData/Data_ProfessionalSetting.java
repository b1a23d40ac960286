/*
 * Pairs an int type with an int status; only the status can be changed after creation.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_ProfessionalSetting {
    private int types;
    private int status;

    public int getTypes() {
        return types;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
