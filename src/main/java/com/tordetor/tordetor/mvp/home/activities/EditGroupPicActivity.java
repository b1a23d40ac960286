/*
 * Manages the images of one group. It shows the passed-in pics in a ChoosePhotoView, adds images
 * from the camera or the gallery, and deletes images after a confirmation. Each change is sent to
 * the server before the view is updated. The view reports taps through OperationListener:
 * onAddClick and onDeleteClick store the adapter's callback in a field, and uploadPic calls the
 * stored callback when the server replies. An addition goes through a source choice, a camera
 * permission check where needed, ImagePicker capture or pick, cropping and a base64 upload. The
 * back arrow, the done button and the back key all return the view's current list with
 * RESULT_DATA_CHANGED.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.Data_PicOperation;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.dialog.ChoiceDialog;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.ConfirmDialog;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.BitmapEncoder;
import com.tordetor.tordetor.utils.ImagePicker;
import com.tordetor.tordetor.utils.PermissionHelper;
import com.tordetor.tordetor.widget.cp.ChoosePhotoView;
import com.tordetor.tordetor.widget.cp.PhotoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑展示图片页面
 */
public class EditGroupPicActivity extends BaseActivity implements ChoosePhotoView.OperationListener {

	@BindView(R.id.tv_center_titlebar2) TextView tvCenterTitlebar2;
	@BindView(R.id.tv_right_titlebar2) TextView tvRightTitlebar2;
	@BindView(R.id.cpv) ChoosePhotoView cpv;

	/**
	 * Null when the caller sent no pics extra; the view is then not filled.
	 */
	private List<String> pics; // 初始pics集合
	private String groupId;
	/**
	 * The launching Intent, reused to return the final list, so the caller's other extras such as
	 * groupId come back too.
	 */
	private Intent resultIntent;

	/**
	 * Each field is set by the latest onDeleteClick or onAddClick and is called from uploadPic's
	 * response handler; a newer tap replaces the earlier callback.
	 */
	private PhotoAdapter.DeleteCallback deleteCallback;
	private PhotoAdapter.AddCallback pickCallback;
	private ConfirmDialog deleteDialog;

