/*
 * Lets the user add and remove images for a screen opened with a title, an existing URL list, an
 * optional product id and a type selector. A new image goes capture or pick, then crop, then
 * base64 encoding, then upload; the result is added to the view. type decides whether uploadImage
 * and deleteImage use the general image request or the product-specific syncPicture path. The host
 * activity must forward its activity results to onActivityResult for the chain to continue.
 * finishWithResult hands the view's current URL list back to the caller.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.tordetor.tordetor.Data.RequestData.Data_PicOperation;
import com.tordetor.tordetor.Data.RequestData.Data_Pic_Operation;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.mvp.home.view.ImageUploadView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.BitmapEncoder;
import com.tordetor.tordetor.utils.ImagePicker;
import com.tordetor.tordetor.utils.PermissionHelper;

import java.util.ArrayList;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

public class ImageUploadPresenter {
    private ImageUploadView view;
    private Activity activity;
    private String productId;
    /**
     * Public so callers can use the same extra key when launching this screen and when reading its
     * result.
     */
    public static String IMAGE_URLS_KEY="imageurls";
    private CompositeSubscription subscriptions;
    private Intent intent;
    private int type=0;//selects the upload endpoint: 0 general image, 1 product image
    public ImageUploadPresenter(ImageUploadView view, Activity activity, Intent intent, CompositeSubscription subscriptions){
        this.view=view;
        this.activity=activity;
        this.subscriptions=subscriptions;
        this.intent=intent;
        // With a null intent no title, photos or product id are set, and finishWithResult would
        // later fail on the null intent.
        if (intent!=null){
            String content=intent.getStringExtra("title");
            type=intent.getIntExtra("type",0);
            view.setTitle(content);
            ArrayList<String> names=intent.getStringArrayListExtra(IMAGE_URLS_KEY);
            if (names!=null) {
                view.setPhotos(names);
            }
            // productId is used only by syncPicture, so it matters only when type is 1.
            productId=intent.getStringExtra("ProductId");
        }

    }
    public void  requestPhotoPermission(int requestPermissionsRequestPhotoCode){
        // On denial nothing happens. Cancelling the settings prompt closes the screen, returning
        // whatever photos are already in the view.
        PermissionHelper.getInstance().requestPermissions(activity,activity ,requestPermissionsRequestPhotoCode, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                ImagePicker.getInstance().captureImage(activity);
            }

            @Override
            public void onDenied() {
            }

            @Override
            public void onSettingCancel() {
                finishWithResult();
            }
        }, Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE);

    }
    public  void startCamera(){
        ImagePicker.getInstance().pickImage(activity);
    }
    public void pickImage(){
        // Runtime permissions are requested only from API 23 up; older versions go straight to
        // captureImage.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            requestPhotoPermission(101);
        }else {
            ImagePicker.getInstance().captureImage(activity);
        }

    }

    public void onActivityResult(final Activity activity, int requestCode, int resultCode, Intent data){
        // Returning from the system settings screen restarts the permission check instead of being
        // passed to the image picker.
        if(requestCode == PermissionHelper.SETTING_REQUEST_CODE){
            pickImage();
            return;
        }

        ImagePicker.getInstance().onActivityResult(activity, requestCode, resultCode, data, new ImagePicker.ImagePickerListener(){
            @Override
            public void onCaptured(String imagePath, Uri uri) {
                // Both capture and pick lead to the same crop step; only onCropped starts an
                // upload.
                ImagePicker.getInstance().cropImage(activity,imagePath,0);
            }

            @Override
            public void onPicked(String imagePath, Uri uri) {
                ImagePicker.getInstance().cropImage(activity,imagePath,0);
            }

            @Override
            public void onCropped(String imagePath) {
                uploadImage(imagePath);
            }
        });
    }
    public void deleteImage(String url){
        view.showLoading();
        // A type other than 0 or 1 makes the method show loading and send nothing, so the
        // indicator is never hidden.
        if (type==0) {
            // The URL to delete is sent with empty image data. On success the picker is reset and
            // the returned credit is stored.
            subscriptions.add(ApiManager.getInstance().uploadImage("", 3, url, new Observer() {
                @Override
                public void onNext(Object o) {
                    onSuccess((Data_PicOperation) o);
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    view.hideLoading();
                    ErrorHandler.handleError(e);
                }

                public void onSuccess(Data_PicOperation dat) {
                    view.hideLoading();
                    view.showToast("删除成功");
                    view.resetPhotoPicker();
                    AppPreferences.getInstance().setCredit(dat.getQbl_credit());
                }

            }));
        }else if (type==1){
            syncPicture(url,2);
        }
    }
    public void uploadImage(String filePath){
        // The file is encoded before the type check, so both paths send the same base64 string.
        String data= BitmapEncoder.compressImageToBase64(filePath);
        view.showLoading();
        if (type==0) {
            subscriptions.add(ApiManager.getInstance().uploadImage(data, 2, "", new Observer() {
                @Override
                public void onNext(Object o) {
                    onSuccess((Data_PicOperation) o);
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    view.hideLoading();
                    ErrorHandler.handleError(e);
                }

                public void onSuccess(Data_PicOperation PicOperation) {
                    view.hideLoading();
                    view.showToast("上传成功");
                    // Only the first URL in the returned list is used; an empty list throws here.
                    String url=PicOperation.getImg_url().get(0);
                    view.setPhotoResult(url);
                    AppPreferences.getInstance().setCredit(PicOperation.getQbl_credit());

                }

            }));
        }else if (type==1){
            syncPicture(data,1);
        }
    }
    /**
     * The parameter named type hides the field. The success branch therefore follows the caller's
     * code, 1 from uploadImage and 2 from deleteImage, not the field.
     */
    private void syncPicture(String value,final int type){
        view.showLoading();
        subscriptions.add(ApiManager.getInstance().uploadProductImage(productId, value, type, new Observer() {
            @Override
            public void onNext(Object o) {
                onSuccess((Data_Pic_Operation) o);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                ErrorHandler.handleError(e);
            }

            public void onSuccess(Data_Pic_Operation dat) {
                view.hideLoading();
                if (type==1) {
                    view.showToast("上传成功");
                    // On this path the response is expected to carry a single URL string rather
                    // than a list.
                    view.setPhotoResult(dat.getImg_url());
                }else {
                    view.showToast("删除成功");
                    view.resetPhotoPicker();
                }
            }
        }));
    }
    /**
     * The intent must be non-null here, and getPhotos must return an ArrayList, or the cast
     * throws.
     */
    public void finishWithResult(){
        // The view's current list, after any uploads and deletions, is returned under
        // IMAGE_URLS_KEY in the launching Intent itself.
        intent.putStringArrayListExtra(IMAGE_URLS_KEY, (ArrayList<String>) view.getPhotos());
        activity.setResult(ResultCodes.SUCCESS,intent);
        activity.finish();
    }
}
