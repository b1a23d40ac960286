/*
 * Lists Data_Production items as a title and an image, with a delete icon that the showDelete
 * flag, fixed at construction, shows or hides for the whole list.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_Production;
import com.tordetor.tordetor.R;

public class ProductionAdapter extends BaseQuickAdapter<Data_Production, BaseViewHolder> {

    private Context context;
    private boolean showDelete;

    public ProductionAdapter(Context context,boolean showDelete) {
        super(R.layout.item_production);
        this.context=context;
        this.showDelete=showDelete;
    }

    @Override
    protected void convert(BaseViewHolder holder, Data_Production production) {
        bindData(holder, production);
    }

    protected void bindData(BaseViewHolder holder, Data_Production production) {
        holder.setText(R.id.tv_title, production.getTitle());
        holder.setVisible(R.id.iv_delete,showDelete);
        // Registered even when hidden, so that when it is visible, taps on the icon reach the base
        // adapter's child-click listener.
        holder.setNestView(R.id.iv_delete);
        ImageView imageView=holder.getView(R.id.iv);
        // Only an error drawable is given, so failed loads show it and no placeholder is set.
        Glide.with(context).load(production.getImg_url())
                .error(R.drawable.xiangqing_zhanwei)
                .into(imageView);
    }
}
