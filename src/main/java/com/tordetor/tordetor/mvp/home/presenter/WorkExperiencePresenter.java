/*
 * Backs the screen for adding or editing one work experience entry. A launch "position" of -1
 * means a new entry. Any other value means editing, and the constructor then needs the
 * WorkArrEntity extra and loads that entry from the server to fill the view. Company, job name and
 * dates live in the view, while the description is held here, edited through DesdescribeActivity
 * and returned via onActivityResult. saveExperience and deleteExperience choose add, update or
 * delete from position, store the credit value the server returns, and finish with a result that
 * reuses the launch intent with type 1, 2 or 0.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.tordetor.tordetor.Data.RequestData.DataChangeCredit;
import com.tordetor.tordetor.Data.RequestData.Data_Job;
import com.tordetor.tordetor.Data.RequestData.WEP;
import com.tordetor.tordetor.Data.RequestData.WorkArrEntity;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.mvp.home.activities.DesdescribeActivity;
import com.tordetor.tordetor.mvp.home.view.WorkExperienceView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.widget.DatePickerPopup;

public class WorkExperiencePresenter {
    private WorkExperienceView view;
    private Activity activity;
    /**
     * Launch intent kept so the same object can be filled with result extras and handed back
     * through setResult.
     */
    private Intent intent;
    /**
     * Index of the edited entry in the caller's list, or -1 for a new entry.
     */
    private int position;
    private WorkArrEntity workExperience;
    private rx.subscriptions.CompositeSubscription subscriptions;

    /**
     * Request code for DesdescribeActivity; onActivityResult matches the literal 105, so the two
     * values must stay equal.
     */
    private int describeRequestCode = 105;
    private String describe = "";

    public WorkExperiencePresenter(WorkExperienceView view, Activity activity, Intent intent, rx.subscriptions.CompositeSubscription subscriptions) {
        this.view = view;
        this.activity = activity;
        this.intent = intent;
        position = intent.getIntExtra("position", -1);
        workExperience = (WorkArrEntity) intent.getSerializableExtra("WorkArrEntity");
        this.subscriptions = subscriptions;
        if (position != -1) {
            //编辑
            loadExperience();
        }
    }

    public void loadExperience() {
        view.showLoading();
        // The entry's server id comes from the WorkArrEntity extra, which must be present whenever
        // position is not -1.
        subscriptions.add(ApiManager.getInstance().getWorkExperience(workExperience.getExper_id(), new rx.Observer() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                // The error state is shown and the fields stay empty.
                view.setErrorVisible(true);
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                bindExperience((Data_Job) o);
            }

            public void bindExperience(Data_Job job) {
                view.hideLoading();
                view.setCompanyName(job.getCompany());
                view.setJobName(job.getPosition());
                view.setStartTime(job.getStarttime());
                view.setStopTime(job.getEndtime());
                // The description is only stored, not displayed; the view just marks whether it is
                // filled.
                describe = job.getDescribe();
                view.setCompleteVisible(!TextUtils.isEmpty(describe));
            }
        }));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without data or not reporting ResultCodes.SUCCESS are dropped, so a cancelled
        // description edit keeps the earlier text.
        if (data == null || resultCode != ResultCodes.SUCCESS) {
            return;
        }
        switch (requestCode) {
            case 105:
                // The returned text may be empty or null. setCompleteVisible then shows it as
                // unfilled, and saveExperience rejects it.
                describe = data.getStringExtra("result");
                view.setCompleteVisible(!TextUtils.isEmpty(describe));
                break;
        }
    }

    public void openDescribe() {
        Intent intent = new Intent(activity, DesdescribeActivity.class);
        intent.putExtra("type", "工作内容");
        // The current text is passed in so the editor starts from it.
        intent.putExtra("content", describe);
        activity.startActivityForResult(intent, describeRequestCode);
    }

    public void deleteExperience() {

        // A new entry has nothing on the server, so it only closes with a toast and sets no
        // result.
        if (position == -1) {
            view.showToast("删除成功");
            activity.finish();
        } else {
            view.showLoading();
            subscriptions.add(ApiManager.getInstance().deleteWorkExperience(workExperience.getExper_id(), new rx.Observer() {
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
                    handleDelete((DataChangeCredit) o);
                }

                public void handleDelete(DataChangeCredit dataChangeCredit) {
                    // The server returns an updated credit value, which is stored before the view
                    // changes.
                    AppPreferences.getInstance().setCredit(dataChangeCredit.getQbl_credit());
                    view.hideLoading();
                    view.showToast("删除成功");
                    // Result type 0 with the list position tells the caller which row to remove.
                    intent.putExtra("type", 0);
                    intent.putExtra("position", position);
                    activity.setResult(ResultCodes.SUCCESS, intent);
                    activity.finish();
                }
            }));
        }
    }


    /**
     * Called before each date popup. It does nothing when no view in the activity has focus.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    public void pickStartTime(ViewGroup parent) {
        hideKeyboard();
        DatePickerPopup popup = new DatePickerPopup.DatePickerBuilder(activity).setParent(parent).setTitleVisible(false).setTitleText("请选择工作开始时间").build();
        popup.show();
        popup.setListener(new DatePickerPopup.DatePickerListener() {
            @Override
            public void onConfirm(String date) {
                view.setStartTime(date);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public void pickEndTime(ViewGroup parent) {
        hideKeyboard();
        // Unlike the start-date picker, this one is built with setShowPresent(true).
        DatePickerPopup popup = new DatePickerPopup.DatePickerBuilder(activity).setParent(parent).setTitleVisible(false).setTitleText("请选择工作结束时间").setShowPresent(true).build();
        popup.show();
        popup.setListener(new DatePickerPopup.DatePickerListener() {
            @Override
            public void onConfirm(String date) {
                view.setStopTime(date);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public void saveExperience() {
        // Fields are checked in order and the first missing one shows its message and stops. The
        // dates also count as missing while they still hold the placeholder "请选择".
        final String company = view.getCompanyName();
        if (TextUtils.isEmpty(company)) {
            view.showToast("请填写公司名称");
            return;
        }
        // This local holds the job name and hides the position field, which is therefore read as
        // this.position below.
        final String position = view.getJobName();
        if (TextUtils.isEmpty(position)) {
            view.showToast("请填写职位名称");
            return;
        }
        final String startTime = view.getStartTime();
        if (TextUtils.isEmpty(startTime) || startTime.equals("请选择")) {
            view.showToast("请选择开始时间");
            return;
        }
        final String endTime = view.getStopTime();
        if (TextUtils.isEmpty(endTime) || endTime.equals("请选择")) {
            view.showToast("请选择结束时间");
            return;
        }
        if (TextUtils.isEmpty(describe)) {
            view.showToast("请填写工作内容");
            return;
        }

        view.showLoading();
        // -1 adds a new entry; any other value updates the entry loaded in the constructor.
        if (this.position == -1) {
            subscriptions.add(ApiManager.getInstance().addWorkExperience(company, position, startTime, endTime, describe, new rx.Observer() {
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
                    handleAdd((WEP) o);
                }

                public void handleAdd(WEP wep) {
                    AppPreferences.getInstance().setCredit(wep.getQbl_credit());
                    view.hideLoading();
                    view.showToast("添加成功");
                    // The new entry sent back carries the server-assigned id from getWork_id, the
                    // dates and the company name, marked with type 1; no list position is sent.
                    WorkArrEntity entity = new WorkArrEntity();
                    entity.setExper_id(wep.getWork_id());
                    entity.setStarttime(startTime);
                    entity.setEndtime(endTime);
                    entity.setCompany(company);
                    intent.putExtra("WorkArrEntity", entity);//刷新工作经历时间
                    intent.putExtra("type", 1);//添加
                    activity.setResult(ResultCodes.SUCCESS, intent);
                    activity.finish();
                }
            }));
        } else {
            subscriptions.add(ApiManager.getInstance().updateWorkExperience(workExperience.getExper_id(), company, position, startTime, endTime, describe, new rx.Observer() {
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
                    handleUpdate((DataChangeCredit) o);
                }

                public void handleUpdate(DataChangeCredit dataChangeCredit) {
                    view.hideLoading();
                    view.showToast("修改成功");
                    AppPreferences.getInstance().setCredit(dataChangeCredit.getQbl_credit());
                    // Mutates the entity received at launch and returns it with type 2 and its
                    // list position, so the caller can replace that row.
                    workExperience.setCompany(company);
                    workExperience.setStarttime(startTime);
                    workExperience.setEndtime(endTime);
                    intent.putExtra("type", 2);//更新
                    intent.putExtra("position", WorkExperiencePresenter.this.position);
                    intent.putExtra("WorkArrEntity", workExperience);
                    activity.setResult(ResultCodes.SUCCESS, intent);
                    activity.finish();
                }
            }));
        }

    }

}
