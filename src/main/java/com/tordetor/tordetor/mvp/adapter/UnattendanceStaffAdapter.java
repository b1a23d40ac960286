/*
 * Binds StaffBean entries to RecyclerView rows showing a circular Glide avatar, the real name, the
 * position and a remove button. The list passed to the constructor is handed to BaseQuickAdapter
 * as the adapter's data.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideCircleTransform;
import com.tordetor.tordetor.Data.RequestData.StaffBean;
import com.tordetor.tordetor.R;

import java.util.List;

public class UnattendanceStaffAdapter extends BaseQuickAdapter {
    public UnattendanceStaffAdapter(List data) {
        super(R.layout.layout_item_recycler_unattendance, data);
    }

    @Override protected void convert(BaseViewHolder helper, Object item) {
        bindStaff(helper, (StaffBean) item);
    }

    /**
     * The position goes into the view with id tv_grade. The avatar uses one drawable both as
     * placeholder and for errors. setNestView registers tv_remove with the adapter's child-click
     * handling, so a tap on it is reported apart from a click on the whole row.
     */
    protected void bindStaff(BaseViewHolder helper, StaffBean item) {
        ImageView imageView = helper.getView(R.id.iv_civ);
        //设置头像
        Glide.with(helper.getConvertView().getContext())
                .load(item.getImg())
                .asBitmap()
                .transform(new GlideCircleTransform(helper.getConvertView().getContext()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_head_zhanwei)
                .error(R.drawable.ic_head_zhanwei)
                .into(imageView);

        //姓名
        helper.setText(R.id.tv_name, item.getRealname());
        //职务
        helper.setText(R.id.tv_grade, item.getPosition());

        //移除按钮消费事件
        helper.setNestView(R.id.tv_remove);
    }
}
