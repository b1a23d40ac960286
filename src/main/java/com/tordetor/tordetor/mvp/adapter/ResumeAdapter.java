/*
 * Renders resume records in layout_item_recycler_resume rows. Job, company, salary, time and
 * status appear as text, a red dot shows when the status equals the literal 未查看, and a round
 * avatar is loaded with Glide.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideCircleTransform;
import com.tordetor.tordetor.Data.RequestData.Data_Resume;
import com.tordetor.tordetor.R;

import java.util.List;

public class ResumeAdapter extends BaseQuickAdapter<Data_Resume, BaseViewHolder> {
    public ResumeAdapter(List<Data_Resume> list) {
        super(R.layout.layout_item_recycler_resume, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, Data_Resume item) {
        holder.setText(R.id.tv_job, item.getPosi_name());
        holder.setText(R.id.tv_company, item.getEnterp_name());
        holder.setText(R.id.tv_salary, item.getSalary());
        holder.setText(R.id.tv_time, item.getAddtime());
        holder.setText(R.id.tv_state, item.getStatus());
        // This is an exact string match, so any other status text hides the dot.
        holder.setVisible(R.id.iv_redDot,item.getStatus().equals("未查看"));
        ImageView civ = (ImageView) holder.getView(R.id.civ);
        // Loads the image as a bitmap, crops it to a circle and caches both the source and the
        // transformed image on disk. The placeholder shows while loading and also on failure, and
        // loading into civ replaces any earlier request on the recycled view.
        Glide.with(holder.getConvertView().getContext())
                .load(item.getImg_url())
                .asBitmap()
                .transform(new GlideCircleTransform(holder.getConvertView().getContext()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_head_zhanwei)
                .error(R.drawable.ic_head_zhanwei)
                .into(civ);
    }
}
