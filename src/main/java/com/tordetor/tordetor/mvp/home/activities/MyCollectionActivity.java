/*
 * Shows the user's collections in two tabs, jobs and people, by handing a segment tab layout the
 * tab titles and one fragment per tab to switch inside R.id.fl_change. The "point" intent extra is
 * forwarded only to the job tab's fragment.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.fragments.CollectJobFragment;
import com.tordetor.tordetor.mvp.home.fragments.CollectPersonDetailFragment;
import com.tordetor.tordetor.utils.AppPreferences;

import java.util.ArrayList;

public class MyCollectionActivity extends BaseActivity {


    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.tl_4)
    SegmentTabLayout tl4;

    /**
     * Titles pair with the fragments list by index, so the order here must match the order in
     * which fragments are added in initData.
     */
    private String[] tabTitles = {"职位", "千里马"};

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String userId = "";
    private String userToken = "";
    private String point = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("我的收藏");
        tvRightTitlebar2.setVisibility(View.GONE);
        userId = AppPreferences.getInstance().getUserId();
        userToken = AppPreferences.getInstance().getUserToken();
        point = getIntent().getStringExtra("point");

        // point is null if the intent has no "point" extra, and it is passed on as-is.
        fragments.add(CollectJobFragment.newInstance(point));
        fragments.add(CollectPersonDetailFragment.newInstance());
        // The tab layout swaps the fragments inside the R.id.fl_change container of this activity
        // as the selected tab changes.
        tl4.setTabData(tabTitles, this, R.id.fl_change, fragments);
    }

    @OnClick({R.id.iv_back})
    public void onClick() {
        finish();
    }
}
