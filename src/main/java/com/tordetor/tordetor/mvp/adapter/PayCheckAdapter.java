/*
 * Lists wage cards with two row layouts chosen by each item's type, as registered in the
 * constructor. Type 0 (item_pay_check1) is a bound card that shows the bank name, the account
 * number and an unbind button. Type 1 (item_pay_check2) is an add-card row. Both buttons are
 * registered with setNestView, so their clicks reach the adapter's child-click listener.
 */
package com.tordetor.tordetor.mvp.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_WageCardList;
import com.tordetor.tordetor.R;

import java.util.List;

/**
 * PayCheckAdapter
 */

public class PayCheckAdapter extends BaseMultiItemQuickAdapter<Data_WageCardList.ListsBean, BaseViewHolder> {

    /**
     * When false, the unbind button on card rows is hidden.
     */
    private boolean showUnbind;

    public PayCheckAdapter(List<Data_WageCardList.ListsBean> data, boolean showUnbind) {
        super(data);
        this.showUnbind = showUnbind;
        addItemType(0, R.layout.item_pay_check1);
        addItemType(1, R.layout.item_pay_check2);
    }

    @Override
    protected void convert(BaseViewHolder helper, Data_WageCardList.ListsBean item) {
        bindWageCard(helper, item);
    }

    protected void bindWageCard(BaseViewHolder helper, Data_WageCardList.ListsBean item) {
        // The view type comes from the row's registered layout, so the case here matches the
        // inflated layout and its view ids exist.
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_bankName, item.getBank_name());
                helper.setText(R.id.tv_bankNum, item.getAccount());
                helper.setVisible(R.id.tv_unbindbankCard, showUnbind);
                helper.setNestView(R.id.tv_unbindbankCard);
                break;
            case 1:
                helper.setNestView(R.id.tv_addWageCard);
                break;
        }
    }
}
