/*
 * Handles adding, editing and deleting one education record. The launching intent sets the mode: a
 * "position" extra other than -1 means an existing EducaArrEntity whose details are fetched into
 * the view, while -1 means a new record. saveEducation checks the four view fields in order and
 * then either adds or updates. A save or a server delete stores the returned credit value in
 * AppPreferences and finishes with RESULT_EDITED, with a "type" extra of 1 for add, 2 for update
 * or 0 for delete. All requests are added to the shared subscription set.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.tordetor.tordetor.Data.RequestData.DataChangeCredit;
import com.tordetor.tordetor.Data.RequestData.Data_Education;
import com.tordetor.tordetor.Data.RequestData.EducaArrEntity;
import com.tordetor.tordetor.Data.RequestData.WEP;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.mvp.home.view.EducationEditView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.widget.AreaPickerPopup;
import com.tordetor.tordetor.widget.DatePickerPopup;

/**
 * deleteEducation acts as soon as it is called; any confirmation has to happen before the call.
 */
public class EducationEditPresenter {

    private EducationEditView view;
    private Activity activity;
    private rx.subscriptions.CompositeSubscription subscriptions;
    private Intent intent;
    /**
     * Read only when position is not -1, where its educa_id drives the detail, update and delete
     * requests.
     */
    private EducaArrEntity educaEntity;
    /**
     * Index of the record in the caller's list, or -1 when the extra is missing, which marks a new
     * record.
     */
    private int position;

    public EducationEditPresenter(EducationEditView view, Activity activity, Intent intent,
                                  rx.subscriptions.CompositeSubscription subscriptions) {
        this.view = view;
        this.activity = activity;
        this.subscriptions = subscriptions;
        this.intent = intent;
        // The intent must not be null here, since both extras are read unconditionally.
        educaEntity = (EducaArrEntity) intent.getSerializableExtra("EducaArrEntity");
        position = intent.getIntExtra("position", -1);
        if (position != -1) {
            loadEducation();
        }
    }

    public void loadEducation() {
        // The empty view is hidden while loading and shown again only if the request fails, so a
        // successful load leaves the filled form visible.
        view.setEmptyViewVisible(false);
        view.showLoading();
        subscriptions.add(ApiManager.getInstance()
                .requestEducationDetail(educaEntity.getEduca_id(), new rx.Observer() {
                    @Override
                    public void onNext(Object o) {
                        Data_Education result = (Data_Education) o;
                        showEducation(result);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.setEmptyViewVisible(true);
                        ErrorHandler.handleError(e);
                    }

                    public void showEducation(Data_Education result) {
                        view.hideLoading();
                        // A null server field shows as empty text.
                        view.setSchool(result.getSchool());
                        view.setProfessional(result.getMajor());
                        view.setEducation(result.getEducation());
                        view.setGraduateTime(result.getFinaltime());
                    }
                }));
    }

