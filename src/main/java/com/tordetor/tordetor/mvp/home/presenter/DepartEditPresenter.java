/*
 * Drives a department editing screen: the constructor fills the view from the department parcel in
 * the launching intent, the picker methods write their choices back into the view, and saveDepart
 * reads the view back, copies the values into the same departInfo object and sends an edit
 * request. Deleting goes through a confirmation dialog whose callbacks are this presenter's own
 * onConfirm and onCancel. Photos go from the permission check to ImagePicker, back through
 * onActivityResult for cropping, then to uploadPicture, and each successful upload or delete keeps
 * departInfo's image list in step with the view. Every network call is added to the shared
 * subscription set, and the save and delete paths end in finishWithResult, which hands the
 * launching intent back to the caller.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.tordetor.tordetor.Data.RequestData.Data_PicOperation;
import com.tordetor.tordetor.Data.RequestData.Data_getApartmentInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.ConfirmDialog;
import com.tordetor.tordetor.mvp.home.activities.DepartMentManagerActivity;
import com.tordetor.tordetor.mvp.home.view.DepartEditView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.BitmapEncoder;
import com.tordetor.tordetor.utils.ImagePicker;
import com.tordetor.tordetor.utils.KeyboardUtil;
import com.tordetor.tordetor.utils.PermissionHelper;
import com.tordetor.tordetor.widget.AreaPickerPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Extends ConfirmCallback so the presenter itself can be passed as the delete dialog's callback.
 */
public class DepartEditPresenter extends ConfirmCallback {

    private DepartEditView view;
    private Activity activity;
    private rx.subscriptions.CompositeSubscription subscriptions;
    /**
     * Both identifiers stay empty strings unless the constructor receives an intent; teamId
     * identifies the department in every team request, and enterpId is sent only with the delete
     * request.
     */
    private String enterpId = "";
    private String teamId = "";
    private Intent intent;
    /**
     * Edited in place by saveDepart, the picture upload and delete handlers and the manager
     * result, then returned to the caller by finishWithResult.
     */
    private Data_getApartmentInfo departInfo;
    private ConfirmDialog confirmDialog;

    private int requestCodeDepart = 117;
    /**
     * Request code for the manager list screen; onActivityResult matches the same value, 118, as a
     * literal.
     */
    private int requestCodeManagers = 118;

