/*
 * Holds one log entry with its title, content, time, flags and a list of Comments, and can be
 * written with Java serialization. Each field has one getter and one setter. The boolean readers
 * keep the is_xxx() name form instead of isXxx.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping members changes it, and instances serialized before the change no longer load.
 */
public class Data_Log implements Serializable{
    private String log_id;
    private String title;
    /**
     * addtime is kept as text; nothing here parses or checks its format.
     */
    private String addtime;
    private boolean is_remark;
    private boolean is_news;//是否显示最新
    private String img_url;
    private String types;
    private String name;
    private String content;
    private boolean is_edit;
    /**
     * Both counts are strings, so a caller adding to them or comparing them as numbers must parse
     * them first.
     */
    private String evaluate_count;
    private String read_count;
    /**
     * Serializing a Data_Log with a non-null list needs the list object and each Comments element
     * to be serializable; otherwise writeObject throws NotSerializableException.
     */
    private List<Comments> evaluateArr;

    /**
     * Reader is named is_news(), not isIs_news(); callers must use this exact name, and the same
     * form holds for is_edit() and is_remark().
     */
    public boolean is_news() {
        return is_news;
    }

    public void setIs_news(boolean is_news) {
        this.is_news = is_news;
    }

    public boolean is_edit() {
        return is_edit;
    }

    public void setIs_edit(boolean is_edit) {
        this.is_edit = is_edit;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLog_id() {
        return log_id;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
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

    public boolean is_remark() {
        return is_remark;
    }

    public void setIs_remark(boolean is_remark) {
        this.is_remark = is_remark;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public List<Comments> getEvaluateArr() {
        return evaluateArr;
    }

    public void setEvaluateArr(List<Comments> evaluateArr) {
        this.evaluateArr = evaluateArr;
    }

    @Override
    public String toString() {
        return "Data_Log{" +
                "log_id='" + log_id + '\'' +
                ", title='" + title + '\'' +
                ", addtime='" + addtime + '\'' +
                ", is_remark=" + is_remark +
                ", img_url='" + img_url + '\'' +
                ", types='" + types + '\'' +
                ", name='" + name + '\'' +
                ", content='" + content + '\'' +
                ", is_edit=" + is_edit +
                ", evaluateArr=" + evaluateArr +
                '}';
    }

    public String getEvaluate_count() {
        return evaluate_count;
    }

    public void setEvaluate_count(String evaluate_count) {
        this.evaluate_count = evaluate_count;
    }

    public String getRead_count() {
        return read_count;
    }

    public void setRead_count(String read_count) {
        this.read_count = read_count;
    }
}
