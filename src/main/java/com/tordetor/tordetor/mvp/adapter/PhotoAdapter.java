/*
 * Shows one image per URL string in a large photo item. Glide loads each image with a disk cache
 * and shows a placeholder while it loads. Glide is tied to the application instance, not the row's
 * context, so loads follow the application's lifetime rather than an activity's.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;

public class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PhotoAdapter() {
        super(R.layout.item_big_choosephoto);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindPhoto(helper, item);
    }

    protected void bindPhoto(BaseViewHolder holder, String photoUrl) {
        ImageView img = (ImageView) holder.getView(R.id.iv_choosePhoto);
        Glide.with(MyApplication.getInstance())
                .load(photoUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.xiangqing_zhanwei)
                .into(img);
    }
}
