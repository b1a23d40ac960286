/*
 * Runs the deposit payment step of enterprise registration, collecting the payment method and
 * invoice choice for PayPresenter2. initData registers for EventBus events, builds the presenter
 * and attaches this activity as listener for both radio groups and the invoice switch. The pay
 * button either opens the payment prompt in debug builds or creates an order from payType and
 * invoiceType. Payment results arrive as Event6 and go back to the presenter.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.entity.Event.Event6;
import com.tordetor.tordetor.mvp.home.presenter.PayPresenter2;
import com.tordetor.tordetor.mvp.home.view.HintView;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：企业注册页面-缴纳保证金
 */
public class EnterpriseDepositActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener,
        RadioGroup.OnCheckedChangeListener, HintView {

    @BindView(R.id.rg_pay_type)
    RadioGroup rgPayType;
    @BindView(R.id.rg_invoice_type)
    RadioGroup rgInvoiceType;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tb_fp)
    ToggleButton tbFp;

    private EnterpriseDepositActivity activity = null;
    private PayPresenter2 presenter;
    /**
     * Defaults to 3, so paying without touching the payment group sends type 3; the radio listener
     * switches between 3 and 4.
     */
    private int payType = 3;//3代表支付宝支付，4代表微信
    private boolean invoiceChecked;
    /**
     * Stays 0 unless an invoice radio button is picked while the switch is on: switch on, then
     * post selected, gives 2; post selected with the switch off changes nothing.
     */
    private int invoiceType = 0;//0表示不使用发票

    @Override
    protected void initData(Bundle savedInstanceState) {
        activity = this;
        EventBus.getDefault().register(this);
        presenter = new PayPresenter2(this, this, getIntent(), subscription);
        rgPayType.setOnCheckedChangeListener(this);
        tbFp.setOnCheckedChangeListener(this);
        rgInvoiceType.setOnCheckedChangeListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_deposit;
    }

    @OnClick(R.id.btn_pay_immediately)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pay_immediately:
                // With the debug flag set, no order is created and the presenter goes straight to
                // the payment prompt.
                if (LogUtils.isDebug) {
                    presenter.openPaymentPrompt();
                } else {
                    presenter.createOrder(payType, invoiceType);
                }
                break;
        }
    }

    // *******************以下是HintView接口方法*********************************
    @Override
    public String getMoney() {
        return tvMoney.getText().toString().trim();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(MyApplication.getContext(), msg);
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
// *******************以上是HintView接口方法*********************************


    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {//支付方式与发票类型单选组
        // One listener serves both radio groups, told apart by the checked button id; payment ids
        // set payType, invoice ids set invoiceType only when invoiceChecked is true.
        if (checkedId == R.id.rbtn_zfb) {
            payType = 3;
        } else if (checkedId == R.id.rbtn_wx) {
            payType = 4;
        } else if (checkedId == R.id.rbtn_electron) {
            if (invoiceChecked == true) {
                invoiceType = 1;
            }
        } else if (checkedId == R.id.rbtn_post) {
            if (invoiceChecked == true) {
                invoiceType = 2;
            }
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {//是否需要发票的开关
        // Only records the switch state; invoiceType changes only inside the radio listener.
        invoiceChecked = isChecked;
    }

    //************************************ 以下是EventBus *****************
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event6 event6) {
        // Delivered on the main thread, so the presenter's handling of the payment event can touch
        // views.
        presenter.handlePayEvent(event6);
    }
    //***************************************以上是EventBus***************
}
