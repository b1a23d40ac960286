/*
 * Final registration step that shows identity data and submits it: RegisterInfoPresenter2 is
 * created in initData and loadProfile is called at once, and the IdCardInfoView setters write each
 * value into its TextView. The complete button hands off to submitRegistration, and messages
 * appear as long toasts next to the loading dialog.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.presenter.RegisterInfoPresenter2;
import com.tordetor.tordetor.mvp.home.view.IdCardInfoView;
import com.tordetor.tordetor.utils.ToastUtils;

public class PersonalVerificationActivity extends BaseActivity implements IdCardInfoView {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;

    /**
     * Static handle to the latest screen; onDestroy clears it only if it still points here.
     */
    private static PersonalVerificationActivity instance = null;

    private RegisterInfoPresenter2 presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_verification;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        instance = this;
        presenter = new RegisterInfoPresenter2(this, this, getIntent(), subscription);
        // Called right after the presenter exists, so loading starts as soon as the screen is set
        // up.
        presenter.loadProfile();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }

    @Override
    protected void onDestroy() {
        // Guards against an older screen clearing the handle of a newer one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.btn_complete, R.id.btn_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_complete:
                presenter.submitRegistration();
                break;
            case R.id.btn_return:
                finish();
                break;
        }
    }

    @Override
    public void setName(String name) {
        tvName.setText(name);
    }

    @Override
    public void setSex(int sex) {
        // Only 1 shows male; any other value, such as 0 or 2, shows female.
        if (sex == 1) {
            tvSex.setText("男");
        } else {
            tvSex.setText("女");
        }
    }

    @Override
    public void setNation(String nation) {
        tvNation.setText(nation);
    }

    @Override
    public void setBirthday(int year, int month, int day) {
        // No zero padding: year 1990, month 5, day 3 gives 1990年5月3日.
        tvBirthday.setText(year + "年" + month + "月" + day + "日");
    }

    @Override
    public void setAddress(String address) {
        tvAddress.setText(address);
    }

    @Override
    public void setIdcard(String idcard) {
        tvIdcard.setText(idcard);
    }

    /*start implement IdCardInfoView*/
    @Override
    public void showToast(String message) {
        // Uses the long toast, unlike the other screens in this package.
        ToastUtils.showLongToast(MyApplication.getContext(), message);
    }

    @Override
    public void showLoading() {
        // Lazily created once; hideLoading relies on it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }
    /*end implement IdCardInfoView*/

}
