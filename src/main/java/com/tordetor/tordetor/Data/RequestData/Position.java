/*
 * Holds one position record: descriptive text such as posi_details, skills and posi_require, ids,
 * salary and count strings, location parts, status, probation, two appraisal flags and a float
 * money amount. Every field sits behind plain accessors with no validation, and since the fields
 * are all String, int or float, Java serialization can write the whole object.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.io.Serializable;

public class Position implements Serializable{

    /**
     * posi_details : 3.负责销售系统、引流系统等功能设计与开发；4.负责平台服务的稳定、高效运行，保障服务稳定性与可扩展性；5.数据产品开发
     * types : 后台
     * workyears :
     * education : 102
     * enterp_id : 138
     * team_id : 836
     * posi_id : 1672
     * skills : 熟悉PHP、面向对象、MVC概念；
     *熟悉数据库（MySQL、Redis）、缓存、MQ等基础技术；
     * 了解Java、Python等其他技术，与PHP互补；
     * 学习能力强，吃苦耐劳。
     * name : php开发
     * status : 1
     * salary : 15-20
     * numbers :
     * promote : 1000
     * money : 500
     */

    private String posi_details;
    private String types;
    private String workyears;
    private String education;
    private String enterp_id;
    /**
     * team_id is an int while enterp_id and posi_id are Strings, so comparing ids across them
     * needs a conversion.
     */
    private int team_id;
    private String posi_id;
    private String skills;
    private String addtime;
    private String name;
    /**
     * status is an int and reads 0 when never set.
     */
    private int status;
    private String salary;
    /**
     * numbers is text here and may be empty, unlike Job, where numbers is an int.
     */
    private String numbers;
    private String promote;
    /**
     * money is a float, so getMoney returns a float even when the value came through
     * setMoney(int).
     */
    private float money;
    private String province;
    private String city;
    private String area;
    private int probation;
    private int is_quarter;//季度绩效考核 0：不考核 1：考核
    private int is_bageats;//月度绩效考核 0：不考核 1：考核
    private String posi_require;
    public String getPosi_require() {
        return posi_require;
    }

    public void setPosi_require(String posi_require) {
        this.posi_require = posi_require;
    }

    public int getIs_bageats() {
        return is_bageats;
    }

    public void setIs_bageats(int is_bageats) {
        this.is_bageats = is_bageats;
    }

    /**
     * is_quarter and is_bageats are plain ints; nothing here restricts them to 0 or 1.
     */
    public int getIs_quarter() {
        return is_quarter;
    }

    public void setIs_quarter(int is_quarter) {
        this.is_quarter = is_quarter;
    }

    /**
     * probation is an int and reads 0 when never set.
     */
    public int getProbation() {
        return probation;
    }

    public void setProbation(int probation) {
        this.probation = probation;
    }

    /**
     * Two setMoney overloads exist: an int argument selects setMoney(int) and a float argument
     * selects this one; both store into the same float field.
     */
    public void setMoney(float money) {
        this.money = money;
    }

    public String getPosi_details() {
        return posi_details;
    }

    public void setPosi_details(String posi_details) {
        this.posi_details = posi_details;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public String getWorkyears() {
        return workyears;
    }

    public void setWorkyears(String workyears) {
        this.workyears = workyears;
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

    public int getTeam_id() {
        return team_id;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public String getPosi_id() {
        return posi_id;
    }

    public void setPosi_id(String posi_id) {
        this.posi_id = posi_id;
    }

    public String getSkills() {
        return skills;
    }

    public void setSkills(String skills) {
        this.skills = skills;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getPromote() {
        return promote;
    }

    public void setPromote(String promote) {
        this.promote = promote;
    }

    public float getMoney() {
        return money;
    }

    /**
     * The int is widened to float here; whole numbers above 16,777,216 may round, so 16,777,217 is
     * stored as 16,777,216.0.
     */
    public void setMoney(int money) {
        this.money = money;
    }

    /**
     * Prints fields from posi_details to money; province, city, area, probation, both appraisal
     * flags and posi_require are left out.
     */
    @Override
    public String toString() {
        return "Position{" +
                "posi_details='" + posi_details + '\'' +
                ", types='" + types + '\'' +
                ", workyears='" + workyears + '\'' +
                ", education='" + education + '\'' +
                ", enterp_id='" + enterp_id + '\'' +
                ", team_id=" + team_id +
                ", posi_id='" + posi_id + '\'' +
                ", skills='" + skills + '\'' +
                ", addtime='" + addtime + '\'' +
                ", name='" + name + '\'' +
                ", status=" + status +
                ", salary='" + salary + '\'' +
                ", numbers='" + numbers + '\'' +
                ", promote='" + promote + '\'' +
                ", money=" + money +
                '}';
    }

    /**
     * province, city and area are three separate strings; nothing here joins them into one
     * address.
     */
    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
