/*
 * Holds one snapshot of int counters, int time values, flags, identifiers and a current-time
 * string, together with nested lists for button rows, work-time entries, point data and Wi-Fi
 * data. The two nested classes describe the button rows and work-time entries, while point and
 * Wi-Fi entries use DistanceAttendance and WiFiAttendacne. Accessors store and return values and
 * list references as given, without copying or checking.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class Data_getClock {

    /**
     * Defaults to 0 until set, like the other int fields; no range is enforced.
     */
    private int absenteeism;
    /**
     * Rows of buttons, each a ButtonLine holding a title and its own BtnDataBean list, kept in the
     * order given.
     */
    private List<ButtonLine> button;
    private String sign_id;
    private String enterp_id;
    /**
     * No relation between mintime and maxtime or between time1 and time2 is enforced here; each
     * holds whatever was set, 0 by default.
     */
    private int range;
    private boolean is_open;
    private boolean is_edit;
    private int time1;
    private int time2;
    private int mintime;
    private int maxtime;
    /**
     * curtime is kept as a string; this class does no parsing or formatting of it.
     */
    private String curtime;
    private boolean is_sign;
    private String mobile_id;
    /**
     * A list of WorktimeBean entries; the list reference is kept exactly as passed to setWorktime.
     */
    private List<WorktimeBean> worktime;
    private int early;
    private int late;
    private List<DistanceAttendance> pointData;
    /**
     * Held as lists of DistanceAttendance and WiFiAttendacne objects, stored by reference and null
     * until set.
     */
    private List<WiFiAttendacne> wifiData;

    public int getAbsenteeism() {
        return absenteeism;
    }

    public void setAbsenteeism(int absenteeism) {
        this.absenteeism = absenteeism;
    }

    public int getLate() {
        return late;
    }

    public void setLate(int late) {
        this.late = late;
    }

    public int getEarly() {
        return early;
    }

    public void setEarly(int early) {
        this.early = early;
    }

    public List<ButtonLine> getButton() {
        return button;
    }

    public void setButton(List<ButtonLine> button) {
        this.button = button;
    }

    public String getSign_id() {
        return sign_id;
    }

    public void setSign_id(String sign_id) {
        this.sign_id = sign_id;
    }

    public String getEnterp_id() {
        return enterp_id;
    }

    public void setEnterp_id(String enterp_id) {
        this.enterp_id = enterp_id;
    }

    public int getRange() {
        return range;
    }

    public void setRange(int range) {
        this.range = range;
    }

    /**
     * isIs_open() and is_open() return the same field, and the same pairing holds for is_edit and
     * is_sign, so either accessor sees the value set through the single setter.
     */
    public boolean isIs_open() {
        return is_open;
    }

    public void setIs_open(boolean is_open) {
        this.is_open = is_open;
    }

    public boolean isIs_edit() {
        return is_edit;
    }

    public void setIs_edit(boolean is_edit) {
        this.is_edit = is_edit;
    }

    public int getTime1() {
        return time1;
    }

    public void setTime1(int time1) {
        this.time1 = time1;
    }

    public int getTime2() {
        return time2;
    }

    public void setTime2(int time2) {
        this.time2 = time2;
    }

    public int getMintime() {
        return mintime;
    }

    public void setMintime(int mintime) {
        this.mintime = mintime;
    }

    public int getMaxtime() {
        return maxtime;
    }

    public void setMaxtime(int maxtime) {
        this.maxtime = maxtime;
    }

    public String getCurtime() {
        return curtime;
    }

    public void setCurtime(String curtime) {
        this.curtime = curtime;
    }

    public boolean isIs_sign() {
        return is_sign;
    }

    public void setIs_sign(boolean is_sign) {
        this.is_sign = is_sign;
    }

    public String getMobile_id() {
        return mobile_id;
    }

    public void setMobile_id(String mobile_id) {
        this.mobile_id = mobile_id;
    }

    public List<WorktimeBean> getWorktime() {
        return worktime;
    }

    public void setWorktime(List<WorktimeBean> worktime) {
        this.worktime = worktime;
    }

    /**
     * Second accessor for is_open, reading the same field as isIs_open().
     */
    public boolean is_open() {
        return is_open;
    }

    public boolean is_edit() {
        return is_edit;
    }

    public boolean is_sign() {
        return is_sign;
    }

    public List<DistanceAttendance> getPointData() {
        return pointData;
    }

    public void setPointData(List<DistanceAttendance> pointData) {
        this.pointData = pointData;
    }

    public List<WiFiAttendacne> getWifiData() {
        return wifiData;
    }

    public void setWifiData(List<WiFiAttendacne> wifiData) {
        this.wifiData = wifiData;
    }

    @Override
    public String toString() {
        // Omits absenteeism, early, late and button, so two objects that differ only in those
        // fields print the same text; nested lists print through their elements' toString.
        return "Data_getClock{" +
                "sign_id='" + sign_id + '\'' +
                ", enterp_id='" + enterp_id + '\'' +
                ", range=" + range +
                ", is_open=" + is_open +
                ", is_edit=" + is_edit +
                ", time1=" + time1 +
                ", time2=" + time2 +
                ", mintime=" + mintime +
                ", maxtime=" + maxtime +
                ", curtime='" + curtime + '\'' +
                ", is_sign=" + is_sign +
                ", mobile_id='" + mobile_id + '\'' +
                ", worktime=" + worktime +
                ", pointData=" + pointData +
                ", wifiData=" + wifiData +
                '}';
    }

    /**
     * One row of buttons: a title plus its BtnDataBean entries, held in list order.
     */
    public static class ButtonLine {

        private String titleName;
        private List<BtnDataBean> btnData;

        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        public List<BtnDataBean> getBtnData() {
            return btnData;
        }

        public void setBtnData(List<BtnDataBean> btnData) {
            this.btnData = btnData;
        }

        /**
         * One button entry with a name, an image URL and an int type whose values are not
         * interpreted in this class.
         */
        public static class BtnDataBean {

            private String name;
            private String img_url;
            private int type;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

        }
    }

    /**
     * One work-time entry made of four strings, time, status, addtime and user_sign_id, all stored
     * unparsed.
     */
    public static class WorktimeBean {

        private String time;
        private String status;
        private String addtime;
        private String user_sign_id;

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUser_sign_id() {
            return user_sign_id;
        }

        public void setUser_sign_id(String user_sign_id) {
            this.user_sign_id = user_sign_id;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

    }
}
