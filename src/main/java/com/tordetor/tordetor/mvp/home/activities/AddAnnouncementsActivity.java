/*
 * Writes an announcement with a title and content and publishes it. A popup picker switches
 * between plan 1 and plan 2; plan 2 is a vote and shows an input row and a list of options.
 * Options are added from the name field and removed through the adapter's delete listener.
 * Publishing checks the title and content, joins the options only for plan 2, sends everything
 * with the plan type, and returns RESULT_UPDATE to the caller.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.EventAnnouncementAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.KeyboardUtil;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.AreaPickerPopup;
import com.tordetor.tordetor.widget.WholeListVew;

import java.util.List;

/**
 * 发布公告
 */
public class AddAnnouncementsActivity extends BaseActivity implements EventAnnouncementAdapter.OnItemDeleteListener {
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_jumpOther)
    TextView tvJump;
    @BindView(R.id.wlv)
    WholeListVew wlv;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.et_name)
    EditText etName;
    /**
     * The launching intent is returned unchanged as the result after a successful publish.
     */
    private Intent intent;
    /**
     * Plan type sent with the notice: 1 for the default plan, 2 for the vote. applyPlan is not
     * called at start, so the layout's own visibility applies until a plan is picked.
     */
    private int planType = 1;
    private EventAnnouncementAdapter adapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("新建");
        tvRightTitlebar2.setText("发布");
        intent = getIntent();
        // The adapter holds the vote options that submit joins.
        adapter = new EventAnnouncementAdapter(this);
        wlv.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_announcements;
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.tv_right_titlebar2, R.id.tv_jumpOther, R.id.tv_add})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.tv_right_titlebar2:
                submit();
                break;
            case R.id.tv_jumpOther:
                showPlanPicker();
                break;
            case R.id.tv_add:
                // Blank or whitespace-only names are ignored. A name such as " A " is trimmed and
                // added as "A", and the field is cleared for the next entry.
                String name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(name))
                    return;
                etName.setText("");
                adapter.addItem(name);
                break;
        }
    }

    /**
     * These labels appear in the popup, and onConfirm compares the chosen text against these exact
     * strings, so a change here must also be made in its switch.
     */
    final String[] planOptions = {"方案一", "方案二(投票)"};

    private void showPlanPicker() {
        // The keyboard is hidden before the popup is laid over the window's decor view.
        KeyboardUtil.hideKeyboard(this);
        // The popup is a single-level picker: the empty second array and setTwoLevel(false) leave
        // only the plan list.
        AreaPickerPopup areaPickerPopup = new AreaPickerPopup.Builder(AddAnnouncementsActivity.this, planOptions, new String[0])
                .setParent((ViewGroup) (getWindow().getDecorView()))
                .setTwoLevel(false)
                .setTitle("请选择方案").build();
        areaPickerPopup.show();
        areaPickerPopup.setListener(new AreaPickerPopup.OnPickListener() {
            @Override
            public void onConfirm(String... value) {
                String plan = value[0];
                // The label is mapped first to an index and then to a plan type: the first label
                // gives 1 and the second gives 2. An unknown label gives -1 and changes nothing,
                // while an empty one resets to plan 1.
                if (!TextUtils.isEmpty(plan)) {
                    int index;
                    switch (plan) {
                        case "方案一":
                            index = 0;
                            break;
                        case "方案二(投票)":
                            index = 1;
                            break;
                        default:
                            index = -1;
                            break;
                    }
                    switch (index) {
                        case 0:
                            planType = 1;
                            applyPlan(planType);
                            break;
                        case 1:
                            planType = 2;
                            applyPlan(planType);
                            break;
                    }
                } else {
                    planType = 1;
                    applyPlan(planType);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 方案切换，普通模式和投票模式二选一
     */
    private void applyPlan(int plan) {
        // Plan 1 hides the option input and list, and plan 2 shows them; any other value leaves
        // the views unchanged. Hiding does not clear the adapter's items.
        switch (plan) {
            case 1:
                tvJump.setText("方案一(默认)");
                rlAdd.setVisibility(View.GONE);
                wlv.setVisibility(View.GONE);
                break;
            case 2:
                tvJump.setText("方案二(投票)");
                rlAdd.setVisibility(View.VISIBLE);
                wlv.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void submit() {
        String title = etTitle.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showToast(this, "请填写标题");
            return;
        }
        String content = etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(this, "请填写内容");
            return;
        }
        String plans = "";
        // Options are sent only for the vote plan, joined with a trailing comma, so "A" and "B"
        // become "A,B,". After switching back to plan 1 the list is kept, but an empty string is
        // sent.
        if (planType == 2) {
            List<String> items = adapter.getItems();
            for (String item : items)
                plans += item + ",";
        }
        // loadingDialog is an inherited field, created on the first publish and reused after that.
        if(loadingDialog == null)
            loadingDialog = new LoadingDialog(this,"保存中...");
        loadingDialog.show();
        subscription.add(ApiManager.getInstance().addNotice(title, content, plans, planType, new ApiSubscriber() {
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
                ToastUtils.showToast(AddAnnouncementsActivity.this, "添加成功");
                // On success the launching intent is returned as it came, with RESULT_UPDATE.
                setResult(ResultCodes.RESULT_UPDATE, intent);
                finish();
            }
        }));
    }

    @Override
    public void onItemDelete(int pos) {
        // A deletion goes straight to the adapter at the reported position, with no confirmation.
        adapter.removeItem(pos);
    }
}
