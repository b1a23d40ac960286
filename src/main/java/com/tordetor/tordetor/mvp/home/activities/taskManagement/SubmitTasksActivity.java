/*
 * A screen for submitting an agree or disagree decision on a task check, with up to two photos and
 * a comment. initData reads the staff member and task values from the launching intent and fills
 * in the header, the title and, when disagreeing, the KPI deduction row. Photos arrive through
 * ChoiceDialog, from the album or the camera (the camera is gated by a runtime permission request
 * on API 23 and above), and come back through onActivityResult into handlePickResult, which fills
 * slot one or two. picCount, pic1Path and pic2Path are shared by the click handler, the pick
 * callbacks and submit(), which encodes the photos and sends everything through submitCheck.
 */
package com.tordetor.tordetor.mvp.home.activities.taskManagement;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordetor.tordetor.Data.RequestData.MyTaskInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.ChoiceDialog;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.BitmapEncoder;
import com.tordetor.tordetor.utils.ImagePicker;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.utils.PermissionHelper;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.CircleImageView;

public class SubmitTasksActivity extends BaseActivity {

    @BindView(R.id.iv_pic1)
    ImageView ivPic1;
    @BindView(R.id.iv_pic2)
    ImageView ivPic2;
    @BindView(R.id.iv_head_operator)
    CircleImageView ivhead;
    @BindView(R.id.tv_kpi)
    TextView tvKpi;
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.rl_kpi)
    RelativeLayout rlKpi;
    @BindView(R.id.rl_pic1)
    RelativeLayout rlPic1;
    @BindView(R.id.rl_pic2)
    RelativeLayout rlPic2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.iv_pic_cancel1)
    ImageView ivPicCancel1;
    @BindView(R.id.iv_pic_cancel2)
    ImageView ivPicCancel2;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_surplus_kpi)
    TextView tvSurplusKpi;

    /**
     * Filled from intent extras in initData; any of them may be null if the caller omitted the
     * extra. kpiScore is shown as the remaining score, and kpi as the deduction shown only in
     * disagree mode.
     */
    private String staffName;
    private String jobTitle;
    private String kpiScore;
    private String imagePath;
    private String subjectId;
    private String passState;
    private String checkId;
    private String kpi;

    /**
     * Local file paths of the photos in slots one and two. Only the slots covered by picCount are
     * meaningful; a removed slot keeps its old path, but submit() reads paths only according to
     * picCount.
     */
    private String pic1Path;
    private String pic2Path;
    /**
     * Both are replaced on every call to showEnlargedPicture, so they always refer to the most
     * recent enlarged view.
     */
    private View enlargedView;
    private PopupWindow enlargedPopup;

    /**
     * pickCallback is built in initData; pickDialog is created on the first add-photo click and
     * reused afterwards.
     */
    private ConfirmCallback pickCallback;
    private ChoiceDialog pickDialog;

    /**
     * Number of attached photos, kept between 0 and 2 by the add limit, the remove buttons and the
     * pick callbacks.
     */
    private int picCount = 0;

    private String taskId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_tasks;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        imagePath = intent.getStringExtra("path");
        passState = intent.getStringExtra("pass");
        staffName=intent.getStringExtra("name");
        jobTitle=intent.getStringExtra("job");
        kpiScore=intent.getStringExtra("kpiScore");
        subjectId=intent.getStringExtra("subjectId");
        checkId=intent.getStringExtra("checkId");
        kpi=intent.getStringExtra("kpi");
        taskId=intent.getStringExtra("task_id");
        // "1" selects disagree mode, where the deduction row appears; for example, kpi "5"
        // displays as "-5分". Any other value, including null, shows the agree title.
        if("1".equals(passState)){
            tvTitle.setText("不同意");
            rlKpi.setVisibility(View.VISIBLE);
            tvKpi.setText("-"+kpi+"分");
        }else{
            tvTitle.setText("同意");
        }
        LogUtils.debug("pathpathpathpathpathpathpathpath","imgpath:" + imagePath);
        tvName.setText(staffName);
        tvJob.setText(jobTitle);
        tvSurplusKpi.setText(kpiScore);

        // If the avatar fails to load, Glide shows the default head drawable.
        Glide.with(MyApplication.getContext()).load(imagePath) .error(R.drawable.oneself_touxiang).into(ivhead);

        tvGo.setVisibility(View.VISIBLE);
        tvGo.setText("提交");
        // Each choice closes the dialog before it launches the picker: the first choice opens the
        // album and the second opens the camera.
        pickCallback = new ConfirmCallback() {
            @Override
            protected void onFirstChoice() {
                pickDialog.cancel();
                openAlbum(1);
            }

            @Override
            protected void onSecondChoice() {
                pickDialog.cancel();
                openCamera();
            }
        };
    }


    @OnClick({R.id.btn_ok, R.id.iv_addpic, R.id.iv_pic1, R.id.iv_pic_cancel1,R.id.iv_pic2,R.id.iv_pic_cancel2,R.id.btn_back,R.id.tv_go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_addpic://添加图片
                // At most two photos are allowed. The dialog only starts a picker; the count rises
                // later, when a result arrives in handlePickResult.
                if (picCount < 2) {
                    if (pickDialog == null) {
                        pickDialog = new ChoiceDialog(this, R.style.MyDialogStyle);
                        pickDialog.setCallback(pickCallback);
                    }
                    pickDialog.show();
                } else {
                    ToastUtils.showLongToast(this, "最多只能添加2张照片");
                }
                break;
            case R.id.iv_pic1:
                showEnlargedPicture(tvTitle,pic1Path);
                break;
            case R.id.iv_pic_cancel1:
                // Removing photo one while two are shown moves photo two into slot one so that the
                // filled slots stay contiguous. For example, with count 2, pic2Path becomes
                // pic1Path, slot two is hidden and the count drops to 1.
                if (picCount == 2) {
                    setFirstPicture(pic2Path);
                    rlPic2.setVisibility(View.GONE);
                } else {
                    rlPic1.setVisibility(View.GONE);

                }
                picCount--;
                break;
            case R.id.iv_pic_cancel2:
                // Slot two is only hidden; pic2Path is left as it was and is ignored because
                // picCount no longer reaches it.
                picCount--;
                rlPic2.setVisibility(View.GONE);
                break;
            case R.id.iv_pic2:
                showEnlargedPicture(tvTitle,pic2Path);
                break;
            case R.id.btn_ok:
            // The bottom button and the title bar action both submit.
            case R.id.tv_go:
                submit();
                break;
            case R.id.btn_back:
                finish();
                break;

        }
    }


    /**
     * 图片放大框
     */
    private void showEnlargedPicture(View v,String pic) {
        // A new popup is inflated on each call, and the title view serves as its anchor.
        enlargedView = LayoutInflater.from(this).inflate(R.layout.window_enlargement, null);
        initPopupWindow(enlargedView, R.color.black1,2);

        final ImageView ivPicEnlargement = (ImageView)enlargedView.findViewById(R.id.iv_pic_enlargement);
        RelativeLayout rlPic = (RelativeLayout)enlargedView.findViewById(R.id.rl_pic);

        Glide.with(MyApplication.getContext()).load(pic).into(ivPicEnlargement);

        // Tapping either the image or its surrounding layout closes the popup.
        ivPicEnlargement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enlargedPopup.dismiss();
            }
        });


        rlPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enlargedPopup.dismiss();
            }
        });

        if (enlargedPopup != null) {
            enlargedPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 显示加载对话框
     */
    private void showLoadingDialog() {
        // loadingDialog is not declared in this class; it is created on first use and then reused.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
    }

    /**
     * This method is also used to shift photo two into slot one when photo one is removed.
     */
    public void setFirstPicture(String string) {
        rlPic1.setVisibility(View.VISIBLE);
        pic1Path = string;
        Glide.with(MyApplication.getContext()).load(string).into(ivPic1);
    }

    public void setSecondPicture(String string) {
        rlPic2.setVisibility(View.VISIBLE);
        pic2Path = string;
        Glide.with(MyApplication.getContext()).load(string).into(ivPic2);
    }

    /**
     * 关闭对话框
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    /**
     * 提交审核
     */
    private void submit() {
        // A missing pass extra is sent as "2".
        if(passState==null){
            passState="2";
        }
        String data = null;

        // Two photos are joined as "<base64 of pic1>@<base64 of pic2>". With no photos, or when a
        // single-photo encode yields null, an empty string is sent.
        if (picCount == 1) {
            data = BitmapEncoder.compressImageToBase64(pic1Path);
        } else if (picCount == 2) {
            data = BitmapEncoder.compressImageToBase64(pic1Path) + "@" + BitmapEncoder.compressImageToBase64(pic2Path);
        }

        if (data == null) {
            data = "";
        }

        // The comment text is concatenated with "" to turn the Editable into a String. The
        // arguments follow the parameter order of submitCheck.
        submitCheck(MyApplication.token, subjectId, passState,checkId, data, jobTitle, kpiScore, staffName, etCount.getText() + "", taskId);
    }

    /**
     * 创建图片放大弹窗
     *
     * @param view    弹窗的内容View
     * @param bgcolor 背景色
     */
    public void initPopupWindow(View view, int bgcolor, int font) {
        // The popup is full screen and uses the given colour resource as its background; focusable
        // and outside-touchable let touches and back close it.
        enlargedPopup = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(bgcolor));
        enlargedPopup.setBackgroundDrawable(dw);
        enlargedPopup.setOutsideTouchable(true);
        enlargedPopup.update();
        enlargedPopup.setTouchable(true);
        enlargedPopup.setFocusable(true);
        enlargedPopup.setClippingEnabled(false);
        enlargedPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        view.setFocusableInTouchMode(true);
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
    public void initView() {
        super.initView();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
    }


    //--------------------------------------------------------------------- 网络请求

    private void submitCheck(String token, String id, String status, String checkId, String workImg, String workTitle, String workKpi, String realName, String evaluatedContent, String taskId) {
        // The loading dialog opened here is closed by onCompleted, onError or handleResult,
        // whichever runs.
        showLoadingDialog();
        subscription.add(ApiManager.getInstance().submitTaskCheck(token, id, status, checkId, workImg, workTitle, workKpi, realName, evaluatedContent, taskId, new ApiSubscriber() {
            @Override
            public void onNext(Object object) {
                // The response is cast to MyTaskInfo, but its content is not read: success only
                // shows a toast and closes the screen.
                MyTaskInfo info = (MyTaskInfo) object;
                handleResult(info);
            }

            @Override
            public void onCompleted() {
                dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable throwable) {
                dismissLoadingDialog();
                ErrorHandler.handleError(throwable);
            }

            public void handleResult(MyTaskInfo info) {
                dismissLoadingDialog();
                ToastUtils.showToast(MyApplication.getContext(), "审核成功");
                finish();
            }
        }));
    }

    //--------------------------------------------------------------------- 图片选择


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result, including the return from the permission settings screen, is
        // routed to handlePickResult.
        handlePickResult(this, requestCode, resultCode, data);
    }

    public void openAlbum(int index) {
        ImagePicker.getInstance().pickImage(this);
    }

    public void openCamera() {
        // Below API 23 no runtime permission is needed, so the camera opens directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            ImagePicker.getInstance().captureImage(this);
        } else {
            // Request code 101 asks for CAMERA and READ_EXTERNAL_STORAGE. A denial does nothing,
            // while cancelling the settings prompt closes the whole screen.
            PermissionHelper.getInstance().requestPermissions(this, this, 101,
                    new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            ImagePicker.getInstance().captureImage(SubmitTasksActivity.this);
                        }

                        @Override
                        public void onDenied() {
                            // 相机权限没有被授予
                        }

                        @Override
                        public void onSettingCancel() {
                            finish();
                        }
                    },
                    Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    public void handlePickResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Coming back from the settings screen retries openCamera, which checks the permissions
        // again.
        if (requestCode == PermissionHelper.SETTING_REQUEST_CODE) {
            openCamera();
        } else {
            // Whether the image was captured, picked or cropped, the handling is the same: the
            // count goes up first and then picks the slot. A new count of 1 fills slot one; any
            // other count fills slot two.
            ImagePicker.getInstance().onActivityResult(activity, requestCode, resultCode, data, new ImagePicker.ImagePickerListener() {
                @Override
                public void onCaptured(String localPic, Uri picUri) {
                    picCount++;
                    if (picCount == 1) {
                        setFirstPicture(localPic);
                    } else {
                        setSecondPicture(localPic);
                    }

                }

                @Override
                public void onPicked(String localPic, Uri picUri) {
                    picCount++;
                    if (picCount == 1) {
                        setFirstPicture(localPic);
                    } else {
                        setSecondPicture(localPic);
                    }
                }

                @Override
                public void onCropped(String localPic) {
                    picCount++;
                    if (picCount == 1) {
                        setFirstPicture(localPic);
                    } else {
                        setSecondPicture(localPic);
                    }
                }
            });
        }
    }
}
