/*
 * Builds and shows the KPI menu grid: loadKpiMenu turns one Data_KPI response into a list of RyKPI
 * entries and hands it to setNewData, and bindData draws each entry's icon, title and badge. Four
 * personal entries are always present, three staff entries are added when is_checkKpiList is true,
 * and two settings entries are added when is_Kpisetpowers is true, so the menu holds four, six,
 * seven or nine entries.
 */
package com.tordetor.tordetor.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_KPI;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.entity.RyKPI;

import java.util.ArrayList;
import java.util.List;

public class KpiMenuAdapter extends BaseQuickAdapter<RyKPI, BaseViewHolder> {

    public KpiMenuAdapter() {
        super(R.layout.item_ry_kpi);
    }

    @Override
    protected void convert(BaseViewHolder holder, RyKPI data) {
        bindData(holder, data);
    }

    protected void bindData(BaseViewHolder holder, RyKPI data) {
        holder.setImageResource(R.id.iv,data.getSrc());
        holder.setText(R.id.tv,data.getTitle());
        // The badge shows only when the unread count is above 0. Type 4 then reads new, and the
        // rest show the count, capped so that 150 becomes ... while 7 stays 7.
        holder.setVisible(R.id.tv_unRead_titlebar1,data.getUnReadNum()>0);
        if (data.getType()==4){
            holder.setText(R.id.tv_unRead_titlebar1,"new");
        }else{
            holder.setText(R.id.tv_unRead_titlebar1,data.getUnReadNum()>99?"...":data.getUnReadNum()+"");
        }
    }

    public void loadKpiMenu(Data_KPI data){
        // A null response leaves the current menu as it is.
        if (data!=null){
            List<RyKPI> ryKPIS=new ArrayList<>();

            ryKPIS.add(new RyKPI("我的本月考核",4, R.drawable.kpi_dangyuekaohe,
                    true,data.getMonthNums()));
            ryKPIS.add(new RyKPI("我的历史考核", 5, R.drawable.kpi_yiwangkaohe,true));
            ryKPIS.add(new RyKPI("我的核准记录", 6, R.drawable.kpi_hezhunjilu,true,data.getApprovalNums()));
            ryKPIS.add(new RyKPI("我的考核记录", 7, R.drawable.kpi_kaohejilu_job,true,data.getCheckNums()));

            if (data.isIs_checkKpiList()){
                ryKPIS.add(new RyKPI("员工本月考核", 1, R.drawable.kpi_renyuankaohe, true));
                ryKPIS.add(new RyKPI("员工上月总评", 2, R.drawable.kpi_zongping, data.is_lastmonthOperation()));
                ryKPIS.add(new RyKPI("员工考核记录", 3, R.drawable.kpi_kaohejilu, true));
            }
            if (data.is_Kpisetpowers()){
                ryKPIS.add(new RyKPI("KPI考核设置", 8, R.drawable.kpi_kaoheshezhi, true));
                ryKPIS.add(new RyKPI("企业KPI汇总考核", 9, R.drawable.kpi_qiyekaohe, true));
            }
            setNewData(ryKPIS);
        }
    }
}
