/*
 * Lets the user pick industries from the R.array.industy strings shown as tags, and preselects any
 * names passed in the "content" extra. On confirm it returns the picks joined by "、" under
 * "hangye", with result code ResultCodes.COMPANY_INDUSTRY. tagIndexMap turns names into tag
 * positions for preselection, and the industries array turns selected positions back into names.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CompanyIndustryActivity extends BaseActivity {
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.iv_back_titlebar2)
    ImageView ivBackTitlebar2;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout flowlayout;
    private String[] industries;
    /**
     * Maps each name to its position in industries. If a name appears twice in the array, the
     * later position wins, since put overwrites the earlier one.
     */
    private Map<String, Integer> tagIndexMap = new HashMap<>();
    /**
     * The launching intent itself is reused as the result, so its incoming extras, including
     * "content", go back alongside "hangye".
     */
    private Intent resultIntent;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("公司行业");
        tvRightTitlebar2.setText("完成");
        resultIntent = getIntent();
        industries = getResources().getStringArray(R.array.industy);
        for (int i = 0; i < industries.length; i++) {
            tagIndexMap.put(industries[i], i);
        }

        TagAdapter<String> adapter = new TagAdapter<String>(industries) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tv_flowlayout,
                                                                     flowlayout,
                                                                     false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayout.setAdapter(adapter);
        // Example: content "A、X" where only A is in the array selects A's position alone. Names
        // missing from the map are dropped rather than failing.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("content"))) {
            String originHangye = getIntent().getStringExtra("content");
            String[] hangyes = originHangye.split("、");
            Integer index;
            Set<Integer> preselected = new HashSet<>();
            for (String hytag : hangyes) {
                index = tagIndexMap.get(hytag);
                if (index != null) {
                    preselected.add(index);
                }
            }
            adapter.setSelectedList(preselected);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_industry;
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.tv_right_titlebar2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.tv_right_titlebar2:
                Set<Integer> selectedItems = flowlayout.getSelectedList();
                // With nothing selected, a toast is shown and the screen stays open, so an empty
                // result is never returned.
                if (selectedItems.size() == 0) {
                    ToastUtils.showToast(MyApplication.getInstance(), "请选择所属行业");
                    break;
                }
                // Each pass prepends "、", and substring(1) cuts the leading one. For example,
                // names A then C build "、A、C" and yield "A、C". The extra and result are rewritten
                // on every pass, so the last pass leaves the full joined string.
                String content = "";
                for (Integer position : selectedItems) {
                    content += ("、" + industries[position]);
                    resultIntent.putExtra("hangye", content.substring(1));
                    setResult(ResultCodes.COMPANY_INDUSTRY, resultIntent);
                }
                finish();
                break;
        }
    }
}
