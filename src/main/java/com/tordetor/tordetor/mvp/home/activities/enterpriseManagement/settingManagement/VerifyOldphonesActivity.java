/*
 * Runs the step that checks the current phone with an SMS code. initData decides which phone to
 * use, shows it masked and creates the presenter. The three buttons go to the presenter's
 * sendSmsCode and next, or close the screen.
 */
package com.tordetor.tordetor.mvp.home.activities.enterpriseManagement.settingManagement;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.presenter.VerifyCodePresenter;
import com.tordetor.tordetor.mvp.home.view.VerifyCodeView;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.StringValidator;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.btn.VerifyCodeButton;

/**
 * Sends an SMS code to the current phone. It hands the entered code and the phone to
 * VerifyCodePresenter through VerifyCodeView.
 */
public class VerifyOldphonesActivity extends BaseActivity implements VerifyCodeView {

    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.btn_get_verification_code)
    VerifyCodeButton btnGetVerificationCode;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private VerifyCodePresenter presenter;
    /**
     * Set once in initData: it holds the intent's phone when that phone validates, and
     * MyApplication.phone otherwise.
     */
    private String phone;


    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTitle.setText("跟换绑定手机");
        phone = getIntent().getStringExtra("phone");
        // A missing or invalid extra falls back to the app-wide phone instead of failing.
        if (phone == null || !StringValidator.isValidPhone(phone)) {
            phone = MyApplication.phone;
        }
        // The regex keeps the first three and last four digits of an eleven-digit run and stars
        // the middle four, so 12345678901 becomes 123****8901; a phone with no such run is shown
        // unchanged.
        tvState.setText("验证码将发送到" + phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        // The presenter is created only here, so both presenter cases in onClick rely on initData
        // having run first; it also receives the launching intent and the inherited subscription
        // holder.
        presenter = new VerifyCodePresenter(this, this, getIntent(), subscription);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_oldphones;
    }

    @OnClick({R.id.btn_back, R.id.btn_get_verification_code, R.id.btn_exit})
    public void onClick(View view) {
        switch (view.getId()) {
            //获取验证码
            case R.id.btn_get_verification_code:
                presenter.sendSmsCode();
                break;
            //退出
            case R.id.btn_back:
                finish();
                break;
            //下一步
            case R.id.btn_exit:
                presenter.next();
                break;
        }
    }

    @Override

    public boolean setCodeButtonState(boolean state) {
        // false starts the button's countdown and true resets it; the argument is returned
        // unchanged.
        if (!state) {
            btnGetVerificationCode.startCountDown();
        } else {
            btnGetVerificationCode.resetButton();
        }
        return state;
    }

    @Override
    public String getVerifyCode() {
        // Returns the raw text, which may be empty; nothing here trims or validates it.
        return etVerificationCode.getText().toString();
    }

    @Override
    public String getPhone() {
        // The stored preference is used only while phone is still null, for example before
        // initData has run.
        return phone != null ? phone : AppPreferences.getInstance().getPhone();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(MyApplication.getContext(), msg);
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
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }
}
