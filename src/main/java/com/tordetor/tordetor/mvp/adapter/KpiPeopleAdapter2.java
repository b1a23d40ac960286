/*
 * Binds selectable KPI people rows, each with a round avatar, name, position and title, plus a
 * check icon that reflects the item's selected flag.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideCircleTransform;
import com.tordetor.tordetor.Data.RequestData.Data_SetKPIPeople;
import com.tordetor.tordetor.R;

public class KpiPeopleAdapter2 extends BaseQuickAdapter<Data_SetKPIPeople, BaseViewHolder>{
    private Context context;
    public KpiPeopleAdapter2(Context context) {
        super(R.layout.item_checked_kpi_adapter);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Data_SetKPIPeople item) {
        bindKpiPeople(helper,item);
    }

    protected void bindKpiPeople(BaseViewHolder holder,Data_SetKPIPeople kpiPeople){
        final ImageView civ =  holder.getView(R.id.iv);
        // The avatar is clipped to a circle through bitmapTransform. The head placeholder appears
        // only on failure, since no loading placeholder is set.
        Glide.with(context).load(kpiPeople.getImg_url())
                .error(R.drawable.ic_head_zhanwei)
                .bitmapTransform(new Transformation[]{new GlideCircleTransform(context)})
                .into(civ);
        holder.setText(R.id.tv_realname,kpiPeople.getRealname());
        holder.setText(R.id.tv_identity,kpiPeople.getPosition());
        holder.setText(R.id.tv_title,kpiPeople.getTitle());
        ImageView iv_checked = holder.getView(R.id.iv_checked);
        // The check icon is chosen only during binding. Changing isIs_selectd() on an item
        // therefore shows up only after that row is bound again.
        int id = kpiPeople.isIs_selectd() ? R.drawable.ic_checked_press : R.drawable.ic_checked_unpress;
        iv_checked.setImageResource(id);
    }
}
