/*
 * Read-only notice detail: title, content, publisher, time, number, score, the user concerned, a
 * reply text and a read count. is_edit and is_hide are int flags. It also has three lists: images,
 * users with name and position, and read records of JournalStatusLogInfo. None of the fields has a
 * setter.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class noticeDetailsInfo {
    private String title;
    private String content;
    private String publisher;
    private String addtime;
    private String number;
    private String score;
    private String violate_user;
    private String r_content;
    private String read_count;
    /**
     * Int flags, compared numerically, unlike the string fields around them.
     */
    private int is_edit;
    private int is_hide;
    /**
     * Each list can be null when not set, so check it before use.
     */
    private List<ImgArrBean> img_url;
    private List<UserInfoBean> userInfo;
    private List<JournalStatusLogInfo> readInfo;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getNumber() {
        return number;
    }

    public String getScore() {
        return score;
    }

    public String getViolate_user() {
        return violate_user;
    }

    public String getR_content() {
        return r_content;
    }

    public String getRead_count() {
        return read_count;
    }

    public int getIs_edit() {
        return is_edit;
    }

    public int getIs_hide() {
        return is_hide;
    }

    public List<ImgArrBean> getImg_url() {
        return img_url;
    }

    public List<UserInfoBean> getUserInfo() {
        return userInfo;
    }

    public List<JournalStatusLogInfo> getReadInfo() {
        return readInfo;
    }

    /**
     * Name and position of one user linked to the notice, read-only.
     */
    public static class UserInfoBean {
        private String position;
        private String realname;

        public String getPosition() {
            return position;
        }

        public String getRealname() {
            return realname;
        }
    }
}
