/*
 * Shows one task's details, its review result and its attached pictures, and lets the user act on
 * the task. Each time the screen resumes, loadTask picks one of four ApiManager requests based on
 * the "type" extra. The response is passed to one of three bind methods, which fill the views and
 * the state that later clicks read (taskPid, subjectNum, checkInfo and the large-picture URLs).
 * onClick uses that state to open pictures full-screen, offer a delete menu, start
 * OperatorActivity or SubmitTasksActivity, or mark the task finished. Every request shows the
 * loading dialog first; the callbacks hide it and report errors through ErrorHandler.
 */
package com.tordetor.tordetor.mvp.home.activities.taskManagement;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordetor.tordetor.Data.RequestData.TaskCheckInfo;
import com.tordetor.tordetor.Data.RequestData.TaskInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.ConfirmDialog;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.BaseListAdapter;
import com.tordetor.tordetor.mvp.adapter.CommonViewHolder;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TaskInteractiveActivity extends BaseActivity{
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_go) TextView tvGo;
    @BindView(R.id.iv_task_type) ImageView ivTaskType;
    @BindView(R.id.tv_task_title) TextView tvTaskTitle;
    @BindView(R.id.tv_task_kpi) TextView tvTaskKpi;
    @BindView(R.id.tv_task_issuer) TextView tvTaskIssuer;
    @BindView(R.id.tv_task_count) TextView tvTaskCount;
    @BindView(R.id.tv_task_endtime) TextView tvTaskEndtime;
    @BindView(R.id.tv_operators) TextView tvOperators;
    @BindView(R.id.tv_copy_to) TextView tvCopyTo;
    @BindView(R.id.iv_pic1) ImageView ivPic1;
    @BindView(R.id.iv_pic2) ImageView ivPic2;
    @BindView(R.id.ll_images) LinearLayout llImages;
    @BindView(R.id.tv_check_name) TextView tvCheckName;
    @BindView(R.id.tv_check_count) TextView tvCheckCount;
    @BindView(R.id.tv_check_kpi) TextView tvCheckKpi;
    @BindView(R.id.tv_check_time) TextView tvCheckTime;
    @BindView(R.id.iv_check_pic1) ImageView ivCheckPic1;
    @BindView(R.id.iv_check_pic2) ImageView ivCheckPic2;
    /**
     * Its text becomes "进入考核" in red only when bindTaskInfo runs with status 2.
     */
    @BindView(R.id.tv_tjzxr)TextView tv_tjzxr;
    @BindView(R.id.iv_check_head) CircleImageView ivCheckHead;
    @BindView(R.id.tv_check_job) TextView tvCheckJob;
    @BindView(R.id.ll_check) LinearLayout llCheck;
    @BindView(R.id.rl_btn) RelativeLayout rlBtn;
    @BindView(R.id.btn_ok) Button btnOk;
    /**
     * Holds the pass and reject buttons; bindCheckInfo shows it when the server sets check_button
     * and hides it otherwise.
     */
    @BindView(R.id.ll_sh) LinearLayout llSH;

    /**
     * The adapter, list view and list popup are rebuilt every time the "..." menu opens; the
     * fields only keep the latest ones so the item click can dismiss that popup.
     */
    private BaseListAdapter<String> listAdapter;
    private ListView listView;
    /**
     * Reused by every click that starts another screen; it is overwritten before each use, so
     * nothing carries over between clicks.
     */
    private Intent intent;
    /**
     * picPopup is replaced on every picture tap by setupPicPopup, and listPopup on every menu open
     * by initPopuWindow.
     */
    private PopupWindow listPopup,picPopup;
    private View popupView = null;
    /**
     * Full-size URLs of the first two task pictures; they are set only when a bind method finds
     * pictures and are read when the thumbnails are tapped.
     */
    private String picMaxUrl1,picMaxUrl2;
    /**
     * path is forwarded unchanged to SubmitTasksActivity.
     */
    private String taskType,path;
    /**
     * taskPid and subjectNum are filled from the last bound response and passed to finishTask by
     * the OK button; they stay null until a response arrives.
     */
    private String subjectNum,subjectId,taskPid;//执行人数
    private int operationType=0;//判断模式
    private int taskId=0;//任务Id
    /**
     * Set only by the check-info request; the pass, reject and check-picture clicks read it.
     */
    private TaskCheckInfo checkInfo;
    /**
     * Full-size URLs of the review pictures; showCheckView resets them on each bind.
     */
    private String checkPicMaxUrl1,checkPicMaxUrl2;
    /**
     * Comes from the "status" extra and defaults to 1; only the value 2 changes the UI.
     */
    private int status;
    /**
     * Holds the last response of the task-detail request.
     */
    private TaskInfo taskInfo;

    @Override
    protected int getLayoutId(){
        return R.layout.activity_task_interactive;
    }

    @Override
    protected void initData(Bundle savedInstanceState){
        // The local intent hides the field of the same name; with no extras the mode is 0 (the
        // path request), the id is 0 and the status is 1.
        Intent intent=getIntent();
        taskType=intent.getStringExtra("taskType");
        path=intent.getStringExtra("path");
        operationType=intent.getIntExtra("type",0);
        taskId=intent.getIntExtra("taskId",0);
        subjectId=intent.getStringExtra("subject_id");//查考核需要
        status=intent.getIntExtra("status",1);

        // Concatenating with "" means a missing "taskType" extra shows the text "null", not an
        // empty title.
        tvTitle.setText(""+taskType);
    }

    @Override
    protected void onResume(){
        super.onResume();
        loadTask();
    }

    /**
     * Mode 2 asks for the check info when a subject id was passed, and otherwise for the task
     * detail. Mode 3 asks for the subject view, and any other mode asks for the path-based info.
     * For example, type 2 with subject_id "15" calls getTaskCheckInfo(token, "15", taskId).
     */
    private void loadTask(){
        if (operationType==2){
            if (subjectId!=null){
                requestCheckTask(MyApplication.token,subjectId+"",taskId+"");
            }else {
                requestTaskById(MyApplication.token,taskId+"");
            }
        }else if (operationType==3){
            requestTaskSimple(MyApplication.token,taskId+"");
        }else {
            // taskId goes in as the pid argument and an empty string as the path; the path field
            // is not used here.
            requestTaskByPath(MyApplication.token,taskId+"","");
        }
    }

    /**
     * A single handler serves every bound view; the cases switch on the clicked view's id.
     */
    @OnClick({R.id.btn_ok,R.id.btn_no,R.id.iv_pic1,R.id.iv_pic2,R.id.btn_back,R.id.rl_cs,R.id.rl_tjzxr,R.id.iv_check_pic1,R.id.iv_check_pic2,R.id.btn_yes,R.id.tv_go})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_go:
                // tvGo becomes visible only in bindTaskDetail in mode 2, so the delete menu can
                // only be opened there.
                showPopup(2,tvGo,null);
                break;
            case R.id.rl_cs:
                // rl_cs and rl_tjzxr both open OperatorActivity with the same extras; only "type"
                // differs, 2 here and 1 for rl_tjzxr.
                intent=new Intent(this,OperatorActivity.class);
                intent.putExtra("type",2);
                intent.putExtra("operationType",operationType);
                intent.putExtra("taskId",taskId);
                intent.putExtra("taskType",taskType);
                startActivityForResult(intent,200);
                break;

            case R.id.iv_check_pic1:
                //查看大图图片
                showPopup(1,tvTitle,checkInfo!=null?checkInfo.getImgs_path().get(0).getMax():checkPicMaxUrl1);
                break;
            case R.id.iv_check_pic2:
                //查看大图图片
                showPopup(1,tvTitle,checkInfo!=null?checkInfo.getImgs_path().get(1).getMax():checkPicMaxUrl2);
                break;
            case R.id.rl_tjzxr:
                intent=new Intent(this,OperatorActivity.class);
                intent.putExtra("type",1);
                intent.putExtra("operationType",operationType);
                intent.putExtra("taskId",taskId);
                intent.putExtra("taskType",taskType);
                startActivityForResult(intent,200);
                break;
            case R.id.iv_pic1:
                //查看大图图片
                showPopup(1,tvTitle,picMaxUrl1);
                break;
            case R.id.iv_pic2:
                //查看大图图片
                showPopup(1,tvTitle,picMaxUrl2);

                break;
            case R.id.btn_back:
                finish();
                break;

            case R.id.btn_ok:
                // taskId goes in as finishTask's second argument. taskPid is set only by
                // bindTaskInfo and bindTaskDetail, so after a check-info load it keeps its earlier
                // value or null.
                submitCheck(MyApplication.token,taskId+"",taskPid,subjectNum);
                break;

            case R.id.btn_no:
                    // Both review buttons read checkInfo, which only the check-info request fills.
                    // "pass" is "1" for reject and "2" for pass, and only the reject path also
                    // sends the task score as "kpi".
                    intent= new Intent(this,SubmitTasksActivity.class);
                    intent.putExtra("pass","1");//1为未通过
                    intent.putExtra("kpi",""+checkInfo.getScore());
                    intent.putExtra("kpiScore",""+checkInfo.getKpi_score());
                    intent.putExtra("name",checkInfo.getS_realname());
                    intent.putExtra("job",checkInfo.getS_position());
                    intent.putExtra("path",path);
                    intent.putExtra("subjectId",subjectId);
                    intent.putExtra("checkId",checkInfo.getCheck_id()+"");
                    intent.putExtra("task_id",taskId+"");
                    startActivityForResult(intent,200);
                break;

            case R.id.btn_yes:
                // The pass variant sends the same extras as reject except "kpi".
                intent= new Intent(this,SubmitTasksActivity.class);
                intent.putExtra("pass","2");//2为通过
                intent.putExtra("kpiScore",""+checkInfo.getKpi_score());
                intent.putExtra("name",checkInfo.getS_realname());
                intent.putExtra("job",checkInfo.getS_position());
                intent.putExtra("path",path);
                intent.putExtra("subjectId",subjectId);
                    intent.putExtra("checkId",checkInfo.getCheck_id()+"");
                    intent.putExtra("task_id",taskId+"");
                startActivityForResult(intent,200);
                break;

        }
    }


    /**
     * Each of the four picture helpers makes its ImageView visible and loads the thumbnail with
     * Glide into it. It falls back to ic_new_testpic if the load fails. Glide is given the
     * application context, so the request is not bound to this activity's lifecycle.
     */
    private void showPic1(String pic1){
        ivPic1.setVisibility(View.VISIBLE);
        Glide.with(MyApplication.getContext())
                .load(pic1)
                .error(R.drawable.ic_new_testpic)
                .into(ivPic1);
    }

    private void showCheckPic1(String pic1){
        ivCheckPic1.setVisibility(View.VISIBLE);
        Glide.with(MyApplication.getContext())
                .load(pic1)
                .error(R.drawable.ic_new_testpic)
                .into(ivCheckPic1);
    }

    private void showCheckPic2(String pic2){
        ivCheckPic2.setVisibility(View.VISIBLE);
        Glide.with(MyApplication.getContext())
                .load(pic2)
                .error(R.drawable.ic_new_testpic)
                .into(ivCheckPic2);
    }

    private void showPic2(String pic2){
        ivPic2.setVisibility(View.VISIBLE);
        Glide.with(MyApplication.getContext())
                .load(pic2)
                .error(R.drawable.ic_new_testpic)
                .into(ivPic2);
    }

    /**
     * loadingDialog is the base-class field; it is created on first use and then reused, so
     * repeated requests do not stack dialogs.
     */
    private void showLoading(){
        if(loadingDialog==null){
            loadingDialog=new LoadingDialog(this,"请求中...");
        }
        loadingDialog.show();
    }

    /**
     * The null check lets this run safely before any dialog exists. Each request calls it up to
     * twice, from the bind step and from onCompleted or onError.
     */
    private void hideLoading(){
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }

    /**
     * Binds the path-based response. It is the only bind that shows the finish button (is_ok 1 in
     * mode 1) and the status-2 label.
     */
    private void bindTaskInfo(TaskInfo info){
        tvTaskTitle.setText(info.getTitle());
        tvTaskKpi.setText("分值："+info.getScore());
        tvTaskIssuer.setText(info.getAddtime()+"  发布人："+info.getRealname());
        tvTaskCount.setText(info.getContent());
        tvTaskEndtime.setText(info.getEndtime());
        tvOperators.setText("执行人数"+info.getSubject_num()+"人");
        if (status==2){
            tv_tjzxr.setText("进入考核");
            tv_tjzxr.setTextColor(getResources().getColor(R.color._E1553E));
        }
        // Appending "" turns the pid into a string; a null pid becomes the text "null".
        taskPid=info.getPid()+"";

        subjectNum=info.getSubject_num()+"";
        tvCopyTo.setText("抄送给"+info.getCclist_num()+"人");

            // is_ok picks the status icon: 1 in progress, 2 awaiting review, 3 unfinished, 4
            // passed, 5 rejected. Only 4 and 5 also fill the review section, and other values
            // leave the icon untouched.
            if(info.getIs_ok()==1){
                if (operationType==1){
                    rlBtn.setVisibility(View.VISIBLE);
                    btnOk.setVisibility(View.VISIBLE);
                }

                ivTaskType.setBackgroundResource(R.drawable.ic_task_zhz);
            }else if(info.getIs_ok()==2){//待审核
                ivTaskType.setBackgroundResource(R.drawable.ic_task_dsh);

            }else if(info.getIs_ok()==3){//未完成
                ivTaskType.setBackgroundResource(R.drawable.ic_task_wwc);
            }else if(info.getIs_ok()==4){//已通过
                ivTaskType.setBackgroundResource(R.drawable.ic_task_ytg);
                showCheckView(4,info);
            }else if(info.getIs_ok()==5){//未通过
                ivTaskType.setBackgroundResource(R.drawable.ic_task_wtg);
                showCheckView(5,info);
            }

        // At most two pictures are shown. With three entries, index 0 fills ivPic1, index 1 fills
        // ivPic2 and the loop breaks, so the third is ignored. An empty list leaves llImages as it
        // was.
        if (info.getImgs_path()!=null){
                for (int i=0;i<info.getImgs_path().size();i++){
                    if (i==0){
                        llImages.setVisibility(View.VISIBLE);
                        showPic1(info.getImgs_path().get(0).getMin());
                        picMaxUrl1=info.getImgs_path().get(0).getMax();
                    }
                    if (i==1){
                        showPic2(info.getImgs_path().get(1).getMin());
                        picMaxUrl2=info.getImgs_path().get(1).getMax();
                        break;
                    }

                }
            }

    }

    /**
     * Binds the responses of both the task-detail and the task-subject requests. It differs from
     * bindTaskInfo in the "..." menu for mode 2, in the content field used, and in having no
     * finish button.
     */
    private void bindTaskDetail(TaskInfo info){
        tvTaskTitle.setText(info.getTitle());
        tvTaskKpi.setText("分值："+info.getScore());
        tvTaskIssuer.setText(info.getAddtime()+"  发布人："+info.getRealname());
        if (operationType==2) {
            tvGo.setVisibility(View.VISIBLE);
            // getDimension returns pixels, so the size is applied in COMPLEX_UNIT_PX; otherwise
            // the value would be scaled a second time.
            tvGo.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.dp20));
            tvGo.setText("...");
            // Mode 2 shows getContent(), and every other mode shows getTask_content().
            tvTaskCount.setText(info.getContent());
        }else {
            tvTaskCount.setText(info.getTask_content());
        }
        tvTaskEndtime.setText(info.getEndtime());
        tvOperators.setText("执行人数"+info.getSubject_num()+"人");
        taskPid=info.getPid()+"";

        subjectNum=info.getSubject_num()+"";
        tvCopyTo.setText("抄送给"+info.getCclist_num()+"人");

        if(info.getIs_ok()==1){
            ivTaskType.setBackgroundResource(R.drawable.ic_task_zhz);
        }else if(info.getIs_ok()==2){//待审核
            ivTaskType.setBackgroundResource(R.drawable.ic_task_dsh);

        }else if(info.getIs_ok()==3){//未完成
            ivTaskType.setBackgroundResource(R.drawable.ic_task_wwc);
        }else if(info.getIs_ok()==4){//已通过
            ivTaskType.setBackgroundResource(R.drawable.ic_task_ytg);
            showCheckView(4,info);
        }else if(info.getIs_ok()==5){//未通过
            ivTaskType.setBackgroundResource(R.drawable.ic_task_wtg);
            showCheckView(5,info);
        }

        if (info.getImgs_path()!=null){
            for (int i=0;i<info.getImgs_path().size();i++){
                if (i==0){
                    llImages.setVisibility(View.VISIBLE);
                    showPic1(info.getImgs_path().get(0).getMin());
                    picMaxUrl1=info.getImgs_path().get(0).getMax();
                }
                if (i==1){
                    showPic2(info.getImgs_path().get(1).getMin());
                    picMaxUrl2=info.getImgs_path().get(1).getMax();
                    break;
                }

            }

        }

    }

    /**
     * Binds the check-info response. Unlike the other binds it does not set taskPid. It fills the
     * review section from the check fields through showCheckViewFromCheck.
     */
    private void bindCheckInfo(TaskCheckInfo info){
        tvTaskTitle.setText(info.getTitle());
        tvTaskKpi.setText("分值："+info.getScore());
        tvTaskIssuer.setText(info.getAddtime()+"  发布人："+info.getRealname());
        tvTaskCount.setText(info.getTask_content());
        tvTaskEndtime.setText(info.getEndtime());
        tvOperators.setText("执行人数"+info.getSubject_num()+"人");
        subjectNum=info.getSubject_num()+"";
        tvCopyTo.setText("抄送给"+info.getCclist_num()+"人");

        if(info.getIs_ok()==1){
            ivTaskType.setBackgroundResource(R.drawable.ic_task_zhz);
        }else if(info.getIs_ok()==2){//待审核
            ivTaskType.setBackgroundResource(R.drawable.ic_task_dsh);

        }else if(info.getIs_ok()==3){//未完成
            ivTaskType.setBackgroundResource(R.drawable.ic_task_wwc);
        }else if(info.getIs_ok()==4){//已通过
            ivTaskType.setBackgroundResource(R.drawable.ic_task_ytg);
            showCheckViewFromCheck(4,info);
        }else if(info.getIs_ok()==5){//未通过
            ivTaskType.setBackgroundResource(R.drawable.ic_task_wtg);
            showCheckViewFromCheck(5,info);
        }

        // check_button decides whether this viewer may pass or reject; rlBtn is only ever shown,
        // while llSH is also hidden when the flag is false.
        if (info.isCheck_button()){
            rlBtn.setVisibility(View.VISIBLE);
            llSH.setVisibility(View.VISIBLE);
        }else {
            llSH.setVisibility(View.GONE);
        }


        if (info.getImgs_path()!=null){
            for (int i=0;i<info.getImgs_path().size();i++){
                if (i==0){
                    llImages.setVisibility(View.VISIBLE);
                    showPic1(info.getImgs_path().get(0).getMin());
                    picMaxUrl1=info.getImgs_path().get(0).getMax();
                }
                if (i==1){
                    showPic2(info.getImgs_path().get(1).getMin());
                    picMaxUrl2=info.getImgs_path().get(1).getMax();
                    break;
                }

            }

        }

    }


    /**
     * popupType 1 shows url as a full-screen picture over anchor; popupType 2 drops the task menu
     * below anchor, and url is ignored there. Other values do nothing.
     */
    private void showPopup(int popupType,View anchor,String url){
        switch (popupType){
            case 1://图片
                // A new view and a new PopupWindow are built on each tap, so the earlier popup
                // object is simply replaced.
                popupView= LayoutInflater.from(this).inflate(R.layout.window_enlargement,null);
                setupPicPopup(popupView,R.color.black1, 2);
                ImageView iv=(ImageView)popupView.findViewById(R.id.iv_pic_enlargement);
                RelativeLayout rl=(RelativeLayout)popupView.findViewById(R.id.rl_pic);
                Glide.with(MyApplication.getContext())
                            .load(url)
                            .into(iv);

                // Tapping the picture or its dark backdrop closes the viewer.
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        picPopup.dismiss();
                    }
                });
                rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        picPopup.dismiss();
                    }
                });

                // setupPicPopup has just assigned picPopup, so this branch always shows it,
                // centred on the window that holds anchor.
                if(picPopup!=null){
                    picPopup.showAtLocation(anchor, Gravity.CENTER,0,0);
                }
                break;

            case 2:
                // The menu has one entry; the switch on its text below must match this string
                // exactly, or the tap does nothing.
                List<String> list=new ArrayList<>();
                list.add("删除任务");
                popupView= LayoutInflater.from(this).inflate(R.layout.window_select_list1,null);
                initPopuWindow(popupView);
                listView=(ListView)popupView.findViewById(R.id.lv_list);
                listAdapter=new BaseListAdapter<String>(this,list, R.layout.item_text1) {
                    @Override
                    public void bindView(CommonViewHolder holder, final String item, int position) {
                        TextView tv=(TextView)holder.findView(R.id.tv_text1);
                        tv.setText(item);
                        tv.setTextColor(getResources().getColor(R.color._232326));
                        tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The list popup is closed first so that the confirm dialog
                                // appears on its own.
                                listPopup.dismiss();
                                switch(item){
                                    case "删除任务":
                                        // Deleting needs a second confirmation; cancel only closes
                                        // the dialog.
                                        final ConfirmDialog confirmDialog=new ConfirmDialog("提示", "确认删除", TaskInteractiveActivity.this);
                                        confirmDialog.setCallback(new ConfirmCallback() {
                                            @Override
                                            protected void onCancel() {
                                                confirmDialog.dismiss();
                                            }

                                            @Override
                                            protected void onConfirm() {
                                                confirmDialog.dismiss();
                                                deleteTask();
                                            }
                                        });
                                        confirmDialog.show();

                                        break;
                                }
                            }
                        });
                    }
                };
                listView.setAdapter(listAdapter);

                listPopup.showAsDropDown(anchor, 0, 0);
                break;
        }

    }

    /**
     * Sends the delete with no loading dialog. On success it shows a toast and closes the screen;
     * on failure it only reports the error.
     */
    public void deleteTask(){

        subscription.add(ApiManager.getInstance().deleteTask(MyApplication.token, taskId+"",
                new ApiSubscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onNext(Object result) {
                        ToastUtils.showToast(MyApplication.getContext(),"删除成功");
                        finish();
                    }
                }));
    }

    /**
     * Fills the review section from a TaskInfo; type is the is_ok value, 4 or 5.
     */
    private void showCheckView(int type,TaskInfo info){
        LogUtils.debug("setMyCheckView","setMyCheckViewsetMyCheckView");
        // The URLs are cleared first so that a reload without review pictures cannot open the
        // previous load's pictures.
        checkPicMaxUrl1=null;
        checkPicMaxUrl2=null;
        // A null check_endtime means no review is shown; the section keeps its earlier visibility
        // and nothing below runs.
        if (info.getCheck_endtime()==null){
            return;
        }else {
            llCheck.setVisibility(View.VISIBLE);
        }

        Glide.with(MyApplication.getContext())
                .load(info.getImg())
                .error(R.drawable.oneself_touxiang)
                .into(ivCheckHead);

        tvCheckCount.setText(info.getCheck_content());
        tvCheckJob.setText(info.getPosition());
        tvCheckName.setText(info.getRealname());
        // Passed shows "kpi保持"; rejected shows the deducted score, for example score 3 gives
        // "-3分".
        if (type==4){
            tvCheckKpi.setText("kpi保持");
        }else if (type==5){
            tvCheckKpi.setText("-"+info.getScore()+"分");
        }

        tvCheckTime.setText(info.getCheck_endtime());

        //showCheckPic
        if (info.getCheck_imgs_path()==null||info.getImgs_path()==null){
            return;
        }


        // As with the task pictures, only indices 0 and 1 are used. llImages is made visible here
        // too, so the review thumbnails show even without task pictures.
        for (int i=0;i<info.getCheck_imgs_path().size();i++){
            if (i==0){
                llImages.setVisibility(View.VISIBLE);
                showCheckPic1(info.getCheck_imgs_path().get(0).getMin());
                checkPicMaxUrl1=info.getCheck_imgs_path().get(0).getMax();
            }
            if (i==1){
                showCheckPic2(info.getCheck_imgs_path().get(1).getMin());
                checkPicMaxUrl2=info.getCheck_imgs_path().get(1).getMax();
                break;
            }

        }

    }

    /**
     * Same as showCheckView but for TaskCheckInfo: the avatar comes from getCheck_img() and no
     * full-size URLs are stored. Taps on these pictures take the checkInfo branch in onClick.
     */
    private void showCheckViewFromCheck(int type,TaskCheckInfo info){

        if (info.getCheck_endtime()==null){
            return;
        }else {
            llCheck.setVisibility(View.VISIBLE);
        }

        Glide.with(MyApplication.getContext())
                .load(info.getCheck_img())
                .error(R.drawable.oneself_touxiang)
                .into(ivCheckHead);

        tvCheckCount.setText(info.getCheck_content());
        tvCheckJob.setText(info.getPosition());
        tvCheckName.setText(info.getRealname());
        if (type==4){
            tvCheckKpi.setText("kpi保持");
        }else if (type==5){
            tvCheckKpi.setText("-"+info.getScore()+"分");
        }

        tvCheckTime.setText(info.getCheck_endtime());

        //showCheckPic
        if (info.getCheck_imgs_path()==null||info.getImgs_path()==null){
            return;
        }


        for (int i=0;i<info.getCheck_imgs_path().size();i++){
            if (i==0){
                llImages.setVisibility(View.VISIBLE);
                showCheckPic1(info.getCheck_imgs_path().get(0).getMin());
            }
            if (i==1){
                showCheckPic2(info.getCheck_imgs_path().get(1).getMin());
                break;
            }

        }

    }


    /**
     * Builds picPopup around contentView. WHStyle 2 fills the screen and any other value wraps the
     * content. colorId is a color resource used as the backdrop.
     */
    public void setupPicPopup(View contentView,int colorId, int WHStyle){

        if (WHStyle==2){
            picPopup=new PopupWindow(contentView,
                    WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        }else {
            picPopup=new PopupWindow(contentView,
                    WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
        }

        // A background drawable is set together with outside-touchable so that touches outside the
        // content or the back key can close the window.
        ColorDrawable dw=new ColorDrawable(getResources().getColor(colorId));
        picPopup.setBackgroundDrawable(dw);
        picPopup.setOutsideTouchable(true);
        picPopup.update();

        picPopup.setTouchable(true);
        picPopup.setFocusable(true);
        // Turning clipping off lets the full-screen window extend past the normal screen bounds.
        picPopup.setClippingEnabled(false);
        picPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {//消失监听
            @Override
            public void onDismiss() {

            }
        });

        // Lets the content view take focus in touch mode, so the focusable popup receives key
        // events such as back.
        contentView.setFocusableInTouchMode(true);

    }


        /**
         * These overrides only call the superclass and add no behaviour.
         */
        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        }

        @Override
        protected void onStop(){
        super.onStop();
        }

        @Override
        protected void onDestroy(){
        super.onDestroy();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event){
        return super.onTouchEvent(event);
        }

        @Override
        public void readScreenSize(){
        super.readScreenSize();
        }

        @Override
        protected void initStatusBar(){
        super.initStatusBar();
        }

    /**
     * Loads the path-based task info and binds it with bindTaskInfo; the returned Subscription is
     * added to the base-class subscription field.
     */
    private void requestTaskByPath(String token,String pid,String path){
        showLoading();
        subscription.add(ApiManager.getInstance().getTaskInfo(token, pid,path,
                new ApiSubscriber() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onNext(Object obj) {
                        // The raw ApiSubscriber delivers Object, so the result is cast to the
                        // model this endpoint returns.
                        bindResult((TaskInfo)obj);
                    }

                    public void bindResult(TaskInfo info){
                        hideLoading();
                        bindTaskInfo(info);
                    }
                }));
    }

    private void requestTaskById(String token,String taskId){
        showLoading();
        subscription.add(ApiManager.getInstance().getTaskDetail(token, taskId,
                new ApiSubscriber() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onNext(Object obj) {
                        bindResult((TaskInfo)obj);
                    }

                    public void bindResult(TaskInfo info){
                        hideLoading();
                        // The response is kept in taskInfo before the views are bound.
                        taskInfo=info;
                        bindTaskDetail(info);
                    }
                }));
    }

    private void requestCheckTask(final String token,String subjectId,String taskId){
        showLoading();
        subscription.add(ApiManager.getInstance().getTaskCheckInfo(token, subjectId,taskId,
                new ApiSubscriber() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onNext(Object obj) {
                        bindCheckResult((TaskCheckInfo)obj);
                    }

                    public void bindCheckResult(TaskCheckInfo checkInfo){
                        hideLoading();
                        // The qualified this is needed because the parameter has the same name as
                        // the field.
                        TaskInteractiveActivity.this.checkInfo=checkInfo;
                        bindCheckInfo(checkInfo);
                    }
                }));
    }

    /**
     * Loads the task in mode 3 and binds it with bindTaskDetail, the same as the detail request,
     * but without storing taskInfo.
     */
    private void requestTaskSimple(final String token,String taskid){
        showLoading();
        subscription.add(ApiManager.getInstance().getTaskSubject(token, taskid,
                new ApiSubscriber() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    // On this endpoint a failure closes the loading dialog and reports the
                    // error.
                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onNext(Object obj) {
                        bindResult((TaskInfo)obj);
                    }

                    public void bindResult(TaskInfo info){
                        hideLoading();
                        bindTaskDetail(info);
                    }
                }));
    }

    /**
     * Marks the task finished. Despite the parameter name, onClick passes the task id as
     * subjectId, followed by taskPid and subjectNum.
     */
    private void submitCheck(String token,String subjectId,String pid,String subjectNum){
        showLoading();
        subscription.add(ApiManager.getInstance().finishTask(token, subjectId,pid,subjectNum,
                new ApiSubscriber() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onNext(Object obj) {
                        onSubmitted((TaskInfo)obj);
                    }

                    // The screen closes only after the server accepts the submission; the returned
                    // object is not read.
                    public void onSubmitted(TaskInfo info){
                        hideLoading();
                        ToastUtils.showToast(MyApplication.getContext(),"提交成功");
                        finish();
                    }
                }));
}
    /**
     * Builds listPopup, sized to its content and shown below its anchor.
     */
    public void initPopuWindow(View view) {
        listPopup= new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A transparent background lets outside taps close the menu without drawing a visible
        // frame.
        listPopup.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        listPopup.setOutsideTouchable(true);
        listPopup.update();

        listPopup.setTouchable(true);
        listPopup.setFocusable(true);

        listPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {//消失监听
            @Override
            public void onDismiss() {
            }
        });
        view.setFocusableInTouchMode(true);
    }
}
