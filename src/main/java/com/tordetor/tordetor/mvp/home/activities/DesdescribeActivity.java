/*
 * Lets the user edit a piece of text of limited length and returns it to the caller. initData
 * takes the title, starting text and limit from the launching intent, caps the EditText with a
 * length filter, and shows a live count that afterTextChanged keeps current. Confirming puts the
 * text into the launching intent under result; going back finishes without setting a result.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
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
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.mvp.base.BaseActivity;

public class DesdescribeActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.tv_right_titlebar2)
    TextView tvRight;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.et_describe)
    EditText et;
    @BindView(R.id.tv_count_descibe)
    TextView tvCount;

    private Intent intent;

    /**
     * Character limit from the editlength extra, 1000 when absent; used by both the input filter
     * and the counter.
     */
    private  int maxLength;
    private String result="result";
    private String content="";
    @Override
    protected void initData(Bundle savedInstanceState) {
        tvRight.setText("确认");
        intent = getIntent();
         String type = intent.getStringExtra("type");
         content = intent.getStringExtra("content");
         maxLength = intent.getIntExtra("editlength" ,1000);
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(maxLength);
        InputFilter[] filters = new InputFilter[1];
        filters[0] = lengthFilter;
        et.setFilters(filters);


        if (type != null) {
            tvCenterTitlebar2.setText(type);
        }
        // The watcher is attached before the starting text is set, so setText also runs
        // afterTextChanged.
        et.addTextChangedListener(this);
        if (content != null) {
            et.setText(content);
            // With starting content of 45 characters and a limit of 200, the counter reads 45/200.
            tvCount.setText( "" + et.getText().length()+"/"+maxLength);
        } else {
            tvCount.setText("0"+"/"+maxLength);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_desdescribe;
    }


    @OnClick({R.id.iv_back_titlebar2, R.id.tv_right_titlebar2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                    finish();


                break;
            case R.id.tv_right_titlebar2:
                result = et.getText().toString();
                intent.putExtra("result", result);
                setResult(ResultCodes.RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        int length = s.length();
        // Within the limit only the counter changes; above it the counter keeps its last value and
        // the field shows an error instead.
        if (length <= maxLength) {
            tvCount.setText(length + "/" + maxLength);
        } else {
            et.setError("您输入的字数已超过" + maxLength + "字");
        }
    }
}
