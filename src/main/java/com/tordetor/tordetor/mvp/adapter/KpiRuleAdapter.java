/*
 * Lists KPI rules by name and registers the icon with id iv through setNestView, so taps on it are
 * reported through the base adapter's child-click listener.
 */
package com.tordetor.tordetor.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_RuleStands;
import com.tordetor.tordetor.R;

public class KpiRuleAdapter extends BaseQuickAdapter<Data_RuleStands, BaseViewHolder> {

    public KpiRuleAdapter() {
        super(R.layout.item_kpi_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, Data_RuleStands data) {
        bindData(holder, data);
    }

    protected void bindData(BaseViewHolder holder, Data_RuleStands data) {
        holder.setText(R.id.tv_title,data.getRule_name());
        holder.setNestView(R.id.iv);
    }
}
