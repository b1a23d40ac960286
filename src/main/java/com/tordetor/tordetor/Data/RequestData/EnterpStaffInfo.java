/*
 * Read-only staff entry of user_id, realname, position and img, used as the element type of the
 * staff list in EnterpDepartStaffInfo.
 */
package com.tordetor.tordetor.Data.RequestData;

public class EnterpStaffInfo {
    private String user_id;
    private String realname;
    private String position;
    private String img;

    public String getUser_id() {
        return user_id;
    }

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
