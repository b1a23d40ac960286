/*
 * Leaf row of a three-level expandable list: it holds one name and reports item type 2.
 */
package com.tordetor.tordetor.mvp.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 二级列表
 */

public class JobLeve0 implements MultiItemEntity {

    public String name;

    public JobLeve0(String name){
        this.name=name;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
