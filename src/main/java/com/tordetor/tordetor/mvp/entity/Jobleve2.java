/*
 * Middle row of the expandable list: item type 1 at level 1. It sits below JobLeve1 and keeps
 * JobLeve0 leaves as its children.
 */
package com.tordetor.tordetor.mvp.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Jobleve2 extends AbstractExpandableItem<JobLeve0> implements MultiItemEntity {

    public String nameleve1;

    public Jobleve2(String nameleve1) {
        this.nameleve1 = nameleve1;

    }

    //多布局
    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
