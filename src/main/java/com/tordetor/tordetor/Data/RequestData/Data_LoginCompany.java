/*
 * Holds what a login returns: a user id, a token, a credit value and one enterprise record nested
 * as EnterpArrEntity. The outer object owns the entity through enterpArr, and its toString embeds
 * the entity's own toString. Fields start null or 0 and change only through the setters, which
 * check no value.
 */
package com.tordetor.tordetor.Data.RequestData;

/**
 * 返回的登录企业的实体类
 */
public class Data_LoginCompany {
    /**
     * user_id is text, as is user_token; no format or emptiness check is applied when either is
     * set.
     */
    private String user_id;
    private String user_token;
    private EnterpArrEntity enterpArr;
    /**
     * Stays 0 until setQbl_credit runs, since nothing else initialises it.
     */
    private int qbl_credit;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public void setEnterpArr(EnterpArrEntity enterpArr) {
        this.enterpArr = enterpArr;
    }

    public void setQbl_credit(int qbl_credit) {
        this.qbl_credit = qbl_credit;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_token() {
        return user_token;
    }

    public EnterpArrEntity getEnterpArr() {
        return enterpArr;
    }

    public int getQbl_credit() {
        return qbl_credit;
    }

    /**
     * Declared as a non-static inner class, so every instance is tied to an enclosing
     * Data_LoginCompany and must be created as outer.new EnterpArrEntity(); code that tries to
     * build it without an outer instance does not compile.
     */
    public class EnterpArrEntity {
        /**
         * average, foundtime, worktime and payday are held as text; this class neither parses them
         * nor checks a format.
         */
        private String average;
        private int types;
        private String foundtime;
        private String address;
        private int evaluate_num;
        private String commitment;
        private int follow_num;
        private String industry;
        /**
         * ceo, phantom, types and rzstatus are plain ints that start at 0, and the setters accept
         * any value without a range check.
         */
        private int ceo;
        private int phantom;
        private String executive;
        private int job_nums;
        private int rzstatus;
        private String name;
        /**
         * enterp_id is a String here, while Data_LeaveStaff_People and Data_LeaveStaff_Team keep
         * an int enterp_id, so matching them needs a conversion such as Integer.parseInt, which
         * throws NumberFormatException on non-numeric text.
         */
        private String enterp_id;
        private String worktime;
        private String payday;

        public void setAverage(String average) {
            this.average = average;
        }

        public void setTypes(int types) {
            this.types = types;
        }

        public void setFoundtime(String foundtime) {
            this.foundtime = foundtime;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setEvaluate_num(int evaluate_num) {
            this.evaluate_num = evaluate_num;
        }

        public void setCommitment(String commitment) {
            this.commitment = commitment;
        }

        public void setFollow_num(int follow_num) {
            this.follow_num = follow_num;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public void setCeo(int ceo) {
            this.ceo = ceo;
        }

        public void setPhantom(int phantom) {
            this.phantom = phantom;
        }

        public void setExecutive(String executive) {
            this.executive = executive;
        }

        public void setJob_nums(int job_nums) {
            this.job_nums = job_nums;
        }

        public void setRzstatus(int rzstatus) {
            this.rzstatus = rzstatus;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setWorktime(String worktime) {
            this.worktime = worktime;
        }

        public void setPayday(String payday) {
            this.payday = payday;
        }

        public String getAverage() {
            return average;
        }

        public int getTypes() {
            return types;
        }

        public String getFoundtime() {
            return foundtime;
        }

        public String getAddress() {
            return address;
        }

        public int getEvaluate_num() {
            return evaluate_num;
        }

        public String getCommitment() {
            return commitment;
        }

        public int getFollow_num() {
            return follow_num;
        }

        public String getIndustry() {
            return industry;
        }

        public int getCeo() {
            return ceo;
        }

        public int getPhantom() {
            return phantom;
        }

        public String getExecutive() {
            return executive;
        }


        /**
         * Prints all seventeen fields in declaration order; payday and enterp_id are printed
         * without surrounding quotes, and a null text field prints as null.
         */
        @Override
        public String toString() {
            return "EnterpArrEntity{" +
                    "average='" + average + '\'' +
                    ", types=" + types +
                    ", foundtime='" + foundtime + '\'' +
                    ", address='" + address + '\'' +
                    ", evaluate_num=" + evaluate_num +
                    ", commitment='" + commitment + '\'' +
                    ", follow_num=" + follow_num +
                    ", industry='" + industry + '\'' +
                    ", ceo=" + ceo +
                    ", phantom=" + phantom +
                    ", executive='" + executive + '\'' +
                    ", job_nums=" + job_nums +
                    ", rzstatus=" + rzstatus +
                    ", name='" + name + '\'' +
                    ", enterp_id=" + enterp_id +
                    ", worktime='" + worktime + '\'' +
                    ", payday=" + payday +
                    '}';
        }

        public String getEnterp_id() {
            return enterp_id;
        }

        public void setEnterp_id(String enterp_id) {
            this.enterp_id = enterp_id;
        }

        public int getJob_nums() {
            return job_nums;
        }

        public int getRzstatus() {
            return rzstatus;
        }

        public String getName() {
            return name;
        }

        public String getWorktime() {
            return worktime;
        }

        public String getPayday() {
            return payday;
        }
    }


    /**
     * String concatenation calls enterpArr.toString() when the field is set and inserts the text
     * null when it is not, so printing a partly filled object does not throw.
     */
    @Override
    public String toString() {
        return "Data_LoginCompany{" +
                "user_id='" + user_id + '\'' +
                ", user_token='" + user_token + '\'' +
                ", enterpArr=" + enterpArr +
                ", qbl_credit=" + qbl_credit +
                '}';
    }
}
