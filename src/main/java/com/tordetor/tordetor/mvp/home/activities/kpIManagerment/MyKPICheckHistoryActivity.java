/*
 * Shows a two-tab pager of MyCheckKpiFragment lists under a title passed in by start(). The types
 * extra picks the tab labels and the status code handed to each fragment, and the same types value
 * goes to both fragments. The back button just finishes.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import android.app.Activity;
import android.content.Intent;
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
import com.tordetor.tordetor.mvp.home.fragments.MyCheckKpiFragment;

import java.util.ArrayList;
import java.util.List;

public class MyKPICheckHistoryActivity extends BaseActivity {
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;

    /**
     * Any value but 1, including the default 0 when the extra is missing, selects the second pair
     * of tabs.
     */
    private int types;
    private FragmentTabAdapter adapter;

    public static void start(Activity activity, int types, String title) {
        Intent intent = new Intent(activity, MyKPICheckHistoryActivity.class);
        intent.putExtra("types", types);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        types = intent.getIntExtra("types", 0);
        String title = intent.getStringExtra("title");
        tvCenterTitlebar1.setText(title);

        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // types 1 gives fragments with status 1 and 2, any other value 3 and 4; titles and
        // fragments are added in the same order so tab i labels page i.
        if (types == 1) {
            titles.add("待考核");
            titles.add("已考核");
            fragments.add(MyCheckKpiFragment.newInstance(types, 1));
            fragments.add(MyCheckKpiFragment.newInstance(types, 2));
        } else {
            titles.add("待核准");
            titles.add("已核准");
            fragments.add(MyCheckKpiFragment.newInstance(types, 3));
            fragments.add(MyCheckKpiFragment.newInstance(types, 4));
        }
        adapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, titles);
        vp.setAdapter(adapter);
        // Tabs are built from the pager's adapter, so the adapter must be set first.
        tablayout.setupWithViewPager(vp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_kpi_check_history;
    }


    @OnClick(R.id.btn_back)
    public void onClick() {
        finish();
    }
}
