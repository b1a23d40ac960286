/*
 * Holds one public boolean flag with a getter and setter; the flag starts false.
 */
package com.tordetor.tordetor.mvp.entity;

public class PeopleData {
    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public boolean isDelete;



}
