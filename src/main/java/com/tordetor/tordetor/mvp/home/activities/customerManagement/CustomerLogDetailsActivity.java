/*
 * Shows one client edit log. The edit time comes straight from the launching intent, while the
 * content, editor name and avatar are fetched by edit_id. initData formats the time, sets the
 * title, and starts loadEditLogDetail, whose subscriber fills the views when the response arrives.
 */
package com.tordetor.tordetor.mvp.home.activities.customerManagement;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordetor.tordetor.Data.RequestData.EditLogInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.widget.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows the details of a single client edit log.
 */

public class CustomerLogDetailsActivity extends BaseActivity {



    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tv_time;


    /**
     * Both come from the intent extras set by CustomerLogActivity. editTime is the epoch-seconds
     * string that the list screen received.
     */
    private String editId;
    private String editTime;






    @Override
    protected void initData(Bundle savedInstanceState) {
        editId = getIntent().getStringExtra("edit_id");
        editTime = getIntent().getStringExtra("edit_time");
        // Skipping the null case keeps Long.parseLong from throwing when the extra is absent;
        // tv_time then keeps its layout text.
        if(editTime!=null){
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 E HH时mm分");
            // edit time is given in seconds
            long strtodatetime = Long.parseLong(editTime);
            // Multiplying by 1000 turns seconds into the milliseconds Date expects, so
            // "1500000000" becomes 1500000000000. The pattern matches the one on the list screen.
            tv_time.setText(""+sdf.format(new Date(strtodatetime*1000) ));
        }
        tvTitle.setText("修改详情");
        loadEditLogDetail(MyApplication.token,editId);
    }

    @OnClick({R.id.btn_back })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_log_details;
    }

    /**
     * Requests the detail for edit_id with the app token. onNext casts the payload to EditLogInfo
     * and showDetail fills the views. onError only goes to ErrorHandler, so the views stay
     * unchanged.
     */
    private void loadEditLogDetail(String token, String edit_id) {
        subscription.add(ApiManager.getInstance().getEditLogInfo(
                token, edit_id,
                new ApiSubscriber() {
                    @Override
                    public void onNext(Object data) {
                        showDetail((EditLogInfo) data);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handleError(e);
                    }

                    public void showDetail(EditLogInfo data) {
                        if (data != null) {
                            // The "" + prefix turns each field into a string, so a null field
                            // shows as the text "null".
                            tv_content.setText("" + data.getContent());
                            tv_name.setText(""+data.getRealname());
                            // Falls back to the default avatar drawable when the image fails to
                            // load.
                            Glide.with(MyApplication.getAppContext()).load(data.getImg()).error(R.drawable.oneself_touxiang).into(iv_head);
                        }
                    }
                }));
    }

    /**
     * These overrides only delegate to BaseActivity.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    protected void onRelease() {
        super.onRelease();
    }
}
