/*
 * Shows two tabs of wallet history, transaction details and withdrawal records, in a ViewPager
 * linked to a TabLayout. initData creates the two fragments in the same order as the titles list
 * and passes both lists to FragmentTabAdapter, so the title at index i labels the fragment at
 * index i.
 */
package com.tordetor.tordetor.mvp.home.activities;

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
import com.tordetor.tordetor.mvp.home.fragments.TransactionDetailsFragment;
import com.tordetor.tordetor.mvp.home.fragments.WithdrawalDetailFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 交易记录的Activity
 */

public class TransactionRecordsActivity extends BaseActivity{
    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * The order matters: index 0 pairs with TransactionDetailsFragment and index 1 with
     * WithdrawalDetailFragment.
     */
    private List<String> titles= Arrays.asList("交易明细","提现记录");
    private List<Fragment> fragments=new ArrayList<>();

    private FragmentTabAdapter pagerAdapter;
    @Override
    protected void initData(Bundle savedInstanceState) {

        tvCenterTitlebar1.setText("交易记录");
        fragments.add(new TransactionDetailsFragment());
        fragments.add(new WithdrawalDetailFragment());
        pagerAdapter=new FragmentTabAdapter(getSupportFragmentManager(),fragments,titles);
        vp.setAdapter(pagerAdapter);
        // Called after setAdapter, so the tabs are built from the pager adapter's pages and
        // titles.
        tablayout.setupWithViewPager(vp);
    }

    @Override
    protected int getLayoutId() {
        // Reuses the activity_company_message_list layout, which must contain the tablayout and vp
        // ids bound above.
        return R.layout.activity_company_message_list;
    }

    @OnClick(R.id.iv_back_titlebar1)
    public void onClick() {
        finish();
    }
}
