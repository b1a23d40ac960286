/*
 * Drives a company-profile edit screen: it fills a CompanyEditView from the Data_CompanyDetails
 * parcel in the launching Intent, keeps that object as the working copy, and writes edits back
 * into it from pickers, activity results and network callbacks. Image flows go through pickMode:
 * pickFromGallery or pickFromCamera record the mode, then the host activity must forward its
 * results to onImagePicked, which routes them to ImagePicker and on to uploadLogo or, after
 * cropping, uploadImage. saveCompanyInfo reads the view, sends the profile with ApiManager and on
 * success calls finishWithResult, which returns the updated details through the same Intent. Every
 * request's subscription goes into the CompositeSubscription supplied by the caller.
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
import com.tordetor.tordetor.Data.RequestData.Data_CompanyDetails;
import com.tordetor.tordetor.Data.RequestData.Data_PicOperation;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.mvp.entity.Event.CompanyLeadersEvent;
import com.tordetor.tordetor.mvp.home.activities.CommitmentActivity;
import com.tordetor.tordetor.mvp.home.activities.companayManagerment.CompanyIndustryActivity;
import com.tordetor.tordetor.mvp.home.activities.companayManagerment.CompanyPropertyActivity;
import com.tordetor.tordetor.mvp.home.view.CompanyEditView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.BitmapEncoder;
import com.tordetor.tordetor.utils.ImagePicker;
import com.tordetor.tordetor.utils.KeyboardUtil;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.utils.PermissionHelper;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.AreaPickerPopup;

import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressWarnings("unchecked")
public class CompanyEditPresenter {
    /**
     * Working copy of the profile; every picker, upload and save mutates it, and finishWithResult
     * hands it back to the caller.
     */
    private Data_CompanyDetails companyDetails;
    private CompanyEditView view;
    private Activity activity;
    private rx.subscriptions.CompositeSubscription subscriptions;
    private Intent intent;
    private String userId;
    /**
     * Loaded from R.array.company_type on the first save that has a type, then reused; position i
     * maps to type code i+1.
     */
    private String[] companyTypes;
    /**
     * These request codes must stay equal to the literal case labels 115 to 118 in onImagePicked,
     * or results will no longer be matched.
     */
    private int REQUEST_INDUSTRY = 115;
    private int REQUEST_COMMITMENT = 116;
    private int REQUEST_PROPERTY = 117;
    private int REQUEST_ADDRESS = 118;
    /**
     * Set by pickFromGallery and pickFromCamera and read when ImagePicker reports a file: 1 sends
     * the image through cropping and uploadImage, any other value uploads it straight as the logo.
     */
    private int pickMode = 1;
    public CompanyEditPresenter(CompanyEditView view, Activity activity,Intent intent, rx.subscriptions.CompositeSubscription subscriptions) {
        this.view = view;
        this.activity = activity;
        this.subscriptions = subscriptions;
        this.intent = intent;
        // With a null intent nothing is loaded and companyDetails stays null, so the other methods
        // rely on a non-null intent here.
        if(intent!=null){
            userId = AppPreferences.getInstance().getEnterpId();
            companyDetails = intent.getParcelableExtra("Data_CompanyDetails");
            view.setPhotos(companyDetails.getImg_url());
            view.showLogo(companyDetails.getLogo_url());
            view.setCompanyName(companyDetails.getName());
            view.setAverageSalary(companyDetails.getAverage());
            view.setSalaryTime(companyDetails.getPayday());
            view.setIndustry(companyDetails.getIndustry());
            view.setCompanyType(companyDetails.getTypes());
            if(!TextUtils.isEmpty(companyDetails.getWorktime())){
                // A work time such as "09:00-18:00" splits into "09:00" and "18:00"; "-18:00"
                // gives an empty first part, so only the end is shown, and "09:00-" gives one
                // element because split drops trailing empty strings.
                String[] times = companyDetails.getWorktime().split("-");
                if(times.length>0 && !TextUtils.isEmpty(times[0])){
                    view.setStartTime(times[0]);
                }
                if(times.length>1 && !TextUtils.isEmpty(times[1])){
                    view.setEndTime(times[1]);
                }
            }
            LogUtils.print("getNoontimegetWorktime",companyDetails.getWorktime()+companyDetails.getNoontime());

            // Same splitting as the work time, applied to the noon break, e.g. "12:00-13:30" fills
            // start and end.
            if(!TextUtils.isEmpty(companyDetails.getNoontime())){
                String[] times = companyDetails.getNoontime().split("-");
                if(times.length>0 && !TextUtils.isEmpty(times[0])){
                    view.setNoonBreakStart(times[0]);
                }
                if(times.length>1 && !TextUtils.isEmpty(times[1])){
                    view.setNoonBreakEnd(times[1]);
                }
            }

        }
    }
    public void showSalaryDayPicker(ViewGroup rootView){

        KeyboardUtil.hideKeyboard(activity);
        // Offers days 1 to 29 only, each labelled with the 日 suffix, so the stored payday is a
        // string like "15日".
        String[] firstItems = new String[29];
        for (int i=0;i<firstItems.length;i++){
            firstItems[i] = (i+1)+"日";
        }
        // A one-element array so the anonymous listener can overwrite it; it starts at "1日" and is
        // only replaced when the popup reports a non-null first item.
        final String[] selectIndex = {firstItems[0]};

        AreaPickerPopup pop = new AreaPickerPopup.Builder(activity,firstItems,new String[0])
                .setParent(rootView)
                .setTwoLevel(false)
                .setTitle("请选择薪资发放日")
                .build();
        pop.show();
        pop.setListener(new AreaPickerPopup.OnPickListener() {
            @Override
            public void onConfirm(String... items) {
                if(items[0]!=null){
                    selectIndex[0] = items[0];
                }
                view.setSalaryTime(selectIndex[0]);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * The result arrives in onImagePicked under code 115, where the "hangye" extra replaces the
     * industry.
     */
    public void openIndustryPicker(){
        Intent intent = new Intent(activity,CompanyIndustryActivity.class);
        intent.putExtra("content",companyDetails.getIndustry());
        activity.startActivityForResult(intent,REQUEST_INDUSTRY);
    }

    public void checkCameraPermission(int requestCode) {
        // Requests CAMERA and READ_EXTERNAL_STORAGE together; capture starts only once both are
        // granted, a denial does nothing, and cancelling the settings prompt closes the whole
        // activity.
        PermissionHelper.getInstance().requestPermissions(activity,activity, requestCode,new PermissionHelper.PermissionCallback() {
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


    public void pickFromGallery(int mode) {
        pickMode = mode;
        ImagePicker.getInstance().pickImage(activity);
    }

    /**
     * On API 23 and above capture waits for the runtime permission check under request code 101;
     * older versions capture at once.
     */
    public void pickFromCamera(int mode){
        pickMode = mode;
        if (Build.VERSION.SDK_INT >= 23) {
            checkCameraPermission(101);
        } else {
            ImagePicker.getInstance().captureImage(activity);
        }
    }
    public void onImagePicked(final Activity activity, int requestCode, int resultCode, Intent data) {
        // Coming back from the permission settings screen retries the camera with the same
        // pickMode, which re-runs the permission check.
        if(requestCode == PermissionHelper.SETTING_REQUEST_CODE){
            pickFromCamera(pickMode);
        }else {
            // Each other result is offered to ImagePicker first; it calls back with a captured,
            // picked or cropped file, and a cropped file is always uploaded as a gallery photo.
            ImagePicker.getInstance().onActivityResult(activity, requestCode, resultCode, data, new ImagePicker.ImagePickerListener() {
                @Override
                public void onCaptured(String filePath, Uri uri) {
                    if(pickMode==1){
                        ImagePicker.getInstance().cropImage(activity,filePath,0);
                    }else {
                        uploadLogo(filePath);
                    }
                }

                @Override
                public void onPicked(String filePath, Uri uri) {
                    if(pickMode==1){
                        ImagePicker.getInstance().cropImage(activity,filePath,0);
                    }else {
                        uploadLogo(filePath);
                    }
                }

                @Override
                public void onCropped(String filePath) {
                    uploadImage(filePath);
                }
            });

            // The same result is also checked against the profile request codes, so one
            // onActivityResult entry point serves both images and pickers; commitment and address
            // are stored only in companyDetails, without updating the view.
            if (data != null) {
                switch (requestCode) {
                    case 115:
                        companyDetails.setIndustry(data.getStringExtra("hangye"));
                        view.setIndustry(companyDetails.getIndustry());
                        break;
                    case 116:
                        String matter = data.getStringExtra(CommitmentActivity.EXTRA_MATTER);
                        companyDetails.setCommitment(matter);
                        break;
                    case 117:
                        String types = data.getStringExtra(CompanyPropertyActivity.RESULT_EXTRA);
                        companyDetails.setTypes(types);
                        view.setCompanyType(companyDetails.getTypes());
                        break;
                    case 118:
                       String address = data.getStringExtra("Eaddress");
                        companyDetails.setAddress(address);
                        break;
                }
            }
        }
    }
    /**
     * Sends the compressed image as Base64; on success the local file path, not a server URL,
     * becomes the shown logo and the logo_url kept in companyDetails.
     */
    private void uploadLogo(String filePath){
        view.showLoading();
        String imgStr = BitmapEncoder.compressImageToBase64(filePath);
        subscriptions.add(ApiManager.getInstance().setEnterpLogo(userId, imgStr, new rx.Observer() {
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
                view.showToast("保存成功");
                view.showLogo(filePath);
                companyDetails.setLogo_url(filePath);
            }
        }));
    }
    public void openPropertyPicker() {
        Intent intent = new Intent(activity,CompanyPropertyActivity.class);
        intent.putExtra(CompanyPropertyActivity.RESULT_EXTRA,companyDetails.getTypes());
        activity.startActivityForResult(intent,REQUEST_PROPERTY);
    }

    /**
     * The company name is the one required field; an empty name shows a toast and returns before
     * anything is changed or sent.
     */
    public void saveCompanyInfo() {
        String name = view.getCompanyName();
        if(TextUtils.isEmpty(name)){
            view.showToast("请填写公司名");
            return;
        }else {
            companyDetails.setName(name);
        }

        // The parts are joined as entered, so "12:00" and "13:30" become "12:00-13:30", and empty
        // parts still leave the "-" separator, which the constructor's split accepts.
        String noontime  = view.getNoonBreakStart()+"-"+view.getNoonBreakEnd();
        companyDetails.setNoontime(noontime);

        String worktime = view.getStartTime()+"-"+view.getEndTime();
        companyDetails.setWorktime(worktime);

        String type_str = view.getCompanyType();
        int type_code = 0;
        // Looks up the shown type label in the array: if it is the third entry the code is 3; an
        // empty or unmatched label keeps 0. The label itself is not stored here, since case 117
        // already wrote it into companyDetails.
        if(!TextUtils.isEmpty(type_str)){
            if(companyTypes ==null){
                companyTypes = activity.getResources().getStringArray(R.array.company_type);
            }
            for (int i=0;i<companyTypes.length;i++){
                if(companyTypes[i].equals(type_str)){
                    //类型编号从 1 开始，0 表示未选择
                    type_code = i+1;
                    break;
                }
            }
        }

        // Salary and payday are copied into companyDetails before the request, so they stay
        // changed even if the save then fails.
        String salary = view.getAverageSalary();
        companyDetails.setAverage(salary);

        String salary_day = view.getSalaryTime();
        companyDetails.setPayday(salary_day);

        // The industry is only sent, never copied into companyDetails.
        String notice = view.getIndustry();

        view.showLoading();
        LogUtils.print("editorCompanyInfo","noontime"+noontime + "worktime"+worktime+"");
        // Leaders set by applyExecutives and any commitment or address are not part of this
        // request; they reach the caller only through finishWithResult.
        subscriptions.add(ApiManager.getInstance().editEnterpProfile(""+userId,name,noontime,worktime,salary,salary_day,type_code,notice, new rx.Observer() {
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
                ToastUtils.showToast(activity,"编辑成功");
                finishWithResult();
            }
        }));
    }
    /**
     * Operation code 1 with an empty path adds a photo; the response's first image URL is appended
     * to companyDetails and passed to the view.
     */
    private void uploadImage(String filePathStr){
        view.showLoading();
        String imgStr = BitmapEncoder.compressImageToBase64(filePathStr);
        subscriptions.add(ApiManager.getInstance().uploadEnterpImage(""+userId,imgStr, 1, "", new rx.Observer() {
            @Override
            public void onNext(Object o) {
                onUploaded((Data_PicOperation)o);
            }
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                ErrorHandler.handleError(e);
            }

            public void onUploaded(Data_PicOperation picOperation) {
                view.hideLoading();
                view.showToast("上传成功");
                // Assumes the server returns at least one URL in img_url for an upload.
                String filePath = picOperation.getImg_url().get(0);
                companyDetails.getImg_url().add(filePath);
                view.onPhotoUploaded(filePath);
            }
        }));
    }
    /**
     * Uses the same endpoint as uploadImage with operation code 2, no image data and the path to
     * remove; the path is removed from the view and from companyDetails only after the server
     * answers.
     */
    public void deleteImage(String path){
        view.showLoading();
        subscriptions.add(ApiManager.getInstance().uploadEnterpImage(""+userId, "",2, path, new rx.Observer() {
            @Override
            public void onNext(Object o) {
                onDeleted((Data_PicOperation) o);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                ErrorHandler.handleError(e);
            }

            public void onDeleted(Data_PicOperation picOperation) {
                view.hideLoading();
                view.showToast("删除成功");
                view.onPhotoDeleted(path);
                companyDetails.getImg_url().remove(path);
            }
        }));
    }

    /**
     * Reuses the launching Intent and the same "Data_CompanyDetails" key the constructor read, so
     * the caller reads the edited object from the result with code RESULT_COMPANY_EDIT.
     */
    public void finishWithResult() {
        intent.putExtra("Data_CompanyDetails",companyDetails);
        activity.setResult(ResultCodes.RESULT_COMPANY_EDIT,intent);
        activity.finish();
    }

    /**
     * Stores the leader lists only in companyDetails; they are returned by finishWithResult rather
     * than sent by saveCompanyInfo.
     */
    public void applyExecutives(CompanyLeadersEvent event) {
        companyDetails.setCeo(event.ceos);
        companyDetails.setExecutive(event.executiveEntities);
    }

    public void showNoonStartPicker(FragmentManager manager){
        // Formats the picked instant as 24-hour "HH:mm" in the device time zone, the form
        // saveCompanyInfo joins with "-".
        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        TimePickerDialog dialog = new TimePickerDialog.Builder()
                .setType(Type.HOURS_MINS)
                .setCancelStringId("取消")
                .setSureStringId("确认")
                .setTitleStringId("午休开始时间")
                .setHourText("时")
                .setMinuteText("分")
                .setWheelItemTextNormalColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.colorPrimary))
                .setWheelItemTextSize(12)
                .setThemeColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.colorPrimary))
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        view.setNoonBreakStart(sdf.format(new Date(millseconds)));
                    }
                }).build();
        // Each of the four time pickers uses its own fragment tag and writes to a different view
        // field; the builders are otherwise the same.
        dialog.show(manager,"noonStartwork");
    }

    public void showNoonEndPicker(FragmentManager manager) {

        // Same dialog as the noon start picker, but writes the noon break end.
        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        TimePickerDialog dialog = new TimePickerDialog.Builder()
                .setType(Type.HOURS_MINS)
                .setCancelStringId("取消")
                .setSureStringId("确认")
                .setTitleStringId("午休结束时间")
                .setHourText("时")
                .setMinuteText("分")
                .setWheelItemTextNormalColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.colorPrimary))
                .setWheelItemTextSize(12)
                .setThemeColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.colorPrimary))
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        view.setNoonBreakEnd(sdf.format(new Date(millseconds)));
                    }
                }).build();
        dialog.show(manager,"noonStopWork");
    }

    public void showWorkStartPicker(FragmentManager manager) {
        // Same dialog setup; the chosen time becomes the start half of the work time.
        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        TimePickerDialog dialog = new TimePickerDialog.Builder()
                .setType(Type.HOURS_MINS)
                .setCancelStringId("取消")
                .setSureStringId("确认")
                .setTitleStringId("上班时间")
                .setHourText("时")
                .setMinuteText("分")
                .setWheelItemTextNormalColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.colorPrimary))
                .setWheelItemTextSize(12)
                .setThemeColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.colorPrimary))
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        view.setStartTime(sdf.format(new Date(millseconds)));
                    }
                }).build();
        dialog.show(manager,"startwork");
    }

    public void showWorkEndPicker(FragmentManager manager) {
        // Same dialog setup; the chosen time becomes the end half of the work time.
        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        TimePickerDialog dialog = new TimePickerDialog.Builder()
                .setType(Type.HOURS_MINS)
                .setCancelStringId("取消")
                .setSureStringId("确认")
                .setTitleStringId("下班时间")
                .setHourText("时")
                .setMinuteText("分")
                .setWheelItemTextNormalColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.colorPrimary))
                .setWheelItemTextSize(12)
                .setThemeColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.colorPrimary))
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        view.setEndTime(sdf.format(new Date(millseconds)));
                    }
                }).build();
        dialog.show(manager,"stopwork");
    }
}
