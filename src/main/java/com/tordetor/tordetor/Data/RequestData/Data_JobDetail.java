/*
 * Holds the full detail of one job post as a plain mutable record. It covers the post's text, pay
 * and requirements, the company and team behind it, the contact who posted it, counters,
 * permission flags, image lists, evaluation entries and a Shared object. Fields and accessors are
 * declared in no fixed order, and some fields sit below their own getters, which Java allows. Each
 * accessor only reads or writes its one field, so a list or Shared object is held by reference and
 * not copied.
 */
package com.tordetor.tordetor.Data.RequestData;

import com.tordetor.tordetor.mvp.entity.Shared;

import java.util.List;

/**
 * 职位详情数据
 */
public class Data_JobDetail {
    private String posi_details;
    private String workyears;
    private String education;
    /**
     * collect_num, qbl_credit and the other counters are plain ints with no bounds. An unset
     * counter reads as 0.
     */
    private int collect_num;
    private String promise;
    private String enterp_id;
    private String team_id;
    private String posi_id;
    private String salary;
    private int qbl_credit;
    private String skills;

    // 图片路径
    private List<String> img_url;
    private String name;
    private String enterp_name;
    private String enterp_address;
    private String h_img_url;
    private String h_nickname;
    private String h_username;
    //是否收藏：0未收藏，1被收藏
    private int is_collection;
    /**
     * EvaluateNums is stored on its own and is not derived from EvaluateArr.size(). The count and
     * the list can therefore differ if only one of them is set.
     */
    private int EvaluateNums;
    //当前用户是否有编辑权限
    private boolean is_operation;
    // ============= 团队信息详情 ===============
    private int DepartmentNums;
    private int PositionNums;
    private int JobNums;
    // 公司logo
    private String logo;
    //招聘人数
    private int numbers;
    //晋升空间
    private String promote;
    //是否关闭职位 0否 1关闭
    private int posi_status;
    /**
     * is_delivery, is_share and is_operation are booleans, while is_collection, is_quarter,
     * is_bageats, is_fieldaudit and posi_status hold int codes. Code reading them must use the
     * matching type.
     */
    private boolean is_delivery;
    private String posi_address;
    private List<String> posi_img;
    private int is_quarter;
    private int probation;
    private int is_bageats;


    private boolean is_share;

    // 分享信息
    private Shared wxshare;

    private String abbreviation;

    /**
     * Reads posi_require, which is declared just below. Java lets a method use a field declared
     * later in the class.
     */
    public String getPosi_require() {
        return posi_require;
    }

    public void setPosi_require(String posi_require) {
        this.posi_require = posi_require;
    }

    // 要求
    private String posi_require;

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    /**
     * Returns the Shared object held here by reference, or null if setWxshare was never called.
     */
    public Shared getWxshare() {
        return wxshare;
    }

    public void setWxshare(Shared wxshare) {
        this.wxshare = wxshare;
    }

    /**
     * The boolean getters in this class are named after the field itself, as in is_share(),
     * is_delivery() and is_operation(). There is no isIs_ form of these.
     */
    public boolean is_share() {
        return is_share;
    }

    public void setIs_share(boolean is_share) {
        this.is_share = is_share;
    }

    public int getProbation() {
        return probation;
    }

    public void setProbation(int probation) {
        this.probation = probation;
    }

    public int getIs_quarter() {
        return is_quarter;
    }

    public void setIs_quarter(int is_quarter) {
        this.is_quarter = is_quarter;
    }

    public int getIs_bageats() {
        return is_bageats;
    }

    public void setIs_bageats(int is_bageats) {
        this.is_bageats = is_bageats;
    }

    public String getPosi_address() {
        return posi_address;
    }

    public void setPosi_address(String posi_address) {
        this.posi_address = posi_address;
    }

    /**
     * Returns the stored list itself rather than a copy. An unset list gives null, not an empty
     * list.
     */
    public List<String> getPosi_img() {
        return posi_img;
    }

    public void setPosi_img(List<String> posi_img) {
        this.posi_img = posi_img;
    }

    public boolean isMoneyStatus() {
        return moneyStatus;
    }

