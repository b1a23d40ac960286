/*
 * The Parcel constructor, reached through CREATOR, reads re_user_id, realname and img in the same
 * order writeToParcel writes them. A field added or moved in one method must be matched in the
 * other, or values shift into the wrong fields.
 */
package com.tordetor.tordetor.Data.RequestData;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Id, name and image that can be passed between Android components through a Parcel.
 */
public class Executives implements Parcelable {

    /**
     * re_user_id : 64
     */

    private String re_user_id;
    private String realname;

    /**
     * img is not set here and stays null until setImg is called.
     */
    public Executives(String re_user_id, String realname) {
        this.re_user_id = re_user_id;
        this.realname = realname;
    }

    protected Executives(Parcel in) {
        re_user_id = in.readString();
        realname = in.readString();
        img = in.readString();
    }

    /**
     * Android calls CREATOR to rebuild objects from a Parcel; newArray only allocates an array of
     * nulls.
     */
    public static final Creator<Executives> CREATOR = new Creator<Executives>() {
        @Override
        public Executives createFromParcel(Parcel in) {
            return new Executives(in);
        }

        @Override
        public Executives[] newArray(int size) {
            return new Executives[size];
        }
    };

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    private String img;
    @Override
    public int describeContents() {
        // 0 means no special objects such as file descriptors are in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(re_user_id);
        dest.writeString(realname);
        dest.writeString(img);
    }

    /**
     * toString shows only the id and name, not img.
     */
    @Override
    public String toString() {
        return "Executives{" +
                "re_user_id='" + re_user_id + '\'' +
                ", realname='" + realname + '\'' +
                '}';
    }

    public String getRe_user_id() {
        return re_user_id;
    }

    public void setRe_user_id(String re_user_id) {
        this.re_user_id = re_user_id;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }
}
