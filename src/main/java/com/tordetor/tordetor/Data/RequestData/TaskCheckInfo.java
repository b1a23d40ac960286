/*
 * Carries one task check record as plain fields with get and set pairs, plus two lists of
 * ImgsPathBean entries, each holding a max and a min string. Nothing is computed: every getter
 * returns the stored field and every setter overwrites it. Reads therefore show the last write,
 * and fields never set keep Java defaults (null, 0 or false). Both the outer class and
 * ImgsPathBean implement Serializable, so a whole record, lists included, can go through Java
 * serialization. No call order is required.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and instances serialized earlier then fail to
 * deserialize with InvalidClassException.
 */
public class TaskCheckInfo implements Serializable {
    private String addtime;
    /**
     * kpi_score is a String while score is an int, so the two are read through different types.
     */
    private String kpi_score;
    private String realname;

    public String getS_position() {
        return s_position;
    }

    public void setS_position(String s_position) {
        this.s_position = s_position;
    }

    /**
     * score and the other int fields (is_ok, ok_num, check_id, subject_num, cclist_num) read as 0
     * when never set, so a 0 cannot be told apart from a value never received.
     */
    private int score;
    private String task_content;
    private String endtime;

    public int getIs_ok() {
        return is_ok;
    }

    public void setIs_ok(int is_ok) {
        this.is_ok = is_ok;
    }

    private int is_ok;
    private String subject_id;
    private int ok_num;
    private String cclist;
    private String check_endtime;
    private String check_content;
    private String check_img;
    private int check_id;
    private String position;
    private String s_position;
    /**
     * Read through isCheck_button rather than a get method, and false until setCheck_button is
     * called.
     */
    private boolean check_button;
    private int subject_num;
    private int cclist_num;
    private String ok_status;
    private String s_realname;
    public String getS_realname() {
        return s_realname;
    }

    public void setS_realname(String s_realname) {
        this.s_realname = s_realname;
    }


    private String tasktype;
    private String title;

    public String getTasktype() {
        return tasktype;
    }

    public void setTasktype(String tasktype) {
        this.tasktype = tasktype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }







    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getTask_content() {
        return task_content;
    }

    public void setTask_content(String task_content) {
        this.task_content = task_content;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public int getOk_num() {
        return ok_num;
    }

    public void setOk_num(int ok_num) {
        this.ok_num = ok_num;
    }

    public String getCclist() {
        return cclist;
    }

    public void setCclist(String cclist) {
        this.cclist = cclist;
    }

    public String getCheck_endtime() {
        return check_endtime;
    }

    public void setCheck_endtime(String check_endtime) {
        this.check_endtime = check_endtime;
    }

    public String getCheck_content() {
        return check_content;
    }

    public void setCheck_content(String check_content) {
        this.check_content = check_content;
    }

    public String getCheck_img() {
        return check_img;
    }

    public void setCheck_img(String check_img) {
        this.check_img = check_img;
    }

    public int getCheck_id() {
        return check_id;
    }

    public void setCheck_id(int check_id) {
        this.check_id = check_id;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public boolean isCheck_button() {
        return check_button;
    }

    public void setCheck_button(boolean check_button) {
        this.check_button = check_button;
    }

    public int getSubject_num() {
        return subject_num;
    }

    public void setSubject_num(int subject_num) {
        this.subject_num = subject_num;
    }

    public int getCclist_num() {
        return cclist_num;
    }

    public void setCclist_num(int cclist_num) {
        this.cclist_num = cclist_num;
    }

    public String getOk_status() {
        return ok_status;
    }

    public void setOk_status(String ok_status) {
        this.ok_status = ok_status;
    }

    public String getKpi_score() {
        return kpi_score;
    }

    public void setKpi_score(String kpi_score) {
        this.kpi_score = kpi_score;
    }

    /**
     * Returns the stored list reference itself, not a copy, so a caller that adds or removes
     * entries changes this record. It is null until setCheck_imgs_path runs.
     */
    public List<ImgsPathBean> getCheck_imgs_path() {
        return check_imgs_path;
    }

    public void setCheck_imgs_path(List<ImgsPathBean> check_imgs_path) {
        this.check_imgs_path = check_imgs_path;
    }

    private List<ImgsPathBean> check_imgs_path;

    /**
     * Must stay Serializable because the outer record serializes its two ImgsPathBean lists, and a
     * non-serializable element would make the write throw NotSerializableException.
     */
    public static class ImgsPathBean implements Serializable {


        private String max;

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public String getMin() {
            return min;
        }

        public void setMin(String min) {
            this.min = min;
        }

        private String min;
    }

    public List<ImgsPathBean> getImgs_path() {
        return imgs_path;
    }

    public void setImgs_path(List<ImgsPathBean> imgs_path) {
        this.imgs_path = imgs_path;
    }

    /**
     * Same element type as check_imgs_path but a separate field, so setting one list leaves the
     * other unchanged.
     */
    private List<ImgsPathBean> imgs_path;
}
