/*
 * Holds an archive's item lists: an is_edit flag plus matter_list and minor_list, both of
 * MatterListBean. Each bean implements MultiItemEntity from BaseRecyclerViewAdapterHelper, so a
 * multi-type adapter asks getItemType for the bean's view type, which is taken from types.
 */
package com.tordetor.tordetor.Data.RequestData;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class Data_MyArchive {
    /**
     * is_edit : false
     * matter_list : [{"title":"个人信息","types":1,"is_auth":true},{"title":"教育经历","types":3},{"title":"工作经历","types":4},{"title":"家庭关系","types":5},{"title":"奖惩记录","types":6},{"title":"证照附件","types":8},{"title":"职业规划","types":9}]
     * minor_list : [{"title":"继续教育","types":11},{"title":"专业技能","types":10},{"title":"语言能力","types":2},{"title":"项目经历","types":7}]
     */

    private boolean is_edit;
    /**
     * Both lists hold the same bean type and differ only in which list an item sits in.
     */
    private List<MatterListBean> matter_list;
    private List<MatterListBean> minor_list;

    /**
     * The list-level is_edit is separate from each item's is_editItem; nothing here copies one
     * into the other.
     */
    public boolean isIs_edit() {
        return is_edit;
    }

    public void setIs_edit(boolean is_edit) {
        this.is_edit = is_edit;
    }

    public List<MatterListBean> getMatter_list() {
        return matter_list;
    }

    public void setMatter_list(List<MatterListBean> matter_list) {
        this.matter_list = matter_list;
    }

    public List<MatterListBean> getMinor_list() {
        return minor_list;
    }

    public void setMinor_list(List<MatterListBean> minor_list) {
        this.minor_list = minor_list;
    }

    @Override
    public String toString() {
        return "Data_MyArchive{" +
                "is_edit=" + is_edit +
                ", matter_list=" + matter_list +
                ", minor_list=" + minor_list +
                '}';
    }

    public static class MatterListBean implements MultiItemEntity {
        /**
         * title : 个人信息
         * types : 1
         * is_auth : true
         */

        private String title;
        private int types;
        private String status;
        private boolean is_auth;
        private boolean is_editItem;

        /**
         * item_type has its own getter and setter, but getItemType does not read it.
         */
        public int getItem_type() {
            return item_type;
        }

        public void setItem_type(int item_type) {
            this.item_type = item_type;
        }

        /**
         * is_auth() and isIs_auth() both return the same is_auth field.
         */
        public boolean is_auth() {
            return is_auth;
        }

        public boolean is_editItem() {
            return is_editItem;
        }

        public void setIs_editItem(boolean is_editItem) {
            this.is_editItem = is_editItem;
        }

        private int item_type;

        /**
         * No no-argument constructor exists, so every bean must be created with its types value.
         */
        public MatterListBean(int types) {
            this.types = types;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getTypes() {
            return types;
        }

        public void setTypes(int types) {
            this.types = types;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public boolean isIs_auth() {
            return is_auth;
        }

        public void setIs_auth(boolean is_auth) {
            this.is_auth = is_auth;
        }

        /**
         * Returns types, so the adapter's view type equals that value. For example, an item with
         * types 3 becomes view type 3, and changing types through setTypes changes which layout
         * the adapter picks.
         */
        @Override
        public int getItemType() {
            return types;
        }

        @Override
        public String toString() {
            return "MatterListBean{" +
                    "title='" + title + '\'' +
                    ", types=" + types +
                    ", status='" + status + '\'' +
                    ", is_auth=" + is_auth +
                    ", is_editItem=" + is_editItem +
                    ", item_type=" + item_type +
                    '}';
        }
    }
}
