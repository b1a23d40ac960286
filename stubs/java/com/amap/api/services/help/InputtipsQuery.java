/*
 * Plain stand-in of service AMap search (its SDK answers from its own remote service): the keyword and city of an input-tips
 * request.
 */
package com.amap.api.services.help;

public class InputtipsQuery {
    String keyword;
    String city;
    boolean cityLimit;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public void setCityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
    }
}
