/*
 * Shows one enterprise's colleagues in two tabs, with the titles "在职人员" and "离职人员". Each tab is a
 * DepartmentListFragment for the same enterprise id. start() puts the id into the "enterpId"
 * extra, and initData reads it back. initData then builds both fragments and passes them, together
 * with the titles, to a FragmentTabAdapter on the ViewPager linked to the TabLayout.
 */
package com.tordetor.tordetor.mvp.home.activities;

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
import com.tordetor.tordetor.mvp.home.fragments.DepartmentListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 企业同事列表
 */
public class BusinessColleaguesActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Titles and fragments are matched by index, so adding a tab needs an entry in both lists, in
     * the same position.
     */
    private List<String> tabTitles = Arrays.asList("在职人员", "离职人员");
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentTabAdapter pagerAdapter;
    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;

    /**
     * Entry point for opening this screen; the id it stores is the only input initData reads.
     */
    public static void start(Activity activity, String enterpId) {
        Intent intent = new Intent(activity, BusinessColleaguesActivity.class);
        intent.putExtra("enterpId", enterpId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_message_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar1.setText("企业同事");
        String enterpId = getIntent().getStringExtra("enterpId");
        // Both fragments get the same enterprise id; only their second argument differs, 0 for the
        // first tab and 4 for the second.
        fragments.add(DepartmentListFragment.newInstance(enterpId, 0));
        fragments.add(DepartmentListFragment.newInstance(enterpId, 4));
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, tabTitles);
        vp.setAdapter(pagerAdapter);
        // This call comes after setAdapter, so the tabs are filled from the adapter's titles.
        tablayout.setupWithViewPager(vp);
    }

    @OnClick(R.id.iv_back_titlebar1)
    public void onClick() {
        finish();
    }
}
