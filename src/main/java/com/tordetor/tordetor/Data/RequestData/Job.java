/*
 * Holds one listing record in plain fields: ids such as posi_id, enterp_id and team_id, salary,
 * education, work years, address, credit score and collection state, plus enterprisename,
 * industry, counts and other details declared below toString. Every field has only a plain getter
 * and setter with no checks or conversions, so each value keeps the form it was set with, and text
 * fields read null until set.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Job {
    /**
     * collect_num is text; parse it before any arithmetic.
     */
    private String collect_num;
    private String education;
    private String enterp_id;
    private String img_url;
    /**
     * is_collection is the only int among the fields above; it reads 0 when never set.
     */
    private int is_collection;
    private String name;
    private String posi_id;
    private String promise;
    /**
     * Held as a String here, while EvaluationDetails and People hold qbl_credit as an int, so
     * values moving between these classes need parsing.
     */
    private String qbl_credit;
    private String salary;
    private String team_id;
    private String workyears;
    private String address;
    public String getCommitment() {
        return commitment;
    }

    public void setCommitment(String commitment) {
        this.commitment = commitment;
    }

    /**
     * commitment is declared after its accessors; placement does not matter to Java, but it is not
     * printed by toString.
     */
    private String commitment;

    /**
     * enterp_point : 0
     */
    private String enterp_point;

    public String getEnterp_point() {
        return enterp_point;
    }

    public void setEnterp_point(String enterp_point) {
        this.enterp_point = enterp_point;
    }

    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    public String getCollect_num() {
        return collect_num;
    }

    public void setCollect_num(String collect_num) {
        this.collect_num = collect_num;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getEnterp_id() {
        return enterp_id;
    }

    public void setEnterp_id(String enterp_id) {
        this.enterp_id = enterp_id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosi_id() {
        return posi_id;
    }

    public void setPosi_id(String posi_id) {
        this.posi_id = posi_id;
    }

    public String getPromise() {
        return promise;
    }

    public void setPromise(String promise) {
        this.promise = promise;
    }

    public String getQbl_credit() {
        return qbl_credit;
    }

    public void setQbl_credit(String qbl_credit) {
        this.qbl_credit = qbl_credit;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getWorkyears() {
        return workyears;
    }

    public void setWorkyears(String workyears) {
        this.workyears = workyears;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Prints the fields from collect_num through address plus enterp_point; commitment and every
     * field declared below this method are left out of the output.
     */
    @Override
    public String toString() {
        return "Job{" +
                "collect_num='" + collect_num + '\'' +
                ", education='" + education + '\'' +
                ", enterp_id='" + enterp_id + '\'' +
                ", img_url='" + img_url + '\'' +
                ", is_collection=" + is_collection +
                ", name='" + name + '\'' +
                ", posi_id='" + posi_id + '\'' +
                ", promise='" + promise + '\'' +
                ", qbl_credit='" + qbl_credit + '\'' +
                ", salary='" + salary + '\'' +
                ", team_id='" + team_id + '\'' +
                ", workyears='" + workyears + '\'' +
                ", enterp_point='" + enterp_point + '\'' +
                ", address='" + address + '\'' +
                '}';
    }

    /**
     * numbers : 2
     * job_nums : 0
     */

    private String enterprisename;
    /**
     * numbers is an int while job_nums is text, even though the sample values above are both whole
     * numbers.
     */
    private int numbers;
    private String job_nums;
    private String industry;
    private String types;
    /**
     * juli is an int and defaults to 0, so an unset value and a real 0 cannot be told apart.
     */
    private int juli;
    private String info;

    public String getEnterprisename() {
        return enterprisename;
    }

    public void setEnterprisename(String enterprisename) {
        this.enterprisename = enterprisename;
    }

    public int getNumbers() {
        return numbers;
    }

    public void setNumbers(int numbers) {
        this.numbers = numbers;
    }

    public String getJob_nums() {
        return job_nums;
    }

    public void setJob_nums(String job_nums) {
        this.job_nums = job_nums;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public int getJuli() {
        return juli;
    }

    public void setJuli(int juli) {
        this.juli = juli;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
