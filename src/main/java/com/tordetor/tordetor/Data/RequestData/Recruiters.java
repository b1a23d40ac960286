/*
 * Holds one person's record: identity fields (user_id, realname, nickname, img_url), desired
 * position, salary and industry, address, education, work years, age and keyword as text, plus int
 * fields for sex, follow_num, authen_status, qbl_credit, is_collection and oneself. Fields are
 * declared between accessors in no fixed order, but each has a plain getter and setter with no
 * checks.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Recruiters {
    /**
     * address and education are declared apart from the other fields, with their accessors further
     * down next to the getters.
     */
    private String address;
    private String education;

    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    /**
     * is_collection is declared after its accessors; as an int it reads 0 when never set.
     */
    private int is_collection;

    public int getOneself() {
        return oneself;
    }

    public void setOneself(int oneself) {
        this.oneself = oneself;
    }

    /**
     * oneself is an int with no range enforced here; it reads 0 until setOneself runs.
     */
    private int oneself;

    public void setWorkyears(String workyears) {
        this.workyears = workyears;
    }

    public void setHopesalary(String hopesalary) {
        this.hopesalary = hopesalary;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public void setAuthen_status(int authen_status) {
        this.authen_status = authen_status;
    }

    public void setHopeposition(String hopeposition) {
        this.hopeposition = hopeposition;
    }

    public void setQbl_credit(int qbl_credit) {
        this.qbl_credit = qbl_credit;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setHopeindustry(String hopeindustry) {
        this.hopeindustry = hopeindustry;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setAge(String age) {
        this.age = age;
    }

    private String workyears;
    private String hopesalary;
    /**
     * sex is an int while age is text, so age needs parsing before numeric use.
     */
    private int sex;
    private int follow_num;
    /**
     * authen_status is an int; its codes are not defined in this class.
     */
    private int authen_status;
    private String hopeposition;
    /**
     * qbl_credit is an int, as in People and EvaluationDetails, but text in Job.
     */
    private int qbl_credit;
    private String realname;
    private String hopeindustry;
    private String img_url;
    private String user_id;
    private String nickname;
    private String keyword;
    /**
     * age is a String and may hold any text, since setAge does no check.
     */
    private String age;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getWorkyears() {
        return workyears;
    }

    public String getHopesalary() {
        return hopesalary;
    }

    public int getSex() {
        return sex;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public int getAuthen_status() {
        return authen_status;
    }

    public String getHopeposition() {
        return hopeposition;
    }

    public int getQbl_credit() {
        return qbl_credit;
    }

    public String getRealname() {
        return realname;
    }

    public String getHopeindustry() {
        return hopeindustry;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getAge() {
        return age;
    }

    /**
     * Output starts with workyears and ends with is_collection and oneself; address and education,
     * declared first, are not printed.
     */
    @Override
    public String toString() {
        return "Recruiters{" +
                "workyears='" + workyears + '\'' +
                ", hopesalary='" + hopesalary + '\'' +
                ", sex=" + sex +
                ", follow_num=" + follow_num +
                ", authen_status=" + authen_status +
                ", hopeposition='" + hopeposition + '\'' +
                ", qbl_credit=" + qbl_credit +
                ", realname='" + realname + '\'' +
                ", hopeindustry='" + hopeindustry + '\'' +
                ", img_url='" + img_url + '\'' +
                ", user_id='" + user_id + '\'' +
                ", nickname='" + nickname + '\'' +
                ", keyword='" + keyword + '\'' +
                ", age='" + age + '\'' +
                ", is_collection=" + is_collection +
                ", oneself=" + oneself +
                '}';
    }
}
