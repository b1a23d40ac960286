/*
 * Opens a titled screen that always shows its empty-state layout. start puts the title into the
 * intent's "title" extra; initData writes it to tv_title and makes ll_emptyview visible; the back
 * button finishes the activity. Most of the other overrides here only call their superclass.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.base.BaseActivity;

public class WorkplaceCircleTestActivity extends BaseActivity {
    private String title;
    @BindView(R.id.ll_emptyview)
    LinearLayout ll_emptyview;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * start is the only shown place that sets the "title" extra; an intent launched without it
     * makes getStringExtra return null.
     */
    public static void start(Activity activity, String title) {
        Intent intent = new Intent(activity, WorkplaceCircleTestActivity.class);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        tv_title.setText(title);
        ll_emptyview.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.btn_back})
    public void OnClick(View v) {
        // The switch lists only btn_back, the sole id bound in @OnClick, so any other id does
        // nothing.
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_workplace_circle_test;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void readScreenSize() {
        super.readScreenSize();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }
}
