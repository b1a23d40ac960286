/*
 * Drives a form that either adds a new project or edits an existing one. A position extra other
 * than -1 selects edit mode, and the project entity from the intent is then loaded from the server
 * into the view. The description is edited in a separate activity and kept in a field rather than
 * in the view. save validates the fields one by one, calls addProject or updateProject, and stores
 * the returned credit. It then writes the result into the launching intent, with type 1 for added
 * or 2 for updated, and finishes. delete returns type 0 with the position; in add mode it simply
 * closes.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.tordetor.tordetor.Data.RequestData.DataChangeCredit;
import com.tordetor.tordetor.Data.RequestData.Data_Project;
import com.tordetor.tordetor.Data.RequestData.ProjectArrEntity;
import com.tordetor.tordetor.Data.RequestData.WEP;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.mvp.home.activities.DesdescribeActivity;
import com.tordetor.tordetor.mvp.home.view.ProjectEditView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.widget.DatePickerPopup;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

/**
 * Reads its mode from the intent once, in the constructor; every request goes through the shared
 * CompositeSubscription.
 */
public class ProjectEditPresenter {

    private ProjectEditView view;
    private Activity activity;
    private CompositeSubscription subscriptionManager;
    /**
     * The description text lives only here. It is filled by loadProject or by the description
     * editor's result, and save rejects it when empty.
     */
    private String description = "";

    /**
     * -1 means add mode; any other value means edit mode and is returned by delete.
     */
    private int position;

    /**
     * Source of the project id for update, load and delete, so edit mode needs this extra to be
     * present.
     */
    private ProjectArrEntity project;
    /**
     * The launching intent is reused as the result intent, so its original extras go back to the
     * caller together with the new ones.
     */
    private Intent intent;

    public ProjectEditPresenter(ProjectEditView view, Activity activity, Intent intent,
                                CompositeSubscription subscriptionManager) {
        this.view = view;
        this.activity = activity;
        this.subscriptionManager = subscriptionManager;
        this.intent = intent;
        this.position = intent.getIntExtra("position", -1);
        project = (ProjectArrEntity) intent.getSerializableExtra("ProjectArrEntity");
        //如果修改项目那么加载项目,如果是添加项目则项目实体是空的

        if (position != -1) {
            // Loading starts inside the constructor, so the view must already accept showLoading
            // and setter calls.
            loadProject();
        }
    }


    //开始项目描述编辑
    public void startDescribeActivity() {
        // The current description is passed in so the editor opens with existing text; request
        // code 100 routes its result back.
        Intent intent = new Intent(activity, DesdescribeActivity.class);
        intent.putExtra("type", "项目描述");
        intent.putExtra("content", description);
        activity.startActivityForResult(intent, 100);
    }

