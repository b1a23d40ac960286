/*
 * Serializable message record holding an id, content text, addtime and an int status; every field
 * is a String or an int, so Java serialization handles them directly.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.io.Serializable;

public class Data_SystemMessage implements Serializable {
    private String query_id;
    private String content;
    private String addtime;
    private int status;

    public String getQuery_id() {
        return query_id;
    }

    public String getContent() {
        return content;
    }

    public String getAddtime() {
        return addtime;
    }

    public int getStatus() {
        return status;
    }
}
