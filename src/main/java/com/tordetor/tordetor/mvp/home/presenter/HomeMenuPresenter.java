/*
 * Backs the home menu. loadMyJob fetches the user's job data, shows it and keeps its enterprise
 * id, while the open methods start the target activities, several of them forwarding that
 * enterprise id or MyApplication.userId. enterpId is set only in loadMyJob's success callback, so
 * openers that forward it pass null until a load has succeeded. refreshMyJob posts an update and,
 * on success, runs loadMyJob again, so the view and enterpId are refreshed together.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;

import com.tordetor.tordetor.Data.RequestData.Data_Myjob;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.home.activities.BusinessColleaguesActivity;
import com.tordetor.tordetor.mvp.home.activities.CollegeLogActivity;
import com.tordetor.tordetor.mvp.home.activities.DisciplinaryRecordsActivity;
import com.tordetor.tordetor.mvp.home.activities.EventAnnouncementActivity;
import com.tordetor.tordetor.mvp.home.activities.JobLogActivity;
import com.tordetor.tordetor.mvp.home.activities.PositionManagementActivity;
import com.tordetor.tordetor.mvp.home.activities.SearchQLMActivity;
import com.tordetor.tordetor.mvp.home.activities.attendanceManagement.AttendanceRecordsActivity;
import com.tordetor.tordetor.mvp.home.activities.attendanceManagement.ClockSignActivity;
import com.tordetor.tordetor.mvp.home.activities.companayManagerment.CompanyMessageListActivity;
import com.tordetor.tordetor.mvp.home.activities.companayManagerment.MyCompanyDetailActivity;
import com.tordetor.tordetor.mvp.home.activities.companyNotice.CompanyNoticeActivity;
import com.tordetor.tordetor.mvp.home.activities.kpIManagerment.KPIAssessmentActivity;
import com.tordetor.tordetor.mvp.home.activities.kpIManagerment.KPICheckDetailActivity;
import com.tordetor.tordetor.mvp.home.activities.vacateManagerment.LeaveApplyListActivity;
import com.tordetor.tordetor.mvp.home.activities.vacateManagerment.VacateMenuActivity;
import com.tordetor.tordetor.mvp.home.view.MyJobView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;

public class HomeMenuPresenter {
    private Activity activity;
    private MyJobView view;
    private rx.subscriptions.CompositeSubscription subscriptions;
    /**
     * Null until the first successful loadMyJob, and replaced on every later successful load.
     */
    private String enterpId;

    public HomeMenuPresenter(Activity activity, MyJobView view, rx.subscriptions.CompositeSubscription subscriptions) {
        this.activity = activity;
        this.view = view;
        this.subscriptions = subscriptions;
    }

    public void openClockSign() {
        Intent intent = new Intent(activity, ClockSignActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Sends an empty queryId together with the cached enterprise id.
     */
    public void openJobLog() {
        Intent intent = new Intent(activity, JobLogActivity.class);
        intent.putExtra("queryId", "");
        intent.putExtra("enterpId", enterpId);
        activity.startActivity(intent);
    }

    public void openCompanyMessages() {
        Intent intent = new Intent(activity, CompanyMessageListActivity.class);
        intent.putExtra("enterpId", enterpId);
        activity.startActivity(intent);
    }

    public void openCollegeLog() {
        Intent intent = new Intent(activity, CollegeLogActivity.class);
        activity.startActivity(intent);
    }

    /**
     * On failure, loading is hidden and the view switches to its error view. On success, the data
     * is shown first, then enterpId is updated, then loading is hidden.
     */
    public void loadMyJob() {
        view.showLoading();
        subscriptions.add(
                ApiManager.getInstance().getMyJob(
                        new rx.Observer<Data_Myjob>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                view.hideLoading();
                                view.showErrorView();
                                ErrorHandler.handleError(e);
                            }

                            @Override
                            public void onNext(Data_Myjob responseBody) {
                                view.showMyJob(responseBody);
                                // Any opener called before this point, including while a reload is
                                // running, forwards the previous value.
                                enterpId = responseBody.getEnterp_id();
                                view.hideLoading();
                            }
                        }
                )
        );
    }


    public void openBusinessColleagues() {
        // Forwards the cached enterpId, which is null before loadMyJob has succeeded.
        BusinessColleaguesActivity.start(activity, enterpId);
    }

    public void openCompanyDetail() {
        Intent intent = new Intent(activity, MyCompanyDetailActivity.class);
        intent.putExtra("enterpId", enterpId);
        activity.startActivity(intent);
    }

    public void openCompanyNotice() {
        Intent intent = new Intent(activity, CompanyNoticeActivity.class);
        activity.startActivity(intent);
    }

    public void openEventAnnouncement() {
        Intent intent = new Intent(activity, EventAnnouncementActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 提交请求，成功后重新加载工作信息
     */
    public void refreshMyJob() {
        // Loading is shown here. On success it is hidden and then shown again by loadMyJob for the
        // reload request.
        view.showLoading();
        subscriptions.add(
                ApiManager.getInstance().updateMyJob("", "", 1, "2",
                        new rx.Observer<Object>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On error no reload happens, so the screen keeps the job data
                                // shown earlier.
                                view.hideLoading();
                                ErrorHandler.handleError(e);
                            }

                            @Override
                            public void onNext(Object responseBody) {
                                view.hideLoading();
                                loadMyJob();
                            }
                        }
                )
        );
    }

    public void openSearch() {
        Intent intent = new Intent(activity, SearchQLMActivity.class);
        activity.startActivity(intent);
    }

    public void openDisciplinaryRecords() {
        // Uses a fixed type 0 and a fixed title; openDisciplinaryRecordsFiltered lets the caller
        // choose both.
        DisciplinaryRecordsActivity.start(activity, 0, "奖惩记录");
    }

    public void openPositionManagement() {
        Intent intent = new Intent(activity, PositionManagementActivity.class);
        activity.startActivity(intent);
    }

    public void openVacateMenuApply() {
        // Passes 1 here and 2 from openVacateMenuLeave; VacateMenuActivity interprets the number.
        VacateMenuActivity.start(activity, 1);
    }

    public void openLeaveApplyList() {
        // Uses the static MyApplication.userId rather than enterpId, so it does not depend on
        // loadMyJob having run.
        LeaveApplyListActivity.start(activity, MyApplication.userId, 1, 0);
    }

    public void openDisciplinaryRecordsFiltered(int type, String title) {
        DisciplinaryRecordsActivity.start(activity, type, title);
    }

    public void openAttendanceRecords(int type, String title) {
        AttendanceRecordsActivity.start(activity, MyApplication.userId, type, title);
    }

    public void openKpiAssessment() {
        KPIAssessmentActivity.start(activity);
    }

    public void openKpiCheckDetail() {
        // Passes the current user id, two empty strings and two zeros.
        KPICheckDetailActivity.start(activity, MyApplication.userId, "", "", 0, 0);
    }

    public void openVacateMenuLeave() {
        VacateMenuActivity.start(activity, 2);
    }
}
