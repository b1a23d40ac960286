/*
 * Manages a list of image URLs through a ChoosePhotoView, acting as the ImageUploadView of
 * ImageUploadPresenter. The photo view reports add and delete taps with a callback; the activity
 * keeps that callback, shows a choice or confirm dialog, and asks the presenter to capture, pick
 * or delete an image. When the presenter is done, setPhotoResult or resetPhotoPicker runs the kept
 * callback. The presenter also sets the title and photo list, reads the list back through
 * getPhotos, and handles leaving through finishWithResult for both back buttons.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.ChoiceDialog;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.ConfirmDialog;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.presenter.ImageUploadPresenter;
import com.tordetor.tordetor.mvp.home.view.ImageUploadView;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.cp.ChoosePhotoView;
import com.tordetor.tordetor.widget.cp.PhotoAdapter;

import java.util.List;

public class EditorBannerPicActivity extends BaseActivity implements ImageUploadView, ChoosePhotoView
        .OperationListener {
    private ImageUploadPresenter presenter;
    /**
     * Hold the most recent callbacks from the photo view; each is replaced on every add or delete
     * tap.
     */
    private PhotoAdapter.AddCallback addCallback;
    private PhotoAdapter.DeleteCallback deleteCallback;
    private ChoiceDialog photoDialog;
    private ConfirmDialog deleteDialog;

    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.cpv)
    ChoosePhotoView cpv;

    @Override

    protected void initData(Bundle savedInstanceState) {

        // Registers this activity for photo, add and delete taps before the presenter is created.
        cpv.setOperaTionHelper(this);
        // The right title action is hidden, and onClick has no case for it.
        tvRightTitlebar2.setVisibility(View.GONE);
        presenter = new ImageUploadPresenter(this, this, getIntent(), subscription);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        presenter.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editor;
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.tv_right_titlebar2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                presenter.finishWithResult();
                break;

        }
    }

    /**
     * Taps on an existing photo do nothing here.
     */
    @Override
    public void onPhotoClick(int position, List<String> photos) {

    }

    // 添加点击时弹出
    @Override
    public void onAddClick(PhotoAdapter.AddCallback callback) {
        this.addCallback = callback;
        showPhotoDialog();
    }

    @Override
    public void onDeleteClick(int position, String url, PhotoAdapter.DeleteCallback callback) {
        // The position is not used; only the URL is passed on for deletion.
        this.deleteCallback = callback;
        showDeleteDialog(url);
    }

    private void showPhotoDialog() {
        // Built once; the left button starts the camera and the right one picks an image, the
        // reverse of the profile screen's dialog.
        if (photoDialog == null) {
            photoDialog = new ChoiceDialog(this, R.style.MyDialogStyle);
            photoDialog.setCallback(new ConfirmCallback() {
                @Override
                protected void onLeftClick() {
                    photoDialog.cancel();
                    presenter.startCamera();
                }

                @Override
                protected void onRightClick() {
                    photoDialog.cancel();
                    presenter.pickImage();
                }
            });
        }
        photoDialog.show();
    }

    private void showDeleteDialog(final String photo) {
        // Rebuilt on each tap, so the callback always carries the URL of the photo just tapped.
        deleteDialog = null;
        deleteDialog = new ConfirmDialog("提示", "确认要删除该图片吗?", this);
        deleteDialog.setCallback(new ConfirmCallback() {
            @Override
            protected void onLeftClick() {
                deleteDialog.cancel();
            }

            @Override
            protected void onRightClick() {
                // Confirming closes the dialog and passes the URL to presenter.deleteImage().
                deleteDialog.dismiss();
                presenter.deleteImage(photo);
            }
        });
        deleteDialog.show();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "操作中...");
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Expects showLoading to have created loadingDialog.
        loadingDialog.dismiss();
    }

    @Override
    public void setPhotoResult(String url) {
        // Needs an earlier add tap, since addCallback is only set in onAddClick.
        addCallback.onPhotoAdded(url);
    }

    @Override
    public void resetPhotoPicker() {
        // Needs an earlier delete tap, since deleteCallback is only set in onDeleteClick.
        deleteCallback.onDeleted();
    }

    @Override
    public void setTitle(String title) {
        tvCenterTitlebar2.setText(title);
    }

    @Override
    public void setPhotos(List<String> photos) {
        // Hands the presenter's list to the photo view.
        cpv.setNewDatas(photos);
    }

    @Override
    public List<String> getPhotos() {
        return cpv.getDatas();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back takes the same exit as the title bar back button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            presenter.finishWithResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
