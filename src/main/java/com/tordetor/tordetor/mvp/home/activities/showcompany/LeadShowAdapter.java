/*
 * Shows a list of LeadBean entries, one item_lead_show row each, on top of BaseQuickAdapter. Per
 * row, convert hands off to bindLead, which loads the head image with Glide and fills the name and
 * job text.
 */
package com.tordetor.tordetor.mvp.home.activities.showcompany;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.LeadBean;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.CircleImageView;

import java.util.List;

public class LeadShowAdapter extends BaseQuickAdapter<LeadBean, BaseViewHolder> {
    private Context context;
    public LeadShowAdapter(Context context, List<LeadBean> leadBeanList){
        // The base adapter keeps the list and derives row count and positions from it.
        super(R.layout.item_lead_show,leadBeanList);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder holder, LeadBean item) {
        bindLead(holder, item);
    }

    /**
     * Being protected, this can be overridden by a subclass to change row binding without touching
     * convert.
     */
    protected void bindLead(BaseViewHolder holder, LeadBean leadBean) {
        CircleImageView iv_head = (CircleImageView) holder.getView(R.id.iv_head);
        // If the image cannot be loaded, the default head drawable is shown instead.
        Glide.with(context).load(leadBean.getImg()).error(R.drawable.oneself_touxiang).into(iv_head);
        holder.setText(R.id.tv_name, leadBean.getRealname());
        holder.setText(R.id.tv_job, leadBean.getJob());
    }

}
