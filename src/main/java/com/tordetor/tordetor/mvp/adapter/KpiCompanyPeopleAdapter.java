/*
 * Fills rows for people in a company list: a circular avatar loaded with Glide, the person's name,
 * the department name and a net score.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideCircleTransform;
import com.tordetor.tordetor.Data.RequestData.Data_KPIPeopleCompany;
import com.tordetor.tordetor.R;

public class KpiCompanyPeopleAdapter extends BaseQuickAdapter<Data_KPIPeopleCompany, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, Data_KPIPeopleCompany item) {
        fillCompanyPeople(helper, item);
    }

    public KpiCompanyPeopleAdapter() {
        super(R.layout.item_kpi_company_people);
    }

    protected void fillCompanyPeople(BaseViewHolder helper, Data_KPIPeopleCompany item) {
        ImageView ivCiv = helper.getView(R.id.iv_civ);
        // The adapter keeps no Context of its own, so Glide and the circle transform use the row
        // view's context.
        Context context = helper.getConvertView().getContext();
        // 加载 圆图片

        Glide.with(context)
                .load(Uri.parse(item.getImg_url()))
                .centerCrop().transform(new GlideCircleTransform(context)).placeholder(R.drawable.ic_head_zhanwei)
                .error(R.drawable.ic_head_zhanwei)
                .into(ivCiv);

        // 设置姓名，部门，累计得分
        helper.setText(R.id.tv_name, item.getRealname());
        helper.setText(R.id.tv_grade, item.getDepar_name());
        // The shown score is score minus owed score; for example, 90 and 5 display "85". Appending
        // "" makes the value text, so the text overload of setText is used and not the one that
        // takes a string resource id.
        helper.setText(R.id.tv_score, item.getScore() - item.getOweScore() + "");

    }

}
