/*
 * Lets a user write one company rule's text and score and send it to the server, either as a new
 * rule or as an edit of an existing one. initData reads the launching intent's type, size and
 * regime_id extras and sets the title, the rule-number label and the button text. onClick then
 * checks both fields and, with a loading dialog showing, calls either the create or the update
 * method on ApiManager, chosen by whether a regime_id was supplied. A successful response closes
 * the screen and shows a toast; an error is passed to ErrorHandler and the screen stays open.
 */
package com.tordetor.tordetor.mvp.home.activities.companySystem;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;

/**
 * 新建或修改公司制度
 */
public class AddDisciplineActivity extends BaseActivity {

    @BindView(R.id.tv_discipline)
    TextView tv_discipline;

    @BindView(R.id.et_count)
    EditText et_count;

    @BindView(R.id.et_score)
    EditText et_score;

    @BindView(R.id.btn_ok)
    Button btn_ok;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    private int regimeType;//  type: 1, 添加新制度 ; 2, 修改已经存在的制度
    /**
     * Null when the launching intent carried no regime_id, which is the case
     * CompanyDisciplineActivity uses for a new rule; onClick takes a null here to mean create and
     * any value to mean update.
     */
    private String regimeId;// regime_id: 修改时提交的制度的id
    private int ruleCount;// size: 新建时为已有制度数量，修改时为该制度的序号

    @Override
    protected void initData(Bundle savedInstanceState) {
        //得到制度的类型
        Intent intent = getIntent();
        // Defaults to 1, so an intent without a type behaves as the create screen.
        regimeType = intent.getIntExtra("type", 1);
        // Defaults to 0 when the caller sends no size, so a new rule is then labelled as rule 1.
        ruleCount = intent.getIntExtra("size", 0);
        regimeId = intent.getStringExtra("regime_id");
        // For any type other than 1 or 2 the title, label and button keep whatever the layout
        // sets.
        if (regimeType == 1) {
            tvTitle.setText("新建制度");
            // A new rule takes the next number after the existing ones: with 3 rules already
            // listed, size is 3 and the label reads rule 4.
            ruleCount++;
            tv_discipline.setText("《第" + ruleCount + "条》");
        } else if (regimeType == 2) {
            tvTitle.setText("修改制度");
            // In edit mode size already holds the rule's own number, so it is shown without
            // incrementing.
            tv_discipline.setText("《第" + ruleCount + "条》");

            btn_ok.setText("完成并保存");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_discipline;
    }

    @OnClick({R.id.btn_back, R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_ok:
                // The rule text must be at least 5 characters long: "abcd" is rejected and the
                // method returns before any request is made.
                if (et_count.getText() == null || et_count.getText().length() < 5) {
                    ToastUtils.showToast(MyApplication.getContext(), "请输入不小于5字的制度内容");
                    return;
                }
                // The score must be non-empty and must not start with the character '0'. "0" and
                // "07" are rejected, while "15" is accepted and sent as the raw text.
                if (et_score.getText() != null && et_score.getText().length() >= 1 && !et_score.getText().toString().substring(0, 1).equals("0")) {
                    showLoading();
                    // The create or update branch is chosen by regimeId, not by regimeType.
                    if (regimeId != null) {
                        //  修改制度
                        subscription.add(
                                ApiManager.getInstance().updateRegime(
                                        MyApplication.userId,
                                        et_count.getText().toString(),
                                        et_score.getText().toString(),
                                        regimeId,
                                        new ApiSubscriber<Object>() {
                                            @Override
                                            public void onCompleted() {
                                                // Each callback hides the dialog, so it closes
                                                // whichever of completion, error or result arrives.
                                                hideLoading();
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                hideLoading();
                                                ErrorHandler.handleError(e);
                                            }

                                            @Override
                                            public void onNext(Object result) {
                                                hideLoading();
                                                // The screen closes before the toast appears, and
                                                // the toast is built with the application context
                                                // rather than this finishing activity.
                                                finish();
                                                ToastUtils.showToast(MyApplication.getContext(), "修改成功");
                                            }
                                        })
                        );
                    } else {
                        // No regime_id was supplied, so the rule is submitted as a new entry with
                        // the current user id, text and score.
                        subscription.add(
                                ApiManager.getInstance().submitRegimeScore(
                                        // 提交一条新的制度
                                        MyApplication.userId,
                                        et_count.getText().toString(),
                                        et_score.getText().toString(),
                                        new ApiSubscriber<Object>() {
                                            @Override
                                            public void onCompleted() {
                                                hideLoading();
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                hideLoading();
                                                ErrorHandler.handleError(e);
                                            }

                                            @Override
                                            public void onNext(Object result) {
                                                hideLoading();
                                                finish();
                                                ToastUtils.showToast(MyApplication.getContext(), "添加成功");
                                            }
                                        })
                        );
                    }
                } else {
                    ToastUtils.showToast(MyApplication.getContext(), "请输入有效的制度分值");
                    return;
                }
                break;
        }
    }


    /**
     * 显示加载动画
     */
    private void showLoading() {
        // The dialog is created on first use and reused for later requests from this activity.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(AddDisciplineActivity.this, "加载中...");
        }
        loadingDialog.show();
    }

    /**
     * 隐藏加载动画
     */
    private void hideLoading() {
        // The null check makes hiding a no-op when nothing has been shown yet.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * These lifecycle, touch, screen-size and status-bar overrides only call through to
     * BaseActivity and add no behavior.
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
    public void readScreenSize() {
        super.readScreenSize();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }
}
