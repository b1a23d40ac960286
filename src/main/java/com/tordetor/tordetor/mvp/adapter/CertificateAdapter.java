/*
 * Binds certificate rows, each with a description and an image loaded through the constructor's
 * Context. A delete icon's visibility comes from a flag fixed at construction, and the icon is
 * registered as a nested click target.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_Certificate;
import com.tordetor.tordetor.R;

public class CertificateAdapter extends BaseQuickAdapter<Data_Certificate,BaseViewHolder>{
    private Context context;
    /**
     * Applies to every row for the adapter's whole life. No setter changes it after construction.
     */
    private boolean showDelete;
    public CertificateAdapter(Context context, boolean showDelete) {
        super(R.layout.item_certificate);
        this.context = context;
        this.showDelete = showDelete;
    }

    @Override
    protected void convert(BaseViewHolder helper, Data_Certificate item) {
        bindCertificate(helper,item);
    }

    protected void bindCertificate(BaseViewHolder holder, Data_Certificate certificate){
        holder.setText(R.id.tv_describe,certificate.getDescribe());
        ImageView iv = holder.getView(R.id.iv);
        Glide.with(context)
                .load(certificate.getImg_url())
                .error(R.drawable.xiangqing_zhanwei)
                .into(iv);
        holder.setVisible(R.id.iv_delete,showDelete);
        // Registers iv_delete for the adapter's child-click handling. This happens even when
        // showDelete is false and the icon is hidden.
        holder.setNestView(R.id.iv_delete);
    }
}
