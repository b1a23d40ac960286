/*
 * Shows the customer-management menu as a four-column grid of buttons and opens a list screen for
 * whichever button is tapped. initData sets the title, builds the grid adapter, then asks the
 * server for the current user's jurisdiction flag. That reply, or its failure, is the only thing
 * that fills the grid through addButtons, and the flag decides whether two extra buttons appear.
 * The adapter must exist before the reply arrives, which the call order in initData ensures. Each
 * button carries a type from 1 to 4, and CustomerCentreItemClickListener maps that type to the
 * target activity.
 */
package com.tordetor.tordetor.mvp.home.activities.customerManagement;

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
import com.tordetor.tordetor.Data.RequestData.TaskJurisdictionInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.adapter.TaskCentreAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户管理
 */
public class CustomerCentreActivity extends BaseActivity {

    /** 标题 */
    @BindView(R.id.tv_title)            TextView     tvTitle;
    /** 导航按钮 */
    @BindView(R.id.rv_list)             RecyclerView recyclerView;
    /**
     * Created in initRecyclerView and filled only by addButtons, so it has to be set before
     * loadJurisdiction's reply or error reaches addButtons.
     */
    private   TaskCentreAdapter         btnAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void initData(Bundle state) {
        tvTitle.setText("客户管理");
        // Runs before loadJurisdiction because both the success and the error path of that request
        // write into btnAdapter.
        initRecyclerView();
        loadJurisdiction();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_centre;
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
    public void initListener() {
        super.initListener();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    private void initRecyclerView() {
        btnAdapter = new TaskCentreAdapter(this);
        btnAdapter.setOnItemClickListener(new CustomerCentreItemClickListener());
        // Four columns, so the two or four buttons that addButtons can produce sit in a single
        // row.
        recyclerView.setLayoutManager(new GridLayoutManager(this,4));
        recyclerView.setAdapter(btnAdapter);
    }

    /**
     * Only the back button is bound here, and it closes this screen.
     */
    @OnClick({R.id.btn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the whole button list each time and hands it over with setNewData, which replaces the
     * adapter's data, so a second call does not add duplicate buttons. With the flag false the
     * grid holds two buttons of types 1 and 2. With it true it holds four, of types 1 to 4. These
     * types are the keys that CustomerCentreItemClickListener switches on.
     */
    private void addButtons(boolean isIs_jurisdiction) {
        List<BtnBean> btnBeans = new ArrayList<>();
        btnBeans.add(new BtnBean("2130838030", "全部客户", 1));
        btnBeans.add(new BtnBean("2130838037", "私有客户", 2));
        if ( isIs_jurisdiction ) {
           btnBeans.add(new BtnBean("2130838024", "联系跟进", 3));
           btnBeans.add(new BtnBean("2130838015", "合作客户", 4));
        }
        btnAdapter.setNewData(btnBeans);
    }

    /**
     * Requests the jurisdiction info for MyApplication.userId and keeps the subscription in the
     * inherited subscription collection. A successful reply passes the server's flag to
     * addButtons, and any error falls back to the two base buttons, so the grid is filled either
     * way.
     */
    private void loadJurisdiction() {
        subscription.add(ApiManager.getInstance().getTaskJurisdiction(MyApplication.userId, new ApiSubscriber<TaskJurisdictionInfo>() {

            @Override
            public void onNext(TaskJurisdictionInfo taskJurisdictionInfo) {
                onResult(taskJurisdictionInfo);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                addButtons(false);
            }

            public void onResult(TaskJurisdictionInfo taskJurisdictionInfo) {
                addButtons(taskJurisdictionInfo.isIs_jurisdiction());
            }
        }));
    }

    /**
     * Picks the screen to open from the type of the tapped BtnBean rather than from its position.
     * A type outside 1 to 4 opens nothing.
     */
    private class CustomerCentreItemClickListener implements BaseQuickAdapter.OnItemClickListener<BtnBean> {

        @Override
        public void onItemClick(BaseQuickAdapter<BtnBean, ? extends BaseViewHolder> adapter, View view, int position) {
            switch (adapter.getItem(position).getType()) {
                case 1: // 全部客户
                    startActivity(new Intent(CustomerCentreActivity.this, CustomerManagementListActivity.class));
                    break;
                case 2: // 私有客户
                    startActivity(new Intent(CustomerCentreActivity.this, CustomerPrivateListActivity.class));
                    break;
                case 3: // 联系跟进
                    startActivity(new Intent(CustomerCentreActivity.this, CustomerFollowListActivity.class));
                    break;
                case 4: // 合作客户
                    startActivity(new Intent(CustomerCentreActivity.this, CustomerCooperationActivity.class));
                    break;
            }
        }
    }
}