    /**
     * Fills the view from the "DepartData" extra. With a null intent nothing is loaded, and
     * enterpId, teamId and departInfo keep their initial values.
     */
    public DepartEditPresenter(DepartEditView view, Activity activity,
                               Intent intent, rx.subscriptions.CompositeSubscription subscriptions) {
        this.view = view;
        this.activity = activity;
        this.subscriptions = subscriptions;
        this.intent = intent;
        if (intent != null) {
            enterpId = AppPreferences.getInstance().getEnterpId();
            teamId = intent.getStringExtra("team_id");
            departInfo = intent.getParcelableExtra("DepartData");
            view.setPhotos(departInfo.getImg_url());
            view.setName(departInfo.getName());
            view.setBuildTime(departInfo.getFoundtime());
            view.setSalary(departInfo.getAgvsalary());
            view.setCompleteSalaryTime(departInfo.getPayday());
            try {
                // Worktime is stored as "start-stop", so "09:00-18:00" splits into "09:00" and
                // "18:00". A value without a hyphen gives a one-element array, so times[1] throws
                // after the start time is already set and the catch below leaves the stop time
                // unchanged.
                if (!TextUtils.isEmpty(departInfo.getWorktime())) {
                    String[] times = departInfo.getWorktime().split("-");
                    if (!TextUtils.isEmpty(times[0])) {
                        view.setStartTime(times[0]);
                    }
                    if (!TextUtils.isEmpty(times[1])) {
                        view.setStopTime(times[1]);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The requestCode argument is not used; the activity is handed straight to
     * ImagePicker.pickImage.
     */
    public void openCamera(int requestCode) {
        ImagePicker.getInstance().pickImage(activity);
    }

    public void pickPhoto() {
        // From API 23 on, camera and storage permissions are requested at runtime first and
        // capture starts only once they are granted; on older versions permissions come with the
        // install, so capture starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(101);
        } else {
            ImagePicker.getInstance().captureImage(activity);
        }
    }

    public void requestPermissions(int requestCode) {
        // onGranted starts image capture, onDenied does nothing, and cancelling the settings
        // prompt closes the whole screen.
        PermissionHelper.getInstance().requestPermissions(activity, activity,
                requestCode, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        ImagePicker.getInstance().captureImage(activity);
                    }

                    @Override
                    public void onDenied() {

                    }

                    @Override
                    public void onSettingCancel() {
                        activity.finish();
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public void showDatePicker(FragmentManager manager) {
        // Hides the keyboard, then limits the found date to the span from ten YEAR_MILLIS before
        // now up to now, starting on today.
        KeyboardUtil.hideKeyboard(activity);
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        TimePickerDialog pickerDialog = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setCancelStringId("取消")
                .setSureStringId("确认")
                .setTitleStringId("请选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setMinMillseconds(System.currentTimeMillis() - ResultCodes.YEAR_MILLIS * 10L)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setWheelItemTextNormalColor(ContextCompat.getColor(MyApplication.getContext(),
                        R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(MyApplication.getContext(),
                        R.color.colorPrimary))
                .setWheelItemTextSize(12)
                .setThemeColor(ContextCompat.getColor(MyApplication.getContext(),
                        R.color.colorPrimary))
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // The chosen instant is formatted in the default time zone as yyyy-MM-dd
                        // text with zero-padded month and day.
                        String text = dateFormat.format(new Date(millseconds));
                        view.setBuildTime(text);
                    }
                })
                .build();
        pickerDialog.show(manager, "");
    }

    public void showSalaryDayPicker(ViewGroup parent) {
        KeyboardUtil.hideKeyboard(activity);
        // Offers only days 1 to 29, labelled "1日" through "29日", so index i holds day i + 1.
        String[] options1 = new String[29];
        for (int i = 0; i < options1.length; i++) {
            options1[i] = (i + 1) + "日";
        }
        // A one-element array lets the anonymous listener change the selection; it starts at "1日",
        // which is what gets written if the popup confirms with a null first value.
        final String[] currentSelection = new String[]{options1[0]};
        AreaPickerPopup areaPickerPopup = new AreaPickerPopup.Builder(activity, options1,
                new String[]{}).setParent(parent)
                .setTwoLevel(false)
                .setTitle("请选薪资发放日")
                .build();
        areaPickerPopup.show();
        areaPickerPopup.setListener(new AreaPickerPopup.OnPickListener() {
            @Override
            public void onConfirm(String... values) {
                if (values[0] != null) {
                    currentSelection[0] = values[0];
                }
                view.setCompleteSalaryTime(currentSelection[0]);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public void saveDepart() {
        // Only the name is validated; the other fields are sent exactly as the view returns them,
        // possibly empty.
        String name = view.getDepartmentName();
        if (TextUtils.isEmpty(name)) {
            view.showToast("部门名称不能为空");
            return;
        }
        final String foundTime = view.getBuildTime();
        final String avgSalary = view.getSalary();
        // Rebuilds the "start-stop" form that the constructor splits, e.g. "09:00" and "18:00"
        // give "09:00-18:00"; if both are empty the result is just "-".
        final String workTime = view.getStartTime() + "-" + view.getStopTime();
        final String payday = view.getSalaryTime();
        view.showLoading();
        // departInfo is updated before the request so that a successful save can return it through
        // finishWithResult(1); a failed request leaves these new values in the object without
        // finishing the activity here.
        departInfo.setName(name);
        departInfo.setFoundtime(foundTime);
        departInfo.setAgvsalary(avgSalary);
        departInfo.setWorktime(workTime);
        departInfo.setPayday(payday);

        subscriptions.add(ApiManager.getInstance().requestEditTeam(teamId + "",
                foundTime, avgSalary, workTime, payday, name,
                new rx.Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        view.hideLoading();
                        view.showToast("编辑成功");
                        // Type 1 makes finishWithResult attach the updated departInfo to the
                        // result.
                        finishWithResult(1);

                    }
                }));
    }

    public void showDeleteConfirm() {
        // The dialog is built once and reused; because the presenter is its callback, its buttons
        // land in onConfirm and onCancel below.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog("提示",
                    "确认要删除该部门吗?", activity);
            confirmDialog.setConfirmCallback(this);
        }
        confirmDialog.show();
    }

    /**
     * Called only from onConfirm after the user agrees; on success, type 0 tells the caller the
     * department is gone, and no parcel is attached.
     */
    private void deleteDepart() {
        view.showLoading();
        subscriptions.add(ApiManager.getInstance().requestDeleteTeam(enterpId + "",
                teamId + "", new rx.Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        view.hideLoading();
                        view.showToast("删除成功");
                        finishWithResult(0);
                    }
                }));
    }

    /**
     * url identifies the picture both on the server and in departInfo's image list; the image data
     * field of the request is left empty.
     */
    public void deletePicture(final String url) {
        view.showLoading();
        // operation type 2 removes the given picture
        subscriptions.add(ApiManager.getInstance()
                .requestTeamPictureOperation(teamId, "", 2, url, new rx.Observer() {
                    @Override
                    public void onNext(Object o) {
                        Data_PicOperation result = (Data_PicOperation) o;
                        handleDeleteResult(result);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        ErrorHandler.handleError(e);
                    }

                    public void handleDeleteResult(Data_PicOperation result) {
                        view.hideLoading();
                        view.showToast("删除成功");
                        view.deletePhoto();
                        // Keeps the parcel later returned by finishWithResult matching the photos
                        // still shown.
                        departInfo.getImg_url().remove(url);
                    }
                }));
    }

    public void onActivityResult(final Activity activity, int requestCode,
                                 int resultCode, Intent data) {
        // The settings request code means the user came back from the app settings screen, so
        // pickPhoto runs again and checks permissions again. Any other code goes to ImagePicker,
        // which crops a picked or captured image and uploads the cropped file; the manager check
        // below runs afterwards whichever branch ran.
        if (requestCode == PermissionHelper.SETTING_REQUEST_CODE) {
            pickPhoto();
        } else {
            ImagePicker.getInstance().onActivityResult(activity, requestCode,
                    resultCode, data, new ImagePicker.ImagePickerListener() {
                        @Override
                        public void onPicked(String imagePath, Uri uri) {
                            ImagePicker.getInstance().cropImage(activity, imagePath, 0);
                        }

                        @Override
                        public void onCaptured(String imagePath, Uri uri) {
                            ImagePicker.getInstance().cropImage(activity, imagePath, 0);
                        }

                        @Override
                        public void onCropped(String imagePath) {
                            uploadPicture(imagePath);
                        }
                    });
        }
        if (data != null) {
            switch (requestCode) {
                case 118:
                    // 118 is the manager list request started by openManagerList; its
                    // "departManager" list replaces departInfo's managers.
                    ArrayList departManagerIds = data.getParcelableArrayListExtra("departManager");
                    departInfo.setManager_id(departManagerIds);
                    break;

            }

        }
    }

    private void uploadPicture(String imagePath) {
        // The file is compressed and Base64-encoded before sending, and the url argument is left
        // empty for uploads.
        String imageStr = BitmapEncoder.compressImageToBase64(imagePath);
        view.showLoading();
        // operation type 1 uploads the encoded picture
        subscriptions.add(ApiManager.getInstance()
                .requestTeamPictureOperation(teamId, imageStr, 1, "", new rx.Observer() {
                    @Override
                    public void onNext(Object o) {
                        Data_PicOperation result = (Data_PicOperation) o;
                        handleUploadResult(result);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        ErrorHandler.handleError(e);
                    }

                    public void handleUploadResult(Data_PicOperation result) {
                        view.hideLoading();
                        view.showToast("上传成功");
                        // Only the first entry of the returned list is used; it is added both to
                        // departInfo and to the view so the two lists stay aligned.
                        String imgId = result.getImg_url().get(0);
                        departInfo.getImg_url().add(imgId);
                        view.notifyPhotoPicked(imgId);
                    }
                }));
    }

    @Override
    protected void onCancel() {
        // Only closes the dialog; nothing is deleted.
        confirmDialog.dismiss();
    }

    @Override
    protected void onConfirm() {
        // Closes the dialog, then starts the delete request.
        confirmDialog.dismiss();
        deleteDepart();
    }

    public void openManagerList() {
        // Passes the current manager list to the next screen; the chosen list comes back through
        // onActivityResult under requestCodeManagers.
        Intent intent = new Intent(activity, DepartMentManagerActivity.class);
        intent.putExtra("teamId", teamId);
        intent.putParcelableArrayListExtra("managers",
                (ArrayList) departInfo.getManager_id());
        activity.startActivityForResult(intent, requestCodeManagers);
    }

    /**
     * Reuses the launching intent as the result, so its original extras travel back as well. Both
     * types return RESULT_EDITED, so the caller tells an edit from a delete by "type", and
     * DepartData is attached only for non-zero types.
     */
    public void finishWithResult(int type) {
        this.intent.putExtra("type", type);
        if (type != 0) {
            this.intent.putExtra("DepartData", departInfo);
        }
        activity.setResult(ResultCodes.RESULT_EDITED, intent);
        activity.finish();
    }

    public void showStartWorkPicker(FragmentManager manager) {
        // Only the hour and minute of the chosen instant are kept; the HH:mm text, e.g. "09:00",
        // becomes the start half of the worktime that saveDepart joins.
        final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
        TimePickerDialog pickerDialog = new TimePickerDialog.Builder()
                .setType(Type.HOURS_MINS)
                .setCancelStringId("取消")
                .setSureStringId("确认")
                .setTitleStringId("上班时间")
                .setHourText("时")
                .setMinuteText("分")
                .setWheelItemTextNormalColor(ContextCompat.getColor(MyApplication.getContext(),
                        R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(MyApplication.getContext(),
                        R.color.colorPrimary))
                .setWheelItemTextSize(12)
                .setThemeColor(ContextCompat.getColor(MyApplication.getContext(),
                        R.color.colorPrimary))
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        String text = timeFormat.format(new Date(millseconds));
                        view.setStartTime(text);
                    }
                })
                .build();
        pickerDialog.show(manager, "startwork");

    }

    public void showEndWorkPicker(FragmentManager manager) {
        // Works like showStartWorkPicker but fills the stop half; the dialog is registered under
        // its own fragment tag.
        final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
        TimePickerDialog pickerDialog = new TimePickerDialog.Builder()
                .setType(Type.HOURS_MINS)
                .setCancelStringId("取消")
                .setSureStringId("确认")
                .setTitleStringId("下班时间")
                .setHourText("时")
                .setMinuteText("分")
                .setWheelItemTextNormalColor(ContextCompat.getColor(MyApplication.getContext(),
                        R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(MyApplication.getContext(),
                        R.color.colorPrimary))
                .setWheelItemTextSize(12)
                .setThemeColor(ContextCompat.getColor(MyApplication.getContext(),
                        R.color.colorPrimary))
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        String text = timeFormat.format(new Date(millseconds));
                        view.setStopTime(text);
                    }
                })
                .build();
        pickerDialog.show(manager, "stopwork");
    }
}
