/*
 * Shows one day of attendance: the day, a day-off icon and up to four sign times laid out over two
 * lines. bindRecord clears all four time views, shows ll_sign_line2 only when there are more than
 * two times, and fills the slots in order. Each filled slot goes through bindSignTime, which sets
 * the time text and colours it by status code.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_MonthlyAttendance;
import com.tordetor.tordetor.R;

import java.util.List;

/**
 * 每日考勤详情适配器
 */

public class SignRecordAdapter extends BaseQuickAdapter<Data_MonthlyAttendance.SignRecordBean, BaseViewHolder> {

    public SignRecordAdapter(List<Data_MonthlyAttendance.SignRecordBean> data) {
        super(R.layout.item_ry_signrecord_person_month_attendance, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Data_MonthlyAttendance.SignRecordBean item) {
        bindRecord(helper, item);
    }

    protected void bindRecord(BaseViewHolder helper, Data_MonthlyAttendance.SignRecordBean item) {
        helper.setText(R.id.tv_sign_time, item.getDay());
        // The day-off icon is shown for a day off and hidden otherwise.
        helper.setVisible(R.id.iv_off, item.isIs_day_off());
        // Must be non-null, because isEmpty and size are called on it directly.
        List<Data_MonthlyAttendance.SignRecordBean.SignTimeBean> signTimeBeen = item.getSignTime();
        // One to four sign times are shown; the sign views are cleared first.
        helper.setText(R.id.tvsign1, "");
        helper.setText(R.id.tvsign2, "");
        helper.setText(R.id.tvsign3, "");
        helper.setText(R.id.tvsign4, "");
        // An empty list, or one with more than four entries, leaves every time view blank and
        // ll_sign_line2 as the row's previous binding left it.
        if (!signTimeBeen.isEmpty()) {
            // One or two times fit on the first line, so the second is hidden. With three, tvsign1
            // to tvsign3 are filled, the second line is shown and tvsign4 stays blank.
            if (signTimeBeen.size() == 1) {
                helper.setVisible(R.id.ll_sign_line2, false);
                bindSignTime(helper.getView(R.id.tvsign1), signTimeBeen.get(0));
            } else if (signTimeBeen.size() == 2) {
                helper.setVisible(R.id.ll_sign_line2, false);
                bindSignTime(helper.getView(R.id.tvsign1), signTimeBeen.get(0));
                bindSignTime(helper.getView(R.id.tvsign2), signTimeBeen.get(1));
            } else if (signTimeBeen.size() == 3) {
                helper.setVisible(R.id.ll_sign_line2, true);
                bindSignTime(helper.getView(R.id.tvsign1), signTimeBeen.get(0));
                bindSignTime(helper.getView(R.id.tvsign2), signTimeBeen.get(1));
                bindSignTime(helper.getView(R.id.tvsign3), signTimeBeen.get(2));
            } else if (signTimeBeen.size() == 4) {
                helper.setVisible(R.id.ll_sign_line2, true);
                bindSignTime(helper.getView(R.id.tvsign1), signTimeBeen.get(0));
                bindSignTime(helper.getView(R.id.tvsign2), signTimeBeen.get(1));
                bindSignTime(helper.getView(R.id.tvsign3), signTimeBeen.get(2));
                bindSignTime(helper.getView(R.id.tvsign4), signTimeBeen.get(3));
            }
        }
    }

    private void bindSignTime(TextView view, Data_MonthlyAttendance.SignRecordBean.SignTimeBean item) {
        view.setText(item.getTimeStr());
        // Status 1 is drawn black and 5 blue (#359df5). Other codes keep the view's current
        // colour, which on a recycled row may come from its previous binding.
        switch (item.getStatus()) {
            case 1:
                view.setTextColor(Color.BLACK);
                break;
            case 5:
                view.setTextColor(Color.parseColor("#359df5"));
                break;
        }
    }
}
