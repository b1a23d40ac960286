/*
 * Read-only person entry holding a name, position and image string, each returned as stored.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_NoClock {
    private String realname;
    private String position;
    private String img;

    public String getRealname() {
        return realname;
    }

    public String getPosition() {
        return position;
    }

    public String getImg() {
        return img;
    }
}
