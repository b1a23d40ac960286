/*
 * Top row of a three-level expandable list: item type 0 at level 0. It holds a display name and
 * keeps its Jobleve2 children through AbstractExpandableItem.
 */
package com.tordetor.tordetor.mvp.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 一级 父级
 */

public class JobLeve1 extends AbstractExpandableItem<Jobleve2> implements MultiItemEntity {

    public String nameleve0;

    public JobLeve1(String nameleve0) {
        this.nameleve0 = nameleve0;
    }


    //多布局
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
