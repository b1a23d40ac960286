/*
 * Form for submitting a decision on one outside request, taken from the launching intent. The
 * intent's "Type" extra sets the mode: 1 means disagree, 2 means agree. The "egressId" extra names
 * the request being decided. In agree mode an extra section shows two linked checkboxes and an
 * approver picker, and a picker for the employees to copy is always available. Both pickers are
 * started with request code 400. Their answers come back through onActivityResult: result 402
 * carries the approver into approverId and approverName, and result 403 carries the list into
 * selectedEmployees. Submitting validates the description, joins the copy list, calls
 * submitEgressApprove, and on success returns result 402 and closes.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.taskManagement.SelectEmployeeActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OutsideCheckActivity extends BaseActivity {

    @BindView(R.id.ll_agree)
    LinearLayout ll_agree;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.check1)
    CheckBox check1;
    @BindView(R.id.check2)
    CheckBox check2;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.et_count)
    TextView et_count;
    @BindView(R.id.tv_spr)
    TextView tv_spr;
    @BindView(R.id.tv_csr)
    TextView tvCSR;
    private int actionType;
    private String egressId;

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
        Intent intent=getIntent();
        // A missing extra gives 0, which matches neither branch below, so the title and the agree
        // section keep their layout defaults.
        actionType=intent.getIntExtra("Type",0);
        egressId=intent.getStringExtra("egressId");
        if (actionType==1){
            tvTitle.setText("不同意");
            ll_agree.setVisibility(View.GONE);
        }else if (actionType==2){
            tvTitle.setText("同意");
            ll_agree.setVisibility(View.VISIBLE);
        }
        // The submit button is shown in both modes.
        tvGo.setVisibility(View.VISIBLE);
        tvGo.setText("提交");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_outside_check2;
    }


    @OnClick({R.id.btn_back,R.id.tv_go, R.id.check1,R.id.check2,R.id.tv_bnt_spr,R.id.rl_csr})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            // Clicking either box sets the other to the opposite state, so after any click exactly
            // one of the pair is checked. For example, unchecking check1 checks check2.
            case R.id.check1:
                if(check1.isChecked())
                    check2.setChecked(false);
                else check2.setChecked(true);
                break;
            case R.id.check2:
                if(check2.isChecked())
                    check1.setChecked(false);
                else check1.setChecked(true);

                break;
            case R.id.tv_bnt_spr:
                // Both pickers use request code 400, so the result code alone tells their answers
                // apart.
                Intent intent=new Intent(OutsideCheckActivity.this, SelectLeadActivity.class);
                intent.putExtra("type",1);
                intent.putExtra("strings",approverId);
                intent.putExtra("names",approverName);
                startActivityForResult(intent,400);
                break;
            case R.id.rl_csr:
                Intent  i=new Intent(OutsideCheckActivity.this, SelectEmployeeActivity.class);
                i.putExtra("type",2);
                i.putStringArrayListExtra("strings",selectedEmployees);
                startActivityForResult(i,400);
                break;
            case R.id.tv_go:
//循环遍历员工Id,接口中id参数用逗号隔开
                if (et_count.getText()!=null&&et_count.getText().length()>=4){
                    // An approver is required only while check2 is checked; with check1 checked
                    // the request can go out without one.
                    if (check2.isChecked()&&(approverId==null||approverId.length()==0)){
                        ToastUtils.showToast(MyApplication.getContext(),"请选择审批人");
                        return;
                    }
                    // Joins the IDs with commas and no trailing comma. For example, ["a","b","c"]
                    // becomes "a,b,c", and an empty or null list leaves "".
                    String cclist="";
                    if (selectedEmployees!=null&&selectedEmployees.size()>0){
                        for (int i1=0;i1<selectedEmployees.size();i1++){
                            if (i1==selectedEmployees.size()-1){
                                cclist+=selectedEmployees.get(i1);
                            }else {
                                cclist+=selectedEmployees.get(i1)+",";
                            }
                        }
                    }
                    LogUtils.debug("cclistcclist","cclistcclist"+cclist);
                    // The third argument is null for a disagree decision. For an agree decision it
                    // is "2" when check1 is checked and "1" otherwise.
                    subscription.add(ApiManager.getInstance().submitEgressApprove(MyApplication.token, actionType+"", actionType==1?null:(check1.isChecked() ?"2":"1"), approverId, et_count.getText().toString(), egressId,cclist, new ApiSubscriber() {


                        @Override
                        public void onNext(Object o) {
                            // The untyped onNext value is cast to a list before being passed on,
                            // but onApproved does not read it.
                            onApproved((List<Object>) o);
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable t) {
                            // On failure the server's message is shown and the form stays open, so
                            // the user can try again.
                            ToastUtils.showToast(MyApplication.getContext(), t.getMessage());

                        }

                        public void onApproved(@Nullable List<Object> object) {
                            ToastUtils.showToast(MyApplication.getContext(), "审批成功");
                            // Result code 402 is what the launching screen receives on success.
                            setResult(402,new Intent(OutsideCheckActivity.this,OutsideCheckDetailsActivity.class));
                            finish();
                        }


                    }));
                }else {
                    ToastUtils.showToast(MyApplication.getContext(),"请填写4个字以上的审批描述");
                }


                break;
        }
    }

    private String approverId;
    private String approverName;
    /**
     * Starts as an empty list, so a submit before any picker result joins to "".
     */
    private ArrayList<String> selectedEmployees = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An approver result also checks check2 and unchecks check1, keeping the checkboxes in
        // step with the chosen approver.
        if (resultCode == 402) {
            approverId = data.getStringExtra("strings");
            approverName=data.getStringExtra("names");
            tv_spr.setText(approverName);
            check1.setChecked(false);
            check2.setChecked(true);
            LogUtils.debug("query_idquery_idquery_id","query_id:"+approverId);
        }else if (resultCode == 403) {
            // The returned list replaces the previous selection rather than adding to it. It may
            // be null, which clears the count label.
            selectedEmployees = data.getStringArrayListExtra("strings");
            LogUtils.debug("stringsstringsstringsstringsstrings","stringsstringsstrings"+(selectedEmployees != null ? selectedEmployees.size() : 0));
            if (selectedEmployees != null) {
                // The label shows how many employees were chosen, not their names.
                tvCSR.setText("" + selectedEmployees.size());
            } else {
                tvCSR.setText("");
            }
        }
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
}
