/*
 * Shows attendance statistics in two tabs, a daily view and a history view, held in a ViewPager
 * linked to a TabLayout. The history fragment gets a start time and an end time from the launch
 * extras "time1" and "time2". Each is 0 when its extra is absent.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.FragmentTabAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.fragments.DailyStatisticalFragment;
import com.tordetor.tordetor.mvp.home.fragments.HistoryStatisticsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 考勤统计
 */
public class AttendanceStatisticsActivity extends BaseActivity {

    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.vp)
    ViewPager vp;
    private FragmentTabAdapter pagerAdapter;
    /**
     * Listed in the same order as the fragments added in initData: daily first, history second.
     */
    private List<String> tabTitles = Arrays.asList("日统计", "历史考勤统计");
    private List<Fragment> fragments = new ArrayList<>();
    private long startTime;
    private long endTime;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar1.setText("考勤统计");
        startTime = getIntent().getLongExtra("time1", 0);
        endTime = getIntent().getLongExtra("time2", 0);
        fragments.add(DailyStatisticalFragment.newInstance());
        fragments.add(HistoryStatisticsFragment.newInstance(startTime, endTime));
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, tabTitles);
        vp.setAdapter(pagerAdapter);
        // Called after the pager has its adapter, so the tabs can be built from the pager's pages.
        tablayout.setupWithViewPager(vp);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_attendance_statistics;
    }


    @OnClick(R.id.iv_back_titlebar1)
    public void onClick() {
        finish();
    }

}
