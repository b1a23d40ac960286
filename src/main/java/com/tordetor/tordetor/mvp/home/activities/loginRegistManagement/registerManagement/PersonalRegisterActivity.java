/*
 * Registration screen: taps on the code button, next and the agreement link go to
 * PersonalRegisterPresenter, which reads username, password, SMS code and the agreement box
 * through the view getters and updates the code button and the loading dialog through this
 * activity. The eye toggle switches the password field between hidden and visible input in place.
 * CountdownHandler turns message numbers into button text and colour, holding the activity only
 * weakly.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.presenter.PersonalRegisterPresenter;
import com.tordetor.tordetor.mvp.home.view.PersonalRegisterView;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.btn.VerifyCodeButton;

import java.lang.ref.WeakReference;

/**
 * Registration screen with a username, an SMS code, a password with a show/hide toggle and an
 * agreement box, all read by PersonalRegisterPresenter through PersonalRegisterView.
 */
public class PersonalRegisterActivity extends BaseActivity implements PersonalRegisterView {
    @BindView(R.id.et_username)
    EditText etUserName;
    @BindView(R.id.btn_get_verification_code)
    VerifyCodeButton btnGetVerificationCode;
    @BindView(R.id.et_verification_code)
    TextView etVerificationCode;
    @BindView(R.id.et_password)
    EditText etPassWord;
    @BindView(R.id.tb_yanjing1)
    ToggleButton tbYanJing1;
    @BindView(R.id.cb_ty)
    CheckBox cbTy;

    /**
     * Created in initData with the no-argument Handler constructor, so it runs on the looper of
     * the thread that called initData.
     */
    private CountdownHandler countdownHandler;

    private static PersonalRegisterActivity instance = null;

    private PersonalRegisterPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_register;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        instance = this;
        presenter = new PersonalRegisterPresenter(this, this, getIntent(), subscription);
        countdownHandler = new CountdownHandler(this);
        // The agreement box starts ticked, so isAgreementChecked returns true until the user
        // clears it.
        cbTy.setChecked(true);
    }

    @OnClick({R.id.btn_get_verification_code, R.id.btn_next, R.id.tb_yanjing1, R.id.btn_user_agreement, R.id.btn_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_verification_code:
                presenter.sendSmsCode();
                break;
            case R.id.btn_next:
                presenter.next();
                break;
            case R.id.tb_yanjing1:
                // The toggle's selected state, not its checked state, records whether the password
                // is visible: selected means shown, so a tap on a selected toggle hides the text
                // again.
                if (tbYanJing1.isSelected()) {
                    tbYanJing1.setSelected(false);
                    // The variation flag only takes effect together with TYPE_CLASS_TEXT, hence
                    // the OR in both branches.
                    etPassWord.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    tbYanJing1.setSelected(true);
                    etPassWord.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                // Puts the caret back at the end of the text after the input type change.
                etPassWord.setSelection(etPassWord.getText().length());
                break;
            case R.id.btn_user_agreement:
                presenter.gotoAgreement();
                break;
            case R.id.btn_return:
                finish();
                break;
        }
    }


    private class CountdownHandler extends Handler {
        /**
         * Held weakly so pending messages do not keep a finished activity alive.
         */
        private final WeakReference<PersonalRegisterActivity> activityRef;

        public CountdownHandler(PersonalRegisterActivity _activity) {
            this.activityRef = new WeakReference<>(_activity);
        }

        @Override
        public void handleMessage(Message msg) {
            PersonalRegisterActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            // The message's what field carries the seconds left.
            int timerNum = msg.what;
            if (btnGetVerificationCode != null) {
                // At zero the button shows its original label, becomes clickable again and turns
                // yellow.
                if (timerNum == 0) {
                    btnGetVerificationCode.setText("获取验证码");
                    btnGetVerificationCode.setClickable(true);
                    btnGetVerificationCode.setBackgroundResource(R.color.public_yellow_FF);
                } else {
                    try {
                        // For what = 45 the text reads 45 followed by the re-request suffix on a
                        // gray background; clickability is left as it was.
                        btnGetVerificationCode.setText(timerNum + "秒后重新获取");
                        btnGetVerificationCode.setBackgroundResource(R.color.public_gray_98);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    /*start implement PersonalRegisterView*/
    @Override
    public String getUsername() {
        return etUserName.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        // Trimmed like the other fields, so spaces at either end of the password are dropped.
        return etPassWord.getText().toString().trim();
    }

    @Override
    public String getVerificationCode() {
        return etVerificationCode.getText().toString().trim();
    }

    @Override
    public boolean updateVerifyCodeButton(boolean success) {
        // False starts the countdown and true resets the button; the argument is returned
        // unchanged.
        if (!success) {
            btnGetVerificationCode.startCountDown();
        } else {
            btnGetVerificationCode.resetButton();
        }
        return success;
    }

    @Override
    public boolean isAgreementChecked() {
        return cbTy.isChecked();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showToast(MyApplication.getContext(), message);
    }

    @Override
    public void showLoading() {
        // Created once on first use and reused.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }
    /*end implement PersonalRegisterView*/

}
