/*
 * Holds the result of an enterprise login: a user id, a bound phone, a token string, two integer
 * values (qbl_credit and speed) and one nested EnterpArrBean with the company profile. The outer
 * object keeps a single EnterpArrBean reference, which setEnterpArr replaces as a whole. Because
 * EnterpArrBean is a static nested class, it can be built without an outer instance. Values come
 * in only through setters and go out through getters; nothing is validated, derived or
 * cross-checked between the outer fields and the profile.
 */
package com.tordetor.tordetor.Data.RequestData;

/**
 * 企业登录  data
 */

public class Data_EnterpLogin {

    /**
     * user_id : 8
     * qbl_credit : 3
     * speed : 3
     * enterpArr : {"enterp_id":8,"name":"啊","foundtime":"2015-04-04","worktime":"09:30-19:30","average":"2","payday":"每月15号","types":2,"job_nums":1,"phantom":0,"address":"1234","ceo":8,"executive":"999","evaluate_num":0,"follow_num":0,"commitment":"","industry":"1","rzstatus":-1}
     */

    private String user_id;
    /**
     * Bound phone kept as text, which preserves leading zeros and separators that a number type
     * would lose.
     */
    private String bind_phone;
    /**
     * qbl_credit and speed are primitive ints, so a missing value reads as 0 rather than null.
     */
    private int qbl_credit;
    private int speed;
    /**
     * Token string stored exactly as given; nothing here checks its format or expiry.
     */
    private String user_token;
    private EnterpArrBean enterpArr;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getBind_phone() {
        return bind_phone;
    }

    public void setBind_phone(String bind_phone) {
        this.bind_phone = bind_phone;
    }

    public int getQbl_credit() {
        return qbl_credit;
    }

    public void setQbl_credit(int qbl_credit) {
        this.qbl_credit = qbl_credit;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public EnterpArrBean getEnterpArr() {
        return enterpArr;
    }

    public void setEnterpArr(EnterpArrBean enterpArr) {
        this.enterpArr = enterpArr;
    }

    /**
     * Strings print in single quotes, ints print bare, and the profile prints through
     * EnterpArrBean's own toString.
     */
    @Override
    public String toString() {
        return "Data_EnterpLogin{" +
                "user_id='" + user_id + '\'' +
                ", bind_phone='" + bind_phone + '\'' +
                ", qbl_credit=" + qbl_credit +
                ", speed=" + speed +
                ", user_token='" + user_token + '\'' +
                ", enterpArr=" + enterpArr +
                '}';
    }

    /**
     * Company profile. Field names mirror the keys in the sample above, and each field uses the
     * type that key shows there: numbers as int and quoted values as String, even when the text is
     * numeric, as with average, executive and industry.
     */
    public static class EnterpArrBean {
        /**
         * enterp_id : 8
         * name : 啊
         * foundtime : 2015-04-04
         * worktime : 09:30-19:30
         * average : 2
         * payday : 每月15号
         * types : 2
         * job_nums : 1
         * phantom : 0
         * address : 1234
         * ceo : 8
         * executive : 999
         * evaluate_num : 0
         * follow_num : 0
         * commitment :
         * industry : 1
         * rzstatus : -1
         */

        private int enterp_id;
        private String name;
        /**
         * foundtime and worktime are raw text; this class neither parses the date nor splits the
         * working-hours range.
         */
        private String foundtime;
        private String worktime;
        private String average;
        private String payday;
        /**
         * types and phantom are int codes with no range check, so any int value round-trips
         * unchanged.
         */
        private int types;
        private int job_nums;
        private int phantom;
        private String address;
        /**
         * ceo is an int while executive is a String, so one cannot be assigned to the other
         * without conversion.
         */
        private int ceo;
        private String executive;
        /**
         * evaluate_num and follow_num are int counters; nothing here keeps them non-negative or in
         * step with any list.
         */
        private int evaluate_num;
        private int follow_num;
        private String commitment;
        private String industry;
        /**
         * rzstatus can be negative, as the -1 in the sample shows, so readers must not treat it as
         * a count.
         */
        private int rzstatus;

        public int getEnterp_id() {
            return enterp_id;
        }

        public void setEnterp_id(int enterp_id) {
            this.enterp_id = enterp_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFoundtime() {
            return foundtime;
        }

        public void setFoundtime(String foundtime) {
            this.foundtime = foundtime;
        }

        public String getWorktime() {
            return worktime;
        }

        public void setWorktime(String worktime) {
            this.worktime = worktime;
        }

        public String getAverage() {
            return average;
        }

        public void setAverage(String average) {
            this.average = average;
        }

        public String getPayday() {
            return payday;
        }

        public void setPayday(String payday) {
            this.payday = payday;
        }

        public int getTypes() {
            return types;
        }

        public void setTypes(int types) {
            this.types = types;
        }

        public int getJob_nums() {
            return job_nums;
        }

        public void setJob_nums(int job_nums) {
            this.job_nums = job_nums;
        }

        public int getPhantom() {
            return phantom;
        }

        public void setPhantom(int phantom) {
            this.phantom = phantom;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getCeo() {
            return ceo;
        }

        public void setCeo(int ceo) {
            this.ceo = ceo;
        }

        public String getExecutive() {
            return executive;
        }

        public void setExecutive(String executive) {
            this.executive = executive;
        }

        public int getEvaluate_num() {
            return evaluate_num;
        }

        public void setEvaluate_num(int evaluate_num) {
            this.evaluate_num = evaluate_num;
        }

        public int getFollow_num() {
            return follow_num;
        }

        public void setFollow_num(int follow_num) {
            this.follow_num = follow_num;
        }

        public String getCommitment() {
            return commitment;
        }

        public void setCommitment(String commitment) {
            this.commitment = commitment;
        }

        public String getIndustry() {
            return industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public int getRzstatus() {
            return rzstatus;
        }

        public void setRzstatus(int rzstatus) {
            this.rzstatus = rzstatus;
        }
    }
}
