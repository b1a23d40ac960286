/*
 * Shows the outside-work menu as a four-column grid of buttons. Whether one of those buttons
 * appears depends on the server. initData sets the title, builds the adapter and grid, then asks
 * the server whether the current token has jurisdiction. The answer goes to loadButtons, which
 * fills the adapter; a failed request counts as no jurisdiction. Tapping a button dispatches on
 * the button's type number and opens one of five activities, each with request code 200.
 * setupRecyclerView must run before loadJurisdiction, because loadButtons writes into the adapter
 * it creates.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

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

public class OutsideCentreActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    private TaskCentreAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTitle.setText("外出登记");
        // The adapter has to exist before the jurisdiction request is sent, since both the success
        // and the error callbacks call adapter.setNewData.
        setupRecyclerView();
        loadJurisdiction();
    }

    private void setupRecyclerView() {
        adapter = new TaskCentreAdapter(this);
        adapter.setOnItemClickListener(new ItemClickListener());
        // With four columns, the four buttons shown without jurisdiction fill one row. With
        // jurisdiction there are five, which gives a full first row and a single button on the
        // second.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_outside_centre;
    }

    @OnClick({R.id.btn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }


    /**
     * Builds the whole list again on each call and hands it to setNewData. The grid therefore
     * shows exactly this list, not the list added to whatever was there before.
     */
    private void loadButtons(boolean hasJurisdiction) {
        List<BtnBean> data = new ArrayList<>();
        data.add(new BtnBean("2130838043",
                "外出申请", 1));
        data.add(new BtnBean("2130838040",
                "外出记录", 2));
        data.add(new BtnBean("2130838042",
                "外出审批", 3));
        // Type 4 is added only with jurisdiction, so without it the list holds types 1, 2, 3 and 5
        // in that order.
        if (hasJurisdiction) {
            data.add(new BtnBean("2130838041",
                    "外出人员", 4));//仅有权限时显示外出人员
        }
        data.add(new BtnBean("2130838013",
                "抄送给我", 5));
        adapter.setNewData(data);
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
    public void readScreenSize() {
        super.readScreenSize();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }

    /**
     * Opens the activity that matches the tapped button. A type outside 1 to 5 falls through the
     * switch and does nothing.
     */
    private class ItemClickListener implements BaseQuickAdapter.OnItemClickListener<BtnBean> {

        @Override
        public void onItemClick(BaseQuickAdapter<BtnBean, ? extends BaseViewHolder> adapter,
                                View view, int position) {
            BtnBean item = adapter.getItem(position);
            // Switching on the item's type instead of its position keeps the mapping right when
            // type 4 is missing. For example, without jurisdiction position 3 holds type 5 and
            // still opens the copy list.
            switch (item.getType()) {
                case 1:
                    startActivityForResult(new Intent(OutsideCentreActivity.this,
                            OutsideReleaseActivity.class), 200);
                    break;
                case 2:
                    startActivityForResult(new Intent(OutsideCentreActivity.this,
                            MyOutsideListActivity.class), 200);

                    break;
                case 3:
                    startActivityForResult(new Intent(OutsideCentreActivity.this,
                            OutsideCheckListActivity.class), 200);
                    break;
                case 4:
                    startActivityForResult(new Intent(OutsideCentreActivity.this,
                            OutsideStaffActivity.class), 200);
                    break;
                case 5:
                    startActivityForResult(new Intent(OutsideCentreActivity.this,
                            OutsideCopylistActivity.class), 200);
                    break;
            }

        }
    }


    /**
     * 获取权限
     */
    private void loadJurisdiction() {
        // The request is added to the inherited subscription, and MyApplication.token identifies
        // the user.
        subscription.add(ApiManager.getInstance().getTaskJurisdiction(MyApplication.token, new ApiSubscriber() {
            @Override
            public void onNext(Object o) {
                // The untyped onNext value is cast to TaskJurisdictionInfo; its is_jurisdiction
                // flag decides whether type 4 is shown.
                showJurisdiction((TaskJurisdictionInfo) o);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable t) {
                // On failure the buttons are still shown, only without the jurisdiction-only one,
                // so the screen is never left empty.
                loadButtons(false);
            }

            public void showJurisdiction(TaskJurisdictionInfo bean) {
                loadButtons(bean.isIs_jurisdiction());
            }
        }));
    }
}
