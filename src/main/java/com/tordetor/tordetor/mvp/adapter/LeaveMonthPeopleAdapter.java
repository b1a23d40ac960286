/*
 * Shows one person per row in item_look_month_leave with name, position, leave count and a round
 * avatar loaded by Glide.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideCircleTransform;
import com.tordetor.tordetor.Data.RequestData.Data_LeaveStaff_People;
import com.tordetor.tordetor.R;

public class LeaveMonthPeopleAdapter extends BaseQuickAdapter {
    /**
     * Kept from the constructor because both the Glide request and GlideCircleTransform need a
     * Context at bind time.
     */
    private Context context;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindPeople(baseViewHolder, (Data_LeaveStaff_People) o);
    }

    public LeaveMonthPeopleAdapter(Context context) {
        super(R.layout.item_look_month_leave);
        this.context = context;
    }

    protected void bindPeople(BaseViewHolder helper, Data_LeaveStaff_People item) {
        helper.setText(R.id.tv_realname, item.getRealname());
        helper.setText(R.id.tv_identity, item.getPosition());
        helper.setText(R.id.tv_num, item.getLeavenums());
        ImageView iv = helper.getView(R.id.iv);
        // A failed load falls back to ic_head_zhanwei, and every loaded image is cut to a circle.
        Glide.with(context).load(item.getImg_url()).error(R.drawable.ic_head_zhanwei)
                .transform(new Transformation[]{new GlideCircleTransform(context)}).into(iv);
    }
}
