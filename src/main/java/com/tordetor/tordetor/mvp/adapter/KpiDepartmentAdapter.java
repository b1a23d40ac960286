/*
 * Shows one line per department, with the department name set as the text of each row; the data
 * list is supplied later through the base adapter.
 */
package com.tordetor.tordetor.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_KpiDepartment;
import com.tordetor.tordetor.R;

public class KpiDepartmentAdapter extends BaseQuickAdapter<Data_KpiDepartment, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, Data_KpiDepartment item) {
        fillDepartment(helper,item);
    }

    /**
     * No list is passed here, so rows appear only once data is set or added through the base
     * adapter.
     */
    public KpiDepartmentAdapter() {
        super(R.layout.item_kpi_depart);
    }

    protected    void fillDepartment(BaseViewHolder helper, Data_KpiDepartment item) {
        helper.setText(R.id.tv, item.getG_name());
    }
}
