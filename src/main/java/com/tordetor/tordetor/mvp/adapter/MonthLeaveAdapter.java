/*
 * Shows each string of a monthly leave list as one row, writing it unchanged into
 * tv_person_month_attendance. convert only delegates to bindLeave, so a subclass can override the
 * binding alone.
 */
package com.tordetor.tordetor.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.R;

import java.util.List;

/**
 * 月度休假明细
 */

public class MonthLeaveAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MonthLeaveAdapter(List<String> data) {
        super(R.layout.item_person_month_leave, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindLeave(helper, item);
    }

    protected void bindLeave(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_person_month_attendance, item);
    }
}
