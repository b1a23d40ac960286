/*
 * Screen where the user writes a text evaluation, picks one of four ratings and submits it. A
 * caller opens it through start with startActivityForResult, passing a query id, an evaluation
 * type and a relation id as extras. initData reads those extras back and wires up the character
 * counter and the rating radio group. Pressing the title bar's right button checks the type and
 * the text, then sends them with the rating to ApiManager.submitEvaluation. On success it returns
 * ResultCodes.SUCCESS to the caller and closes.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;

/**
 * 离职评价 与 评价人  发布评价
 */
public class EvaluationAfterLeavingOfficeActivity extends BaseActivity implements TextWatcher, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.editText)
    EditText editText;
    private String queryId;
    /**
     * Rating code sent to the server, 1 to 4 as set in onCheckedChanged; it starts at 1, the value
     * mapped to rb_youxiu, so a submit without touching the group sends 1.
     */
    private int rating = 1;
    private int relationId;
    /**
     * Read from the "position" extra with default -1; start does not put this extra, so a launch
     * through start leaves it at -1.
     */
    private int position;
    /**
     * Launching intent, kept so it can be handed back unchanged as the result data on success.
     */
    private Intent intent;
    /**
     * Defaults to -1 when the "type" extra is absent; submit rejects only a value of 0.
     */
    private int evaluationType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation_after_leave;
    }

    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("评价");
        tvRightTitlebar2.setText("提交");
        intent = getIntent();
        queryId = intent.getStringExtra("queryId");
        relationId = intent.getIntExtra("relation_id", 0);
        position = intent.getIntExtra("position", -1);
        evaluationType = intent.getIntExtra("type", -1);
        // Registered so afterTextChanged keeps the character counter in step with the text.
        editText.addTextChangedListener(this);
        ((RadioGroup) findViewById(R.id.rg)).setOnCheckedChangeListener(this);
    }

    /**
     * 一般评价或者与评价需要用到startActivityForResult
     */
    public static void start(Activity activity, String queryId, int type, int relationId, int requestCode) {
        // The extra keys must match the ones initData reads: queryId, type and relation_id.
        Intent intent = new Intent(activity, EvaluationAfterLeavingOfficeActivity.class);
        intent.putExtra("queryId", queryId);
        intent.putExtra("type", type);
        intent.putExtra("relation_id", relationId);
        activity.startActivityForResult(intent, requestCode);
    }


    @OnClick({R.id.iv_back_titlebar2, R.id.tv_right_titlebar2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.tv_right_titlebar2:
                submit();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // IDs other than these four leave rating unchanged.
        switch (checkedId) {
            case R.id.rb_youxiu:
                rating = 1;
                break;
            case R.id.rb_liang:
                rating = 2;
                break;
            case R.id.rb_yiban:
                rating = 3;
                break;
            case R.id.rb_cha:
                rating = 4;
                break;
        }
    }
      private void submit() {
        // These checks run before the dialog is shown, so a rejected submit sends nothing and
        // leaves the screen open.
        if (evaluationType == 0) {
            ToastUtils.showToast(this, "请选择评价类型");
            return;
        }
        String content = editText.getText().toString();
        // TextUtils.isEmpty only catches null or zero length, so text made of spaces passes.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(this, "请填写评价内容");
            return;
        }
        // Created once and reused on later submits.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "提交中...");
        }
        loadingDialog.show();
        // The request is added to the base class's subscription; the arguments go in the order
        // queryId, type, rating, content, relationId.
        subscription.add(ApiManager.getInstance().submitEvaluation(queryId,  evaluationType,rating,content, relationId, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                loadingDialog.dismiss();
                ToastUtils.showToast(EvaluationAfterLeavingOfficeActivity.this, "评价成功");
                // The result data is the launching intent itself, so the caller gets back its own
                // queryId, type and relation_id extras.
                setResult(ResultCodes.SUCCESS, intent);
                finish();
            }
        }));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @BindView(R.id.tv_inputNum)
    TextView tvInputNum;

    @Override
    public void afterTextChanged(Editable s) {
        // Only shows the count, e.g. 12 characters gives "12/300"; this method does not cut the
        // text at 300.
        tvInputNum.setText(s.length() + "/300");
    }
}
