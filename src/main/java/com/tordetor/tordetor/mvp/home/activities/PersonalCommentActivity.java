/*
 * Edits one free-text self-assessment entry. The presenter is built last in initData with this
 * activity as its view and the launching intent; it fills the title and text through setTitle and
 * setContent, and reads getContent when save is tapped. A length filter and a TextWatcher keep the
 * text at most MAX_LENGTH characters and the counter under it current.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.presenter.PersonalCommentPresenter;
import com.tordetor.tordetor.mvp.home.view.PersonalCommentView;
import com.tordetor.tordetor.utils.ToastUtils;

/**
 * 自我评价：我的优势(type 0)或职业规划(type 1)的编辑页，保存交给 PersonalCommentPresenter。
 */
public class PersonalCommentActivity extends BaseActivity implements PersonalCommentView, TextWatcher {

    /**
     * Used by both the input filter and the counter text, so the enforced limit and the shown
     * maximum always agree.
     */
    private static final int MAX_LENGTH = 1000;

    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.et_describe)
    EditText et;
    @BindView(R.id.tv_count_descibe)
    TextView tvCount;

    private PersonalCommentPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_desdescribe;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_right_titlebar2)).setText("保存");
        // The filter also applies to text set from code, so setContent with more than 1000
        // characters shows only the first 1000.
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        // Attached before the presenter exists, so text the presenter sets through setContent also
        // updates the counter.
        et.addTextChangedListener(this);
        tvCount.setText("0/" + MAX_LENGTH);
        presenter = new PersonalCommentPresenter(this, this, getIntent(), subscription);
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.tv_right_titlebar2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.tv_right_titlebar2:
                presenter.save();
                break;
        }
    }

    @Override
    public void setTitle(String title) {
        tvCenterTitlebar2.setText(title);
    }

    @Override
    public void setContent(String content) {
        et.setText(content);
    }

    @Override
    public String getContent() {
        return et.getText().toString();
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "保存中...");
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showToast(String s) {
        ToastUtils.showToast(MyApplication.getContext(), s);
    }

    /**
     * Only afterTextChanged does work; these two stay empty to satisfy TextWatcher.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Counts characters after each edit: typing 12 gives "12/1000", and the filter keeps the
        // count at or below "1000/1000".
        tvCount.setText(s.length() + "/" + MAX_LENGTH);
    }
}
