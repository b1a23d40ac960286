/*
 * Read-only card record holding an int id, personal details, an image URL and an is_edit flag.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances be written with Java serialization, which works here
 * because every field is a primitive or a String.
 */
public class Data_SinCard implements Serializable {
    private int sin_card_id;
    private String realname;
    private String identity;
    private String mobile;
    private String person_code;
    private String img_url;
    private boolean is_edit;

    public int getSin_card_id() {
        return sin_card_id;
    }

    public String getRealname() {
        return realname;
    }

    public String getIdentity() {
        return identity;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPerson_code() {
        return person_code;
    }

    public String getImg_url() {
        return img_url;
    }

    public boolean isIs_edit() {
        return is_edit;
    }
}
