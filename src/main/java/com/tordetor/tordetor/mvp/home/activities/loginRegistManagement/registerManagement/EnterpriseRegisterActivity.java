/*
 * Lets the user photograph or pick a business licence image, preview it and submit it through
 * EnterpriseLicensePresenter during enterprise registration. initData creates the presenter and a
 * callback for the picture source dialog that sends camera or album choices to the presenter.
 * Results from onActivityResult go on to the presenter, and images are shown through
 * showLicenseImage. The example button opens a full screen popup with a sample licence.
 * isPlaceholderShown reports whether the default picture is still displayed.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.ChoiceDialog;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.presenter.EnterpriseLicensePresenter;
import com.tordetor.tordetor.mvp.home.view.EnterpriseLicenseView;
import com.tordetor.tordetor.utils.ToastUtils;

/**
 * 功能：企业注册页面-营业执照上传
 */
public class EnterpriseRegisterActivity extends BaseActivity implements EnterpriseLicenseView {

    @BindView(R.id.iv_image_upload)
    ImageView ivImageUpload;
    @BindView(R.id.cb_ty)
    CheckBox cbTy;
    private EnterpriseLicensePresenter presenter;

    private PopupWindow popupWindow;
    /**
     * Inflated on the first example click and kept, together with popupWindow, for reuse on later
     * clicks.
     */
    private View popupView = null;//放大图片的窗口

    @Override
    protected void initData(Bundle savedInstanceState) {
        activity = this;
        presenter = new EnterpriseLicensePresenter(this, this, getIntent(), subscription);
        // Each choice first cancels the source dialog, so it is gone before the camera or the
        // permission check and album picker start.
        pictureSourceListener = new ConfirmCallback() {
            @Override
            protected void onTakePhoto() {
                pictureDialog.cancel();
                presenter.takePhoto(1);//调用相机
            }

            @Override
            protected void onChooseFromAlbum() {
                pictureDialog.cancel();
                presenter.checkPermissionAndPick();//选取本地图片
            }
        };
        cbTy.setChecked(true);//默认选中
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_register;
    }

    @OnClick({R.id.iv_image_upload, R.id.btn_return, R.id.btn_example, R.id.btn_confirm_and_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_image_upload://图片上传
                // The dialog and its callback are joined once on the first click; later clicks
                // show the same dialog again.
                if (pictureDialog == null) {
                    pictureDialog = new ChoiceDialog(this, R.style.MyDialogStyle);
                    pictureDialog.setConfirmCallback(pictureSourceListener);
                }
                pictureDialog.show();//选取上传图片源的对话框,可选相机或相册
                break;
            case R.id.btn_example://证件示例
                // The popup is built only on the first click; afterwards the existing window is
                // shown again, centred over the upload image.
                if (popupWindow != null) {
                    popupWindow.showAtLocation(ivImageUpload, Gravity.CENTER, 0, 0);//pop展示
                } else {
                    showLicenseWindow(ivImageUpload);//生成pop窗体
                }
                break;
            case R.id.btn_confirm_and_next:
                presenter.submitLicense();
                break;
            case R.id.btn_return://返回
                finish();
                break;
        }
    }

// *************************以下是FilterView接口方法**************************************


    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(MyApplication.getContext(), message);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "保存中...");
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // EnterpriseInfoConfirmActivity sets result 1106 before finishing, so this pair ends this
        // screen as well; any other request or result code goes to the presenter with this
        // activity and the data Intent.
        if (requestCode == 1101 && resultCode == 1106) {
            finish();
        } else {
            presenter.onActivityResult(this, requestCode, resultCode, data);//将onActivityResult的结果传递给presenter
        }
    }
    private ChoiceDialog pictureDialog;//图片来源选择对话框
    private ConfirmCallback pictureSourceListener;//图片来源选择确认响应

    /**
     * 功能:展示营业执照示例的PopupWindow
     *
     * @param locationView PopupWindow所要依赖的控件
     */
    private void showLicenseWindow(View locationView) {
        popupView = LayoutInflater.from(this).inflate(R.layout.window_business_license, null);
        initPopuWindow(popupView);
        ImageView enlargedPicture = (ImageView) popupView.findViewById(R.id.iv_pic_enlargement);
        RelativeLayout layout = (RelativeLayout) popupView.findViewById(R.id.rl_pic);
        // Touching either the enlarged picture or its surrounding layout dismisses the popup,
        // which fills the whole screen.
        enlargedPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        if (popupView != null) {
            popupWindow.showAtLocation(locationView, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 初始化窗口(设置各项参数)
     */
    public void initPopuWindow(View popupWindow_view) {
        // MATCH_PARENT in both directions makes the popup cover the screen, and the transparent
        // background drawable lets outside touches dismiss it.
        popupWindow = new PopupWindow(popupWindow_view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // With clipping off the window may extend past the screen's decor bounds, for example over
        // the status bar.
        popupWindow.setClippingEnabled(false);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {

            }
        });
        popupWindow_view.setFocusableInTouchMode(true);//设置窗口里可点击
    }

    @Override
    public void showLicenseImage(String message) {
        // Glide loads the given string as an image source into the upload image, replacing the
        // placeholder picture.
        Glide.with(MyApplication.getContext()).load(message).into(ivImageUpload);//图片展示
    }

    @Override
    public boolean isPlaceholderShown() {
        // Compares the placeholder drawable's shared constant state with the current image's; a
        // picture loaded by Glide has a different state, so the result turns false once a licence
        // is shown.
        return getResources().getDrawable(R.drawable.enterprise_register_yyzz).getConstantState().
                equals(ivImageUpload.getDrawable().getConstantState());//当前显示的是否为默认提示图片
    }
// *************************以上是FilterView接口方法**************************************

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference only while it still points at this instance, so a newer
        // instance set in initData is kept.
        if (activity == this) {
            activity = null;
        }
    }

    /**
     * Static reference set in initData and cleared in onDestroy.
     */
    private static EnterpriseRegisterActivity activity = null;
}
