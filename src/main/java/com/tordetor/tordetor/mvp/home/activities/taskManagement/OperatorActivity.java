/*
 * Shows the staff attached to one task, either as executors (type 1), split over three status
 * tabs, or as cc recipients (type 2), with the tab row hidden. initData reads the intent extras
 * and calls loadStaffLists, which sends one request per status through fetchStaffList. Each
 * callback flattens every department's staff into its own tab list, writes the count into that tab
 * label, and redraws only if that tab is the current one. Tab clicks change currentTab, recolour
 * the labels and rebuild the adapter through showStaffList. When type is 1 and operationType is 2,
 * rows show an arrow and open TaskInteractiveActivity for a result.
 */
package com.tordetor.tordetor.mvp.home.activities.taskManagement;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordetor.tordetor.Data.RequestData.EnterpExecuteStaffInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.adapter.BaseListAdapter;
import com.tordetor.tordetor.mvp.adapter.CommonViewHolder;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/*
    执行人/抄送人
 */
public class OperatorActivity extends BaseActivity
{
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.tv_sign1)
    TextView tvSign1;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.tv_sign2)
    TextView tvSign2;
    @BindView(R.id.tv_type3)
    TextView tvType3;
    @BindView(R.id.tv_sign3)
    TextView tvSign3;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_employee)
    ListView lvEmployee;
    @BindView(R.id.tv_go)
    TextView tvGo;

    /**
     * 1 shows three tabs and loads three lists; 2 hides the tab row and loads only the first list.
     * It defaults to 1 when the extra is absent.
     */
    private int type;
    /**
     * Only the value 2, together with type 1, turns on row arrows and row clicks. It defaults to
     * 0.
     */
    private int operationType;
    /**
     * Defaults to 0 when absent. It is sent as a string in every request and forwarded to
     * TaskInteractiveActivity.
     */
    private int taskId;
    private String taskTypeValue;

    /**
     * Index of the tab on display. Each request callback checks it, so a late response redraws the
     * list only if its own tab is still selected.
     */
    private int currentTab = 1;

    /**
     * Created in loadStaffLists just before the request that fills it. doneStaff and undoneStaff
     * stay null when type is 2, because loadStaffLists creates them only for the other types.
     */
    private List<EnterpExecuteStaffInfo.StaffBean> toReviewStaff;
    private List<EnterpExecuteStaffInfo.StaffBean> doneStaff;
    private List<EnterpExecuteStaffInfo.StaffBean> undoneStaff;

    /**
     * Replaced by a fresh adapter on every showStaffList call.
     */
    private BaseListAdapter<EnterpExecuteStaffInfo.StaffBean> staffAdapter;


    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_operator;
    }

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 1);
        operationType = intent.getIntExtra("operationType", 0);
        taskId = intent.getIntExtra("taskId", 0);
        taskTypeValue = intent.getStringExtra("taskType");

        // A type other than 1 or 2 leaves the default title in place and loads nothing.
        if (type == 1)
        { // 执行人
            tvTitle.setText("执行人");
            loadStaffLists();
        }
        else if (type == 2)
        { // 抄送人
            tvTitle.setText("抄送");
            // With the tab row gone, only toReviewStaff can ever be shown on this screen.
            llType.setVisibility(View.GONE);
            loadStaffLists();
        }
    }

    @OnClick({R.id.btn_back, R.id.tv_go, R.id.tv_type1, R.id.tv_type2, R.id.tv_type3})
    public void onClick(View view)
    {
        // Each tab case is guarded by currentTab, so tapping the active tab does nothing.
        // Otherwise it colours its label _E1553E and the other two _8E8E93, and shows only its own
        // sign view.
        switch (view.getId())
        {
            case R.id.tv_type1: // 待考核
                if (currentTab != 1)
                {
                    currentTab = 1;
                    tvType1.setTextColor(getResources().getColor(R.color._E1553E));
                    tvType2.setTextColor(getResources().getColor(R.color._8E8E93));
                    tvSign1.setVisibility(View.VISIBLE);
                    tvSign2.setVisibility(View.GONE);
                    tvType3.setTextColor(getResources().getColor(R.color._8E8E93));
                    tvSign3.setVisibility(View.GONE);

                    // The live list is passed in. If its request is still pending, it shows empty
                    // now, and the callback redraws it later because currentTab still matches.
                    showStaffList(toReviewStaff);
                }
                break;

            case R.id.tv_type2: // 已完成
                if (currentTab != 2)
                {
                    currentTab = 2;
                    tvType1.setTextColor(getResources().getColor(R.color._8E8E93));
                    tvType2.setTextColor(getResources().getColor(R.color._E1553E));
                    tvSign1.setVisibility(View.GONE);
                    tvSign2.setVisibility(View.VISIBLE);
                    tvType3.setTextColor(getResources().getColor(R.color._8E8E93));
                    tvSign3.setVisibility(View.GONE);

                    showStaffList(doneStaff);

                }
                break;

            case R.id.tv_type3: // 未完成
                if (currentTab != 3)
                {
                    currentTab = 3;
                    tvType3.setTextColor(getResources().getColor(R.color._E1553E));
                    tvSign3.setVisibility(View.VISIBLE);
                    tvType1.setTextColor(getResources().getColor(R.color._8E8E93));
                    tvType2.setTextColor(getResources().getColor(R.color._8E8E93));
                    tvSign1.setVisibility(View.GONE);
                    tvSign2.setVisibility(View.GONE);

                    showStaffList(undoneStaff);
                }
                break;

            case R.id.btn_back:
                finish();
                break;


            default:
                break;
        }
    }

    /**
     * Requests can finish in any order. Each callback touches only its own list and label, so no
     * ordering between them is needed.
     */
    private void loadStaffLists()
    {
        // The list is created before the request so that onFailure can read its size, which is 0,
        // and the label still shows a count.
        toReviewStaff = new ArrayList<>();
        // Arguments are sent as strings, e.g. taskId 57 and type 1 give ("57", "1", "1"). For type
        // 2 the status is empty.
        fetchStaffList("" + taskId, "" + type, type == 1 ? "1" : "", new ResultCallback<List<EnterpExecuteStaffInfo>>()
        {
            @Override
            public void onSuccess(List<EnterpExecuteStaffInfo> data)
            {
                // Null or empty data leaves the list empty. Otherwise the staff of each entry is
                // appended in response order, and duplicates are kept.
                if (data != null && data.size() > 0)
                {
                    for (EnterpExecuteStaffInfo info : data)
                    {
                        List<EnterpExecuteStaffInfo.StaffBean> staff = info.getStaff();
                        for (EnterpExecuteStaffInfo.StaffBean staffBean : staff)
                        {
                            toReviewStaff.add(staffBean);
                        }
                    }
                }

                // For example, 3 collected staff give the label "待考核(3)".
                tvType1.setText("待考核(" + toReviewStaff.size() + ")");
                if (currentTab == 1)
                {
                    showStaffList(toReviewStaff);
                }
            }

            @Override
            public void onFailure(String message)
            {
                tvType1.setText("待考核(" + toReviewStaff.size() + ")");
            }
        });

        // For type 2, only the first request is made.
        if (type != 2)
        {
            doneStaff = new ArrayList<>();
            // Status "2" fills the second tab, and status "3" at the next call fills the third.
            fetchStaffList("" + taskId, "" + type, "2", new ResultCallback<List<EnterpExecuteStaffInfo>>()
            {
                @Override
                public void onSuccess(List<EnterpExecuteStaffInfo> data)
                {
                    if (data != null && data.size() > 0)
                    {
                        for (EnterpExecuteStaffInfo info : data)
                        {
                            List<EnterpExecuteStaffInfo.StaffBean> staff = info.getStaff();
                            for (EnterpExecuteStaffInfo.StaffBean staffBean : staff)
                            {
                                doneStaff.add(staffBean);
                            }
                        }
                    }

                    tvType2.setText("已完成(" + doneStaff.size() + ")");
                    if (currentTab == 2)
                    {
                        showStaffList(doneStaff);
                    }
                }

                @Override
                public void onFailure(String message)
                {
                    tvType2.setText("已完成(" + doneStaff.size() + ")");
                }
            });
            undoneStaff = new ArrayList<>();
            fetchStaffList("" + taskId, "" + type, "3", new ResultCallback<List<EnterpExecuteStaffInfo>>()
            {
                @Override
                public void onSuccess(List<EnterpExecuteStaffInfo> data)
                {
                    if (data != null && data.size() > 0)
                    {
                        for (EnterpExecuteStaffInfo info : data)
                        {
                            List<EnterpExecuteStaffInfo.StaffBean> staff = info.getStaff();
                            for (EnterpExecuteStaffInfo.StaffBean staffBean : staff)
                            {
                                undoneStaff.add(staffBean);
                            }
                        }
                    }

                    tvType3.setText("未完成(" + undoneStaff.size() + ")");
                    if (currentTab == 3)
                    {
                        showStaffList(undoneStaff);
                    }
                }

                @Override
                public void onFailure(String message)
                {
                    tvType3.setText("未完成(" + undoneStaff.size() + ")");
                }
            });
        }
    }

    /**
     * These lifecycle, touch and status-bar overrides only delegate to BaseActivity.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return super.onTouchEvent(event);
    }

    @Override
    protected void initStatusBar()
    {
        super.initStatusBar();
    }

    /**
     * Wraps ApiManager.getExecuteStaffs with MyApplication.token and adds the call to the
     * inherited subscription. Each onNext passes the result to callback.onSuccess; onError passes
     * the message to callback.onFailure and then to ErrorHandler.
     */
    private void fetchStaffList(String taskId, String type, String status, final ResultCallback<List<EnterpExecuteStaffInfo>>
            callback)
    {
        this.subscription.add(ApiManager.getInstance().getExecuteStaffs(MyApplication.token, taskId,
                type, status, new ApiSubscriber()
                {
                    @Override
                    public void onNext(Object object)
                    {
                        // Unchecked cast. A payload that is not a List would throw
                        // ClassCastException here.
                        handleSuccess((List<EnterpExecuteStaffInfo>) object);
                    }

                    @Override
                    public void onCompleted()
                    {
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // The callback runs before ErrorHandler, so the tab label is updated
                        // first.
                        callback.onFailure(e.getMessage());
                        ErrorHandler.handleError(e);
                    }

                    public void handleSuccess(List<EnterpExecuteStaffInfo> staffInfos)
                    {
                        callback.onSuccess(staffInfos);
                    }
                }));
    }

    /**
     * Builds a new adapter over the given list and resets the row click listener. Each row gets
     * the staff member's position, real name and avatar.
     */
    private void showStaffList(final List<EnterpExecuteStaffInfo.StaffBean> staffs)
    {
        staffAdapter = new BaseListAdapter<EnterpExecuteStaffInfo.StaffBean>(this, staffs, R
                .layout.item_employee)
        {
            @Override
            public void bindView(CommonViewHolder holder, EnterpExecuteStaffInfo.StaffBean
                    staffBena, int position)
            {
                TextView tv_name = holder.findView(R.id.tv_name);
                TextView tv_job = holder.findView(R.id.tv_job);
                tv_job.setText(staffBena.getPosition());
                tv_name.setText(staffBena.getRealname());
                // Same condition as the click handler below, so arrows appear only on rows that
                // navigate.
                if (type == 1 && operationType == 2)
                {
                    ImageView iv_arrows = holder.findView(R.id.iv_arrows);
                    iv_arrows.setVisibility(View.VISIBLE);
                }

                CircleImageView iv_head = (CircleImageView) holder.findView(R.id.iv_head);
                // Loads the avatar from getImg, falling back to oneself_touxiang if loading fails.
                Glide.with(MyApplication.getContext())
                        .load(staffBena.getImg())
                        .error(R.drawable.oneself_touxiang)
                        .into(iv_head);
            }
        };
        lvEmployee.setAdapter(staffAdapter);
        // The listener captures staffs, so position indexes the list that is currently displayed.
        lvEmployee.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                if (type == 1 && operationType == 2)
                {
                    // The "type" extra carries operationType, which is always 2 here, not the type
                    // field. "path" is the avatar URL, "subject_id" is the user id, and the
                    // request code is 200.
                    Intent intent = new Intent(OperatorActivity.this,
                            TaskInteractiveActivity.class);
                    intent.putExtra("taskType", taskTypeValue);
                    intent.putExtra("type", operationType);
                    intent.putExtra("path", staffs.get(position).getImg());
                    intent.putExtra("subject_id", staffs.get(position).getUser_id());
                    intent.putExtra("taskId", taskId);
                    startActivityForResult(intent, 200);
                }
            }
        });
    }
}
