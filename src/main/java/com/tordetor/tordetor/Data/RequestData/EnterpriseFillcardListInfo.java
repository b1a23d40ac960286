/*
 * Read-only row with a bk_id, realname, signtypes, addtime and status, all strings, so status must
 * be compared as text.
 */
package com.tordetor.tordetor.Data.RequestData;

public class EnterpriseFillcardListInfo {
    private String bk_id;
    private String realname;
    private String signtypes;
    private String addtime;
    private String status;

    public String getBk_id() {
        return bk_id;
    }

    public String getRealname() {
        return realname;
    }

    public String getSigntypes() {
        return signtypes;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getStatus() {
        return status;
    }
}
