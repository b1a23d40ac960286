/*
 * Pairs a max and a min image string and implements both Parcelable and Serializable, so it can be
 * passed between components either way.
 */
package com.tordetor.tordetor.Data.RequestData;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

public class ImgArrBean implements Parcelable, Serializable {
    private String max;
    private String min;

    /**
     * Takes min first and then max; new ImgArrBean(s, b) stores s as min and b as max.
     */
    public ImgArrBean(String min, String max) {
        this.max = max;
        this.min = min;
    }

    public String getMax() {
        return max;
    }

    public String getMin() {
        return min;
    }

    /**
     * Reads max then min, matching writeToParcel; the two orders must change together.
     */
    protected ImgArrBean(Parcel in) {
        max = in.readString();
        min = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(max);
        dest.writeString(min);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImgArrBean> CREATOR = new Creator<ImgArrBean>() {
        @Override
        public ImgArrBean createFromParcel(Parcel in) {
            return new ImgArrBean(in);
        }

        @Override
        public ImgArrBean[] newArray(int size) {
            return new ImgArrBean[size];
        }
    };
}
