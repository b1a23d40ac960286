/*
 * Shows a company's messages in three swipeable tabs, each a fragment created with the same
 * enterprise id and type from the launching intent. FragmentTabAdapter pairs the fragments and
 * titles lists by position, and TabLayout takes its tab labels from the pager. showLoading and
 * hideLoading drive one dialog, created on its first show.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.FragmentTabAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.fragments.DeliveryListFragment;
import com.tordetor.tordetor.mvp.home.fragments.InterviewListFragment;
import com.tordetor.tordetor.mvp.home.fragments.JobOfferListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CompanyMessageListActivity extends BaseActivity {

    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.vp)
    ViewPager vp;
    private FragmentTabAdapter pagerAdapter;
    /**
     * Defaults to 0 when the extra is absent and is passed unchanged to all three fragments.
     */
    private int type;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar1.setText("企业消息");
        Intent intent = getIntent();
        enterpId = intent.getStringExtra("enterpId");
        type = intent.getIntExtra("type", 0);
        // The order of these adds must match the order of titles, because the adapter pairs the
        // two lists by index.
        fragments.add(DeliveryListFragment.newInstance(enterpId, type));
        fragments.add(JobOfferListFragment.newInstance(enterpId, type));
        fragments.add(InterviewListFragment.newInstance(enterpId, type));
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, titles);
        vp.setAdapter(pagerAdapter);
        tablayout.setupWithViewPager(vp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_message_list;
    }

    /**
     * These initializers run when the activity is constructed, before initData, so the lists
     * already exist when initData fills them even though they are declared below it.
     */
    private List<String> titles = Arrays.asList("接收的投递", "发出的邀约", "发出的面试");
    private List<Fragment> fragments = new ArrayList<>();
    private String enterpId = "";


    @OnClick(R.id.iv_back_titlebar1)
    public void onClick() {
        finish();
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "请求中...");
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        loadingDialog.dismiss();
    }
}
