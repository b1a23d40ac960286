/*
 * Publishes a new task, or edits one when a TaskInfo extra is supplied, collecting type, title,
 * description, executors, copy recipients, score, deadline and up to two images. initData sets
 * defaults first and then overwrites them from the passed task. The single onClick handler drives
 * the pickers, the employee selection screens and submission. Chosen employee ids and image paths
 * live in fields that handlePickerResult refreshes, and picCount keeps the two image slots in
 * step. On submit the form is validated, the deadline becomes epoch seconds, images are
 * Base64-encoded and joined, ids are comma-joined, and submitTask posts it all, closing the screen
 * on success.
 */
package com.tordetor.tordetor.mvp.home.activities.taskManagement;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordetor.tordetor.Data.RequestData.Data_BKApplyDetail;
import com.tordetor.tordetor.Data.RequestData.TaskInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.adapter.BaseListAdapter;
import com.tordetor.tordetor.mvp.adapter.CommonViewHolder;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.dialog.ChoiceDialog;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.utils.BitmapEncoder;
import com.tordetor.tordetor.utils.ImagePicker;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.utils.PermissionHelper;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.BottomSelectPopup;
import com.tordetor.tordetor.widget.DateTimePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * loadingDialog, screenWidth and subscription are used here but not declared in this class, so
 * they come from BaseActivity.
 */
