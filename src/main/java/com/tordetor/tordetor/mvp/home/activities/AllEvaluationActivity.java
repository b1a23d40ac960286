/*
 * Shows two tabbed evaluation lists for one queried id, colleague evaluations first and Bolo
 * evaluations second, in a ViewPager linked to a TabLayout. start passes the id, and initData
 * builds both fragments with it, then wires the pager and tabs together.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Context;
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
import com.tordetor.tordetor.mvp.home.fragments.BoloEvaluationFragment;
import com.tordetor.tordetor.mvp.home.fragments.ColleagueEvaluationFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AllEvaluationActivity extends BaseActivity {

    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Title order must match the order fragments are added in initData: index 0 is
     * ColleagueEvaluationFragment and index 1 is BoloEvaluationFragment.
     */
    private List<String> tabTitles = Arrays.asList("同事评价", "伯乐评价");
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentTabAdapter pagerAdapter;

    public static void start(Context context,String queryId,int flags){
        Intent intent = new Intent(context,AllEvaluationActivity.class);
        intent.putExtra("queryId",queryId);
        // -1 means keep the intent's default flags; any other value replaces them through
        // setFlags.
        if(flags != -1){
            intent.setFlags(flags);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar1.setText("全部评论");

        String queryId = getIntent().getStringExtra("queryId");

        fragments.add(ColleagueEvaluationFragment.newInstance(queryId));
        fragments.add(BoloEvaluationFragment.newInstance(queryId));

        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, tabTitles);
        vp.setAdapter(pagerAdapter);
        // Creates one tab per pager page, labelled from the adapter's page titles, and keeps tab
        // and page selection in step.
        tablayout.setupWithViewPager(vp);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_message_list;
    }

    @OnClick(R.id.iv_back_titlebar1)
    public void onClick() {
        finish();
    }

    /**
     * position must be 0 or 1, one of the two tabs built in initData; getTabAt returns null for
     * any other index.
     */
    public void setTabTitle(String title, int position) {
        tablayout.getTabAt(position).setText(title);
    }
}
