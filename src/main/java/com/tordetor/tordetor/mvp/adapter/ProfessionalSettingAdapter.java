/*
 * Lists display toggles for resume sections: each row's title is picked from the setting's types
 * value, and its switch image comes from its status.
 */
package com.tordetor.tordetor.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_ProfessionalSetting;
import com.tordetor.tordetor.R;

/**
 * 专业设置
 */
public class ProfessionalSettingAdapter extends BaseQuickAdapter<Data_ProfessionalSetting, BaseViewHolder> {


    public ProfessionalSettingAdapter(){
        super(R.layout.item_professional_setting);
    }

    @Override
    protected void convert(BaseViewHolder holder, Data_ProfessionalSetting setting) {
        bindData(holder, setting);
    }

    protected void bindData(BaseViewHolder holder, Data_ProfessionalSetting setting) {

        String detailTitle=null;
        // Types 1 to 4 pick the questions for certificates, personal works, social practice and
        // education; for example, types 2 gives the personal works question.
        switch (setting.getTypes()){
            case 1:
                detailTitle="是否展示【获得证书】";
                break;
            case 2:
                detailTitle="是否展示【个人作品】";
                break;
            case 3:
                detailTitle="是否展示【社会实践活动】";
                break;
            case 4:
                detailTitle="是否展示【学历信息】";
                break;
        }
        holder.setText(R.id.tv_title,detailTitle);

        // Status 1 shows the on image and any other value shows the off image; setNestView lets
        // taps on the switch reach the child-click listener.
        holder.setImageResource(R.id.btn_show,setting.getStatus()==1?R.drawable.dakai:R.drawable.guanbi);
        holder.setNestView(R.id.btn_show);
    }
}
