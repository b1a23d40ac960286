/*
 * Wraps a single content string, the only data it holds.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_KPIInstruction {
    private String content;

    public String getContent() {
        return content;
    }
}
