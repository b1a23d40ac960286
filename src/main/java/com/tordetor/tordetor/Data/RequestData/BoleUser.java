/*
 * Carries a user id, a real name and an image string through an Android Parcel. writeToParcel
 * writes the three strings, and CREATOR rebuilds the object by calling the Parcel constructor,
 * which reads them back in the same order.
 */
package com.tordetor.tordetor.Data.RequestData;

import android.os.Parcel;
import android.os.Parcelable;

public class BoleUser implements Parcelable {

    public static final Parcelable.Creator<BoleUser> CREATOR = new Parcelable.Creator<BoleUser>() {
        @Override
        public BoleUser createFromParcel(Parcel source) {
            return new BoleUser(source);
        }

        @Override
        public BoleUser[] newArray(int size) {
            return new BoleUser[size];
        }
    };
    /**
     * Leaves img null; it can be set afterwards with setImg.
     */
    public BoleUser(String re_user_id, String realname) {
        this.re_user_id = re_user_id;
        this.realname = realname;
    }
    private String img;
    private String re_user_id;
    private String realname;

    /**
     * Reads id, then name, then img, the same order writeToParcel writes them; changing one order
     * without the other would swap the values.
     */
    protected BoleUser(Parcel in) {
        re_user_id = in.readString();
        realname = in.readString();
        img = in.readString();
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
        // Returning 0 means the parcel holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.re_user_id);
        dest.writeString(this.realname);
        dest.writeString(img);
    }
}
