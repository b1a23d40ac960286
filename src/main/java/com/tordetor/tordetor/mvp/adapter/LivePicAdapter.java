package com.tordetor.tordetor.mvp.adapter;

import android.widget.ImageView;

import com.bumptech.glide.e_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.R;

/**
 * Each item is an image URL string. xiangqing_zhanwei is passed to both the a and b calls of the
 * load chain.
 */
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
        e_2.b(holder.getConvertView().getContext())
                .a(data)
                .a(R.drawable.xiangqing_zhanwei)
                .b(R.drawable.xiangqing_zhanwei)
                .a(imageView);
    }
}
