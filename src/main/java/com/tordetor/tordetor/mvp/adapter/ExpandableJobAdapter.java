/*
 * Shows a three-level job tree in a RecyclerView through BaseMultiItemQuickAdapter, with one
 * layout for each item type 0, 1 and 2. Rows of type 0 and type 1 show a title and an arrow that
 * reflects their expanded flag. Tapping one of these rows expands or collapses its children
 * through the base adapter, which inserts or removes the child rows in the list. Rows of type 2
 * are leaves, and tapping one passes its name to the OnJobSelectedListener given at construction.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.entity.JobLeve0;
import com.tordetor.tordetor.mvp.entity.JobLeve1;
import com.tordetor.tordetor.mvp.entity.Jobleve2;

import java.util.List;

/**
 * 岗位
 */

public class ExpandableJobAdapter extends BaseMultiItemQuickAdapter {
    private OnJobSelectedListener listener;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindItem(baseViewHolder, (MultiItemEntity) o);
    }

    public ExpandableJobAdapter(List<MultiItemEntity> list, OnJobSelectedListener listener) {
        super(list);
        // Each entity's item type must be 0, 1 or 2 to match one of these layouts.
        addItemType(0, R.layout.item_expandable_lv0);
        addItemType(1, R.layout.item_expandable_lv1);
        addItemType(2, R.layout.item_expandable_lv2);
        this.listener = listener;
    }


    protected void bindItem(final BaseViewHolder holder, MultiItemEntity multiItemEntity) {
        // Each case casts to a fixed class: type 0 to JobLeve1, type 1 to Jobleve2 and type 2 to
        // JobLeve0. An entity whose type and class do not match throws ClassCastException.
        switch (holder.getItemViewType()) {
            case 0:
                final JobLeve1 jobLeve1 = (JobLeve1) multiItemEntity;
                holder.setText(R.id.title, jobLeve1.nameleve0)
                        .setImageResource(R.id.iv, jobLeve1.isExpanded() ? R.drawable.huijiantou : R.drawable.xiajiantou);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the row is clicked rather than captured when
                        // it is bound, because expanding or collapsing rows above it shifts
                        // positions.
                        int pos = holder.getAdapterPosition();
                        if (jobLeve1.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case 1:
                final Jobleve2 jobleve2 = (Jobleve2) multiItemEntity;
                holder.setText(R.id.title, jobleve2.nameleve1)
                        .setImageResource(R.id.iv, jobleve2.isExpanded() ? R.drawable.huijiantou : R.drawable.xiajiantou);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getAdapterPosition();
                        // TAG comes from the base adapter.
                        Log.d(TAG, "Level 1 item pos: " + pos);
                        if (jobleve2.isExpanded()) {
                            // Level-1 rows use the two-argument collapse and expand overloads with
                            // false, while level-0 rows use the one-argument forms.
                            collapse(pos, false);
                        } else {
                            expand(pos, false);
                        }
                    }
                });
                break;
            case 2:
                final JobLeve0 jobLeve0 = (JobLeve0) multiItemEntity;
                holder.setText(R.id.tv, jobLeve0.name);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener from the constructor is called directly with the leaf's
                        // name.
                        listener.onJobSelected(jobLeve0.name);
                    }
                });
                break;
        }
    }


    public interface OnJobSelectedListener {
        void onJobSelected(String job);
    }
}