	private ChoiceDialog pickerDialog;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_edit_group_pic;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		tvCenterTitlebar2.setText("展示图片");
		tvRightTitlebar2.setText("完成");
		resultIntent = getIntent();
		groupId = resultIntent.getStringExtra("groupId");
		pics = resultIntent.getStringArrayListExtra("pics");
		if (pics != null) {
			cpv.setNewDatas(pics);
		}
		cpv.setOperaTionHelper(this);
	}

	@OnClick({R.id.iv_back_titlebar2, R.id.tv_right_titlebar2})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_back_titlebar2:
				finishWithPics();
				break;
			case R.id.tv_right_titlebar2:
				finishWithPics();
				break;
		}
	}

	/**
	 * The cast requires getDatas to return an ArrayList. The result code is RESULT_DATA_CHANGED on
	 * every exit, even when no image was added or removed.
	 */
	private void finishWithPics() {
		resultIntent.putStringArrayListExtra("pics",
				(ArrayList<String>) cpv.getDatas());
		setResult(ResultCodes.RESULT_DATA_CHANGED, resultIntent);
		finish();
	}

	private void showPickerDialog() {
		if (pickerDialog == null) {
			pickerDialog = new ChoiceDialog(this, R.style.MyDialogStyle);
			// The callback is attached only when the dialog is first built. Cancel opens the
			// gallery and confirm goes to the camera path.
			pickerDialog.setCallback(new ConfirmCallback() {
				@Override
				protected void onCancel() {
					pickerDialog.cancel();
					openGallery();
				}

				@Override
				protected void onConfirm() {
					pickerDialog.cancel();
					checkPermissionAndPick();
				}
			});
		}
		pickerDialog.show();
	}

	private void checkPermissionAndPick() {
		// On API level M and above, the permissions are requested before capture. Below M, capture
		// starts at once.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			requestPermissions(101);
		} else {
			ImagePicker.getInstance().captureImage(this);
		}
	}

	private void requestPermissions(final int requestCode) {
		// Asks for CAMERA and READ_EXTERNAL_STORAGE together. Only onGranted acts, by starting
		// capture; a denial or a cancelled settings prompt leaves the page as it was.
		PermissionHelper.getInstance().requestPermissions(this, this, requestCode, new PermissionHelper.PermissionCallback() {
			@Override
			public void onGranted() {
				ImagePicker.getInstance().captureImage(EditGroupPicActivity.this);
			}

			@Override
			public void onDenied() {
			}

			@Override
			public void onSettingCancel() {
			}
		}, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
	}

	/**
	 * 打开本地相册
	 */
	private void openGallery() {
		ImagePicker.getInstance().pickImage(EditGroupPicActivity.this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Coming back from the permission settings screen runs the permission check and capture
		// again. Every other result goes to ImagePicker.
		if (requestCode == PermissionHelper.SETTING_REQUEST_CODE) {
			checkPermissionAndPick();
		} else {
			ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data, new ImagePicker.ImagePickerListener() {
				@Override
				public void onCaptured(String filePath, Uri fileUri) {
					// Captured and picked images are both cropped with the same third argument 0,
					// and only the cropped file is uploaded.
					ImagePicker.getInstance().cropImage(EditGroupPicActivity.this, filePath, 0);
				}

				@Override
				public void onPicked(String filePath, Uri fileUri) {
					ImagePicker.getInstance().cropImage(EditGroupPicActivity.this, filePath, 0);
				}

				@Override
				public void onCropped(String croppedFilePath) {
					// Type 1 marks an addition.
					uploadPic(1, croppedFilePath);
				}
			});
		}
	}

	/**
	 * 上传图片
	 * @param type 1:添加图片,2:删除图片
	 * @param pic_path 图片路径
	 */
	private void uploadPic(final int type, final String pic_path) {
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(this, "操作中...");
		}
		loadingDialog.show();
		// An addition sends the compressed image as base64 from BitmapEncoder; a deletion sends
		// the path string it got from the view unchanged.
		String data = type == 1 ? BitmapEncoder.compressImageToBase64(pic_path) : pic_path;
		subscription.add(ApiManager.getInstance().uploadGroupImage(groupId,
				type, data, new ApiSubscriber() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						// On failure the stored callback is not called, so the photo view stays as
						// it was.
						loadingDialog.dismiss();
						ErrorHandler.handleError(e);
					}

					@Override
					public void onNext(Object response) {
						// The response is cast to Data_PicOperation. A deletion ignores its
						// contents, and an addition passes its img_url to the adapter.
						handleResult((Data_PicOperation) response);
					}

					public void handleResult(Data_PicOperation response) {
						loadingDialog.dismiss();
						if (type == 2) { // 删除
							deleteCallback.onDeleted();
						} else { // 添加
							pickCallback.onPhotosAdded(response.getImg_url());
						}
					}
				}));
	}

	@Override
	public void onBackPressed() {
		// With this override the hardware back key returns the list the same way the title-bar
		// buttons do.
		finishWithPics();
	}

	@Override
	public void onPhotoClick(int position, List<String> datas) {

	}

	@Override
	public void onDeleteClick(final int position, final String path, PhotoAdapter.DeleteCallback deleteCallback) {
		// The adapter's callback is kept so that uploadPic removes the photo only after the server
		// confirms the deletion.
		this.deleteCallback = deleteCallback;
		if (deleteDialog == null) {
			deleteDialog = new ConfirmDialog("提示", "确认删除该图片?", this);
		}
		deleteDialog.setCallback(new ConfirmCallback() {

			@Override
			protected void onCancel() {
				deleteDialog.cancel();
			}

			@Override
			protected void onConfirm() {
				deleteDialog.cancel();
				uploadPic(2, path); // 1:新增图片 2:删除图片
			}
		});
		deleteDialog.show();
	}

	@Override
	public void onAddClick(PhotoAdapter.AddCallback addCallback) {
		// The add callback is kept so that the uploaded image's URL can be handed to the adapter
		// once the server replies.
		this.pickCallback = addCallback;
		showPickerDialog();
	}

}
