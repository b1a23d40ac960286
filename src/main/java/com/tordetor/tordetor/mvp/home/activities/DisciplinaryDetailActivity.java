/*
 * Shows one disciplinary record's content and time. Callers open it through start, which packs the
 * record id, read flag and title into the intent; initData reads them back, shows a loading dialog
 * and requests the record detail. A successful response fills the two text views, and a failure
 * shows the error layout; either way the dialog is dismissed.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.Data_DisciplinaryRecords;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;

public class DisciplinaryDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back_titlebar2)
    ImageView ivBackTitlebar2;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_addTime)
    TextView tvAddTime;
    @BindView(R.id.ll_errorView)
    LinearLayout llErrorView;

    /**
     * The title is shown as the header; listId and isRead are sent unchanged with the detail
     * request.
     */
    public static void start(Activity activity, String title, String listId, int isRead) {
        Intent intent = new Intent(activity, DisciplinaryDetailActivity.class);
        intent.putExtra("listId", listId);
        intent.putExtra("isRead", isRead);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String listId = intent.getStringExtra("listId");
        // A missing isRead extra defaults to 1.
        int isRead = intent.getIntExtra("isRead", 1);
        String title = intent.getStringExtra("title");
        //设置标题
        tvCenterTitlebar2.setText(title);
        tvRightTitlebar2.setVisibility(View.GONE);

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
        //获取记录详情
        subscription.add(ApiManager.getInstance().getDisciplinaryDetail(listId, isRead, new ApiSubscriber() {
            @Override
            public void onNext(Object o) {
                // The response is cast to Data_DisciplinaryRecords, so the request must deliver
                // that type.
                showRecord((Data_DisciplinaryRecords) o);
            }

            // Nothing happens on completion, so the dialog is closed only in onError or
            // showRecord.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                // Nothing in this class hides the error layout again once it is shown.
                llErrorView.setVisibility(View.VISIBLE);
                ErrorHandler.handleError(e);
            }

            public void showRecord(Data_DisciplinaryRecords record) {
                loadingDialog.dismiss();
                tvContent.setText(record.getContent());
                tvAddTime.setText(record.getAddtime());
            }
        }));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_disciplinary;
    }


    /**
     * Only the back icon is bound; the right title text is hidden in initData.
     */
    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }
}