    public void showGraduationDatePicker(ViewGroup parent) {
        // Hides the keyboard before showing the popup; the confirmed string is written to the view
        // as is, with no reformatting.
        hideKeyboard();
        DatePickerPopup datePickerPopup = new DatePickerPopup.DatePickerBuilder(activity)
                .setParent(parent)
                .setTitleVisible(false)
                .setTitleText("请选择毕业时间")
                .build();
        datePickerPopup.show();
        datePickerPopup.setListener(new DatePickerPopup.DatePickerListener() {
            @Override
            public void onConfirm(String startValue) {
                view.setGraduateTime(startValue);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * The soft keyboard is hidden using the window token of the currently focused view; with no
     * focused view it does nothing.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    public void showEducationPicker(ViewGroup parent) {
        hideKeyboard();
        // Six fixed levels; a confirm with a null first value falls back to the first option.
        String[] options1 = new String[]{"初中及以下", "高中/中技/中专", "大专", "本科/学士",
                "硕士/研究生", "博士及以上"};
        final String[] currentSelection = new String[]{options1[0]};
        AreaPickerPopup areaPickerPopup = new AreaPickerPopup.Builder(activity, options1,
                new String[]{}).setParent(parent)
                .setTwoLevel(false)
                .setTitle("请选择学历")
                .build();
        areaPickerPopup.show();
        areaPickerPopup.setListener(new AreaPickerPopup.OnPickListener() {
            @Override
            public void onConfirm(String... values) {
                if (values[0] != null) {
                    currentSelection[0] = values[0];
                }
                view.setEducation(currentSelection[0]);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public void saveEducation() {
        // Fields are checked in the order school, major, education level, graduation time, and the
        // first empty one stops the save with its own message; if all four are empty, only the
        // school message appears.
        final String schoolName = view.getSchool();
        if (TextUtils.isEmpty(schoolName)) {
            view.showMessage("请填写毕业学校");
            return;
        }
        final String major = view.getProfessional();
        if (TextUtils.isEmpty(major)) {
            view.showMessage("请填写专业");
            return;
        }
        final String graduationType = view.getEducation();
        if (TextUtils.isEmpty(graduationType)) {
            view.showMessage("请选择学历");
            return;
        }
        final String graduationDate = view.getGraduateTime();
        if (TextUtils.isEmpty(graduationDate)) {
            view.showMessage("请选择毕业时间");
            return;
        }
        view.showLoading();
        // -1 means the record does not exist on the server yet, so it is created; otherwise the
        // existing educa_id is updated.
        if (position == -1) {
            subscriptions.add(ApiManager.getInstance()
                    .requestAddEducation(schoolName, major, graduationType,
                            graduationDate, new rx.Observer() {
                                @Override
                                public void onNext(Object o) {
                                    // The add response is cast to WEP, while the update and delete
                                    // responses are cast to DataChangeCredit; all three supply the
                                    // credit value stored in preferences.
                                    WEP result = (WEP) o;
                                    handleAddResult(result);
                                }

                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    view.hideLoading();
                                    ErrorHandler.handleError(e);
                                }

                                public void handleAddResult(WEP result) {
                                    view.hideLoading();
                                    view.showMessage("添加成功");
                                    AppPreferences.getInstance().setCredit(result.getQbl_credit());
                                    // The returned entity carries only the new id, the school and
                                    // the graduation time; major and level are not set on it
                                    // before it goes back under type 1.
                                    EducaArrEntity educa = new EducaArrEntity();
                                    educa.setEduca_id(result.getEduca_id());
                                    educa.setFinaltime(graduationDate);
                                    educa.setSchool(schoolName);
                                    intent.putExtra("EducaArrEntity", educa);
                                    intent.putExtra("type", 1);
                                    activity.setResult(ResultCodes.RESULT_EDITED, intent);
                                    activity.finish();
                                }
                            }));
        } else {
            subscriptions.add(ApiManager.getInstance()
                    .requestUpdateEducation(educaEntity.getEduca_id() + "", schoolName, major, graduationType,
                            graduationDate, new rx.Observer() {
                                @Override
                                public void onNext(Object o) {
                                    DataChangeCredit result = (DataChangeCredit) o;
                                    handleUpdateResult(result);
                                }

                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    view.hideLoading();
                                    ErrorHandler.handleError(e);
                                }

                                public void handleUpdateResult(DataChangeCredit result) {
                                    view.hideLoading();
                                    view.showMessage("修改成功");
                                    AppPreferences.getInstance().setCredit(result.getQbl_credit());
                                    // The caller's entity is updated in place with the two fields
                                    // it holds, then returned with type 2 and its position.
                                    educaEntity.setSchool(schoolName);
                                    educaEntity.setFinaltime(graduationDate);
                                    intent.putExtra("EducaArrEntity", educaEntity);
                                    intent.putExtra("type", 2);
                                    intent.putExtra("position", position);
                                    activity.setResult(ResultCodes.RESULT_EDITED, intent);
                                    activity.finish();
                                }
                            }));
        }

    }

    public void deleteEducation() {
        // A new record has nothing on the server, so the screen just closes without setting a
        // result; an existing one is deleted by id and reported back as type 0 with its position.
        if (position == -1) {
            view.showMessage("删除成功");
            activity.finish();
        } else {
            view.showLoading();
            subscriptions.add(ApiManager.getInstance()
                    .requestDeleteEducation(educaEntity.getEduca_id(), new rx.Observer() {
                        @Override
                        public void onNext(Object o) {
                            DataChangeCredit result = (DataChangeCredit) o;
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

                        public void handleDeleteResult(DataChangeCredit result) {
                            // As in both save paths, the response's credit value replaces the
                            // stored one before the screen closes.
                            AppPreferences.getInstance().setCredit(result.getQbl_credit());
                            view.showMessage("删除成功");
                            intent.putExtra("position", position);
                            intent.putExtra("type", 0);
                            activity.setResult(ResultCodes.RESULT_EDITED, intent);
                            activity.finish();
                        }
                    }));
        }
    }
}
