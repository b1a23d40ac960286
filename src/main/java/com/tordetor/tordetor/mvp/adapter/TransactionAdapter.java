/*
 * Binds transactions (Data_Transacation) to RecyclerView rows with an icon, a title, an amount and
 * a time.
 */
package com.tordetor.tordetor.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_Transacation;
import com.tordetor.tordetor.R;

public class TransactionAdapter extends BaseQuickAdapter {
    public TransactionAdapter() {
        super(R.layout.layout_item_recycler_transaction);
    }

    @Override protected void convert(BaseViewHolder helper, Object item) {
        bindTransaction(helper, (Data_Transacation) item);
    }

    /**
     * A types value of exactly 1 picks the zhuanqian icon and every other value picks fukuan. The
     * amount is the money value with 元 appended, so a money value that prints as 12.5 shows as
     * "12.5元".
     */
    protected void bindTransaction(BaseViewHolder helper, Data_Transacation item) {
        //设置图标
        helper.setImageResource(R.id.civ, item.getTypes() == 1 ? R.drawable.zhuanqian : R.drawable.fukuan);
        //设置标题
        helper.setText(R.id.tv_title, item.getTitle());
        //设置金额
        helper.setText(R.id.tv_account, item.getMoney()+"元");
        //设置时间
        helper.setText(R.id.tv_time, item.getAddtime());
    }
}
