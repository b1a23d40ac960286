/*
 * Gathers a user's full profile into one object. It holds lists of work, education and project
 * entries, single user and intention objects, counts, text sections, a list of image URLs, flags
 * and a Shared object. Each field is only stored and returned, and the getters hand back the
 * stored objects and lists themselves, so edits through them change this object. Since the class
 * is Serializable, every nested object held here must also be serializable when non-null.
 * Otherwise, writing this object throws NotSerializableException.
 */
package com.tordetor.tordetor.Data.RequestData;

import com.tordetor.tordetor.mvp.entity.Shared;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Data_UserDetail implements Serializable {
    /**
     * WorkArr : [{"query_id":"dshdshd","realname":"姓名","img_url":"xxx.jpg","position":"产品经理","benoteworthy":true,"benoteexplain":"推荐理由啊啊啊啊啊啊啊","bolebriNums":2}]
     * UserArr : {"org_insalry":"xxxx","positoftent":"技术","payway_next":false,"tordeTorPresident":"xxx","is_bole":true,"salary":"1000到4500","worktime":"北京 上海","payway":true}
     * img_url : ["xxxx.jpg","yyyy.jpg"]
     * commitment : 对方的预期和承诺
     * EducaArr : [{"city":"北京","speciality":"专业","school":"学校","level":"学历","major":"专业","starttime":"2016年0月","endtime":"2017年1月"}]
     * FreeNums : 0
     * FollowNums : 0
     * IntenArr : {"Site":"意向城市","MyInfoAttention":0,"MyFollow":0,"jobless":false,"FollowNums":0,"isPrivate":false,"Income":0}
     * ProjectArr : [{"project_id":1,"title":"岗位","describe":"描述","duty":"描述","starttime":"2017年1月","endtime":"2017年4月"}]
     * qbl_credit : 0
     * evaluation : 关键词评价
     * keyword : 逻辑思维能力强
     * masterskills : 3D渲染技术（Word、Ps、SketchUp、C4d、3DMax、Vray、AE（流体特效））
     */

    private List<WorkArrEntity> WorkArr;

    /**
     * A single object, unlike WorkArr, EducaArr and ProjectArr, which are lists, even though the
     * name ends in Arr. The sample shows UserArr and IntenArr as objects as well.
     */
    private UserArrEntity UserArr;

    private String commitment;

    private List<EducaArrEntity> EducaArr;

    private int follow_num;

    private IntenArrEntity IntenArr;

    private List<ProjectArrEntity> ProjectArr;

    /**
     * Primitive int, so it reads 0 when never set, and 0 cannot be told apart from a value that
     * was never supplied.
     */
    private int qbl_credit;

    private String evaluation;

    private String keyword;

    private String masterskills;

    /**
     * Declared as ArrayList rather than List, so setImg_url accepts only an ArrayList, and callers
     * holding another List type must copy into one first.
     */
    private ArrayList<String> img_url;

    private boolean is_workrecord_btn;

    /**
     * Stored separately from EvaluateArr; nothing here ties this count to the list's size, so the
     * two can differ.
     */
    private int EvaluateNums;

    private List<EvaluationDetails> EvaluateArr;

    /**
     * Boolean flags read false until set. Their getters, is_PromiseEdit() and is_workrecord_btn(),
     * are named after the field.
     */
    private boolean is_PromiseEdit;

    private String jobplan;

    /**
     * Held by reference: the share data is neither copied nor checked when set or read.
     */
    private Shared wxshare;

    public String getMasterskills() {
        return masterskills;
    }

    public void setMasterskills(String masterskills) {
        this.masterskills = masterskills;
    }

    public Shared getWxshare() {
        return wxshare;
    }

    public void setWxshare(Shared wxshare) {
        this.wxshare = wxshare;
    }

    public String getJobplan() {
        return jobplan;
    }

    public void setJobplan(String jobplan) {
        this.jobplan = jobplan;
    }

    public boolean is_PromiseEdit() {
        return is_PromiseEdit;
    }

    public boolean is_workrecord_btn() {
        return is_workrecord_btn;
    }

    public void setIs_workrecord_btn(boolean is_workrecord_btn) {
        this.is_workrecord_btn = is_workrecord_btn;
    }

    public void setIs_PromiseEdit(boolean is_PromiseEdit) {
        this.is_PromiseEdit = is_PromiseEdit;
    }

    public int getEvaluateNums() {
        return EvaluateNums;
    }

    public void setEvaluateNums(int evaluateNums) {
        EvaluateNums = evaluateNums;
    }

    public List<EvaluationDetails> getEvaluateArr() {
        return EvaluateArr;
    }

    public void setEvaluateArr(List<EvaluationDetails> evaluateArr) {
        EvaluateArr = evaluateArr;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public void setWorkArr(List<WorkArrEntity> WorkArr) {
        this.WorkArr = WorkArr;
    }

    public void setUserArr(UserArrEntity UserArr) {
        this.UserArr = UserArr;
    }

    public void setImg_url(ArrayList<String> img_url) {
        this.img_url = img_url;
    }

    public void setCommitment(String commitment) {
        this.commitment = commitment;
    }

    public void setEducaArr(List<EducaArrEntity> EducaArr) {
        this.EducaArr = EducaArr;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public void setIntenArr(IntenArrEntity IntenArr) {
        this.IntenArr = IntenArr;
    }

    public void setProjectArr(List<ProjectArrEntity> ProjectArr) {
        this.ProjectArr = ProjectArr;
    }

    public void setQbl_credit(int qbl_credit) {
        this.qbl_credit = qbl_credit;
    }


    public List<WorkArrEntity> getWorkArr() {
        return WorkArr;
    }

    public UserArrEntity getUserArr() {
        return UserArr;
    }

    public ArrayList<String> getImg_url() {
        return img_url;
    }

    public String getCommitment() {
        return commitment;
    }

    public List<EducaArrEntity> getEducaArr() {
        return EducaArr;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public IntenArrEntity getIntenArr() {
        return IntenArr;
    }

    public List<ProjectArrEntity> getProjectArr() {
        return ProjectArr;
    }

    public int getQbl_credit() {
        return qbl_credit;
    }


    /**
     * Prints all eighteen fields. Nested objects and lists appear through their own toString, so
     * how those entries look depends on their classes.
     */
    @Override
    public String toString() {
        return "Data_UserDetail{" +
                "WorkArr=" + WorkArr +
                ", UserArr=" + UserArr +
                ", img_url=" + img_url +
                ", commitment='" + commitment + '\'' +
                ", EducaArr=" + EducaArr +
                ", follow_num=" + follow_num +
                ", IntenArr=" + IntenArr +
                ", ProjectArr=" + ProjectArr +
                ", qbl_credit=" + qbl_credit +
                ", evaluation='" + evaluation + '\'' +
                ", keyword='" + keyword + '\'' +
                ", masterskills='" + masterskills + '\'' +
                ", is_workrecord_btn=" + is_workrecord_btn +
                ", EvaluateNums=" + EvaluateNums +
                ", EvaluateArr=" + EvaluateArr +
                ", is_PromiseEdit=" + is_PromiseEdit +
                ", jobplan='" + jobplan + '\'' +
                ", wxshare=" + wxshare +
                '}';
    }
}
