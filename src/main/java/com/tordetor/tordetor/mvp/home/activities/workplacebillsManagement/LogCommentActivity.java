/*
 * Lets the user rate a log and write a comment on it. initData reads the log id and the name shown
 * in the title from the intent. On OK, the checked radio button becomes a type code and, if text
 * was entered, submitComment sends it. On success the screen sets result code 402 and closes, and
 * on error it stays open for another try.
 */
package com.tordetor.tordetor.mvp.home.activities.workplacebillsManagement;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.JobLogActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;

public class LogCommentActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rb_difference)
    RadioButton rb_difference;
    @BindView(R.id.rb_review)
    RadioButton rb_review;
    @BindView(R.id.rb_praise)
    RadioButton rb_praise;

    @BindView(R.id.et_content)
    EditText tvContent;

    private String logId;
    /**
     * Rating code sent with the comment: 1, 2 or 3. It is set from the radio buttons only when OK
     * is pressed.
     */
    private int commentType;

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        logId = intent.getStringExtra("Log_id");
        tvTitle.setText("日志评价-"+intent.getStringExtra("name"));
        commentType = 1;
    }

    @OnClick({R.id.btn_back,R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // Mapping: rb_difference gives 3, rb_review gives 2, and anything else, including
                // rb_praise or no selection, gives 1.
                if(rb_difference.isChecked()){
                    commentType = 3;
                }else if(rb_review.isChecked()){
                    commentType = 2;
                }else{
                    commentType = 1;
                }

                // Empty text stops the submit with a toast. Text made only of spaces still passes,
                // because the text is not trimmed.
                if(tvContent.getText() != null && !tvContent.getText().toString().equals("")){
                    submitComment(logId,commentType,tvContent.getText().toString());
                }else{
                    ToastUtils.showToast(MyApplication.getContext(),"请输入评价内容");
                }
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log_comment;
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

    /**
     * Sends objectId, evalType and description together with the fixed values 1, 3 and an empty
     * string. On success it shows a toast, sets result 402 with an intent aimed at JobLogActivity
     * so the caller can tell a comment was saved, and finishes. Errors only go to ErrorHandler.
     */
    public void submitComment(String objectId, int evalType, String description) {
        subscription.add(ApiManager.getInstance()
                .submitEvaluation(objectId, 1,evalType, description,3, "", new ApiSubscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onNext(Object value) {
                        ToastUtils.showToast(MyApplication.getContext(), "评价成功");
                        Intent resultIntent = new Intent(LogCommentActivity.this,JobLogActivity.class);
                        setResult(402,resultIntent);
                        finish();
                    }
                }));
    }
}
