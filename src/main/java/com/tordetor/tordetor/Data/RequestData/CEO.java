/*
 * Holds a user id and real name, plus an image string that is set afterwards, and passes through
 * an Android Parcel by way of writeToParcel, the Parcel constructor and CREATOR. Only the id and
 * name travel through the parcel.
 */
package com.tordetor.tordetor.Data.RequestData;

import android.os.Parcel;
import android.os.Parcelable;

public class CEO implements Parcelable {

    public static final Parcelable.Creator<CEO> CREATOR = new Parcelable.Creator<CEO>() {
        @Override
        public CEO createFromParcel(Parcel source) {
            return new CEO(source);
        }

        @Override
        public CEO[] newArray(int size) {
            return new CEO[size];
        }
    };
    public CEO(String re_user_id, String realname) {
        this.re_user_id = re_user_id;
        this.realname = realname;
    }
    /**
     * Not written to or read from a parcel, so a CEO rebuilt through CREATOR has img null.
     */
    private String img;
    private String re_user_id;
    private String realname;

    /**
     * Reads id, then name, matching the order that writeToParcel uses.
     */
    protected CEO(Parcel in) {
        re_user_id = in.readString();
        realname = in.readString();
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setRe_user_id(String re_user_id) {
        this.re_user_id = re_user_id;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getRe_user_id() {
        return re_user_id;
    }

    public String getRealname() {
        return realname;
    }

    @Override
    public String toString() {
        return "CEO{" +
                "re_user_id='" + re_user_id + '\'' +
                ", realname='" + realname + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes exactly two strings; a new field must be appended here and read at the same position
     * in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.re_user_id);
        dest.writeString(this.realname);
    }
}
