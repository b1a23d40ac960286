/*
 * Shows staff grouped in an expandable list so the caller can pick people, and hands the choice
 * back through the activity result. The "type" launch extra decides which list query runs and how
 * picking ends. Type 0 saves the checked people to the server for ruleId. Types 1 and 3 return the
 * tapped person at once. Type 2 returns the checked people when the title bar button is tapped.
 * selectedStaff is the shared selection: child clicks fill it, submitSelection reads it, and a
 * pull-to-refresh clears it before reloading.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Constants;
import com.tordetor.tordetor.Data.RequestData.Data_AddUnAttendance;
import com.tordetor.tordetor.Data.RequestData.StaffBean;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.UnattendanceGroupAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加不考勤人条件筛选界面
 */

public class ChooseDepartmentPeopleActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, ExpandableListView.OnChildClickListener {
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.elv)
    ExpandableListView elv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    private UnattendanceGroupAdapter adapter;

    /**
     * Launch mode from the "type" extra; it defaults to 0 when the extra is missing.
     */
    private int type;

    /**
     * Status filter sent along with state when type is not 0. It becomes null when the launch
     * intent has no "status" extra, as with startWithRuleId.
     */
    private String status = "";

    private ArrayList<StaffBean> selectedStaff = new ArrayList<StaffBean>();//选择的人员列表
    /**
     * The launching intent itself, reused as the result intent, so returned extras travel
     * alongside the original title, type and status extras.
     */
    private Intent resultIntent;
    private String ruleId;
    /**
     * Query value sent to getUnattendanceByType: 1 for type 0 and 2 for types 1 to 3. It stays 0
     * for any other type.
     */
    private int state;

    /**
     * Launches in the given mode and passes ruleId, which type 0 needs for both its list query and
     * its save call; no status extra is put here.
     */
    public static void startWithRuleId(Activity activity, String title, String ruleId, int type, int requestCode) {
        Intent intent = new Intent(activity, ChooseDepartmentPeopleActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("ruleId", ruleId);
        activity.startActivityForResult(intent, requestCode);

    }

    /**
     * Launches without a status filter by passing an empty status.
     */
    public static void start(Activity activity, String title, int type, int requestCode) {
        Intent intent = new Intent(activity, ChooseDepartmentPeopleActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("status", "");
        activity.startActivityForResult(intent, requestCode);
    }



    /**
     * @param activity
     * @param title
     * @param type        0：多选后保存为免考勤人员；
     *                    1、3：单选后返回选择的人员；
     *                    2：多选后返回选择的人员；
     * @param status      人员状态筛选条件
     *  @param requestCode 请求码
     */
    public static void startWithStatus(Activity activity, String title, int type, String status, int requestCode) {
        Intent intent = new Intent(activity, ChooseDepartmentPeopleActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("status", status);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        resultIntent = getIntent();
        tvCenterTitlebar2.setText(resultIntent.getStringExtra("title"));
        type = resultIntent.getIntExtra("type", 0);
        status = resultIntent.getStringExtra("status");
        ruleId = resultIntent.getStringExtra("ruleId");

        // Types 1 and 3 hide the title bar button because a single tap already returns the result.
        // Type 3 also replaces any passed status with "1", so startWithStatus(..., 3, "0", ...)
        // still queries with status "1".
        switch (type) {
            case 0:
                tvRightTitlebar2.setText("完成");

                state = 1;
                break;

            case 1:
                tvRightTitlebar2.setVisibility(View.GONE);
                state = 2;
                break;

            case 2:
                tvRightTitlebar2.setText("完成");
                state = 2;
                break;

            case 3:
                tvRightTitlebar2.setVisibility(View.GONE);
                state = 2;
                status = "1";
                break;
        }

        srl.setOnRefreshListener(this);
        srl.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        elv.setOnChildClickListener(this);

        loadStaff();



    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addunattentdance;
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.tv_right_titlebar2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;

            case R.id.tv_right_titlebar2:
                submitSelection();
                break;
        }
    }

    /**
     * 提交选择的人员
     */
    private void submitSelection() {
        if (type == 0){//保存选择的人员为免考勤人员
            if (selectedStaff.size() == 0) {
                ToastUtils.showToast(ChooseDepartmentPeopleActivity.this, "请选择免考勤的人员");
                return;
            }

            if (loadingDialog==null){
                loadingDialog = new LoadingDialog(this,"保存中...");
            }
            loadingDialog.show();
            // Ids are joined with a trailing comma, so selected users 5 and 9 give "5,9,". An
            // empty selection never reaches this point because of the check above.
            String staffIds = "";
            for (StaffBean staffBean : selectedStaff) {      //成员的user_id
                staffIds += staffBean.getUser_id() + ",";
            }

            // On success the same selection is also returned under "uncheckPeople" with
            // PEOPLE_CHOSEN, so the caller gets the people without reloading them.
            subscription.add(ApiManager.getInstance().editClockStatus(2,
                    staffIds, ruleId, new ApiSubscriber() {
                        @Override
                        public void onNext(Object result) {
                            loadingDialog.dismiss();
                            ToastUtils.showLongToast(ChooseDepartmentPeopleActivity.this,"添加成功,次日生效");
                            resultIntent.putParcelableArrayListExtra("uncheckPeople", selectedStaff);
                            setResult(Constants.ResultCodes.PEOPLE_CHOSEN, resultIntent);
                            finish();


                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Dismissing on error lets the user change the selection and tap the
                            // button again.
                            loadingDialog.dismiss();
                            ErrorHandler.handleError(throwable);
                        }
                    }));

        } else if (type == 2){  //直接返回选择的人员
            // Type 2 returns the selection without a server call, even when nothing is checked.
            // Types 1 and 3 have no branch here, since their button is hidden.
            resultIntent.putParcelableArrayListExtra("uncheckPeople", selectedStaff);
            setResult(Constants.ResultCodes.PEOPLE_CHOSEN, resultIntent);
            finish();
        }




    }

    /**
     * Type 0 lists by ruleId, and other types list by state and status. Each load builds a new
     * adapter. selectedStaff is not cleared here; onRefresh clears it before reloading.
     */
    public void loadStaff() {
        if (type == 0){

            subscription.add(ApiManager.getInstance().getUnattendanceList(ruleId, new ApiSubscriber() {
                @Override
                public void onNext(Object result) {
                    bindStaff((List<Data_AddUnAttendance>) result);
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable throwable) {
                    // The spinner is stopped on both the error and the success path, so a failed
                    // pull-to-refresh does not keep spinning.
                    srl.setRefreshing(false);

                    ErrorHandler.handleError(throwable);

                }

                // Each response gets a new adapter set on the list, replacing the one from any
                // earlier load.
                public void bindStaff(List<Data_AddUnAttendance> list) {
                    srl.setRefreshing(false);

                    adapter = new UnattendanceGroupAdapter(list);
                    elv.setAdapter(adapter);
                }

            }));

        }else {
            subscription.add(ApiManager.getInstance().getUnattendanceByType(state, status, new ApiSubscriber() {
                @Override
                public void onNext(Object result) {
                    bindStaff((List<Data_AddUnAttendance>) result);
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable throwable) {
                    srl.setRefreshing(false);

                    ErrorHandler.handleError(throwable);

                }

                public void bindStaff(List<Data_AddUnAttendance> list) {
                    srl.setRefreshing(false);

                    adapter = new UnattendanceGroupAdapter(list);
                    elv.setAdapter(adapter);
                }

            }));
        }

    }

    /**
     * Called by the pull gesture registered in initData.
     */
    @Override
    public void onRefresh() {
        selectedStaff.clear();
        loadStaff();
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // The child is the StaffBean held by the adapter's group. That same object is flagged and
        // stored in selectedStaff.
        final StaffBean child = (StaffBean) adapter.getChild(groupPosition, childPosition);
        // For the single-pick types the tapped person is returned under "choose" right away.
        // finish() does not end this method, so the toggle below still runs on that object.
        if (type==1||type==3) {

            resultIntent.putExtra("choose", child);
            setResult(Constants.ResultCodes.PEOPLE_CHOSEN, resultIntent);
            finish();
        }

        // The row's holder comes from the view tag, so the icon can change without rebuilding the
        // list.
        final UnattendanceGroupAdapter.ChildViewHolder holder = (UnattendanceGroupAdapter.ChildViewHolder) v.getTag();
        // The checked flag lives on the StaffBean itself and decides whether the person is added
        // or removed. Tapping the same row twice adds, then removes, that person.
        child.setChecked(!child.isChecked());
        if (child.isChecked()) {
            holder.checkedIcon.setImageResource(R.drawable.ic_checked_press);
            selectedStaff.add(child);

        } else {
            holder.checkedIcon.setImageResource(R.drawable.ic_checked_unpress);
            selectedStaff.remove(child);
        }

        // Returning true marks the click as handled.
        return true;
    }
}
