/*
 * Shows selectable numbers with one unit label used for the whole adapter: 0 gives "年", 1 gives
 * "月" and 2 gives "日". Chosen items get an accent text color and a visible tick; the others are
 * grey.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Date_Select;
import com.tordetor.tordetor.R;

public class DateSelectAdapter extends BaseQuickAdapter<Date_Select, BaseViewHolder> {
    private int unit;

    public DateSelectAdapter(int unit) {
        super(R.layout.item_select_date);
        this.unit = unit;
    }

    @Override
    protected void convert(BaseViewHolder helper, Date_Select item) {
        bindDate(helper, item);
    }

    protected void bindDate(BaseViewHolder holder, Date_Select date) {
        holder.setTextColor(R.id.tv_num, date.isChoosed() ? Color.parseColor("#E36550") : Color.parseColor("#585858"));
        holder.setTextColor(R.id.tv_unit, date.isChoosed() ? Color.parseColor("#E36550") : Color.parseColor("#585858"));
        // Appending "" turns the number into text before it is shown.
        holder.setText(R.id.tv_num, date.getNum() + "");
        String unitS = null;
        // A unit outside 0 to 2 leaves unitS null, and that null is what setText receives.
        switch (unit) {
            case 0:
                unitS = "年";
                break;
            case 1:
                unitS = "月";
                break;
            case 2:
                unitS = "日";
                break;
        }
        holder.setText(R.id.tv_unit, unitS);
        // INVISIBLE rather than GONE keeps the tick's space, so unchosen rows stay aligned with
        // chosen ones.
        holder.getView(R.id.iv_choosed).setVisibility(date.isChoosed() ? View.VISIBLE : View.INVISIBLE);
    }

    public int getUnit() {
        return unit;
    }
}
