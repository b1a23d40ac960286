/*
 * Withdrawal request screen: it reads the wallet balance from the starting Intent's "money" extra,
 * shows it, and limits the amount field to two decimals. On the cash button it validates the
 * account, the account name and the amount, then calls ApiManager.applyCash. On success it writes
 * the reduced balance into the same Intent under "balance" and sets RESULT_OK so the caller can
 * refresh. It then opens CashDetailsActivity with the returned withdrawal id and finishes. The
 * loadingDialog and subscription fields come from BaseActivity; the dialog is created on first use
 * and reused afterwards.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.Data_ApplyCash;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.DecimalInputLimiter;
import com.tordetor.tordetor.utils.ToastUtils;

/**
 * 申请提现
 */
public class ApplyCashWithActivity extends BaseActivity {

    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_accountName)
    EditText etAccountName;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_totalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    /**
     * Read from the "money" extra, defaulting to 0 when the extra is absent; with 0 every positive
     * amount fails the over-balance check.
     */
    private float balance; //钱包余额
    /**
     * The launching Intent is kept and reused as the result Intent, so the result carries the
     * original extras plus the new "balance".
     */
    private Intent intent; //计算好提现后的钱包余额,告诉之前界面

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cashwithdrawal;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar1.setText("申请提现");
        intent = getIntent();
        balance = intent.getFloatExtra("money", 0);
        tvTotalMoney.setText("零钱余额￥" + balance);
        // Restricts typed input in the amount field to at most two digits after the decimal point.
        DecimalInputLimiter.limitDecimalPlaces(etMoney, 2);
    }

    @OnClick({R.id.iv_back_titlebar1, R.id.btn_cash})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar1:
                finish();
                break;
            case R.id.btn_cash:
                submitWithdrawal();
                break;
        }
    }

    /**
     * Checks run in order: account, then account name, then amount. The first failure shows a
     * toast and returns without sending any request.
     */
    private void submitWithdrawal() {
        final String account = etAccount.getText().toString();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showToast(MyApplication.getContext(), "请填写支付宝账号");
        } else {
            final String accountName = etAccountName.getText().toString();
            if (TextUtils.isEmpty(accountName)) {
                ToastUtils.showToast(MyApplication.getContext(), "请填写认证账号名");
            } else {
                String moneyStr = etMoney.getText().toString();
                if (TextUtils.isEmpty(moneyStr)) {
                    ToastUtils.showToast(MyApplication.getContext(), "请填写提现金额");
                } else {
                    final float money;
                    try {
                        // Text that is not a number, such as a lone ".", gets the same toast as an
                        // empty field.
                        money = Float.valueOf(moneyStr);
                    } catch (NumberFormatException e) {
                        ToastUtils.showToast(MyApplication.getContext(), "请填写提现金额");
                        return;
                    }
                    // Example with balance 50: an amount of 60 is rejected as over the balance, 5
                    // is rejected as below 10, and 10 through 50 are sent, since the lower check
                    // is a strict less-than.
                    if (money > balance) {
                        ToastUtils.showToast(MyApplication.getContext(), "提现金额已经超出余额");
                    } else if (money < 10) {
                        ToastUtils.showToast(MyApplication.getContext(), "提现金额须大于10元");
                    } else {
                        // The dialog is built once and reused on later submits.
                        if (loadingDialog == null) {
                            loadingDialog = new LoadingDialog(this, "提交中...");
                        }
                        loadingDialog.show();
                        // The request is added to BaseActivity's subscription. The observer's
                        // callbacks are the only path back to this screen.
                        subscription.add(ApiManager.getInstance().applyCash(money, accountName, account, new rx.Observer() {
                            @Override
                            public void onError(Throwable e) {
                                // On failure the dialog is closed and the error goes to
                                // ErrorHandler. The screen stays open with its inputs, so the user
                                // can submit again.
                                loadingDialog.dismiss();
                                ErrorHandler.handleError(e);
                            }

                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onNext(Object o) {
                                // The cast relies on applyCash emitting a Data_ApplyCash.
                                handleWithdrawalResult((Data_ApplyCash) o);
                            }

                            public void handleWithdrawalResult(Data_ApplyCash data) {
                                loadingDialog.dismiss();
                                // The new balance is computed locally, not taken from the
                                // response. For example, 50 − 12.5 stores 37.5.
                                intent.putExtra("balance", balance - money);
                                setResult(ResultCodes.RESULT_OK, intent);
                                // This local Intent shadows the field. setResult must run before
                                // it, because the field is the one returned to the caller.
                                Intent intent = new Intent(ApplyCashWithActivity.this, CashDetailsActivity.class);
                                intent.putExtra("withdrawalsId", data.getWithdrawals_id());
                                startActivity(intent);
                                finish();
                            }
                        }));
                    }
                }

            }
        }
    }
}
