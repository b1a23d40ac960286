/*
 * Shows a preset list of leaving reasons as selectable tags and sends the chosen ones back to the
 * activity that opened this screen for a result. The tags come from the string array resource, and
 * the flow layout tracks the selection. On confirm, submit joins the selected reasons into one
 * "comment" string and finishes with RESULT_SUCCESS.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EditReasonsLeavingActivity extends BaseActivity implements TagFlowLayout.OnSelectListener {
    @BindView(R.id.iv_back_titlebar2)
    ImageView ivBackTitlebar2;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    /**
     * Holds the launching intent; submit puts the result on this same object, so its other extras
     * go back to the caller too.
     */
    private Intent resultIntent;
    private TagAdapter<String> tagAdapter;
    private Set<Integer> selectedPositions = new HashSet<>();
    private List<String> reasons = new ArrayList<>();

    public static void start(Activity activity, String comment, int requestCode) {
        Intent intent = new Intent(activity, EditReasonsLeavingActivity.class);
        intent.putExtra("comment", comment);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("离职原因");
        tvRightTitlebar2.setText("确定");
        resultIntent = getIntent();
        String comment = resultIntent.getStringExtra("comment");
        // The preset reason list is loaded whether or not a comment was passed in.
        String[] reason = getResources().getStringArray(R.array.leaving_reason);
        for (String rea : reason) {
            reasons.add(rea);
        }
        tagAdapter = new TagAdapter<String>(
                reasons) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) getLayoutInflater()
                        .inflate(R.layout.tv_flowlayout, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayout.setAdapter(tagAdapter);
        // At most 10 tags can be selected at once.
        flowlayout.setMaxSelectCount(10);
        flowlayout.setOnSelectListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_reason_leave;
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.tv_right_titlebar2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.tv_right_titlebar2:
                submit();
                break;
        }
    }

    @Override
    public void onSelected(Set<Integer> selectPosSet) {
        selectedPositions = selectPosSet;
    }

    /**
     * With nothing selected a toast asks for a tag and the screen stays open. Otherwise each
     * non-empty reason is followed by "||". Picking "A" and "B" gives "A||B||", in the order the
     * selected set yields positions.
     */
    private void submit() {
        Set<Integer> positions = flowlayout.getSelectedList();
        if (positions.size() == 0) {
            ToastUtils.showToast(this, "请选择标签");
            return;
        }

        String comment = "";
        for (int position : positions) {
            String reason = reasons.get(position);
            if (!TextUtils.isEmpty(reason)){
                comment+=reason+"||";
            }
        }
        // Overwrites the "comment" extra that start put on this intent.
        resultIntent.putExtra("comment", comment);
        // RESULT_SUCCESS has the value of RESULT_OK, which ResignationApplicationActivity waits for.
        setResult(ResultCodes.RESULT_SUCCESS, resultIntent);
        finish();
    }
}
