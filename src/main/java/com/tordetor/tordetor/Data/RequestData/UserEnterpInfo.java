/*
 * Serializable client record that can be passed between screens whole. It carries the client's
 * name, type, industry, address, coordinate, contacts, description and owner as strings. Two lists
 * nest their own types: phone_list holds named phone numbers and evolveArr holds progress entries,
 * each with its own list of images. Only PhoneListBean has setters, so phone entries are the one
 * part callers can edit.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.io.Serializable;
import java.util.List;

public class UserEnterpInfo implements Serializable {
    private String client_id;
    private String enterpname;
    private String clientname;
    private String clienttype;
    private String industrytype;
    private String address;
    private String detailaddress;
    /**
     * Kept as one string; splitting it into two numbers is left to the reader.
     */
    private String coordinate;
    private String email;
    private String vxaccount;
    private String introduce;
    /**
     * Held as text, not a boolean, so callers must compare the string.
     */
    private String is_private;
    private String belong;
    private String realname;
    private String addtime;
    /**
     * A string count, separate from evolveArr, so it is not derived from the list size.
     */
    private String evolveNum;
    /**
     * For Java serialization, both lists and every element in them must be Serializable; a
     * non-serializable element makes writing the object fail.
     */
    private List<PhoneListBean> phone_list;
    private List<EvolveArrBean> evolveArr;

    public String getClient_id() {
        return client_id;
    }

    public String getEnterpname() {
        return enterpname;
    }

    public String getClientname() {
        return clientname;
    }

    public String getClienttype() {
        return clienttype;
    }

    public String getIndustrytype() {
        return industrytype;
    }

    public String getAddress() {
        return address;
    }

    public String getDetailaddress() {
        return detailaddress;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public String getEmail() {
        return email;
    }

    public String getVxaccount() {
        return vxaccount;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getIs_private() {
        return is_private;
    }

    public String getBelong() {
        return belong;
    }

    public String getRealname() {
        return realname;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getEvolveNum() {
        return evolveNum;
    }

    public List<PhoneListBean> getPhone_list() {
        return phone_list;
    }

    public List<EvolveArrBean> getEvolveArr() {
        return evolveArr;
    }

    /**
     * One contact: a name and a phone number. Both have setters so entries can be edited.
     */
    public static class PhoneListBean implements Serializable {
        private String name;
        private String phone;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * One progress record: who wrote it, their position and avatar, the content, feedback, end
     * time and attached images.
     */
    public static class EvolveArrBean implements Serializable {
        private String realname;
        private String position;
        private String img;
        private String content;
        private String feedback;
        private String endtime;
        /**
         * Serializing this entry also serializes the ImgArrBean elements, so that type must be
         * Serializable as well.
         */
        private List<ImgArrBean> imgs_path;

        public String getRealname() {
            return realname;
        }

        public String getPosition() {
            return position;
        }

        public String getImg() {
            return img;
        }

        public String getContent() {
            return content;
        }

        public String getFeedback() {
            return feedback;
        }

        public String getEndtime() {
            return endtime;
        }

        public List<ImgArrBean> getImgs_path() {
            return imgs_path;
        }
    }
}
