/*
 * Holds a list of wage cards and an is_edit flag; each card implements MultiItemEntity so that a
 * multi-type list adapter can choose its layout from getItemType().
 */
package com.tordetor.tordetor.Data.RequestData;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class Data_WageCardList {
    private boolean is_edit;
    private List<ListsBean> lists;

    public boolean isIs_edit() {
        return is_edit;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public static class ListsBean implements MultiItemEntity {
        private String wagecard_id;
        private String bank_name;
        private String account;
        private int itemType;

        /**
         * itemType comes only from this constructor, and the card's id, bank and account fields
         * start as null when it is built here.
         */
        public ListsBean(int itemType) {
            this.itemType = itemType;
        }

        public String getWagecard_id() {
            return wagecard_id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getAccount() {
            return account;
        }

        public int getItemType() {
            return itemType;
        }
    }
}
