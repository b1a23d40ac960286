/*
 * Holds one integer status, which stays 0 until the field is filled.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_GetPriseAuthenInfo {
    private int status;

    public int getStatus() {
        return status;
    }
}
