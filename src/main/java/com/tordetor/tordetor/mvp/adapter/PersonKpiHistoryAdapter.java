/*
 * Binds personal KPI history entries into item_person_kpi_history rows, writing each entry's title
 * and score. The adapter starts with no data, so rows appear only once data is supplied through
 * the base adapter.
 */
package com.tordetor.tordetor.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_PersonKPIHistoryList;
import com.tordetor.tordetor.R;

/**
 * 个人KPI
 */

public class PersonKpiHistoryAdapter extends BaseQuickAdapter<Data_PersonKPIHistoryList.ListArrBean, BaseViewHolder> {

    public PersonKpiHistoryAdapter() {
        super(R.layout.item_person_kpi_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, Data_PersonKPIHistoryList.ListArrBean item) {
        bindKpi(helper, item);
    }

    protected void bindKpi(BaseViewHolder helper, Data_PersonKPIHistoryList.ListArrBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_score, item.getScore());
    }
}
