/*
 * Shows a list of image URL strings, one ImageView per item, loaded by Glide with the row's own
 * context.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.R;

public class LivePicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LivePicAdapter() {
        super(R.layout.layout_item_recycler_live_pic);
    }

    @Override
    protected void convert(BaseViewHolder holder, String data) {
        bindData(holder, data);
    }

    protected void bindData(BaseViewHolder holder, String data) {
        final ImageView imageView=(ImageView)holder.getView(R.id.iv_live);
        // No disk cache strategy is set, so Glide's default caching applies; one drawable serves
        // as both the loading and the error image.
        Glide.with(holder.getConvertView().getContext())
                .load(data)
                .placeholder(R.drawable.xiangqing_zhanwei)
                .error(R.drawable.xiangqing_zhanwei)
                .into(imageView);
    }
}
