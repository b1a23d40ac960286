/*
 * Binds withdrawal records (Data_Withdrawals) to rows that reuse the transaction row layout.
 */
package com.tordetor.tordetor.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_Withdrawals;
import com.tordetor.tordetor.R;

import java.util.List;

public class WithdrawalsAdapter extends BaseQuickAdapter {
    public WithdrawalsAdapter(List data) {
        super(R.layout.layout_item_recycler_transaction, data);
    }

    @Override protected void convert(BaseViewHolder helper, Object item) {
        bindWithdrawals(helper, (Data_Withdrawals) item);
    }

    /**
     * Unlike TransactionAdapter, the icon and the title are the same for every row; only the
     * amount, shown with 元 appended, and the time come from the item.
     */
    protected void bindWithdrawals(BaseViewHolder helper, Data_Withdrawals item) {
        //设置图标
        helper.setImageResource(R.id.civ, R.drawable.tixian);
        //设置标题
        helper.setText(R.id.tv_title, "余额-提现");
        //设置金额
        helper.setText(R.id.tv_account, item.getMoney() + "元");
        //设置时间
        helper.setText(R.id.tv_time, item.getAddtime());
    }
}
