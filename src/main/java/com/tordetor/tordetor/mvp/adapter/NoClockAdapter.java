/*
 * Fills rows for people who have not clocked in, showing a circular avatar, the name and the
 * position; the list is given at construction.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideCircleTransform;
import com.tordetor.tordetor.Data.RequestData.Data_NoClock;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;

import java.util.List;

public class NoClockAdapter extends BaseQuickAdapter<Data_NoClock, BaseViewHolder> {

    public NoClockAdapter(List<Data_NoClock> data) {
        super(R.layout.layout_item_recycler_noclock, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Data_NoClock item) {
        fillNoClock(helper, item);
    }

    protected void fillNoClock(BaseViewHolder helper, Data_NoClock item) {
        ImageView imageView = helper.getView(R.id.iv_civ);
        // The request is made with the application context, so its lifetime follows the
        // application and not the screen. The circle transform uses the row's own context.
        // DiskCacheStrategy.ALL keeps both the source image and the transformed result on disk.
        Glide.with(MyApplication.getContext())
                .load(item.getImg())
                .centerCrop().transform(new GlideCircleTransform(helper.getConvertView().getContext())).diskCacheStrategy(DiskCacheStrategy
                .ALL)
                .placeholder(R.drawable.ic_head_zhanwei).into(imageView);
        helper.setText(R.id.tv_name, item.getRealname());
        // The position is set as the text of the tv_grade view.
        helper.setText(R.id.tv_grade, item.getPosition());
    }
}
