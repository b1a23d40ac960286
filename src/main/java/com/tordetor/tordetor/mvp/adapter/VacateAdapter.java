/*
 * Shows Vacate entries as cells with an image, a name and an unread-count badge. Images are loaded
 * through Glide with the Context given at construction.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.entity.Vacate;

import java.util.List;

public class VacateAdapter extends BaseQuickAdapter {
    /**
     * Kept only so that Glide can be bound to it in bindVacate.
     */
    private Context context;

    public VacateAdapter(Context context, List<Vacate> data) {
        super(R.layout.btn_job1, data);
        this.context = context;
    }

    @Override protected void convert(BaseViewHolder helper, Object item) {
        bindVacate(helper, (Vacate) item);
    }

    protected void bindVacate(BaseViewHolder helper, Vacate item) {
        ImageView imageView = helper.getView(R.id.iv);
        Glide.with(context)
                .load(item.getSrc())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.xiangqing_zhanwei)
                .error(R.drawable.xiangqing_zhanwei)
                .centerCrop()
                .into(imageView);
        helper.setText(R.id.tv_name, item.getName());
        // The badge is visible only for a count above zero. Its text caps large counts: 5 shows
        // "5", 99 shows "99" and 150 shows "...".
        helper.setVisible(R.id.tv_unRead_titlebar1, item.getNum()>0);
        helper.setText(R.id.tv_unRead_titlebar1, item.getNum()>99 ? "..." : item.getNum()+"");
    }
}
