/*
 * Binds college-log rows, each with a round avatar, a new-entry marker, a real name and a mark.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideCircleTransform;
import com.tordetor.tordetor.Data.RequestData.Data_college;
import com.tordetor.tordetor.R;

public class CollegeLogAdapter extends BaseQuickAdapter<Data_college,BaseViewHolder>{
    public CollegeLogAdapter() {
        super(R.layout.item_college_log);
    }
    @Override
    protected void convert(BaseViewHolder helper, Data_college item) {
        bindCollegeLog(helper,item);
    }

    /**
     * Avatars are center-cropped and clipped to a circle, with all cache variants stored on disk.
     * The head placeholder is used both while loading and on failure.
     */
    protected void bindCollegeLog(BaseViewHolder help,Data_college data_college){
        ImageView iv = help.getView(R.id.iv_civ);
        Glide.with(help.getConvertView().getContext())
                .load(data_college.getImg_url())
                .centerCrop()
                .transform(new BitmapTransformation[]{new GlideCircleTransform(help.getConvertView().getContext())})
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_head_zhanwei)
                .error(R.drawable.ic_head_zhanwei)
                .into(iv);
        // iv_new is shown only when isIs_news() is true and hidden otherwise, so a recycled row
        // never keeps a stale marker.
        help.setVisible(R.id.iv_new,data_college.isIs_news());
        help.setText(R.id.tv_name, data_college.getRealname());
        help.setText(R.id.tv_grade, data_college.getMark());
    }
}
