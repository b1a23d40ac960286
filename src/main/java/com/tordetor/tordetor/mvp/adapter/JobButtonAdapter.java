/*
 * Shows each BtnBean as a button with a name, an image loaded by Glide through the context given
 * at construction, and an unread marker driven by isPrompt. The adapter starts with no data, so
 * items are supplied later through the base adapter's data methods.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.BtnBean;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.utils.LogUtils;

/**
 * 职位按钮
 */
public class JobButtonAdapter extends BaseQuickAdapter<BtnBean, BaseViewHolder> {

    private Context context;
    public JobButtonAdapter(Context context) {
        super(R.layout.btn_job);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, BtnBean data) {
        bindData(holder, data);
    }

    protected void bindData(BaseViewHolder holder, BtnBean data) {
        // Logs the image URL; appending "" makes a null URL log as the text null.
        LogUtils.log("tv_nametv_nametv_nametv_nametv_nametv_name",data.getImg_url()+"");
        holder.setText(R.id.tv_name, data.getName());
        ImageView imageView=(ImageView) holder.getView(R.id.iv);
        // dontAnimate stops the placeholder from fading into the loaded image, and the same
        // drawable covers both loading and failure.
        Glide.with(context)
                .load(data.getImg_url())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.xiangqing_zhanwei)
                .error(R.drawable.xiangqing_zhanwei)
                .centerCrop()
                .dontAnimate()
                .into(imageView);
        holder.setVisible(R.id.iv_unRead,data.isPrompt());
    }
}
