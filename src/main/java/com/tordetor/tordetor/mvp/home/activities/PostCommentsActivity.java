/*
 * Hosts a PostCommentsFragment for the position whose id arrives in the intent's "posi_id" extra.
 * It also sets up a title bar with its right-hand text hidden and a back button that closes the
 * screen.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.fragments.PostCommentsFragment;

public class PostCommentsActivity extends BaseActivity {
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("全部评价");
        tvRightTitlebar2.setVisibility(View.GONE);

        String posi_id = getIntent().getStringExtra("posi_id");

        // Places the fragment in the container view, handing it the position id from the intent.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, PostCommentsFragment.newInstance(posi_id))
                .commit();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_comments;
    }


    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }

    /**
     * Public so code outside the activity can replace the fixed title that initData sets.
     */
    public void setTitleText(String text) {
        tvCenterTitlebar2.setText(text);
    }


}
