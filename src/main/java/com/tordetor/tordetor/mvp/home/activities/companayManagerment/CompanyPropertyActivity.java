/*
 * Lets the user pick one company type from the company_type string array and returns it to the
 * caller. The RESULT_EXTRA value in the incoming intent seeds the preselected entry. Row taps
 * change the selection through PropertyAdapter. The title-bar Done button writes the choice back
 * into that same intent under RESULT_EXTRA, with result code COMPANY_PROPERTY. The back arrow
 * finishes without setting any result.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.mvp.adapter.PropertyAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.entity.Property;
import com.tordetor.tordetor.utils.ToastUtils;

/**
 * 选择企业性质
 */

public class CompanyPropertyActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Key used in both directions: initData reads the current value from it, and Done writes the
     * chosen one under it.
     */
    public static String RESULT_EXTRA = "result";
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.lv_property)
    ListView lvProperty;

    private Intent resultIntent;
    private PropertyAdapter propertyAdapter;
    private String selectedProperty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_property;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The launching intent is kept and later reused as the result intent, so any other extras
        // the caller put in it are returned as well.
        resultIntent = getIntent();
        // If the caller passed a value, Done works even when no row is tapped.
        selectedProperty = resultIntent.getStringExtra(RESULT_EXTRA);
        tvCenterTitlebar2.setText("选择公司性质");
        tvRightTitlebar2.setText("完成");
        String[] properties = getResources().getStringArray(R.array.company_type);
        propertyAdapter = new PropertyAdapter(properties, selectedProperty);
        lvProperty.setAdapter(propertyAdapter);
        lvProperty.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Property property = (Property) propertyAdapter.getItem(position);
        PropertyAdapter.ViewHolder holder = (PropertyAdapter.ViewHolder) view.getTag();
        // Tapping a row that is already checked clears the icon on that row's ViewHolder directly
        // and empties selectedProperty. Tapping any other row hands its position to the adapter's
        // select and records that row's getTypes value.
        if (property.isChecked()) {
            property.setChecked(false);
            holder.checkIcon.setImageResource(R.drawable.ic_checked_unpress);
            selectedProperty = "";
        } else {
            propertyAdapter.select(position);
            selectedProperty = property.getTypes();
        }
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.tv_right_titlebar2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.tv_right_titlebar2:
                // A null or empty selection shows a toast and keeps the screen open. For example,
                // this happens when the caller passed no extra and nothing was tapped, or when the
                // only checked row was tapped off.
                if (TextUtils.isEmpty(selectedProperty)) {
                    ToastUtils.showToast(this, "请选择公司性质");
                    return;
                }
                resultIntent.putExtra(RESULT_EXTRA,selectedProperty);
                setResult(ResultCodes.COMPANY_PROPERTY,resultIntent);
                finish();
                break;
        }
    }
}