    public void setMoneyStatus(boolean moneyStatus) {
        this.moneyStatus = moneyStatus;
    }

    public String getMoneyTitle() {
        return moneyTitle;
    }

    public void setMoneyTitle(String moneyTitle) {
        this.moneyTitle = moneyTitle;
    }

    /**
     * moneyStatus and moneyTitle are declared after their accessors. They default to false and
     * null until set.
     */
    private boolean moneyStatus;
    private String moneyTitle;

    private int browsenum;
    private int DeliveryNums;
    private int ConsultationNums;
    private String money;

    public int getBrowsenum() {
        return browsenum;
    }

    public void setBrowsenum(int browsenum) {
        this.browsenum = browsenum;
    }

    public int getDeliveryNums() {
        return DeliveryNums;
    }

    /**
     * The assignment works without "this." because the parameter name differs from the field name
     * in its first letter's case. If the parameter were renamed to DeliveryNums, the line would
     * assign the parameter to itself and the field would stay 0. The same holds for the other
     * capitalised count fields.
     */
    public void setDeliveryNums(int deliveryNums) {
        DeliveryNums = deliveryNums;
    }

    public int getConsultationNums() {
        return ConsultationNums;
    }

    public void setConsultationNums(int consultationNums) {
        ConsultationNums = consultationNums;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public boolean is_delivery() {
        return is_delivery;
    }

    public void setIs_delivery(boolean is_delivery) {
        this.is_delivery = is_delivery;
    }

    public String getPromote() {
        return promote;
    }

    public void setPromote(String promote) {
        this.promote = promote;
    }

    public int getNumbers() {
        return numbers;
    }

    public void setNumbers(int numbers) {
        this.numbers = numbers;
    }

    public int getDepartmentNums() {
        return DepartmentNums;
    }

    public void setDepartmentNums(int departmentNums) {
        DepartmentNums = departmentNums;
    }

    public int getPositionNums() {
        return PositionNums;
    }

    public void setPositionNums(int positionNums) {
        PositionNums = positionNums;
    }

    public int getJobNums() {
        return JobNums;
    }

    public void setJobNums(int jobNums) {
        JobNums = jobNums;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getPosi_status() {
        return posi_status;
    }

    public void setPosi_status(int posi_status) {
        this.posi_status = posi_status;
    }

    public String getEnterp_types() {
        return enterp_types;
    }

    public void setEnterp_types(String enterp_types) {
        this.enterp_types = enterp_types;
    }

    private String enterp_types;
    /**
     * EvaluationDetails has no import here, so Java resolves it in this same package. The list is
     * held by reference like the other lists.
     */
    private List<EvaluationDetails> EvaluateArr;
    /**
     * 是否有权限编辑企业和团队信息
     */
    private int is_fieldaudit;

    public int getIs_fieldaudit() {
        return is_fieldaudit;
    }

    public void setIs_fieldaudit(int is_fieldaudit) {
        this.is_fieldaudit = is_fieldaudit;
    }

    /**
     * Prints posi_details through EvaluateArr, quoting the string fields. EvaluateArr is printed
     * through List.toString, which shows each element's own toString, or "null" when the list is
     * unset. posi_require, abbreviation, wxshare, is_share, posi_address, posi_img, is_quarter,
     * probation, is_bageats, enterp_types and is_fieldaudit are not printed.
     */
    @Override
    public String toString() {
        return "Data_JobDetail{" +
                "posi_details='" + posi_details + '\'' +
                ", workyears='" + workyears + '\'' +
                ", education='" + education + '\'' +
                ", collect_num=" + collect_num +
                ", promise='" + promise + '\'' +
                ", enterp_id='" + enterp_id + '\'' +
                ", team_id='" + team_id + '\'' +
                ", posi_id='" + posi_id + '\'' +
                ", salary='" + salary + '\'' +
                ", qbl_credit=" + qbl_credit +
                ", skills='" + skills + '\'' +
                ", img_url=" + img_url +
                ", name='" + name + '\'' +
                ", enterp_name='" + enterp_name + '\'' +
                ", enterp_address='" + enterp_address + '\'' +
                ", h_img_url='" + h_img_url + '\'' +
                ", h_nickname='" + h_nickname + '\'' +
                ", h_username='" + h_username + '\'' +
                ", is_collection=" + is_collection +
                ", EvaluateNums=" + EvaluateNums +
                ", is_operation=" + is_operation +
                ", DepartmentNums=" + DepartmentNums +
                ", PositionNums=" + PositionNums +
                ", JobNums=" + JobNums +
                ", logo='" + logo + '\'' +
                ", numbers=" + numbers +
                ", promote='" + promote + '\'' +
                ", posi_status=" + posi_status +
                ", is_delivery=" + is_delivery +
                ", browsenum=" + browsenum +
                ", DeliveryNums=" + DeliveryNums +
                ", ConsultationNums=" + ConsultationNums +
                ", money='" + money + '\'' +
                ", moneyStatus=" + moneyStatus +
                ", moneyTitle='" + moneyTitle + '\'' +
                ", EvaluateArr=" + EvaluateArr +
                '}';
    }

    public boolean is_operation() {
        return is_operation;
    }

    public void setIs_operation(boolean is_operation) {
        this.is_operation = is_operation;
    }

    public List<EvaluationDetails> getEvaluateArr() {
        return EvaluateArr;
    }

    public int getEvaluateNums() {
        return EvaluateNums;
    }

    public void setEvaluateNums(int evaluateNums) {
        EvaluateNums = evaluateNums;
    }

    /**
     * Stores the caller's list itself. Later changes the caller makes to that list show up through
     * getEvaluateArr.
     */
    public void setEvaluateArr(List<EvaluationDetails> evaluateArr) {
        EvaluateArr = evaluateArr;
    }

    public String getEnterp_name() {
        return enterp_name;
    }

    /**
     * Returns the int code as stored. Unset it reads as 0, the same value the field comment gives
     * for "not collected".
     */
    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    public void setEnterp_name(String enterp_name) {
        this.enterp_name = enterp_name;
    }

    public String getEnterp_address() {
        return enterp_address;
    }

    public void setEnterp_address(String enterp_address) {
        this.enterp_address = enterp_address;
    }

    public void setPosi_details(String posi_details) {
        this.posi_details = posi_details;
    }

    public void setWorkyears(String workyears) {
        this.workyears = workyears;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setCollect_num(int collect_num) {
        this.collect_num = collect_num;
    }

    public void setPromise(String promise) {
        this.promise = promise;
    }

    public void setEnterp_id(String enterp_id) {
        this.enterp_id = enterp_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public void setPosi_id(String posi_id) {
        this.posi_id = posi_id;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public void setQbl_credit(int qbl_credit) {
        this.qbl_credit = qbl_credit;
    }

    public void setSkills(String skills) {
        this.skills = skills;
    }

    public void setImg_url(List<String> img_url) {
        this.img_url = img_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosi_details() {
        return posi_details;
    }

    public String getWorkyears() {
        return workyears;
    }

    public String getEducation() {
        return education;
    }

    public int getCollect_num() {
        return collect_num;
    }

    public String getPromise() {
        return promise;
    }

    public String getEnterp_id() {
        return enterp_id;
    }

    public String getTeam_id() {
        return team_id;
    }

    public String getPosi_id() {
        return posi_id;
    }

    public String getSalary() {
        return salary;
    }

    public int getQbl_credit() {
        return qbl_credit;
    }

    public String getSkills() {
        return skills;
    }

    public List<String> getImg_url() {
        return img_url;
    }

    public String getName() {
        return name;
    }

    /**
     * The three h_ fields are separate strings set one by one. None is filled in from another, so
     * each may be null on its own.
     */
    public String getH_img_url() {
        return h_img_url;
    }

    public void setH_img_url(String h_img_url) {
        this.h_img_url = h_img_url;
    }

    public String getH_nickname() {
        return h_nickname;
    }

    public void setH_nickname(String h_nickname) {
        this.h_nickname = h_nickname;
    }

    public String getH_username() {
        return h_username;
    }

    public void setH_username(String h_username) {
        this.h_username = h_username;
    }
}
