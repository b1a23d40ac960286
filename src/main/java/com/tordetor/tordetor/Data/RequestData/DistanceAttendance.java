/*
 * Parcelable pair of an address string and a point string.
 */
package com.tordetor.tordetor.Data.RequestData;

import android.os.Parcel;
import android.os.Parcelable;

public class DistanceAttendance implements Parcelable {
    private String address;
    private String point;

    /**
     * The parameters come point first and address second, the reverse of the field order; new
     * DistanceAttendance(p, a) stores a as the address.
     */
    public DistanceAttendance(String point, String address) {
        this.address = address;
        this.point = point;
    }

    public String getAddress() {
        return address;
    }

    public String getPoint() {
        return point;
    }

    /**
     * Reads address then point, the same order in which writeToParcel writes them; changing one
     * order without the other would swap the two values.
     */
    protected DistanceAttendance(Parcel in) {
        address = in.readString();
        point = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(point);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by the name CREATOR to rebuild instances, so it must stay public
     * static final.
     */
    public static final Creator<DistanceAttendance> CREATOR = new Creator<DistanceAttendance>() {
        @Override
        public DistanceAttendance createFromParcel(Parcel in) {
            return new DistanceAttendance(in);
        }

        @Override
        public DistanceAttendance[] newArray(int size) {
            return new DistanceAttendance[size];
        }
    };
}
