/*
 * Shows the user's wallet balance and links to withdrawal and to transaction history. initData
 * loads the balance through ApiManager behind a loading dialog and keeps it both in a field and in
 * the text view. The withdrawal button sends the stored balance to ApplyCashWithActivity with
 * request code 500. When that screen reports ResultCodes.SUCCESS, onActivityResult replaces both
 * the field and the text with the balance it returns.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.Data_Wallet;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;

public class WalletActivity extends BaseActivity {
    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    /**
     * Stays 0 until a load succeeds, so a withdrawal tap before then is refused by the zero check.
     */
    private float balance;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar1.setText("我的钱包");
        loadBalance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @OnClick({R.id.iv_back_titlebar1, R.id.tv_cash, R.id.tv_transactionRecords})
    public void onClick(View view) {
        switch (view.getId()) {
            //点击提现
            case R.id.tv_cash:
                // Exact float comparison with 0, so both an unloaded wallet and an empty wallet
                // block the withdrawal screen.
                if (balance == 0) {
                    ToastUtils.showToast(MyApplication.getContext(), "抱歉您的余额为0元");
                    return;
                }
                Intent intent = new Intent(WalletActivity.this, ApplyCashWithActivity.class);
                // Sent as a float extra under "money"; request code 500 must match the check in
                // onActivityResult.
                intent.putExtra("money", balance);
                startActivityForResult(intent, 500);
                break;
            //点击交易明细
            case R.id.tv_transactionRecords:
                Intent intent1 = new Intent(WalletActivity.this, TransactionRecordsActivity.class);
                startActivity(intent1);
                break;
            case R.id.iv_back_titlebar1:
                finish();
                break;
        }
    }

    /**
     * 获取余额
     */
    private void loadBalance() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中");
        }
        loadingDialog.show();
        subscription.add(ApiManager.getInstance().getWallet(new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the balance keeps its previous value, which is 0 if it never loaded.
                loadingDialog.dismiss();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object value) {
                showWallet((Data_Wallet) value);
            }

            public void showWallet(Data_Wallet wallet) {
                loadingDialog.dismiss();
                balance = wallet.getMoney();
                tvBalance.setText(wallet.getMoney() + "");

            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 500 && resultCode == ResultCodes.SUCCESS) {
            // Falls back to 0 if the result carries no "balance" extra; data must be non-null
            // whenever SUCCESS is returned.
            balance = data.getFloatExtra("balance", 0);
            // balance is a float, so a balance of ten is shown as "10.0".
            tvBalance.setText(balance + "");
        }
    }
}
