/*
 * Shows and submits the identity details for personal registration. The constructor copies the
 * saved real name, sex, nation, birth date, address and id card number from AppPreferences.
 * loadProfile pushes these values to the view, and submitRegistration sends the same copied values
 * to the server. On success it stores the returned account fields in AppPreferences, sets result
 * 1106 and finishes the activity.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;

import com.tordetor.tordetor.Data.RequestData.Data_PersonalIdcardcfm;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.PersonalUploadActivity;
import com.tordetor.tordetor.mvp.home.view.IdCardInfoView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.LogUtils;

import com.tordetor.tordetor.network.ApiSubscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 提交个人注册信息
 */

public class RegisterInfoPresenter2 {

    private IdCardInfoView view;
    private CompositeSubscription subscriptions;

    private Activity activity;
    private Intent intent;

    /**
     * All profile fields are read once in the constructor, and nothing here updates them from the
     * view, so submitRegistration sends what was stored at construction.
     */
    private String realName;

    private int sex;
    private String nation;

    /**
     * The birth date is kept as separate year, month and day numbers, passed in that order to
     * setBirthday and confirmPersonalIdcard.
     */
    private int birthYear;
    private int birthMonth;
    private int birthDay;

    private String address;
    private String idCard;

    public RegisterInfoPresenter2(IdCardInfoView view, Activity activity, Intent intent, CompositeSubscription manager) {
        this.view = view;
        this.activity = activity;
        this.intent = intent;
        this.subscriptions = manager;

        realName = AppPreferences.getInstance().getRealName();
        sex = AppPreferences.getInstance().getSex();
        nation = AppPreferences.getInstance().getNation();
        birthYear = AppPreferences.getInstance().getYear();
        birthMonth = AppPreferences.getInstance().getMonth();
        birthDay = AppPreferences.getInstance().getDay();
        address = AppPreferences.getInstance().getAddress();
        idCard = AppPreferences.getInstance().getIdCard();
    }

    /**
     * Call this after construction to fill the view; it only reads the fields and makes no
     * request.
     */
    public void loadProfile() {
        view.setName(realName);
        view.setSex(sex);
        view.setNation(nation);
        view.setBirthday(birthYear, birthMonth, birthDay);
        view.setAddress(address);
        view.setIdcard(idCard);
    }

    public void submitRegistration() {
        view.showLoading();
        LogUtils.log("submit address", address);
        Subscription request = ApiManager.getInstance().confirmPersonalIdcard(realName, sex,
                nation, birthYear, birthMonth, birthDay, address, idCard,
                new ApiSubscriber<Data_PersonalIdcardcfm>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the loading indicator is removed and no preferences change.
                        view.hideLoading();
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onNext(Data_PersonalIdcardcfm response) {
                        handleResult(response);
                    }

                    private void handleResult(Data_PersonalIdcardcfm response) {
                        view.hideLoading();
                        view.showToast("恭喜你，注册成功 去登录你的账号吧");
                        // Only these account fields are saved. The submitted name, sex and other
                        // details are not written back here.
                        AppPreferences.getInstance().setIdNum(response.getUniqueid());
                        AppPreferences.getInstance().setNick(response.getNickname());
                        AppPreferences.getInstance().setBindPhone(response.getBind_phone());
                        AppPreferences.getInstance().setPhone(response.getPhone());
                        AppPreferences.getInstance().setCredit(response.getQbl_credit());
                        AppPreferences.getInstance().setUserId(response.getUser_id());
                        AppPreferences.getInstance().setUserToken(response.getUser_token());
                        AppPreferences.getInstance().setSpeed(response.getSpeed());

                        // This intent to PersonalUploadActivity is never started. It is a local
                        // separate from the intent field, and it only travels back as the result
                        // data with code 1106 before the activity finishes.
                        Intent intent = new Intent(activity, PersonalUploadActivity.class);
                        activity.setResult(1106, intent);
                        activity.finish();
                    }
                });

        // Added to the caller's CompositeSubscription like every other request here.
        subscriptions.add(request);
    }
}
