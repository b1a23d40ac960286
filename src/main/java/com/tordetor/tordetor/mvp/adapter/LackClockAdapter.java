/*
 * Lists records as a date and a state text, with the state coloured by bk_status.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_LackClockList;
import com.tordetor.tordetor.R;

public class LackClockAdapter extends BaseQuickAdapter<Data_LackClockList, BaseViewHolder> {


    public LackClockAdapter() {
        super(R.layout.item_ry_lackclock);
    }

    @Override
    protected void convert(BaseViewHolder holder, Data_LackClockList data) {
        bindData(holder, data);
    }

    protected void bindData(BaseViewHolder holder, Data_LackClockList data) {
        holder.setText(R.id.tvDateStr,data.getDatestr());
        holder.setText(R.id.tvBkState,data.getStatestr());
        // Colour by bk_status: 0 gives black, 1 and 2 blue, 3 and 4 red. For example, a record
        // with bk_status 3 shows its state text in #ff3a30. Only these five values are mapped.
        String bkColor=null;
        switch (data.getBk_status()){
            case 0:
                bkColor="#000000";
                break;
            case 1:
                bkColor="#359df5";
                break;
            case 2:
                bkColor="#359df5";
                break;
            case 3:
                bkColor="#ff3a30";
                break;
            case 4:
                bkColor="#ff3a30";
                break;
        }
        holder.setTextColor(R.id.tvBkState,Color.parseColor(bkColor));
    }
}
