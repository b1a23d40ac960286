/*
 * Edits a company address as free text and hands it back to the caller. initData reads type, point
 * and address from the launching Intent and fills the field. The right title-bar item runs save,
 * which rejects an empty field and shows a loading dialog. Save then either posts enterp_id, point
 * and address as a signed request and returns on success (type 0), or returns at once without a
 * request (type 1). Either way the address goes back under "Eaddress" with ResultCodes.SAVED.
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

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiEndpoints;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class EditLocationActivity extends BaseActivity {
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.et)
    EditText et;

    private Intent intent;
    /**
     * These defaults are overwritten in initData by getStringExtra, which gives null when the
     * extra is absent.
     */
    private String point = "";
    private String address = "";
    private int type;
    /**
     * Not taken from the Intent here; save fills it from AppPreferences whenever it is null or
     * empty.
     */
    private String enterpId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_location;
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.tv_right_titlebar2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.tv_right_titlebar2:
                save();
                break;
        }
    }

    private void save() {
        if (TextUtils.isEmpty(et.getText().toString())) {
            ToastUtils.showToast(EditLocationActivity.this, "公司的位置不能为空");
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "保存中...");
        }
        loadingDialog.show();

        if (TextUtils.isEmpty(enterpId)) {
            enterpId = AppPreferences.getInstance().getEnterpId();
        }
        address = et.getText().toString();
        // A type other than 0 or 1 takes neither branch, so nothing is sent and no result is set.
        if (type == 0) {
            Map<String, String> map = new HashMap<>();
            map.put("enterp_id", enterpId);
            map.put("point", point);
            map.put("address", address);
            subscription.add(ApiManager.getInstance().postSignedRequest(ApiEndpoints.enterpEditPath, map, new rx.Observer() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable throwable) {
                    // An error closes the dialog but keeps the screen open, so the user can press
                    // save again.
                    loadingDialog.dismiss();
                    ErrorHandler.handleError(throwable);
                }

                @Override
                public void onNext(Object json) {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(EditLocationActivity.this, "保存成功");
                    // The result is the launching Intent itself, so its original extras travel
                    // back alongside Eaddress.
                    intent.putExtra("Eaddress", address);
                    setResult(ResultCodes.SAVED, intent);
                    finish();
                }
            }));
        } else if (type == 1) {
            // Type 1 skips the network call entirely, and the caller gets the text as typed.
            intent.putExtra("Eaddress", address);
            setResult(ResultCodes.SAVED, intent);
            finish();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("编辑位置");
        tvRightTitlebar2.setText("完成");
        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        point = intent.getStringExtra(LocationCompanyActivity.EXTRA_POINT);
        address = intent.getStringExtra(LocationCompanyActivity.EXTRA_ADDRESS);
        et.setText(address);
    }
}
