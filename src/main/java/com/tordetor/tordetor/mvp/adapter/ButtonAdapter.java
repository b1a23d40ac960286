/*
 * Binds clock-sign buttons, each shown as a name under a round image. Every item view's width is
 * forced to a quarter of the screen width before the text and image are set.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideCircleTransform;
import com.tordetor.tordetor.Data.RequestData.Data_getClock.ButtonLine.BtnDataBean;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.utils.ScreenUtils;
import com.tordetor.tordetor.widget.MyRadioGroup;

import java.util.List;

public class ButtonAdapter extends BaseQuickAdapter<BtnDataBean, BaseViewHolder> {
    public ButtonAdapter(List<BtnDataBean> data) {
        super(R.layout.item_clock_sign_button, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BtnDataBean item) {
        bindButton(helper,item);
    }

    /**
     * Uses integer division, so a 1080-pixel-wide screen gives each item 270 px. A 1081-pixel
     * screen also gives 270 px. The height wraps the content.
     */
    protected void bindButton(BaseViewHolder helper, BtnDataBean btnData){
        // four buttons per screen width
        MyRadioGroup.LayoutParams layoutParams= new MyRadioGroup.LayoutParams(ScreenUtils.getScreenWidth(MyApplication.getContext())/4,ViewGroup.LayoutParams.WRAP_CONTENT);

        helper.itemView.setLayoutParams(layoutParams);
        helper.setText(R.id.btnName, btnData.getName());
        ImageView civ_img = helper.getView(R.id.ivBtn);

        // Loads the image URL center-cropped and clipped to a circle. Every cache variant is
        // stored on disk. The same head placeholder is shown while loading and when the load
        // fails.
        Glide.with(helper.getConvertView().getContext())
                .load(btnData.getImg_url())
                .centerCrop()
                .transform(new BitmapTransformation[]{new GlideCircleTransform(helper.getConvertView().getContext())})
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_head_zhanwei)
                .error(R.drawable.ic_head_zhanwei)
                .into(civ_img);
    }
}
