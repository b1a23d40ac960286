/*
 * Identity card upload step: tapping either card image records which side is being filled and
 * opens one shared two-choice dialog, whose choices ask IdCardPresenter to open the picker or
 * request camera permission. Results arrive through onActivityResult and go to the presenter
 * together with this activity. Through the view methods the presenter can read the tapped side,
 * show pictures with loadFrontImage and loadBackImage, and test whether each image still shows its
 * placeholder.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.ChoiceDialog;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.presenter.IdCardPresenter;
import com.tordetor.tordetor.mvp.home.view.IdCardView;
import com.tordetor.tordetor.utils.ToastUtils;

/**
 * Identity card upload: the front image goes in ivPhoto1 and the back image in ivPhoto2, handled
 * by IdCardPresenter through IdCardView.
 */
public class PersonalUploadActivity extends BaseActivity implements IdCardView {

    @BindView(R.id.iv_photo1)
    ImageView ivPhoto1;
    @BindView(R.id.iv_photo2)
    ImageView ivPhoto2;

    /**
     * Cleared in onDestroy only while it still points at this screen.
     */
    private static PersonalUploadActivity instance = null;

    private IdCardPresenter presenter;

    private ConfirmCallback photoPickListener;
    private ChoiceDialog photoPickDialog;
    /**
     * Set on every card tap before the dialog opens; true for the front image, false for the back.
     */
    private boolean isFrontPhoto;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_upload;
    }


    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        instance = this;
        presenter = new IdCardPresenter(this, this, getIntent(), subscription);
        // Both choices cancel the dialog first; the first opens the picker with argument 1, the
        // second requests camera permission.
        photoPickListener = new ConfirmCallback() {
            @Override
            protected void onFirstChoice() {
                photoPickDialog.cancel();
                presenter.openPhotoPicker(1);
            }

            @Override
            protected void onSecondChoice() {
                photoPickDialog.cancel();
                presenter.requestCameraPermission();
            }
        };
    }

    @OnClick({R.id.btn_next, R.id.iv_photo1, R.id.iv_photo2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                presenter.next();
                break;
            case R.id.iv_photo1:
                // Written before show so isFrontPhoto reports the side just tapped.
                isFrontPhoto = true;
                if (photoPickDialog == null) {
                    photoPickDialog = new ChoiceDialog(this, R.style.MyDialogStyle);
                    photoPickDialog.setCallback(photoPickListener);
                }
                photoPickDialog.show();
                break;
            case R.id.iv_photo2:
                isFrontPhoto = false;
                if (photoPickDialog == null) {
                    photoPickDialog = new ChoiceDialog(this, R.style.MyDialogStyle);
                    photoPickDialog.setCallback(photoPickListener);
                }
                photoPickDialog.show();
                break;
        }
    }

    /*start implement IdCardView*/
    @Override
    public void showToast(String message) {
        ToastUtils.showToast(MyApplication.getContext(), message);
    }

    @Override
    public void showSavingLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "保存中...");
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }
    /*end implement IdCardView*/

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded along with this activity.
        presenter.onActivityResult(this, requestCode, resultCode, data);
    }


    @Override
    public void loadFrontImage(String url) {
        Glide.with(MyApplication.getContext()).load(url)
                .into(ivPhoto1);
    }

    @Override
    public void loadBackImage(String url) {
        Glide.with(MyApplication.getContext()).load(url)
                .into(ivPhoto2);
    }

    @Override
    public boolean isFrontPhoto() {
        return isFrontPhoto;
    }

    @Override
    public boolean isFrontPhotoEmpty() {
        // Compares the drawable's ConstantState with that of the front placeholder; while the
        // placeholder is shown they are equal, and once another image is loaded they differ, so
        // the result turns false. The ImageView must hold a drawable, since its getDrawable result
        // is dereferenced.
        return getResources().getDrawable(R.drawable.personal_sfzm).getConstantState()
                .equals(ivPhoto1.getDrawable().getConstantState());
    }

    @Override
    public boolean isBackPhotoEmpty() {
        // Same test against the back placeholder.
        return getResources().getDrawable(R.drawable.personal_sffm).getConstantState()
                .equals(ivPhoto2.getDrawable().getConstantState());
    }

    @Override
    protected void onDestroy() {
        // The guard keeps a newer screen's handle from being cleared when an older one is
        // destroyed.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