public class TaskReleaseActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_go)
    TextView tvGo;

    //任务类型
    @BindView(R.id.tv_rwlx)
    TextView tvTaskType;

    //任务标题
    @BindView(R.id.ev_title)
    EditText evTitle;

    //任务描述
    @BindView(R.id.ev_count)
    EditText evCount;

    //提交执行人
    @BindView(R.id.tv_tjzxr)
    TextView tvTJZXR;

    //任务分值
    @BindView(R.id.et_kpi)
    EditText etKpi;

    @BindView(R.id.rl_pic1)
    RelativeLayout rlPic1;
    @BindView(R.id.rl_pic2)
    RelativeLayout rlPic2;
    RelativeLayout rlTime;
    @BindView(R.id.iv_pic1)
    ImageView ivPic1;
    @BindView(R.id.iv_pic2)
    ImageView ivPic2;
    @BindView(R.id.iv_pic_cancel1)
    ImageView ivPicCancel1;
    @BindView(R.id.iv_pic_cancel2)
    ImageView ivPicCancel2;

    //任务截止时间
    @BindView(R.id.tv_time)
    TextView tvTime;

    //抄送人
    @BindView(R.id.tv_csr)
    TextView tvCSR;

    /**
     * Each call to showPopup replaces these, and the click listeners inside a popup dismiss
     * whichever popupWindow is current.
     */
    private View popupView = null;
    private PopupWindow popupWindow = null;
    private ListView popupListView = null;
    private BaseListAdapter<String> subjectAdapter;
    /**
     * Numeric task type sent to the server as a string: 1 custom, 2 administrative, 3 post, 4
     * daily.
     */
    private int taskType;
    /**
     * Number of visible image slots, from 0 to 2; slot 1 is always filled before slot 2.
     */
    private int picCount;
    private DateTimePickerDialog dateTimePicker;
    private BottomSelectPopup taskTypePicker;
    private ChoiceDialog imageSourceDialog;
    private ConfirmCallback imageSourceListener;
    /**
     * Ids of the chosen executors and copy recipients. They are handed to the selection screen as
     * its preselection and replaced wholesale by its result.
     */
    private ArrayList<String> subjectIds=new ArrayList<>();
    private ArrayList<String> cclistIds=new ArrayList<>();
    /**
     * An image path is an http URL when it was loaded from an existing task, and a local file path
     * when it came from the picker; submit uses this to choose how to encode it.
     */
    private String taskTypeName,pic1Path,pic2Path;
    /**
     * Non-null only in edit mode.
     */
    private TaskInfo taskInfo;

    @Override
    protected int getLayoutId() {
        // The @BindView fields refer to views in this layout.
        return R.layout.activity_task_release;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        readScreenSize();
        Intent intent=getIntent();
        // Defaults are applied before fillFormFromTask, so in edit mode the heading, button text
        // and type set there win.
        initTitleBar();
        taskTypeName=intent.getStringExtra("taskType");
        // The task extra is present only when an existing task is being edited.
        taskInfo= (TaskInfo) intent.getSerializableExtra("taskInfo");
        if (taskInfo!=null){
            fillFormFromTask(intent);
        }


        // The album option opens the gallery, and the camera option goes through the permission
        // check first. Each cancels the dialog before continuing. This listener is attached lazily
        // when the dialog is first created in the add-image branch.
        imageSourceListener = new ConfirmCallback() {
            @Override
            protected void onAlbumClick() {
                imageSourceDialog.cancel();
                openImagePicker(1);
            }

            @Override
            protected void onCameraClick() {
                imageSourceDialog.cancel();
                checkPermissionAndPick();
            }
        };
    }

    private void initTitleBar() {
        tvTitle.setText(getString(R.string.fbrw));
        tvGo.setVisibility(View.VISIBLE);
        tvGo.setText(getString(R.string.fb));
        // New tasks start as type 1 (custom) with no images.
        taskType=1;
        picCount=0;
        tvTaskType.setText(getString(R.string.zdyrw));
    }
    private void fillFormFromTask(Intent intent) {
        tvTitle.setText("修改任务");
        tvGo.setVisibility(View.VISIBLE);
        tvGo.setText("修改");
              // The type name from the intent is mapped to its code; e.g. "岗位任务" gives 3. A name
              // matching no case leaves the default 1 set by initTitleBar.
              switch (taskTypeName) {
                        case "自定义任务":
                        taskType=1;
                        break;
                        case "岗位任务":
                       taskType=3;
                        break;
                        case "行政任务":
                        taskType=2;
                        break;
                        case "日常任务":
                        taskType=4;
                        break;
                        }
        // The label is rebuilt from the code, so any unmatched code shows the custom-task label.
        tvTaskType.setText(getString(taskType==2?R.string.xzrw:taskType==3?R.string.gwrw:taskType==4?R.string.rcrw:R.string.zdyrw));
        // Appending "" turns the task's non-text values, such as counts and the score, into
        // display text.
        evTitle.setText(taskInfo.getTitle()+"");
        evCount.setText(taskInfo.getContent()+"");
        tvTJZXR.setText(taskInfo.getSubject_num()+"");
        etKpi.setText(taskInfo.getScore()+"");
        tvTime.setText(taskInfo.getEndtime()+"");

        // The stored comma-separated executor ids are split and appended, e.g. "12,15" gives
        // ["12","15"].
        String [] subjectId= taskInfo.getSubject_id().split(",");
        if (subjectIds==null){
            subjectIds=new ArrayList<>();
        }
        for (String sub:subjectId){
            subjectIds.add(sub);
        }
        tvCSR.setText(taskInfo.getCclist_num()+"");
         //抄送人
        String [] cc=taskInfo.getCclist().split(",");
        if (cclistIds==null){
            cclistIds=new ArrayList<>();
        }
        // Copy-recipient ids are split from their comma-separated form in the same way.
        for (String cc2:cc){
            cclistIds.add(cc2);
        }
        //任务图片
        if (taskInfo.getImgs_path()!=null) {
            // Only the first two images are shown, and picCount ends at the smaller of the list
            // size and 2. These are remote URLs, so their paths contain "http".
            for (int i = 0; i < taskInfo.getImgs_path().size(); i++) {
                if (i == 0) {
                    picCount=1;
                    showPic1(taskInfo.getImgs_path().get(i).getMax());
                }
                if (i == 1) {
                    picCount=2;
                    showPic2(taskInfo.getImgs_path().get(i).getMax());
                }
            }
        }

    }
    /**
     * Shows slot 1, records its path for submit and enlargement, and loads the image with Glide
     * using the application context.
     */
    public void showPic1(String picPath) {
        rlPic1.setVisibility(View.VISIBLE);
        pic1Path=picPath;
        Glide.with(MyApplication.getAppContext()).load(picPath).into(ivPic1);
    }

    /**
     * Slot 2 counterpart of showPic1.
     */
    public void showPic2(String picPath) {
        rlPic2.setVisibility(View.VISIBLE);
        pic2Path=picPath;
        Glide.with(MyApplication.getAppContext()).load(picPath).into(ivPic2);
    }
    /**
     * One handler serves every bound clickable view, dispatching on the view id.
     */
    @OnClick({R.id.btn_back, R.id.rl_rwlx, R.id.rl_tjzxr, R.id.tv_go,
            R.id.iv_addpic, R.id.rl_time, R.id.rl_csg, R.id.iv_pic1, R.id.iv_pic_cancel1, R.id.iv_pic2, R.id.iv_pic_cancel2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.rl_rwlx:
                // The bottom picker is built once and reused, so later taps only show it again.
                if (taskTypePicker == null) {
                    taskTypePicker = new BottomSelectPopup(TaskReleaseActivity.this, new BottomSelectPopup.OnOptionSelectedListener() {
                        @Override
                        public void onOptionSelected(String option) {
                            // The option names are the same ones fillFormFromTask maps, and they
                            // give the same codes.
                            switch (option) {
                                case "岗位任务":
                                    tvTaskType.setText(getString(R.string.gwrw));
                                    taskType=3;
                                    break;
                                case "行政任务":
                                    tvTaskType.setText(getString(R.string.xzrw));
                                    taskType=2;
                                    break;
                                case "日常任务":
                                    tvTaskType.setText(getString(R.string.rcrw));
                                    taskType=4;
                                    break;

                                case "自定义任务":
                                    tvTaskType.setText(getString(R.string.zdyrw));
                                    taskType=1;
                                    break;

                            }
                        }
                    });
                    taskTypePicker.highlightOption(4);
                }
                taskTypePicker.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);
                break;

            case R.id.rl_tjzxr:
                //跳转选择提交执行人
                Intent sub = new Intent(this, SelectEmployeeActivity.class);
                // Type 1 selects executors and type 2 copy recipients. Both requests use code 400,
                // and the result is told apart in handlePickerResult by result code 402 or 403.
                sub.putExtra("type", 1);
                sub.putStringArrayListExtra("strings", subjectIds);
                startActivityForResult(sub, 400);
                break;

            case R.id.rl_csg:
                Intent cc = new Intent(this, SelectEmployeeActivity.class);
                cc.putExtra("type", 2);
                cc.putStringArrayListExtra("strings", cclistIds);
                startActivityForResult(cc, 400);
                break;

            case R.id.tv_go:
                //验证表单并递交
                if (subjectIds==null||subjectIds.size()==0){
                    ToastUtils.showToast(this, "请输入添加执行人");
                    return;
                }
                if (evTitle.getText()==null||evTitle.getText().length()<1){
                    ToastUtils.showToast(this, "请输入任务标题");
                    return;
                }
                // The description must be at least 4 characters long.
                if (evCount.getText()==null||evCount.getText().length()<4){
                    ToastUtils.showToast(this, "请输入任务描述，至少4个字");
                    return;
                }

                if (etKpi.getText()==null||etKpi.getText().length()<1){
                    ToastUtils.showToast(this, "请输入任务分值");
                    return;
                }
                if (tvTime.getText()==null||tvTime.getText().length()<1){
                    ToastUtils.showToast(this, "请选择任务截止时间");
                    return;
                }
                // timeD starts as the raw deadline text. If toTimestamp throws, that raw text is
                // sent unchanged.
                String timeD = tvTime.getText().toString();
                try {
                    timeD=toTimestamp(tvTime.getText().toString());
                } catch (Exception e1) {
                }
                // picCount 0 sends "", 1 sends one encoding, and 2 sends "first@second". Remote
                // images have no local file, so they are encoded from the bitmap already displayed
                // in their ImageView.
                String base64="";
                if (picCount==1){
                    if (pic1Path.contains("http")){
                        BitmapDrawable bd= (BitmapDrawable) ivPic1.getDrawable();
                        base64= BitmapEncoder.compressBitmapToBase64(bd.getBitmap());
                    }else {
                        base64= BitmapEncoder.compressImageToBase64(pic1Path);
                    }
                }
                if (picCount==2){
                    String base642;
                    if (pic1Path.contains("http")){
                        BitmapDrawable bd= (BitmapDrawable) ivPic1.getDrawable();
                        base64= BitmapEncoder.compressBitmapToBase64(bd.getBitmap());
                    }else {
                       base64= BitmapEncoder.compressImageToBase64(pic1Path);
                    }
                    if (pic2Path.contains("http")){
                        BitmapDrawable bd= (BitmapDrawable) ivPic2.getDrawable();
                        base642= BitmapEncoder.compressBitmapToBase64(bd.getBitmap());
                    }else {
                        base642= BitmapEncoder.compressImageToBase64(pic2Path);
                    }
                    base64=base64+"@"+base642;
                }
                // A null result from the encoder is normalised to an empty string.
                if (base64==null){
                    base64="";
                }
                // Joins ids without a trailing comma, e.g. ["3","8","11"] becomes "3,8,11".
                String subject_id="";
                for (int i=0;i<subjectIds.size();i++){
                    if (i==subjectIds.size()-1) {
                        subject_id=subject_id+subjectIds.get(i);
                    }else {
                        subject_id=subject_id+subjectIds.get(i)+",";
                    }
                }

               String cclist="";

                // Copy recipients are optional, so an empty list sends "".
                if (cclistIds!=null &&cclistIds!=null&&cclistIds.size()>0) {
                    for (int i = 0; i < cclistIds.size(); i++) {
                        if (i == cclistIds.size() - 1) {
                            cclist = cclist + cclistIds.get(i);
                        } else {
                            cclist = cclist + cclistIds.get(i) + ",";
                        }
                    }

                }
                LogUtils.log("subject_idsubject_idsubject_idsubject_idsubject_idsubject_id+",subject_id);
                LogUtils.log("cclistcclistcclistcclistcclistcclistcclistcclistcclistcclistcclist:",cclist);
                //传入数据
                submitTask(taskType+"", evTitle.getText().toString(), evCount.getText().toString(),
                        timeD, base64, subject_id, cclist,
                        etKpi.getText().toString() + "", new ResultCallback<Data_BKApplyDetail>() {
                    // On success a toast is shown with the application context and the screen
                    // closes. Failure does nothing here, because submitTask already reports errors
                    // through ErrorHandler.
                    @Override
                    public void onSuccess(Data_BKApplyDetail bean) {
                        ToastUtils.showToast(MyApplication.getAppContext(),"发布成功");
                        finish();
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
                break;
            case R.id.iv_addpic:
                // At most two images are allowed. The source dialog is created on first use and
                // then reused.
                if (picCount<2) {
                    if (imageSourceDialog == null) {
                        imageSourceDialog = new ChoiceDialog(this, R.style.MyDialogStyle);
                        imageSourceDialog.setCallback(imageSourceListener);
                    }
                    imageSourceDialog.show();
                }else {
                    ToastUtils.showLongToast(this,"最多只能添加2张照片");
                }
                break;
            case R.id.iv_pic1:
                // Tapping a thumbnail opens a full-screen enlarged view of that slot's path.
                showPopup(2, tvTitle, null, pic1Path);
                break;
            case R.id.iv_pic_cancel1:

                // When the first of two images is removed, the second's path and picture move into
                // slot 1 and slot 2 is hidden, which keeps slot 1 filled before slot 2; picCount
                // then goes from 2 to 1.
                if (picCount==2) {
                    showPic1(pic2Path);
                    rlPic2.setVisibility(View.GONE);
                }else {
                    rlPic1.setVisibility(View.GONE);
                }
                picCount=picCount-1;
                break;
            case R.id.iv_pic2:
                showPopup(2, tvTitle, null, pic2Path);
                break;
            case R.id.iv_pic_cancel2:
                // Removing slot 2 only hides it and lowers the count; slot 1 is untouched.
                picCount=picCount-1;
                rlPic2.setVisibility(View.GONE);
                break;
            case R.id.rl_time:
                // A new picker is built on each tap. It writes "year-month-day hour:minute", which
                // toTimestamp parses with the pattern yyyy-MM-dd HH:mm.
                dateTimePicker = new DateTimePickerDialog(this, new DateTimePickerDialog.OnDateTimeSelectedListener() {
                    @Override
                    public void onDateTimeSelected(int year, int month, int day, String hour, String minute) {
                        tvTime.setText(year + "-" + month + "-" +
                                day + " " + hour + ":" + minute);
                    }
                }, 1);
                dateTimePicker.showAtLocation(tvTitle, Gravity.CENTER, 0, 0);
                break;
        }
    }

    /**
     * @param popupType popupwindow类型 1~?
     * @param anchor    popupwindow展示的锚点View，即依附于哪个View进行弹出操作
     */
    private void showPopup(int popupType, View anchor, List<String> strings, String imgUrl) {
        // Type 1 shows a list whose rows write the tapped text into tvTime; the row equal to the
        // current tvTime text gets the highlight colour and the others a neutral one. Type 2 is
        // the full-screen image viewer, which is the type the click handler passes.
        switch (popupType) {
            case 1:
                popupView = LayoutInflater.from(this).inflate(R.layout.window_select_list1, null);
                initPopup(popupView, R.color.transparent, 1);
                popupListView = (ListView) popupView.findViewById(R.id.lv_list);
                subjectAdapter = new BaseListAdapter<String>(this, strings, R.layout.item_text1) {
                    @Override
                    public void bindView(CommonViewHolder holder, final String item, int position) {

                        TextView tv = (TextView) holder.findView(R.id.tv_text1);
                        tv.setText(item);
                        if (tvTime.getText().toString().equals(item)) {
                            tv.setTextColor(getResources().getColor(R.color._E1553E));
                        } else {
                            tv.setTextColor(getResources().getColor(R.color._8E8E93));
                        }
                        tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tvTime.setText(item);
                                popupWindow.dismiss();
                            }
                        });
                    }
                };
                popupListView.setAdapter(subjectAdapter);
                if (popupWindow != null) {
                    // The x offset of screenWidth minus dp140 places the list near the right edge,
                    // below the anchor.
                    popupWindow.showAsDropDown(anchor, (screenWidth) - getResources().getDimensionPixelSize(R.dimen.dp140), 0);
                }
                break;
            case 2:
                // Full screen with the black1 background. Tapping either the image or the layout
                // around it dismisses the viewer.
                popupView = LayoutInflater.from(this).inflate(R.layout.window_enlargement, null);
                initPopup(popupView, R.color.black1, 2);
                ImageView iv = (ImageView) popupView.findViewById(R.id.iv_pic_enlargement);
                final RelativeLayout rl = (RelativeLayout) popupView.findViewById(R.id.rl_pic);
                Glide.with(MyApplication.getAppContext()).load(imgUrl).into(iv);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                if (popupWindow != null) {
                    popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All activity results, from the selection screens, system settings and the image picker,
        // are routed through handlePickerResult.
        handlePickerResult(this, requestCode, resultCode, data);
    }

    /**
     * These lifecycle and touch overrides only delegate to the superclass.
     */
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
    protected void initStatusBar() {
        super.initStatusBar();
    }

    /**
     * The loading dialog is created once and reused. hideLoading does nothing if it was never
     * shown.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "请求中...");
        }
        loadingDialog.show();
    }

    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * @param popupView   要展示的view
     * @param bgColorId   背景颜色
     * @param popDirTypes 2代表铺满屏幕，其他为自适应大小
     */
    public void initPopup(View popupView, int bgColorId, int popDirTypes) {
        if (popDirTypes == 2) {
            popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        } else {
            popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // A background drawable is set so that outside touches can dismiss the window even on
        // platform versions that need one for setOutsideTouchable to work.
        ColorDrawable dw = new ColorDrawable(getResources().getColor(bgColorId));
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);     //点击外部可关闭
        popupWindow.update();
        popupWindow.setTouchable(true);        //进行触摸事件的处理
        popupWindow.setFocusable(true);     //设置可以获取焦点，
        popupWindow.setClippingEnabled(false); //允许弹窗超出屏幕边界
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        //获取焦点
        popupView.setFocusableInTouchMode(true);
    }

    /**
     * Opens the gallery through the ImagePicker singleton. The chosen file comes back via
     * onActivityResult to onPicked or onCropped.
     */
    public void openImagePicker(int requestCode) {
        ImagePicker.getInstance().pickImage(this);
    }

    public void checkPermissionAndPick() {
        // Below Android 6.0, permissions are granted at install time, so the camera opens
        // directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            ImagePicker.getInstance().captureImage(this);
        } else {
            // Asks for camera and storage access with request code 101. Granting opens the camera,
            // denial does nothing, and cancelling the settings prompt closes this screen.
            PermissionHelper.getInstance().requestPermissions(this, this,
                    101, new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            ImagePicker.getInstance().captureImage(TaskReleaseActivity.this);
                        }

                        @Override
                        public void onDenied() {
                            // To do nothing
                        }

                        @Override
                        public void onSettingCancel() {
                            finish();
                        }
                    }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    public void handlePickerResult(Activity activity, int requestCode,
                                   int resultCode, Intent data) {

        // The selection screens are recognised by result code (402 executors, 403 copy
        // recipients), and that check comes before any request-code check.
        if (resultCode == 402) {
            subjectIds = data.getStringArrayListExtra("strings");
            if (subjectIds != null)
                tvTJZXR.setText(subjectIds.size() + "");
            else {
                tvTJZXR.setText("");
            }
        } else if (resultCode == 403) {
            cclistIds = data.getStringArrayListExtra("strings");
            LogUtils.log("stringsstringsstringsstringsstrings", "stringsstringsstrings" + cclistIds.size());
            if (cclistIds != null)
                tvCSR.setText(cclistIds.size() + "");
            else {
                tvCSR.setText("");
            }
        } else if (requestCode == PermissionHelper.SETTING_REQUEST_CODE) {
            checkPermissionAndPick();
        } else {
            // Every other result goes to ImagePicker. Each callback increments picCount and fills
            // slot 1 when the count becomes 1, otherwise slot 2; e.g. with one image shown, a new
            // pick makes the count 2 and appears in slot 2.
            ImagePicker.getInstance().onActivityResult(activity,
                    requestCode, resultCode, data, new ImagePicker.ImagePickerListener() {
                        @Override
                        public void onCaptured(String filePath, Uri contentUri) {
                            picCount++;
                            if (picCount == 1) {
                                showPic1(filePath);

                            } else {
                                showPic2(filePath);
                            }
                        }

                        @Override
                        public void onPicked(String filePath, Uri contentUri) {
                            picCount++;
                            if (picCount == 1) {
                                showPic1(filePath);

                            } else {
                                showPic2(filePath);
                            }
                        }

                        @Override
                        public void onCropped(String imagePath) {
                            picCount++;
                            if (picCount == 1) {
                                showPic1(imagePath);

                            } else {
                                showPic2(imagePath);
                            }
                        }
                    });
        }

    }

    /**
     * Shows the loading dialog and sends the user token and form fields through ApiManager. The
     * request is added to the inherited subscription container.
     */
    private void submitTask(String tasktype, String title, String content, String endtime, String imgs_path, String subject_id, String cc_list, String score, final ResultCallback<Data_BKApplyDetail> callback) {
        showLoading();
        subscription.add(ApiManager.getInstance().addBkApply(MyApplication.token,tasktype,title,content,endtime,imgs_path,subject_id,cc_list,score,
                new ApiSubscriber() {
                    @Override
                    public void onNext(Object baseModel) {
                        // The response is cast to Data_BKApplyDetail; handleResult hides the
                        // loading dialog and reports success to the caller.
                        Data_BKApplyDetail info = (Data_BKApplyDetail) baseModel;
                        handleResult(info);
                    }

                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On error the dialog is hidden and the caller gets the throwable's
                        // message before ErrorHandler processes it.
                        hideLoading();
                        callback.onFailure(throwable.getMessage());
                        ErrorHandler.handleError(throwable);
                    }
                   public void handleResult(Data_BKApplyDetail info) {
                        hideLoading();
                        callback.onSuccess(info);
                    }
                }));

    }
    /*
    * 将时间转换为时间戳
    */
    public String toTimestamp(String timeStr) throws ParseException {
        // Parses the date picker's text in the default time zone and divides milliseconds by 1000;
        // e.g. 1,700,000,000,123 ms gives "1700000000". A ParseException propagates to the submit
        // branch, which catches it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = sdf.parse(timeStr);
        long timestamp = date.getTime()/1000;
        return String.valueOf(timestamp);


   }
}
