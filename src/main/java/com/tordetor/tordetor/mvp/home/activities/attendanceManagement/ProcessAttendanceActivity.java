/*
 * Lets a user pick staff from a grouped list of attendance records and reset the chosen ones with
 * one request. start() passes a title, a status and a date through the intent. initData() reads
 * them, fills the title bar and date, and calls loadAttendance(), which fetches the records for
 * that date and status into the expandable list. Tapping a child toggles its check state and keeps
 * selectedStaff in step with it. The reset button joins the selected sign ids and passes them to
 * submitAttendance(), which closes the screen on success.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.Data_AddUnAttendance;
import com.tordetor.tordetor.Data.RequestData.StaffBean;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.UnattendanceAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Description:员工考勤处理
 */
public class ProcessAttendanceActivity extends BaseActivity implements ExpandableListView.OnChildClickListener {

    /**
     * Both values come from the launching intent and are sent unchanged with the list request.
     */
    private String searchDate;
    private int status;


    /**
     * Made visible only from showList, after records have loaded.
     */
    @BindView(R.id.btn_resetNormal)
    Button btnResetNormal;

    @BindView(R.id.ll_errorView)
    LinearLayout llErrorView;

    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;

    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.elv)
    ExpandableListView elv;

    /**
     * Created in showList from the loaded records; it stays null until a load succeeds.
     */
    private UnattendanceAdapter adapter;
    //存储选中字段
    private ArrayList<StaffBean> selectedStaff = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_process_attendance;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // The child model and its view holder are changed directly: the flag and the icon are
        // updated in place rather than through an adapter refresh.
        StaffBean child = (StaffBean) adapter.getChild(groupPosition, childPosition);
        UnattendanceAdapter.StaffHolder staffHolder = (UnattendanceAdapter.StaffHolder) v.getTag();
        // The flag is flipped first so the branch below picks the icon and the list operation from
        // the new state. For example, an unchecked child becomes checked, gets the pressed icon
        // and is appended.
        child.setChecked(!child.isChecked());
        if (child.isChecked()) {
            staffHolder.checkedIcon.setImageResource(R.drawable.ic_checked_press);
            selectedStaff.add(child);
        } else {
            staffHolder.checkedIcon.setImageResource(R.drawable.ic_checked_unpress);
            // Adds happen only on the flip to checked and removals only on the flip back, so the
            // list follows the flags set here.
            selectedStaff.remove(child);
        }
        return true;
    }

    @OnClick({R.id.iv_back_titlebar2,  R.id.btn_resetNormal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.btn_resetNormal:
                // Builds a comma-joined id string with a trailing comma; for example, selected
                // sign ids 12 and 15 give "12,15,".
                String ids = "";
                Iterator<StaffBean> iterator = selectedStaff.iterator();
                while (iterator.hasNext()) {
                    StaffBean next = iterator.next();
                    ids = ids + next.getSign_id() + ",";
                }

                // An empty string means nobody is selected, so a toast asks the user to pick staff
                // and no request is sent.
                if(TextUtils.isEmpty(ids)){
                    ToastUtils.showToast(this,"请选择人员");
                    return;
                }
                submitAttendance(ids);
                break;
        }

    }
    /**
     * The extra keys here must match the ones initData() reads.
     */
    public static void start(Activity activity, String title, int status,String searchDate) {
        Intent intent = new Intent(activity, ProcessAttendanceActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("status", status);
        intent.putExtra("searchDate", searchDate);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        tvCenterTitlebar2.setText(intent.getStringExtra("title"));
        tvRightTitlebar2.setVisibility(View.GONE);
        // Defaults to 0 when the intent carries no status.
        status = getIntent().getIntExtra("status", 0);
        searchDate = getIntent().getStringExtra("searchDate");
        tvTime.setText(searchDate);
        elv.setOnChildClickListener(this);
        loadAttendance();
    }

    private void loadAttendance() {
        showLoading();
        subscription.add(ApiManager.getInstance().getUnattendanceByStatus(searchDate, status, new ApiSubscriber() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the dialog closes and the error view is shown; the reset button is
                // left as it was.
                llErrorView.setVisibility(View.VISIBLE);
                hideLoading();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                // The result is cast without a check, so the API must deliver a List of
                // Data_AddUnAttendance.
                showList((List<Data_AddUnAttendance>) o);
            }

            public void showList(List<Data_AddUnAttendance> data_addUnAttendances) {
                hideLoading();
                adapter = new UnattendanceAdapter(data_addUnAttendances);
                elv.setAdapter(adapter);
                btnResetNormal.setVisibility(View.VISIBLE);
            }
        }));
    }

    private void submitAttendance(String ids) {
        showLoading();
        subscription.add(ApiManager.getInstance().batchEditSignRecords(ids, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                // On success the dialog closes, a success toast shows and the screen finishes. On
                // error the screen stays open and the selection is kept.
                hideLoading();
                ToastUtils.showToast(ProcessAttendanceActivity.this,"操作成功");
                finish();

            }
        }));
    }

    private void showLoading() {
        // The dialog is created on first use and reused for later requests.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

}
