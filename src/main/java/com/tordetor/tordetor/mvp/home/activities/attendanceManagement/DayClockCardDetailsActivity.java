/*
 * Shows one category of a day's attendance detail, chosen by the integer "type" extra: 4 opens
 * LackCardFragment, while 2 and 3 open LateArrivalFragment with that same value, each with a
 * matching title. initData puts the fragment into R.id.container, and the back icon closes the
 * screen.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.fragments.LackCardFragment;
import com.tordetor.tordetor.mvp.home.fragments.LateArrivalFragment;

public class DayClockCardDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;


    @Override
    protected void initData(Bundle savedInstanceState) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A missing extra gives 0, which, like any value other than 2, 3 or 4, leaves the title
        // and container unchanged and never commits the begun transaction.
        int type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 4:
                tvCenterTitlebar1.setText("未打卡");
                transaction.add(R.id.container, LackCardFragment.newInstance()).commit();
                break;
            case 2:
                tvCenterTitlebar1.setText("迟到");
                transaction.add(R.id.container, LateArrivalFragment.newInstance(2)).commit();
                break;
            case 3:
                tvCenterTitlebar1.setText("早退");
                transaction.add(R.id.container, LateArrivalFragment.newInstance(3)).commit();
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_day_clock_detail;
    }

    @OnClick(R.id.iv_back_titlebar1)
    public void onClick() {
        finish();
    }
}
