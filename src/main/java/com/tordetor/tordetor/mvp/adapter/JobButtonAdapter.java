package com.tordetor.tordetor.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.e_2;
import com.bumptech.glide.load.b.b_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.BtnBean;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.utils.LogUtils;

/**
 * 职位按钮
 */
public class JobButtonAdapter extends BaseQuickAdapter<BtnBean, BaseViewHolder> {

    /**
     * Used for image loading and held for the adapter's lifetime.
     */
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
        // Logs the image URL on every bind. The +"" makes a null URL print as "null".
        LogUtils.log("tv_nametv_nametv_nametv_nametv_nametv_name",data.getImg_url()+"");
        holder.setText(R.id.tv_name, data.getName());
        ImageView imageView=(ImageView) holder.getView(R.id.iv);
        e_2.b(context)
                .a(data.getImg_url())
                .a(b_2.ALL)
                .a(R.drawable.xiangqing_zhanwei)
                .b(R.drawable.xiangqing_zhanwei)
                .a()
                .d()
                .a(imageView);
        // Set on every bind, so a recycled row never keeps another item's dot.
        holder.setVisible(R.id.iv_unRead,data.isPrompt());
    }
}
