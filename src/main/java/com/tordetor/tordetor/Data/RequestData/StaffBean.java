/*
 * Staff member record that can pass between screens as a Parcelable. The Parcel constructor reads
 * the fields back in the exact order writeToParcel wrote them. checked is a selection flag and the
 * only settable field.
 */
package com.tordetor.tordetor.Data.RequestData;

import android.os.Parcel;
import android.os.Parcelable;

public class StaffBean implements Parcelable {
    private String user_id;
    private String sign_id;
    private String realname;
    private String position;
    private String img;
    private boolean checked;

    public String getUser_id() {
        return user_id;
    }

    public String getSign_id() {
        return sign_id;
    }

    public String getRealname() {
        return realname;
    }

    public String getPosition() {
        return position;
    }

    public String getImg() {
        return img;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Reads must follow writeToParcel's order: five strings, then one byte. Reordering either side
     * puts values into the wrong fields.
     */
    protected StaffBean(Parcel in) {
        user_id = in.readString();
        sign_id = in.readString();
        realname = in.readString();
        position = in.readString();
        img = in.readString();
        // Any nonzero byte counts as checked, matching the 1 or 0 written below.
        checked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user_id);
        dest.writeString(sign_id);
        dest.writeString(realname);
        dest.writeString(position);
        dest.writeString(img);
        // Parcel has no boolean writer used here, so checked travels as one byte, 1 or 0.
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild StaffBean objects; createFromParcel goes
     * through the protected constructor.
     */
    public static final Creator<StaffBean> CREATOR = new Creator<StaffBean>() {
        @Override
        public StaffBean createFromParcel(Parcel in) {
            return new StaffBean(in);
        }

        @Override
        public StaffBean[] newArray(int size) {
            return new StaffBean[size];
        }
    };
}
