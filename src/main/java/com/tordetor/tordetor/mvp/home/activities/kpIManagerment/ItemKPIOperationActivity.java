/*
 * Screen for adding or deducting points on one KPI item. start() packs the item's id, current
 * score, maximum score, name and description into the Intent, and initData() reads them back to
 * fill the title and labels. The radio group sets operationType. Tapping the right title text runs
 * submitScore(), which checks the entered score against the current and total scores before
 * sending it to the server, then closes the screen on success.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.DecimalInputLimiter;
import com.tordetor.tordetor.utils.ToastUtils;

/**
 * 对某个考核项加/减分的操作
 */
public class ItemKPIOperationActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.iv_back_titlebar2)
    ImageView ivBackTitlebar2;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.title_bar_home)
    RelativeLayout titleBarHome;
    @BindView(R.id.tv_nowNum)
    TextView tvNowNum;
    @BindView(R.id.tv_projectName)
    TextView tvProjectName;
    @BindView(R.id.rb_add)
    RadioButton rbAdd;
    @BindView(R.id.rb_delete)
    RadioButton rbDelete;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.etScore)
    EditText etScore;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_totalNum)
    TextView tvTotalNum;
    /**
     * Sent unchanged as the item id in submitKpiScore; nowNum and totalNum are used only for
     * display and for the bound checks in submitScore.
     */
    private String kpiId;
    private float nowNum;
    private float totalNum;
    /**
     * onCheckedChanged sets the codes 2 (add) and 1 (deduct), and they are passed as-is to
     * submitKpiScore.
     */
    private int operationType = 2;//操作的类型（加分/减分），默认为加分
    private String itemName;

    /**
     * The extra keys here must match the keys initData reads; the scores go in as floats so
     * getFloatExtra can read them back.
     */
    public static void start(Activity context, String name, String content, String kpi, float nowNum, float totalNum) {

        Intent intent = new Intent(context, ItemKPIOperationActivity.class);
        intent.putExtra("kpiId", kpi);
        intent.putExtra("nowNum", nowNum);
        intent.putExtra("totalNum", totalNum);
        intent.putExtra("name", name);
        intent.putExtra("content", content);
        context.startActivity(intent);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvRightTitlebar2.setVisibility(View.VISIBLE);
        rg.setOnCheckedChangeListener(this);
        Intent intent = getIntent();
        kpiId = intent.getStringExtra("kpiId");
        // A missing extra falls back to 0, so an absent totalNum makes submitScore reject any
        // positive addition.
        nowNum = intent.getFloatExtra("nowNum", 0);
        totalNum = intent.getFloatExtra("totalNum", 0);
        itemName = intent.getStringExtra("name");
        // With no name extra, the title falls back to a generic label.
        if (itemName == null) {
            tvCenterTitlebar2.setText("操作");
        } else {
            tvCenterTitlebar2.setText(itemName);
        }
        String projectName = intent.getStringExtra("content");
        tvProjectName.setText(projectName);
        // Concatenating a float renders it with a decimal part, so 5 shows as "5.0".
        tvTotalNum.setText("" + totalNum);
        tvNowNum.setText("" + nowNum);
        DecimalInputLimiter.limitDecimalPlaces(etScore, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_item_kpi_operation;
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.tv_right_titlebar2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.tv_right_titlebar2:
                submitScore();
                break;
        }
    }

    /**
     * 用户选择加分或者减分后执行下面的操作
     *
     * @param group  加/减分的radio
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int id) {
        // Only these two ids change operationType; any other id keeps the previous value.
        switch (id) {
            case R.id.rb_add:
                operationType = 2;
                break;
            case R.id.rb_delete:
                operationType = 1;
                break;
        }
    }

    /**
     * 提交分值
     */
    private void submitScore() {
        final String scoreStr = etScore.getText().toString();
        if (TextUtils.isEmpty(scoreStr)) {
            ToastUtils.showToast(this, "请输入分值");
            return;
        }

        final float changeScore;
        try {
            // Text that is not a number, such as a lone ".", is rejected with the same prompt as
            // empty input.
            changeScore = Float.valueOf(scoreStr);
        } catch (NumberFormatException e) {
            ToastUtils.showToast(this, "请输入分值");
            return;
        }
        // For a deduction with nowNum 5, entering 6 is rejected. For an addition with nowNum 8 and
        // totalNum 10, entering 3 gives 11 and is rejected, while entering 2 gives exactly 10 and
        // passes.
        if (operationType == 1) {
            if (changeScore > nowNum) {
                ToastUtils.showToast(this, "减分不能超过现有分值");
                return;
            }
        } else {
            if (changeScore + nowNum > totalNum) {
                ToastUtils.showToast(this, "加分不能超过总分值");
                return;
            }
        }
        final String content = etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(this, "请输入考核原因");
            return;
        }
        // Created on first submit and reused on later attempts.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(ItemKPIOperationActivity.this, "提交中...");
        }
        loadingDialog.show();
        // On success the dialog is dismissed, a toast is shown and the screen finishes. On error
        // only the dialog is dismissed, so the entered values stay and the user can submit again.
        subscription.add(ApiManager.getInstance().submitKpiScore(kpiId, operationType, changeScore, content, new ApiSubscriber() {
            @Override
            public void onNext(Object o) {
                loadingDialog.dismiss();
                ToastUtils.showToast(ItemKPIOperationActivity.this, "操作成功");
                finish();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                ErrorHandler.handleError(e);
            }
        }));

    }



}
