/*
 * Shows one apply record per row in item_my_bk_apply, copying its date string, add time and state
 * string into three text views.
 */
package com.tordetor.tordetor.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_BKApplyList;
import com.tordetor.tordetor.R;

public class BkApplyAdapter extends BaseQuickAdapter {


    public BkApplyAdapter() {
        super(R.layout.item_my_bk_apply);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // Each list item must be a Data_BKApplyList, since it is cast before binding.
        bindBkApply(baseViewHolder, (Data_BKApplyList) o);
    }


    protected void bindBkApply(BaseViewHolder helper, Data_BKApplyList item) {
        helper.setText(R.id.tvType, item.getDatestr());
        helper.setText(R.id.tvAddTime, item.getAddtime());
        helper.setText(R.id.tvBkState, item.getStatestr());
    }
}
