/*
 * Holds an image URL, a name and an integer type for a button, all set once by the constructor.
 */
package com.tordetor.tordetor.Data.RequestData;

public class BtnBean {
    private String img_url;
    private String name;
    private int type;
    /**
     * Neither the constructor nor any setter assigns this field, so isPrompt returns false unless
     * the field is filled some other way.
     */
    private boolean prompt;

    public BtnBean(String img_url, String name, int type) {
        this.img_url = img_url;
        this.name = name;
        this.type = type;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean isPrompt() {
        return prompt;
    }
}
