/*
 * Lists Promise items by name, with a check icon when checkable is not zero.
 */
package com.tordetor.tordetor.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.entity.Promise;

public class PromiseAdapter extends BaseQuickAdapter<Promise, BaseViewHolder> {


    private int checkable;

    public PromiseAdapter(int checkable){
        super(R.layout.layout_view_item_promise);
        this.checkable=checkable;
    }

    @Override
    protected void convert(BaseViewHolder holder, Promise data) {
        bindData(holder, data);
    }

    protected void bindData(BaseViewHolder holder, Promise data) {
        holder.setText(R.id.tv_item_name,data.getName());
        // When checkable is 0, the icon's visibility is left as the layout sets it; otherwise the
        // icon is shown, pressed for checked items and unpressed for the rest.
        if (checkable!=0){
            holder.setVisible(R.id.iv_item_checked,true);
            holder.setImageResource(R.id.iv_item_checked,data.isChecked()?R.drawable.ic_checked_press:R.drawable.ic_checked_unpress);
        }
    }
}
