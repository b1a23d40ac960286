/*
 * Shows one Data_MonthyAbnormal per row in recycler_item_monthlyabnormal: a date with its weekday,
 * a count and a rule name.
 */
package com.tordetor.tordetor.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_MonthyAbnormal;
import com.tordetor.tordetor.R;

import java.util.List;

public class MonthlyAbnormalAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindAbnormal(baseViewHolder, (Data_MonthyAbnormal) o);
    }

    public MonthlyAbnormalAdapter(List data) {
        // Every item must be a Data_MonthyAbnormal, since convert casts each one.
        super(R.layout.recycler_item_monthlyabnormal, data);
    }

    protected void bindAbnormal(BaseViewHolder helper, Data_MonthyAbnormal item) {
        // The add time and week are joined directly, with no space between them.
        helper.setText(R.id.tv, item.getAddtime() + item.getWeek());
        helper.setText(R.id.tv_num, item.getNum());
        helper.setText(R.id.tv_ruleName, item.getRule_name());
    }
}
