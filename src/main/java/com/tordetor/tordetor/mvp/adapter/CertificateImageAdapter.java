/*
 * Shows certificate images from a list of ImgArrBean items. Each row loads getMin() into its
 * ImageView through the Context supplied at construction.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.ImgArrBean;
import com.tordetor.tordetor.R;

import java.util.List;

public class CertificateImageAdapter extends BaseQuickAdapter<ImgArrBean,BaseViewHolder>{
    private Context context;
    public CertificateImageAdapter(Context context,List<ImgArrBean> data) {
        super(R.layout.item_certificate_detail, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImgArrBean item) {
        bindImage(helper,item);
    }

    /**
     * Uses only the getMin() URL of each item. No placeholder is set, so the view keeps its
     * current content while loading, and the detail placeholder is shown only when the load fails.
     */
    protected void bindImage(BaseViewHolder help, ImgArrBean img){
        ImageView iv = help.getView(R.id.iv);
        Glide.with(context)
                .load(img.getMin())
                .error(R.drawable.xiangqing_zhanwei)
                .into(iv);
    }
}
