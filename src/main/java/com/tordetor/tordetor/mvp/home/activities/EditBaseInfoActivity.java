/*
 * Shows a form of a user's basic profile fields and leaves the loading, picking and saving to a
 * ProfileEditPresenter. The activity implements ProfileView, so each field has a getter and a
 * setter that copy text from or to one bound widget. Clicks on the picker rows call the
 * presenter's matching show method, and the right title-bar button calls save. The presenter is
 * built in initData, and every click branch except back uses it, so initData must run before the
 * first click. Progress is shown through the loadingDialog field inherited from BaseActivity.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.presenter.ProfileEditPresenter;
import com.tordetor.tordetor.mvp.home.view.ProfileView;
import com.tordetor.tordetor.utils.ToastUtils;

/**
 * 页    面:编辑基本信息
 */
public class EditBaseInfoActivity extends BaseActivity implements ProfileView {

	/**
	 * ButterKnife injects these from the ids in activity_edit_base_info; each ProfileView getter
	 * and setter below reads or writes exactly one of them.
	 */
	@BindView(R.id.tv_center_titlebar2) TextView tvCenterTitlebar2;
	@BindView(R.id.et_name_editor) EditText etNameEditor;
	@BindView(R.id.tv_minzu_editor) TextView tvMinzuEditor;
	@BindView(R.id.tv_address_editor) TextView tvAddress;
	@BindView(R.id.tv_complatexinzuo_editor) TextView tvConstellation;
	@BindView(R.id.tv_complateNative_editor) TextView tvNative;
	@BindView(R.id.tv_choosemarry_editor) TextView tvChoosemarryEditor;
	@BindView(R.id.tv_Record_editor) TextView tvRecord;
	@BindView(R.id.tv_years_editor) TextView tv_years_editor;
	@BindView(R.id.et_phone_editor) EditText etPhoneEditor;
	@BindView(R.id.et_email_editor) EditText etEmailEditor;
	@BindView(R.id.et_height_editor) EditText etHeightEditor;

	/**
	 * Receives this activity as both context and ProfileView.
	 */
	private ProfileEditPresenter presenter;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_edit_base_info;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		tvCenterTitlebar2.setText("编辑基本信息");

		// The activity is passed twice, as context and as view, together with the launching Intent
		// and the inherited subscription container.
		presenter = new ProfileEditPresenter(this, this, getIntent(), subscription);
	}

	/**
	 * One handler serves all nine listed ids, and each id has its own case in the switch below.
	 */
	@OnClick({
			R.id.rl_qwzhiwei_editor, R.id.rl_marry_editor, R.id.iv_back_titlebar2,
			R.id.rl_iv_more_national_editor, R.id.ll_chooseMz, R.id.ll_chooseRecord, R.id.tv_years_editor,R.id.tv_right_titlebar2,
			R.id.ll_address
	})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_years_editor:
				presenter.showAgePicker();
				break;
			case R.id.rl_iv_more_national_editor:
				presenter.showHometownPicker();
				break;
			case R.id.ll_chooseRecord:
				presenter.showEducationPicker();
				break;
			case R.id.ll_chooseMz:
				presenter.showNationPicker();
				break;
			case R.id.ll_address:
				presenter.showAddressPicker();
				break;
			case R.id.rl_marry_editor:
				// The marital and constellation pickers get a container: the parent ViewGroup of
				// the title text view. The other pickers are called with no container.
				presenter.showMaritalPicker((ViewGroup)tvCenterTitlebar2.getParent());
				break;
			// The rl_qwzhiwei_editor row opens the constellation picker.
			case R.id.rl_qwzhiwei_editor:
				presenter.showConstellationPicker((ViewGroup)tvCenterTitlebar2.getParent());
				break;
			case R.id.iv_back_titlebar2:
				finish();
				break;
			case R.id.tv_right_titlebar2:
				// Saving is handed to the presenter, and this class runs no checks first.
				presenter.save();
				break;
		}
	}

	@Override
	public void showMessage(String msg) {
		ToastUtils.showToast(this, msg);
	}

	@Override
	public void showLoading() {
		// The dialog is created once with the saving label and is reused on every later call.
		if(loadingDialog == null) {
			loadingDialog = new LoadingDialog(this, "保存中...");
		}
		loadingDialog.show();
	}

	@Override
	public void hideLoading() {
		// Call only after showLoading, because within this class that is the only place
		// loadingDialog is created.
		loadingDialog.dismiss();
	}

	/**
	 * Every getter in this class returns the widget's text as it is, without trimming. Spaces the
	 * user typed reach the presenter unchanged, and an empty widget gives an empty string.
	 */
	@Override
	public String getName() {
		return etNameEditor.getText().toString();
	}

	@Override
	public void setName(String param) {
		etNameEditor.setText(param);
	}

	@Override
	public String getNative() {
		return tvNative.getText().toString();
	}

	@Override
	public void setNative(String param) {
		tvNative.setText(param);
	}

	@Override
	public String getNation() {
		return tvMinzuEditor.getText().toString();
	}

	@Override
	public void setNation(String param) {
		tvMinzuEditor.setText(param);
	}

	/**
	 * Age is kept in tv_years_editor, a TextView that is also a click target for the age picker,
	 * and is read back as its displayed text.
	 */
	@Override
	public String getAge() {
		return tv_years_editor.getText().toString();
	}

	@Override
	public void setAge(String param) {
		tv_years_editor.setText(param);
	}

	@Override
	public String getHeight() {
		return etHeightEditor.getText().toString();
	}

	@Override
	public void setHeight(String param) {
		etHeightEditor.setText(param);
	}

	@Override
	public String getAddress() {
		return tvAddress.getText().toString();
	}

	@Override
	public void setAddress(String param) {
		tvAddress.setText(param);
	}

	@Override
	public String getConstellation() {
		return tvConstellation.getText().toString();
	}

	@Override
	public void setConstellation(String param) {
		tvConstellation.setText(param);
	}

	@Override
	public String getMarital() {
		return tvChoosemarryEditor.getText().toString();
	}

	@Override
	public void setMarital(String param) {
		tvChoosemarryEditor.setText(param);
	}

	@Override
	public String getPhone() {
		return etPhoneEditor.getText().toString();
	}

	@Override
	public void setPhone(String param) {
		etPhoneEditor.setText(param);
	}

	@Override
	public String getEmail() {
		return etEmailEditor.getText().toString();
	}

	@Override
	public void setEmail(String param) {
		etEmailEditor.setText(param);
	}

	@Override
	public String getEducation() {
		return tvRecord.getText().toString();
	}

	@Override
	public void setEducation(String param) {
		tvRecord.setText(param);
	}
}
