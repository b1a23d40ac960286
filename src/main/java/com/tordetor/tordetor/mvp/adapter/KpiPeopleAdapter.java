/*
 * Fills rows for people: a circular avatar loaded with Glide, a red dot that depends on the read
 * flag, the person's name, the position and a net score.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideCircleTransform;
import com.tordetor.tordetor.Data.RequestData.Data_KPIPeople;
import com.tordetor.tordetor.R;

public class KpiPeopleAdapter extends BaseQuickAdapter<Data_KPIPeople, BaseViewHolder> {

    /**
     * The Context given at construction is used for both the Glide request and the circle
     * transform.
     */
    private Context context;

    @Override
    protected void convert(BaseViewHolder helper, Data_KPIPeople item) {
        fillPeople(helper, item);
    }

    public KpiPeopleAdapter(Context context) {
        super(R.layout.item_kpi_people);
        this.context = context;
    }


    protected void fillPeople(BaseViewHolder helper, Data_KPIPeople item) {
        ImageView ivCiv = helper.getView(R.id.iv_civ);
        // The red dot shows only when is_read equals 1; any other value hides it.
        helper.setVisible(R.id.iv_redDot, item.getIs_read() == 1);
        // 加载 圆图片

        Glide.with(context)
                .load(Uri.parse(item.getImg_url()))
                .centerCrop().transform(new GlideCircleTransform(context)).placeholder(R.drawable.ic_head_zhanwei).error(R.drawable.ic_head_zhanwei).into(ivCiv);

        // 设置姓名，职位，累计得分
        helper.setText(R.id.tv_name, item.getRealname());
        helper.setText(R.id.tv_grade, item.getPosition());
        // Net score is score minus owed score, for example 12 and 2 give "10". The appended ""
        // selects the CharSequence form of setText.
        helper.setText(R.id.tv_score, item.getScore() - item.getOweScore() + "");

    }

}
