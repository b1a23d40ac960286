/*
 * Serializable, read-only record of a person's name, image URL, grade, content and record count,
 * all kept as strings.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.io.Serializable;

/**
 * Nothing in this class assigns these fields, so every getter returns null until something outside
 * the class fills them.
 */
public class Comments implements Serializable {
    private String realname;
    private String img_url;
    private String grade;
    private String content;
    private String record_count;

    public String getRealname() {
        return realname;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getGrade() {
        return grade;
    }

    public String getContent() {
        return content;
    }

    public String getRecord_count() {
        return record_count;
    }
}
