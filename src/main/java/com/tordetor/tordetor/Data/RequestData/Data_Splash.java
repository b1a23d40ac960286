/*
 * Carries startup data in one object: the user's enterp_id, name, sex and credit, a unique id,
 * four role flags, and version details with a download URL.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_Splash {
    private String enterp_id;
    private String realname;
    private int sex;
    private int qbl_credit;
    private String uniqueid;
    private boolean bolebridge;
    /**
     * These three flags are read through is_ceo(), is_executive() and is_deparmanager(), while
     * bolebridge uses the isBolebridge() form.
     */
    private boolean is_ceo;
    private boolean is_executive;
    private boolean is_deparmanager;
    private String versionName;
    /**
     * versionCode is the only numeric version field; versionName and versionSize are text, so only
     * versionCode can be compared directly as a number.
     */
    private int versionCode;
    private String versionDesc;
    private String downloadUrl;
    private String versionSize;

    public String getEnterp_id() {
        return enterp_id;
    }

    public String getRealname() {
        return realname;
    }

    public int getSex() {
        return sex;
    }

    public int getQbl_credit() {
        return qbl_credit;
    }

    public String getUniqueid() {
        return uniqueid;
    }

    public boolean isBolebridge() {
        return bolebridge;
    }

    public boolean is_ceo() {
        return is_ceo;
    }

    public boolean is_executive() {
        return is_executive;
    }

    public boolean is_deparmanager() {
        return is_deparmanager;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getVersionSize() {
        return versionSize;
    }
}
