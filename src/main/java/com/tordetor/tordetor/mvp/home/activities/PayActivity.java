/*
 * Pays for an order: the user picks one of two payment options, and a tap on the pay button hands
 * the matching payType to PayPresenter. The presenter gets this activity as its DialogView along
 * with the launching intent and the shared subscription, and calls back into showOrderInfo,
 * showLoading, hideLoading and showToast. Payment results arriving as Event6 on the EventBus are
 * passed straight to the presenter.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.entity.Event.Event6;
import com.tordetor.tordetor.mvp.home.presenter.PayPresenter;
import com.tordetor.tordetor.mvp.home.view.DialogView;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.WholeListVew;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 付费联系：显示订单，选择支付宝(3)或微信(4)支付；支付成功时以 ResultCodes.SUCCESS 返回调用方(请求码911)。
 */
public class PayActivity extends BaseActivity implements DialogView, AdapterView.OnItemClickListener {

    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    @BindView(R.id.lv)
    WholeListVew lv;
    @BindView(R.id.tv_orderInfo)
    TextView tvOrderInfo;
    @BindView(R.id.btn_pay)
    Button btnPay;

    private PayPresenter presenter;
    /**
     * Must match the row checked in initData; position 0 is preselected there, which is why the
     * default is 3.
     */
    private int payType = 3;//3代表支付宝支付，4代表微信

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar1.setText("支付");
        lv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, new String[]{"支付宝", "微信"}));
        lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Checks the first row so the list shows the same choice as the default payType.
        lv.setItemChecked(0, true);
        lv.setOnItemClickListener(this);
        presenter = new PayPresenter(this, this, getIntent(), subscription);
        // Registered after the presenter is assigned, since onEvent calls into it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 maps to 3 and any other row to 4; tapping the second row (position 1) gives 4.
        payType = position == 0 ? 3 : 4;
    }

    @OnClick({R.id.btn_pay, R.id.iv_back_titlebar1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                presenter.requestPayment(payType);
                break;
            case R.id.iv_back_titlebar1:
                finish();
                break;
        }
    }

    @Override
    public void showOrderInfo(String orderNumber, String money) {
        // The order number and the amount are shown on two lines.
        tvOrderInfo.setText("订单号：" + orderNumber + "\n金额：" + money);
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showToast(MyApplication.getContext(), message);
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "支付中...");
        }
        loadingDialog.show();
    }

    //微信支付结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event6 event6) {
        // ThreadMode.MAIN delivers this on the main thread whichever thread posted the event, so
        // the presenter can touch views directly.
        presenter.onPayEvent(event6);
    }
}
