/*
 * Lists posts as a job name over a department name, one row per Data_Postoffice, with closed posts
 * marked.
 */
package com.tordetor.tordetor.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_Postoffice;
import com.tordetor.tordetor.R;

import java.util.List;

/**
 * 岗位列表适配器
 */

public class PostofficeAdapter extends BaseQuickAdapter<Data_Postoffice, BaseViewHolder> {

    public PostofficeAdapter(List<Data_Postoffice> data) {
        super(R.layout.layout_item_recycler_position, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Data_Postoffice item) {
        //职位信息条目
        bindPostoffice(helper, item);
    }

    protected void bindPostoffice(BaseViewHolder helper, Data_Postoffice item) {
        // posi_status 2 marks a closed post, whose name gets (已关闭) appended, so X shows as X(已关闭).
        // Any other status shows the bare name.
        if (item.getPosi_status() == 2) {
            helper.setText(R.id.tv_jobName, item.getPosi_name() + "(已关闭)");
        } else {
            helper.setText(R.id.tv_jobName, item.getPosi_name());
        }
        helper.setText(R.id.tv_departName, item.getDepart_name());
    }
}
