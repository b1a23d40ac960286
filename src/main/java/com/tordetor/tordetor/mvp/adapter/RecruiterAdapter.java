/*
 * Binds each Recruiters item to a card with a round avatar, follow count, keyword, credit,
 * hoped-for position and salary, address and education.
 */
package com.tordetor.tordetor.mvp.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Recruiters;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.widget.CircleImageView;

import java.util.List;

public class RecruiterAdapter extends BaseQuickAdapter<Recruiters, BaseViewHolder> {

    public RecruiterAdapter(List<Recruiters> data) {
        super(R.layout.item_home_qlm, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Recruiters data) {
        bindData(holder, data);
    }

    protected void bindData(BaseViewHolder holder, Recruiters data) {
        //加载头像
        CircleImageView civ = (CircleImageView) holder.getView(R.id.civ);

        // Logs the item view's width, which reads 0 before the view's first layout.
        LogUtils.log("hhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhh",holder.itemView.getWidth()+"");

        // Loads through the application context, so the request is not tied to an activity's
        // lifecycle, and caches on disk.
        Glide.with(MyApplication.getContext()).load(data.getImg_url())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(civ);
        // Appending "" turns each value into a string for setText; a null value becomes the text
        // null.
        holder.setText(R.id.tv_collection_num, data.getFollow_num()+"");
        holder.setText(R.id.tv_company_recyclerview, data.getKeyword() +"");
        holder.setText(R.id.tv_credit_num, data.getQbl_credit() +"");
        holder.setText(R.id.tv_hopePosition, data.getHopeposition());
        holder.setText(R.id.tv_address, data.getAddress());
        holder.setText(R.id.tv_education, data.getEducation());
        holder.setText(R.id.tv_salary, data.getHopesalary() +"");
    }
}