    //校验并保存项目
    public void save() {
        // Checks run in order (name, role, description, start time, end time), and the first
        // failure shows its toast and stops. The URL is optional.
        String title = view.getProjectName();
        if (TextUtils.isEmpty(title)) {
            view.showToast("请填写项目名称");
        } else {
            String role = view.getJobName();
            if (TextUtils.isEmpty(role)) {
                view.showToast("请填写项目角色");
            } else {
                if (TextUtils.isEmpty(description)) {
                    view.showToast("请填写项目描述");
                } else {
                    String url = view.getUrl();
                    final String startTime = view.getStartTime();
                    // "请选择" is the picker's placeholder text and counts as no selection, the same
                    // as an empty string.
                    if (TextUtils.isEmpty(startTime) || startTime.equals("请选择")) {
                        view.showToast("请选择开始时间");
                    } else {
                        final String endTime = view.getStopTime();
                        if (TextUtils.isEmpty(endTime) || endTime.equals("请选择")) {
                            view.showToast("请选择结束时间");
                        } else {
                            view.showLoading();
                            // position chooses add or update; both paths hide loading on error and
                            // keep the form open.
                            if (position == -1) {
                                //添加项目
                                subscriptionManager.add(ApiManager.getInstance().addProject(title,
                                        role, startTime, endTime, description, url, new Observer() {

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

                                                onProjectAdded(((WEP) o));
                                            }

                                            //添加项目成功返回
                                            public void onProjectAdded(WEP wep) {
                                                view.hideLoading();
                                                // The response carries the user's updated credit,
                                                // which is stored before the result is returned.
                                                AppPreferences.getInstance().setCredit(wep.getQbl_credit());
                                                view.showToast("添加成功");

                                                //更新实体
                                                ProjectArrEntity project = new ProjectArrEntity();
                                                // The returned entity carries only id, title and
                                                // times; role, description and URL are not set on
                                                // it.
                                                project.setProject_id(wep.getProject_id());
                                                project.setTitle(title);
                                                project.setStarttime(startTime);
                                                project.setEndtime(endTime);
                                                // Type 1 tells the caller that a new project was
                                                // added.
                                                intent.putExtra("type", 1);
                                                intent.putExtra("ProjectArrEntity", project);
                                                activity.setResult(ResultCodes.RESULT_OK, intent);
                                                activity.finish();
                                            }
                                        }));
                            } else {
                                //修改项目

                                subscriptionManager.add(ApiManager.getInstance().updateProject(project
                                        .getProject_id(), title, role, startTime, endTime, description, url,
                                        new Observer() {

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
                                                onProjectUpdated(((DataChangeCredit) o));
                                            }

                                            //修改项目成功返回
                                            public void onProjectUpdated(DataChangeCredit dataChangeCredit) {
                                                view.hideLoading();
                                                view.showToast("修改成功");
                                                AppPreferences.getInstance().setCredit(dataChangeCredit.getQbl_credit());
                                                // Type 2 marks an update; the entity passed in by
                                                // the caller is modified in place and sent back.
                                                intent.putExtra("type", 2);
                                                project.setStarttime(startTime);
                                                project.setTitle(title);
                                                project.setEndtime(endTime);
                                                intent.putExtra("ProjectArrEntity", project);
                                                activity.setResult(ResultCodes.RESULT_OK, intent);
                                                activity.finish();
                                            }
                                        }));
                            }
                        }
                    }
                }
            }
        }

    }

    //隐藏键盘
    private void hideKeyboard() {
        // Runs only when some view has focus, because the window token comes from that focused
        // view.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context
                .INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    //选择开始时间
    public void showStartTimePicker(ViewGroup viewGroup) {
        // The keyboard is dismissed before the popup opens.
        hideKeyboard();
        DatePickerPopup pickerPopup = new DatePickerPopup.DatePickerBuilder(activity)
                .setParent(viewGroup)
                .setTitleVisible(false)
                .setTitleText("请选择项目开始时间")
                .build();

        pickerPopup.show();
        // A confirmed date is written straight to the view; cancelling leaves the previous value.
        pickerPopup.setListener(new DatePickerPopup.DatePickerListener() {
            @Override
            public void onConfirm(String date) {
                view.setStartTime(date);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    //选择结束时间
    public void showEndTimePicker(ViewGroup viewGroup) {
        hideKeyboard();
        // Same as the start picker, but with the builder's present option switched on.
        DatePickerPopup pickerPopup = new DatePickerPopup.DatePickerBuilder(activity)
                .setParent(viewGroup)
                .setTitleVisible(false)
                .setTitleText("请选择项目结束时间")
                .setShowPresent(true)
                .build();

        pickerPopup.show();
        pickerPopup.setListener(new DatePickerPopup.DatePickerListener() {
            @Override
            public void onConfirm(String date) {
                view.setStopTime(date);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Only request 100 is handled, and the result code is not checked. A null data intent keeps
     * the old description.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(data==null){
            return;
        }
        switch (requestCode) {
            case 100:
                description = data.getStringExtra("result");
                // The completion marker follows whether any description text is held.
                view.setCompleteVisible(!TextUtils.isEmpty(description));
                break;
        }
    }

    //加载项目信息
    public void loadProject() {
        // A failed load shows the empty view in place of the form.
        view.showLoading();
        subscriptionManager.add(ApiManager.getInstance().getProject(project.getProject_id(),
                new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.setEmptyViewVisible(true);
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        onProjectLoaded(((Data_Project) o));
                    }

                    //加载项目返回
                    public void onProjectLoaded(Data_Project projectDetail) {
                        view.hideLoading();

                        // A null field is shown as an empty string.
                        view.setProjectName(projectDetail.getTitle() != null ? projectDetail.getTitle() : "");
                        view.setJobName(projectDetail.getDuty() != null ? projectDetail.getDuty() : "");
                        view.setUrl(projectDetail.getUrl() != null ? projectDetail.getUrl() : "");
                        // May be null, which hides the completion marker and makes save reject the
                        // form until a description is entered.
                        description = projectDetail.getDescribe();
                        view.setCompleteVisible(!TextUtils.isEmpty(description));
                        // The start time is set as returned. The end time is set only when
                        // non-empty, otherwise the view keeps its current text.
                        view.setStartTime(projectDetail.getStarttime());
                        if (!TextUtils.isEmpty(projectDetail.getEndtime())) {
                            view.setStopTime(projectDetail.getEndtime() + "");
                        }
                    }
                }));
    }

    //删除项目
    public void delete() {
        // In add mode nothing has been saved to the server, so the screen closes without a result.
        if (position == -1) {
            view.showToast("删除成功");
            activity.finish();
            return;
        }
        view.showLoading();
        subscriptionManager.add(ApiManager.getInstance().deleteProject(project.getProject_id(), new Observer() {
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
                onProjectDeleted(((DataChangeCredit) o));
            }

            public void onProjectDeleted(DataChangeCredit dataChangeCredit) {
                AppPreferences.getInstance().setCredit(dataChangeCredit.getQbl_credit());
                view.hideLoading();
                // The position and type 0 tell the caller which entry to remove.
                intent.putExtra("position", position);
                intent.putExtra("type", 0);
                activity.setResult(ResultCodes.RESULT_OK, intent);
                activity.finish();
                // The toast is shown after finish is requested, using the same view reference.
                view.showToast("删除成功");
            }
        }));
    }
}
