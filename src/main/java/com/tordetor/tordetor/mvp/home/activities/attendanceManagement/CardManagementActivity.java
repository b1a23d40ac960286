/*
 * Shows the card-replenishment management menu as a four-column grid of three entries, each tagged
 * with a numeric type. initData sets the title, builds the TaskCentreAdapter with its click
 * listener, and only then fills it with the menu items. When an entry is tapped, the inner
 * listener reads that item's type and opens the matching screen: the user's own applications, the
 * approvals list or the replenishment records. The back button closes the screen.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.BtnBean;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.TaskCentreAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.workplacebillsManagement.EnterpriseFillcardListActivity;
import com.tordetor.tordetor.mvp.home.activities.workplacebillsManagement.UserApprovalListActivity;

import java.util.ArrayList;
import java.util.List;

public class CardManagementActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private TaskCentreAdapter adapter;

    @Override
    protected void initData(Bundle bundle) {
        tvTitle.setText("补卡管理");
        // Must run before loadMenuItems, which calls setNewData on the adapter; reversing the
        // order would dereference a null adapter.
        initAdapter();
        loadMenuItems();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_management;
    }

    private void initAdapter() {
        adapter = new TaskCentreAdapter(this);
        adapter.setOnItemClickListener(new ItemClickListener());
        // Four columns per row, so the three current entries fill a single row and leave one cell
        // empty.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
    }

    private void loadMenuItems() {
        List<BtnBean> data = new ArrayList<>();
        // The icon resource id travels as a string built by concatenation, and the trailing number
        // is the type that ItemClickListener switches on. Changing a type here means changing the
        // matching case there.
        data.add(new BtnBean("" + R.mipmap.m6_mycardreplenish, "我的申请", 1));
        data.add(new BtnBean("" + R.mipmap.m6_ygflsprz, "我的审批", 2));
        data.add(new BtnBean("" + R.mipmap.m6_cardPecordtopic, "补卡人员记录", 3));
        // Replaces whatever the adapter held, so calling this again shows the same three entries
        // rather than six.
        adapter.setNewData(data);
    }

    @OnClick({R.id.btn_back})
    public void onClick(View view) {
        // Only btn_back is routed here by @OnClick, so the switch has a single case.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * Routes taps by the item's type rather than its position, so reordering the list in
     * loadMenuItems does not change where each entry leads.
     */
    private class ItemClickListener implements BaseQuickAdapter.OnItemClickListener<BtnBean> {

        @Override
        public void onItemClick(BaseQuickAdapter<BtnBean, ? extends BaseViewHolder> adapter, View view, int position) {
            // A type other than 1, 2 or 3 falls through every case, and the tap does nothing.
            switch (adapter.getItem(position).getType()) {
                case 1:
                    // Type 1 goes through MyBkApplyListActivity's own start helper, while types 2
                    // and 3 build a plain Intent with no extras.
                    MyBkApplyListActivity.start(CardManagementActivity.this);
                    break;
                case 2:
                    startActivity(new Intent(CardManagementActivity.this, UserApprovalListActivity.class));
                    break;
                case 3:
                    startActivity(new Intent(CardManagementActivity.this, EnterpriseFillcardListActivity.class));
                    break;
            }
        }
    }
}
