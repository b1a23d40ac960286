/*
 * Lists positions with the position title, the holder's name and a cancel button. The name view is
 * hidden when the name is missing. The cancel button shows only when the item's is_btn flag is
 * set, and setNestView sends its clicks to the adapter's child-click listener.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_PositionList;
import com.tordetor.tordetor.R;

import java.util.List;

/**
 * 职位列表适配器
 */

public class PositionListAdapter extends BaseQuickAdapter<Data_PositionList, BaseViewHolder> {

    public PositionListAdapter(List<Data_PositionList> data) {
        super(R.layout.item_positionlist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Data_PositionList item) {
        bindPosition(helper, item);
    }

    protected void bindPosition(BaseViewHolder helper, Data_PositionList item) {
        helper.setText(R.id.tv_position, item.getPosition());
        helper.setText(R.id.tv_name, item.getName());
        // TextUtils.isEmpty treats null and an empty name alike, hiding the view in both cases.
        helper.setVisible(R.id.tv_name, !TextUtils.isEmpty(item.getName()));
        helper.setNestView(R.id.tv_cancle_position);
        helper.setVisible(R.id.tv_cancle_position, item.is_btn());
    }
}
