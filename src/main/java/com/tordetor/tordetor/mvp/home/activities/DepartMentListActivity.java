/*
 * Hosts a DepartmentListFragment under a title bar whose right button is hidden. Callers use start
 * to pass an enterprise id and a type, and initData forwards both extras to the fragment it adds
 * to fl_container.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.fragments.DepartmentListFragment;

public class DepartMentListActivity extends BaseActivity {

    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2; //标题
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;

    /**
     * type is passed to the fragment as the "type" extra; startActivity is used, so no
     * result comes back to the caller.
     */
    public static void start(Activity context, String enterpId, int type) {
        Intent starter = new Intent(context, DepartMentListActivity.class);
        // These keys must match the ones initData reads below.
        starter.putExtra("enterpId", enterpId);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("部门列表");
        tvRightTitlebar2.setVisibility(View.GONE);
        // If the type extra is missing, -1 reaches the fragment; a missing enterpId arrives as
        // null.
        DepartmentListFragment departmentListFragment = DepartmentListFragment.newInstance(getIntent().getStringExtra("enterpId"),
                getIntent().getIntExtra("type", -1));


        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, departmentListFragment).commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_depart_ment_list;
    }


    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }
}
