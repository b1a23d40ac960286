/*
 * Binds company product rows, each with an image and a description. A delete icon is shown and
 * registered as a nested click target only when the constructor's showDelete flag is set.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_CompanyProduct;
import com.tordetor.tordetor.R;

public class ProductAdapter extends BaseQuickAdapter<Data_CompanyProduct,BaseViewHolder> {
    private boolean showDelete;
    public ProductAdapter(boolean showDelete) {
        super(R.layout.layout_item_recycler_product);
        this.showDelete = showDelete;
    }

    @Override
    protected void convert(BaseViewHolder helper, Data_CompanyProduct item) {
        bindProduct(helper,item);
    }

    /**
     * The image uses the detail placeholder while loading and stores all cache variants on disk.
     * No error drawable is set.
     */
    protected void bindProduct(BaseViewHolder help, Data_CompanyProduct product){
        ImageView iv = help.getView(R.id.iv_product);
        Glide.with(help.getConvertView().getContext())
                .load(product.getImg_url())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.xiangqing_zhanwei)
                .into(iv);
        help.setText(R.id.tv_content, product.getDescribe());
        // When showDelete is false, nothing sets iv_delete's visibility here, so it keeps its
        // layout default and is not registered for child clicks.
        if(showDelete){
            help.setVisible(R.id.iv_delete,true);
            help.setNestView(R.id.iv_delete);
        }
    }
}
