/*
 * Shows a company announcement screen with a title, time, people, content and a list, under a
 * title bar whose edit icon is hidden. initData reads the noticeId and isRead extras and shows a
 * loading dialog. The back arrow and the back key both end in finish.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;

public class EnterpAnnouncementActivity extends BaseActivity {

    @BindView(R.id.iv_editor_titlebar1)
    ImageView ivEditorTitlebar1;
    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    @BindView(R.id.title_bar_home)
    RelativeLayout titleBarHome;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv)
    RecyclerView ry;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar1.setText("企业公告");
        ivEditorTitlebar1.setVisibility(View.GONE);
        String noticeId=getIntent().getStringExtra("noticeId");
        // isRead defaults to 1 when the caller passes no such extra.
        int isRead=getIntent().getIntExtra("isRead",1);

        // The loading dialog is created only when none exists yet and is shown with a loading
        // message.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterp_announcement;
    }

    /**
     * Single exit path shared by the back arrow and the back key.
     */
    private void closeActivity(){
        finish();
    }

    @OnClick({R.id.iv_back_titlebar1})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.iv_back_titlebar1:
                closeActivity();
                break;
                default:
                 break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeActivity();
    }
}
