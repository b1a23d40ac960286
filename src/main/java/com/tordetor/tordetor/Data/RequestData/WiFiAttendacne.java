/*
 * Describes one Wi-Fi entry by wifi_ids and wifi_name, plus an isChoosed selection flag. It
 * implements Parcelable so instances can be passed between Android components, with CREATOR
 * rebuilding each one through the Parcel constructor.
 */
package com.tordetor.tordetor.Data.RequestData;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 返回的 WiFi配置,适用于WiFi考勤.
 */
public class WiFiAttendacne implements Parcelable {
    public WiFiAttendacne(String wifi_ids, String wifi_name) {
        this.wifi_ids = wifi_ids;
        this.wifi_name = wifi_name;
        // The field initializer sets isChoosed to true before this body runs, so this assignment
        // is what makes new entries start unchosen.
        isChoosed = false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the ids, then the name, then the flag as byte 1 or 0. The Parcel constructor must
        // read in exactly this order, or values would land in the wrong fields.
        parcel.writeString(wifi_ids);
        parcel.writeString(wifi_name);
        parcel.writeByte((byte) (isChoosed ? 1 : 0));
    }
    public static final Creator<WiFiAttendacne> CREATOR = new Creator<WiFiAttendacne>() {
        @Override
        public WiFiAttendacne createFromParcel(Parcel in) {
            return new WiFiAttendacne(in);
        }

        @Override
        public WiFiAttendacne[] newArray(int size) {
            return new WiFiAttendacne[size];
        }
    };

    protected WiFiAttendacne(Parcel in) {
        wifi_ids = in.readString();
        wifi_name = in.readString();
        // Any nonzero byte counts as true, which matches the 1 written for a chosen entry.
        isChoosed = in.readByte() != 0;
    }

    private String wifi_ids;
    private String wifi_name;
    private boolean isChoosed = true;

    public String getWifi_ids() {
        return wifi_ids;
    }

    public void setWifi_ids(String wifi_ids) {
        this.wifi_ids = wifi_ids;
    }

    public String getWifi_name() {
        return wifi_name;
    }

    public void setWifi_name(String wifi_name) {
        this.wifi_name = wifi_name;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        this.isChoosed = choosed;
    }

    @Override
    public String toString() {
        return "WiFiAttendacne{" +
                "wifi_ids='" + wifi_ids + '\'' +
                ", wifi_name='" + wifi_name + '\'' +
                ", isChoosed=" + isChoosed +
                '}';
    }


}
