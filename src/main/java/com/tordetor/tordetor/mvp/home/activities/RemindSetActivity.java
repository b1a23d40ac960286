/*
 * Turns JPush push delivery for the app on or off with one button. initData reads whether push is
 * stopped and sets the button to guanbi when stopped or dakai when active. Each tap calls
 * resumePush or stopPush to match, flips the local flag and redraws the button.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.base.BaseActivity;

/**
 * 提醒设置
 */

public class RemindSetActivity extends BaseActivity {
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.btn)
    Button btn;
    /**
     * Local copy of the push state; it is read once in initData and afterwards kept in step by
     * each tap instead of being read again.
     */
    private boolean pushStopped;
    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("提醒设置");
        tvRightTitlebar2.setVisibility(View.GONE);
        // The application context is used for every JPush call, both here and in the click
        // handler.
        pushStopped = JPushInterface.isPushStopped(MyApplication.getContext());
        btn.setBackgroundResource(pushStopped ?R.drawable.guanbi:R.drawable.dakai);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remind_set;
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.btn:
                if(pushStopped)
                {
                    JPushInterface.resumePush(MyApplication.getContext());
                }else
                {
                    JPushInterface.stopPush(MyApplication.getContext());
                }
                // The flag flips after the call, so the next tap does the opposite action.
                pushStopped = !pushStopped;
                btn.setBackgroundResource(pushStopped ?R.drawable.guanbi:R.drawable.dakai);
                break;
        }
    }
}
