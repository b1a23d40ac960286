/*
 * Shows the task centre as a four-column grid of buttons and opens a task screen when one is
 * tapped. initData sets the title and calls setupRecycler. setupRecycler wires the adapter and
 * click listener, then asks the server through ApiManager, using MyApplication.token, whether the
 * user has task permission. That flag, or false on error, goes to showButtons, which fills the
 * adapter with BtnBean entries. TaskItemClickListener then opens an activity chosen by the tapped
 * entry's type.
 */
package com.tordetor.tordetor.mvp.home.activities.taskManagement;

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
 * 任务中心界面
 */

public class TaskManagementActivity extends BaseActivity{

    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Holds the button entries; each showButtons call replaces its whole contents through
     * setNewData.
     */
    private TaskCentreAdapter adapter;

    /**
     * Reused for every launch, so after a tap it holds only the intent that was started last.
     */
    private Intent intent;


    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.rwzx));
        setupRecycler();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_management;
    }

    private void  setupRecycler()
    {
       adapter=new TaskCentreAdapter(this);
        adapter.setOnItemClickListener(new TaskItemClickListener());
        recyclerView.setLayoutManager(new GridLayoutManager(this,4));
        recyclerView.setAdapter(adapter);
        // Runs only after the adapter is assigned and attached, because both callback paths end in
        // adapter.setNewData and would fail on a null adapter.
        checkJurisdiction();
    }

    // The "release task" button is only shown to users with task permission
    private void  showButtons(boolean is_justify)
    {
        // Entries are added in grid order, so each list index is the item position the click
        // listener later reads.
        List<BtnBean> myData=new ArrayList<>();

        if (is_justify)
        {
            // The third argument is the type code that TaskItemClickListener switches on; each of
            // the codes 1 to 4 maps to one activity.
            myData.add(new BtnBean("2130838034","\u53d1\u5e03\u4efb\u52a1",1));
        }
        myData.add(new BtnBean("2130838027","\u6211\u7684\u4efb\u52a1",2));
        myData.add(new BtnBean("2130838011","\u4efb\u52a1\u5ba1\u6838",3));
        myData.add(new BtnBean("2130838013","\u6284\u9001\u7ed9\u6211",4));
        adapter.setNewData(myData);
    }



    public void checkJurisdiction()
    {
        // The request is added to the inherited subscription collection; onNext and onError both
        // fill the grid, while onCompleted does nothing.
        subscription.add(ApiManager.getInstance().getTaskNotice(MyApplication.token, new ApiSubscriber<TaskJurisdictionInfo>() {
            @Override
            public void onNext(TaskJurisdictionInfo taskJurisdictionInfo) {
              applyJurisdiction(taskJurisdictionInfo);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
              // A failed request is treated as no permission, so the user still gets the three
              // entries of types 2, 3 and 4 instead of an empty grid.
              showButtons(false);
            }

            public void applyJurisdiction(TaskJurisdictionInfo taskJurisdictionInfo)
            {
                showButtons(taskJurisdictionInfo.isIs_jurisdiction());

            }
        }));
    }

  /**
   * Bound by ButterKnife to btn_back; finishing the activity closes this screen.
   */
  @OnClick({R.id.btn_back})
    public void onClick(View view)
  {
      switch (view.getId())
      {
          case R.id.btn_back:
              finish();
              break;
      }
  }

    private class TaskItemClickListener implements BaseQuickAdapter.OnItemClickListener<BtnBean>
    {

        @Override
        public void onItemClick(BaseQuickAdapter<BtnBean, ? extends BaseViewHolder> adapter, View view, int position) {

            // Positions are not types: without permission, position 0 holds type 2, so tapping the
            // first cell opens MyTasksActivity.
            BtnBean item = adapter.getItem(position);

            // A type outside 1 to 4 matches no case, and the tap is ignored.
            switch (item.getType())
            {
                case 1:
                    intent=new Intent(TaskManagementActivity.this,TaskReleaseActivity.class);
                    startActivity(intent);
                    break;
                case 2:
                    intent=new Intent(TaskManagementActivity.this,MyTasksActivity.class);
                    startActivity(intent);
                    break;
                case 3:
                    intent=new Intent(TaskManagementActivity.this,TaskCheckActivity.class);
                    startActivity(intent);
                    break;
                case 4:
                    intent=new Intent(TaskManagementActivity.this,TaskCopyListActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    }

    /**
     * This override and the ones below only delegate to the superclass and add no behaviour.
     */
    @Override
    protected void initStatusBar() {
        super.initStatusBar();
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
        return  super.onTouchEvent(event);
    }
}
