/*
 * Shows the names in the industy string array as tappable tags and preselects the one that exactly
 * matches the incoming "content" extra. Tapping a tag returns its name as "hangye" with result
 * code ResultCodes.SELECT_INDUSTRY and closes the screen. The reply reuses the launching intent,
 * so any extras that intent carried go back as well.
 */
package com.tordetor.tordetor.mvp.home.activities.customerManagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashMap;
import java.util.Map;

public class SelectIndustryActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout flowlayout;
    private String[] industries;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTitle.setText("公司行业");
        // Assigned before any tag click reads it in the listener below.
        intent = getIntent();
        industries = getResources().getStringArray(R.array.industy);
        // Maps each name to its tag position for the preselect lookup; a repeated name keeps its
        // last index.
        for (int i = 0; i < industries.length; i++) {
            industryIndexMap.put(industries[i], i);
        }
        TagAdapter<String> tagAdapter = new TagAdapter<String>(industries) {
            @Override
            public View getView(FlowLayout parent, int position, final String s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tv_flowlayout,
                        flowlayout, false);
                tv.setText(s);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent.putExtra("hangye", s);
                        setResult(ResultCodes.SELECT_INDUSTRY, intent);
                        finish();
                    }
                });
                return tv;
            }
        };
        flowlayout.setAdapter(tagAdapter);
        // A non-empty content preselects a tag only on an exact name match; an unknown name leaves
        // nothing selected.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("content"))) {
            String hangye = getIntent().getStringExtra("content");
            Integer index = industryIndexMap.get(hangye);
            if (index != null) {
                tagAdapter.setSelectedList(index);
            }
        }
    }

    /**
     * Declared below initData but initialized at construction, so the map exists before initData
     * fills it.
     */
    private Intent intent;
    private Map<String, Integer> industryIndexMap = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_industry;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }

    @OnClick(R.id.btn_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }
}
