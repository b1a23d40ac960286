/*
 * Loads a user's resume and keeps a local copy of each section. loadUserDetail fills the fields
 * and the view, each edit method opens an editor activity with the current value and a request
 * code, and onActivityResult writes the returned value back and refreshes that section. Photos
 * take a separate path: ImagePicker results also come through onActivityResult and are uploaded as
 * Base64, while deleteImage removes a photo by URL. Both use the same upload endpoint and both
 * store the returned credit. Work, project and education lists are changed in place, so
 * loadUserDetail must have succeeded before their results arrive.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.tordetor.tordetor.Data.RequestData.Data_PicOperation;
import com.tordetor.tordetor.Data.RequestData.Data_UserDetail;
import com.tordetor.tordetor.Data.RequestData.EducaArrEntity;
import com.tordetor.tordetor.Data.RequestData.IntenArrEntity;
import com.tordetor.tordetor.Data.RequestData.ProjectArrEntity;
import com.tordetor.tordetor.Data.RequestData.UserArrEntity;
import com.tordetor.tordetor.Data.RequestData.WorkArrEntity;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.mvp.entity.Shared;
import com.tordetor.tordetor.mvp.home.activities.CareerCommitmentActivity;
import com.tordetor.tordetor.mvp.home.activities.CommitmentActivity;
import com.tordetor.tordetor.mvp.home.activities.EditBaseInfoActivity;
import com.tordetor.tordetor.mvp.home.activities.EditEducationActivity;
import com.tordetor.tordetor.mvp.home.activities.EditJobExperienceActivity;
import com.tordetor.tordetor.mvp.home.activities.EditProjectExperienceActivity;
import com.tordetor.tordetor.mvp.home.activities.EditoJobInfoActivity;
import com.tordetor.tordetor.mvp.home.activities.TrackRecordActivity;
import com.tordetor.tordetor.mvp.home.activities.profileManagerment.ProfessionalProfileHomeActivity;
import com.tordetor.tordetor.mvp.home.view.ResumeView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.BitmapEncoder;
import com.tordetor.tordetor.utils.ImagePicker;
import com.tordetor.tordetor.utils.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

public class ResumeEditPresenter {

    /**
     * The request codes run from 700 to 708, one above the other, and onActivityResult switches on
     * the literal values. For example, REQUEST_EDIT_WORK is 700 + 5 = 705 and matches case 705, so
     * both must change together. Job plan uses 709, which has no constant here.
     */
    public static int REQUEST_PICK_IMAGES = 700;
    public static int REQUEST_EDIT_BASE_INFO = REQUEST_PICK_IMAGES + 1;
    public static int REQUEST_EDIT_INTENTION = REQUEST_PICK_IMAGES + 2;
    public static int REQUEST_EDIT_EDUCATION = REQUEST_PICK_IMAGES + 3;
    public static int REQUEST_EDIT_PROJECT = REQUEST_PICK_IMAGES + 4;
    public static int REQUEST_EDIT_WORK = REQUEST_PICK_IMAGES + 5;
    public static int REQUEST_EVALUATION = REQUEST_PICK_IMAGES + 6;
    public static int REQUEST_MASTER_SKILLS = REQUEST_PICK_IMAGES + 7;
    public static int REQUEST_CAREER_COMMITMENT = REQUEST_PICK_IMAGES + 8;

    private ResumeView view;
    private String commitment = "";
    private String evaluation = "";
    /**
     * Unlike the other text fields it starts null, until loadUserDetail or a 707 result sets it.
     */
    private String masterSkills;
    private String jobPlan = "";
    /**
     * Replaced wholesale by the server list in loadUserDetail and by a request 700 result.
     */
    private ArrayList<String> imgUrls = new ArrayList<>();
    private Activity activity;
    //基本信息
    private UserArrEntity userInfo;
    //求职意向
    private IntenArrEntity intention;
    //教育经历
    private List<EducaArrEntity> educations;
    //工作经历
    private List<WorkArrEntity> works;
    //项目经历
    private List<ProjectArrEntity> projects;

    private rx.subscriptions.CompositeSubscription subscriptions;

    private Shared wxShare;

    public ResumeEditPresenter(ResumeView view, Activity activity, Intent intent, rx.subscriptions.CompositeSubscription subscriptions) {
        this.view = view;
        this.activity = activity;
        this.subscriptions = subscriptions;
    }

    /**
     * On success, loading is hidden and each section is stored and shown. The four text sections
     * only toggle their placeholders, passing true when the text is non-empty. On failure the view
     * switches to its empty state.
     */
    public void loadUserDetail() {
        view.showLoading();
        subscriptions.add(ApiManager.getInstance().getUserDetail(new rx.Observer() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.showEmptyView();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object object) {
                handleUserDetail((Data_UserDetail) object);
            }

            public void handleUserDetail(Data_UserDetail detail) {
                view.hideLoading();
                imgUrls = detail.getImg_url();
                //照片墙
                if (imgUrls != null) {
                    view.setPhotos(imgUrls);
                }
                //求职意向
                intention = detail.getIntenArr();
                //基本信息
                userInfo = detail.getUserArr();
                //承诺
                commitment = detail.getCommitment();
                view.setZccnPlaceholder(!TextUtils.isEmpty(commitment));
                //自我评价
                evaluation = detail.getEvaluation();
                view.setWdysPlaceholder(!TextUtils.isEmpty(evaluation));
                //专业技能
                masterSkills = detail.getMasterskills();
                view.setZyjnPlaceholder(!TextUtils.isEmpty(masterSkills));
                //工作计划
                jobPlan = detail.getJobplan();
                view.setZyghPlaceholder(!TextUtils.isEmpty(jobPlan));
                detail.is_PromiseEdit();
                //工作经历
                works = detail.getWorkArr();
                view.showWorks(works);
                //项目经历
                projects = detail.getProjectArr();
                view.showProjects(projects);
                //教育经历
                educations = detail.getEducaArr();
                view.showEducationList(educations);

                wxShare = detail.getWxshare();
            }
        }));
    }


    public void editBaseInfo() {
        Intent intent = new Intent(activity, EditBaseInfoActivity.class);
        // The stored section is sent as a Serializable extra under the same key the result handler
        // reads back: "userArr" here and "intenArr" for the intention.
        intent.putExtra("userArr", userInfo);
        activity.startActivityForResult(intent, REQUEST_EDIT_BASE_INFO);
    }

    public void editJobIntention() {
        Intent intent = new Intent(activity, EditoJobInfoActivity.class);
        intent.putExtra("intenArr", intention);
        activity.startActivityForResult(intent, REQUEST_EDIT_INTENTION);
    }

    /**
     * The list position goes with the entity so the editor can return it for a delete or replace.
     * The result handler reads "type" and "position" back.
     */
    public void editEducation(EducaArrEntity entity, int position) {
        Intent intent = new Intent(activity, EditEducationActivity.class);
        intent.putExtra("EducaArrEntity", entity);
        intent.putExtra("position", position);
        activity.startActivityForResult(intent, REQUEST_EDIT_EDUCATION);
    }

    public void editProject(ProjectArrEntity entity, int position) {
        Intent intent = new Intent(activity, EditProjectExperienceActivity.class);
        intent.putExtra("ProjectArrEntity", entity);
        intent.putExtra("position", position);
        activity.startActivityForResult(intent, REQUEST_EDIT_PROJECT);
    }

    public void editWork(WorkArrEntity entity, int position) {

        Intent intent = new Intent(activity, EditJobExperienceActivity.class);
        intent.putExtra("WorkArrEntity", entity);
        intent.putExtra("position", position);
        activity.startActivityForResult(intent, REQUEST_EDIT_WORK);
    }

    public void editEvaluation() {
        // Evaluation and job plan share the comment editor, told apart by type 0 or 1. Both come
        // back under PersonalCommentPresenter.CONTENT_KEY, with request codes 706 and 709.
        PersonalCommentPresenter.launch(activity, 0, evaluation, REQUEST_EVALUATION);
    }

    public void editJobPlan() {
        PersonalCommentPresenter.launch(activity, 1, jobPlan, 709);
    }

    public void editMasterSkills() {
        Intent intent = new Intent(activity, CommitmentActivity.class);
        intent.putExtra("type", 1);
        // The edited text returns under the same EXTRA_MATTER key as request 707.
        intent.putExtra(CommitmentActivity.EXTRA_MATTER, masterSkills);
        activity.startActivityForResult(intent, REQUEST_MASTER_SKILLS);
    }

    public void editCareerCommitment() {
        Intent intent = new Intent(activity, CareerCommitmentActivity.class);
        intent.putExtra("promise", commitment);
        activity.startActivityForResult(intent, REQUEST_CAREER_COMMITMENT);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Coming back from the permission settings screen retries the camera through choosePhoto
        // instead of reading a result.
        if (requestCode == PermissionHelper.SETTING_REQUEST_CODE) {
            choosePhoto();
        } else {
            // Every other result, whatever its request code, is offered to ImagePicker first. A
            // captured, picked or cropped image path is uploaded at once.
            ImagePicker.getInstance().onActivityResult(activity, requestCode, resultCode, data, new ImagePicker.ImagePickerListener() {
                @Override
                public void onCaptured(String path, Uri photoUri) {
                    uploadImage(path);
                }

                @Override
                public void onPicked(String path, Uri photoUri) {
                    uploadImage(path);
                }

                @Override
                public void onCropped(String path) {
                    uploadImage(path);
                }
            });
            // Section results are applied only when data is present and the editor returned
            // ResultCodes.SUCCESS; a cancelled editor leaves the local copies as they were.
            if (data != null && resultCode == ResultCodes.SUCCESS) {


                switch (requestCode) {
                    //编辑图片结果
                    case 700:
                        imgUrls = data.getStringArrayListExtra(ImageUploadPresenter.IMAGE_URLS_KEY);
                        break;
                    //编辑基本信息
                    case 701:
                        userInfo = (UserArrEntity) data.getSerializableExtra("userArr");
                        break;
                    //编辑意向
                    case 702:
                        intention = (IntenArrEntity) data.getSerializableExtra("intenArr");
                        break;
                    //编辑教育经历
                    case 703:
                        handleEducationResult(data);
                        break;
                    //编辑项目经历
                    case 704:
                        handleProjectResult(data);
                        break;
                    //编辑工作经历
                    case 705:
                        handleWorkResult(data);
                        break;

                    case 706:
                        evaluation = data.getStringExtra(PersonalCommentPresenter.CONTENT_KEY);
                        view.setWdysPlaceholder(!TextUtils.isEmpty(evaluation));
                        break;
                    case 707:
                        masterSkills = data.getStringExtra(CommitmentActivity.EXTRA_MATTER);
                        view.setZyjnPlaceholder(!TextUtils.isEmpty(masterSkills));
                        break;
                    case 708:
                        commitment = data.getStringExtra("promise");
                        view.setZccnPlaceholder(!TextUtils.isEmpty(commitment));
                        break;
                    case 709:
                        jobPlan = data.getStringExtra(PersonalCommentPresenter.CONTENT_KEY);
                        view.setZyghPlaceholder(!TextUtils.isEmpty(jobPlan));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void handleWorkResult(Intent data) {
        // Type 0 deletes at the returned position, 1 appends the returned entity, and 2 replaces
        // the entry at that position by a remove and then an add. Any other type only re-renders,
        // and a missing position reads as -1. Example: type 2 with position 1 on a list of three
        // removes the second entry and inserts the new one at index 1, keeping the size at three.
        int type = data.getIntExtra("type", -1);
        switch (type) {
            case 0:
                int pos = data.getIntExtra("position", -1);
                works.remove(pos);
                break;
            case 1:
                WorkArrEntity workArr = (WorkArrEntity) data.getSerializableExtra("WorkArrEntity");
                works.add(workArr);
                break;
            case 2:
                int position = data.getIntExtra("position", -1);
                WorkArrEntity workArr1 = (WorkArrEntity) data.getSerializableExtra("WorkArrEntity");
                works.remove(position);
                works.add(position, workArr1);
                break;
            default:
        }
        view.showWorks(works);
    }

    private void handleProjectResult(Intent data) {
        // Same type 0, 1 and 2 rules as handleWorkResult, applied to the project list.
        int type = data.getIntExtra("type", -1);
        switch (type) {
            case 0:
                int pos = data.getIntExtra("position", -1);
                projects.remove(pos);
                break;
            case 1:
                ProjectArrEntity projectArr = (ProjectArrEntity) data.getSerializableExtra("ProjectArrEntity");
                projects.add(projectArr);
                break;
            case 2:
                int position = data.getIntExtra("position", -1);
                ProjectArrEntity projectArr1 = (ProjectArrEntity) data.getSerializableExtra("ProjectArrEntity");
                projects.remove(position);
                projects.add(position, projectArr1);
                break;
            default:
        }
        view.showProjects(projects);
    }

    private void handleEducationResult(Intent data) {
        // Same type rules again, applied to the education list.
        int type = data.getIntExtra("type", -1);
        switch (type) {
            case 0:
                int pos = data.getIntExtra("position", -1);
                educations.remove(pos);
                break;
            case 1:
                EducaArrEntity educaArr = (EducaArrEntity) data.getSerializableExtra("EducaArrEntity");
                educations.add(educaArr);
                break;
            case 2:
                int position = data.getIntExtra("position", -1);
                EducaArrEntity educaArr1 = (EducaArrEntity) data.getSerializableExtra("EducaArrEntity");
                educations.remove(position);
                educations.add(position, educaArr1);
                break;
            default:
        }
        view.showEducationList(educations);
    }

    public void deleteImage(String url) {
        view.showProgressDialog();
        // Deletion uses the upload endpoint with an empty image, operation 3 and the photo URL.
        // The view is notified only after the server confirms.
        subscriptions.add(ApiManager.getInstance().uploadImage("", 3, url, new rx.Observer() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.hideProgressDialog();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object object) {
                handleDeleteResult((Data_PicOperation) object);
            }

            public void handleDeleteResult(Data_PicOperation operation) {
                view.hideProgressDialog();
                view.showToast("删除成功");
                view.notifyPhotoDeleted();
                // Each photo change returns the user's updated credit, which is saved to
                // AppPreferences.
                AppPreferences.getInstance().setCredit(operation.getQbl_credit());
            }
        }));
    }

    public void uploadImage(String file) {
        // The file is compressed and Base64-encoded on the calling thread, before the progress
        // dialog appears.
        final String img64 = BitmapEncoder.compressImageToBase64(file);
        view.showProgressDialog();
        //第一个参数为上传图片，如果是删除则传空值
        subscriptions.add(ApiManager.getInstance().uploadImage(img64, 2, "", new rx.Observer() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.hideProgressDialog();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object object) {
                handleUploadResult((Data_PicOperation) object);
            }

            public void handleUploadResult(Data_PicOperation operation) {
                view.hideProgressDialog();
                view.showToast("上传成功");
                // The response must list at least one URL; the first is taken as the new photo and
                // passed to the view.
                String url = operation.getImg_url().get(0);
                view.notifyPhotoAdded(url);
                AppPreferences.getInstance().setCredit(operation.getQbl_credit());
            }


        }));
    }

    //先拍照或从相册中选取
    public void showPhotoDialog() {
        ImagePicker.getInstance().pickImage(activity);
    }


    public void choosePhoto() {
        // Runtime permissions exist from Android 6.0 (M), so only those versions ask for camera
        // and storage access first; older versions capture directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestCameraPermissions(101);
        } else {
            ImagePicker.getInstance().captureImage(activity);
        }

    }

    /**
     * Granting starts the camera, denial does nothing, and cancelling the settings prompt finishes
     * the activity. The given code identifies the permission request.
     */
    public void requestCameraPermissions(final int code) {
        PermissionHelper.getInstance().requestPermissions(activity, activity, code, new PermissionHelper.PermissionCallback() {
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

    public void openTrackRecord() {
        // Both screens open for MyApplication.userId.
        TrackRecordActivity.start(activity, MyApplication.userId);
    }

    public void openProfessionalProfile() {
        ProfessionalProfileHomeActivity.start(activity, MyApplication.userId);
    }

}
