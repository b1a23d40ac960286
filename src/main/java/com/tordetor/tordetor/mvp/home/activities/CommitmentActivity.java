/*
 * Lets the user pick up to ten text tags in a flow layout and saves the chosen ones as a single
 * "||"-joined string. The int extra "type" picks the mode: 2 loads an enterprise's tags from the
 * server, and 1 splits the string passed under EXTRA_MATTER and starts with every tag selected.
 * Both paths fill tagNames and selectedPositions before setupAdapter binds them to the layout. The
 * add button appends a typed tag, and the save button posts the selection to an endpoint chosen by
 * type, then returns the string to the caller under the same extra.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.Data_Tag;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiEndpoints;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 企业承诺，专业技能
 */
public class CommitmentActivity extends BaseActivity implements TagFlowLayout.OnSelectListener {

    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.tv_reminder)
    TextView tvMind;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    /**
     * Kept so the launching intent can be reused as the result intent in save.
     */
    private Intent intent;
    /**
     * Only 1 and 2 are handled; with the default 0 neither branch runs and no adapter is ever set.
     */
    private int type;
    private String commitment;
    private String enterpId;
    /**
     * Positions in selectedPositions and in the layout's selection index into this list.
     */
    private List<String> tagNames = new ArrayList<>();
    private com.zhy.view.flowlayout.TagAdapter<String> adapter;
    /**
     * Replaced wholesale by onSelected, so it tracks the layout's latest selection.
     */
    private Set<Integer> selectedPositions = new HashSet<>();
    /**
     * Key for both the incoming tag string and the string returned on save.
     */
    public static String EXTRA_MATTER = "matter";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commitment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        commitment = getIntent().getStringExtra(EXTRA_MATTER);
        flowlayout.setOnSelectListener(this);
        if (type == 2) {
            tvCenterTitlebar2.setText("企业承诺");
            tvMind.setText("最多选择10个标签");
            enterpId = intent.getStringExtra("enterpId");
            fetchTags();
        } else if (type == 1) {
            tvCenterTitlebar2.setText("专业技能");
            tvMind.setText("最多选择10个标签");
            initTags();
            setupAdapter();

        }
    }

    private void initTags() {
        // Tags arrive joined by "||"; all of them start out selected
        if (!TextUtils.isEmpty(commitment)) {
            // String.split drops trailing empty strings, so a saved value such as "A||B||" yields
            // ["A","B"] and selected positions {0,1}.
            String[] list = commitment.split("\\|\\|");
            for (int i = 0; i < list.length; i++) {
                tagNames.add(list[i]);
                selectedPositions.add(i);
            }
        }
        flowlayout.setMaxSelectCount(10);
    }

    private void fetchTags() {
        // The dialog is created once and reused on later fetches.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "获取中...");
        }
        loadingDialog.show();
        subscription.add(ApiManager.getInstance().getTags(enterpId, 1, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @SuppressWarnings("unchecked")
            @Override
            public void onNext(Object t) {
                onTagsLoaded((List<Data_Tag>) t);
            }

            @Override
            public void onError(Throwable e) {
                // On error no tags are loaded; the error is reported and an empty list is shown.
                loadingDialog.dismiss();
                ErrorHandler.handleError(e);
                flowlayout.setMaxSelectCount(10);
                setupAdapter();
            }
        }));
    }

    /**
     * List index i becomes tag position i, so a tag's selected flag maps straight to a position;
     * for [A(selected), B, C(selected)] this gives names [A,B,C] and positions {0,2}.
     */
    private void onTagsLoaded(List<Data_Tag> tagList) {
        loadingDialog.dismiss();
        LogUtils.log("企业承诺 " + tagList.toString());

        for (int i = 0; i < tagList.size(); i++) {
            Data_Tag item = tagList.get(i);
            tagNames.add(item.getName());
            // Positions are added to the existing set, so a reload adds to any earlier selection.
            if (item.is_select()) {
                selectedPositions.add(i);
            }
        }
        flowlayout.setMaxSelectCount(10);
        setupAdapter();

    }

    private void setupAdapter() {
        // Each call builds a new adapter over the same tagNames list, so later additions to the
        // list are read by this adapter.
        adapter = new com.zhy.view.flowlayout.TagAdapter<String>(tagNames) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tv_flowlayout, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayout.setAdapter(adapter);
        // The selection is applied after setAdapter.
        adapter.setSelectedList(selectedPositions);
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.iv_add, R.id.tv_right_titlebar2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.iv_add:
                showAddTagDialog();
                break;
            case R.id.tv_right_titlebar2:
                save();
                break;
            default:
                break;
        }
    }

    private void save() {
        // Reads the layout's own selection rather than the field.
        Set<Integer> selected = flowlayout.getSelectedList();
        if (selected.size() == 0) {
            ToastUtils.showToast(this, "请选择标签");
            return;
        }

        commitment = "";
        // Selection {0,2} over [A,B,C] gives "A||C||"; tags follow the set's iteration order, each
        // is followed by a separator, and empty tags are skipped.
        for (int position : selected) {
            String tag = tagNames.get(position);
            if (!TextUtils.isEmpty(tag)) {
                commitment += tag + "||";
            }
        }

        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this, "保存中...");
        }
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        // Type 2 sends enterp_id and commitment to the enterprise endpoint; type 1 sends only
        // masterskills to the other endpoint.
        if (type == 2) {
            params.put("enterp_id", enterpId);
            params.put("commitment", commitment);
            subscription.add(ApiManager.getInstance().postSignedRequest(ApiEndpoints.enterpEditPath, params, new ApiSubscriber() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    progressDialog.dismiss();
                    ErrorHandler.handleError(e);
                }

                @Override
                public void onNext(Object o) {
                    progressDialog.dismiss();
                    ToastUtils.showToast(CommitmentActivity.this, "保存成功");
                    // The caller receives the same "||"-joined string that was posted.
                    intent.putExtra(EXTRA_MATTER, commitment);
                    setResult(ResultCodes.RESULT_OK, intent);
                    finish();
                }
            }));
        } else if (type == 1) {
            params.put("masterskills", commitment);
            subscription.add(ApiManager.getInstance().postSignedRequest(ApiEndpoints.intenEditPath, params, new ApiSubscriber() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    progressDialog.dismiss();
                    ErrorHandler.handleError(e);
                }

                @Override
                public void onNext(Object o) {
                    progressDialog.dismiss();
                    ToastUtils.showToast(CommitmentActivity.this, "保存成功");
                    intent.putExtra(EXTRA_MATTER, commitment);
                    setResult(ResultCodes.RESULT_OK, intent);
                    finish();
                }
            }));
        }
    }

    private void showAddTagDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogStyle);
        // The title bar's parent is passed only so the inflated layout gets layout params; with
        // attach set to false the view is not added to it.
        View view = getLayoutInflater().inflate(R.layout.laoyut_addtag_dialog, (ViewGroup) tvCenterTitlebar2.getParent(), false);
        final AlertDialog dialog = builder.setView(view).show();
        // The dialog closes only through its two buttons, not by tapping outside it.
        dialog.setCanceledOnTouchOutside(false);

        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        final EditText et = (EditText) view.findViewById(R.id.et);
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming means input made only of spaces counts as empty and is rejected.
                String newName = et.getText().toString().trim();
                if (TextUtils.isEmpty(newName)) {
                    ToastUtils.showToast(CommitmentActivity.this, "请输入标签名");
                } else {
                    // The new tag goes to the end of tagNames and is not added to
                    // selectedPositions, so it starts unselected.
                    tagNames.add(newName);
                    // Reapplying the current selection gives the adapter a new selection set,
                    // which refreshes the layout.
                    adapter.setSelectedList(selectedPositions);
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onSelected(Set<Integer> selectPosSet) {
        // Stored so that setSelectedList calls made after adding a tag keep what the user chose.
        selectedPositions = selectPosSet;
    }
}
