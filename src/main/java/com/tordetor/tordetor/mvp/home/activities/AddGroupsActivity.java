/*
 * Creates a new group or renames an existing one, depending on whether a groupId extra was passed
 * in. In create mode, addGroup returns the new group id. The screen then marks itself as created
 * and opens EditGroupPicActivity with request 501 to add a picture. After that, back, the
 * title-bar back icon and an OK result from the picture screen all go through returnResult. In
 * rename mode, updateGroupName is called only when the name differs from the original, and the new
 * name is returned under "name". Both paths reuse the launch intent as the result data.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.Data_AddGroup;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.ClearEditText;

/**
 * 添加小组页面
 */
public class AddGroupsActivity extends BaseActivity {
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.et_inputname)
    ClearEditText etInputname;

    //如果是创建小组，则存储团队id和新小组返回的id，否则存原来的团队id、小组id和原来的小组名称
    private String teamId, groupId, originalName;
    //-1未创建，0已创建
    private int createState = -1;
    /**
     * This is the launching intent, later passed to setResult, so the caller gets back its
     * original extras plus whatever is added here.
     */
    private Intent intent;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("小组名称");
        intent = getIntent();
        teamId = intent.getStringExtra("teamId");
        groupId = intent.getStringExtra("groupId");
        originalName = intent.getStringExtra("name");
        etInputname.setText(originalName);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_groups;
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.tv_right_titlebar2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_titlebar2:
                // Once the group exists, leaving by the back icon still reports it to the caller,
                // even if the picture step was skipped.
                if (createState == 0) {
                    returnResult();
                } else {
                    this.finish();
                }
                break;
            case R.id.tv_right_titlebar2:
                submitGroupName();
                break;
        }
    }

    private void submitGroupName() {
        String name = etInputname.getText().toString();
        // The text is used untrimmed, so only a zero-length name is rejected here.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(MyApplication.getInstance(), "请填写小组名");
        } else {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this, "保存中...");
            }
            loadingDialog.show();
            // An empty groupId means create mode; any other value means renaming that group.
            if (TextUtils.isEmpty(groupId)) {
                subscription.add(ApiManager.getInstance().addGroup(teamId, name, new ApiSubscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        onGroupAdded((Data_AddGroup) o);
                    }

                    public void onGroupAdded(Data_AddGroup data) {
                        loadingDialog.dismiss();
                        // The new id is kept so returnResult can report it, and createState 0
                        // switches both back paths to returning a result.
                        groupId = data.getGroup_id();
                        createState = 0;
                        //创建小组成功后提示上传小组头像
                        Intent signIntent = new Intent(AddGroupsActivity.this, EditGroupPicActivity.class);
                        signIntent.putExtra("groupId", data.getGroup_id());
                        // Request code 501 is the one matched in onActivityResult.
                        startActivityForResult(signIntent, 501);
                    }
                }));
            } else {
                // An unchanged name closes the screen without calling setResult and without any
                // request.
                if (name.equals(originalName)) {
                    loadingDialog.dismiss();
                    finish();
                } else {
                    subscription.add(ApiManager.getInstance().updateGroupName(groupId, name, new ApiSubscriber() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            loadingDialog.dismiss();
                            ErrorHandler.handleError(e);
                        }

                        @Override
                        public void onNext(Object o) {
                            loadingDialog.dismiss();
                            // The new name overwrites the "name" extra the caller passed in, so
                            // the returned intent carries the updated value.
                            intent.putExtra("name", name);
                            setResult(ResultCodes.RESULT_OK, intent);
                            finish();
                        }
                    }));
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK from the picture screen closes this one; on any other result the user stays,
        // and createState 0 still makes a later back return the result.
        if (resultCode == ResultCodes.RESULT_OK) {
            switch (requestCode) {
                case 501:
                    returnResult();
                    break;
            }
        }
    }

    public void returnResult() {
        // The create path reports under "title" and "group_id", unlike the rename path, which uses
        // "name".
        intent.putExtra("title", etInputname.getText().toString());
        intent.putExtra("group_id", groupId);
        setResult(ResultCodes.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (createState == 0) {
            returnResult();
        } else {
            super.onBackPressed();
        }
    }
}
