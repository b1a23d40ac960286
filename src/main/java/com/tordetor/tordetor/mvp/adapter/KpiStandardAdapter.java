/*
 * Shows KPI standard titles, with an icon that is either on or off for a whole load of data.
 * setData stores the flag before replacing the data, so every row bound from that data reads the
 * same flag.
 */
package com.tordetor.tordetor.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_KPIStandard;
import com.tordetor.tordetor.R;

import java.util.List;

public class KpiStandardAdapter extends BaseQuickAdapter<Data_KPIStandard.ListArrBean, BaseViewHolder> {

    private boolean showIcon;

    public KpiStandardAdapter() {
        super(R.layout.item_kpi_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Data_KPIStandard.ListArrBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, Data_KPIStandard.ListArrBean standardBean) {
        holder.setText(R.id.tv_title, standardBean.getTitle());
        holder.setVisible(R.id.iv, showIcon);
        // The icon view is registered through the library's setNestView only when it is shown.
        if (showIcon) {
            holder.setNestView(R.id.iv);
        }
    }

    public void setData(boolean showIcon, List<Data_KPIStandard.ListArrBean> data) {
        this.showIcon = showIcon;
        setNewData(data);
    }
}
