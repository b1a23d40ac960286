/*
 * Tracks whether the user is logged in and reacts to results from the logout and login screens.
 * onActivityResult clears the stored session for request 103 and marks the user logged in for 104,
 * updating the view each time. saveState writes the state flags into the Bundle it is given.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.mvp.entity.UpdateAppInfo;
import com.tordetor.tordetor.mvp.home.activities.EmployeesOperatingActivity;
import com.tordetor.tordetor.mvp.home.view.LoginStateView;
import com.tordetor.tordetor.utils.AppPreferences;

public class LoginStatePresenter {
    private LoginStateView view;
    private Activity activity;
    private rx.subscriptions.CompositeSubscription subscriptions;


    private boolean isLoggedIn;
    private boolean isRemovedFlag = false;
    public boolean isConflict = false;
    private boolean accountRemoved = false;

    private UpdateAppInfo appInfo;

    public LoginStatePresenter(LoginStateView view, Activity activity, Intent intent,
                               rx.subscriptions.CompositeSubscription subscriptions) {
        this.view = view;
        this.activity = activity;
        this.subscriptions = subscriptions;
        // The AppInfo extra is read as a serializable UpdateAppInfo; a missing extra gives null.
        this.appInfo = ((UpdateAppInfo) intent.getSerializableExtra("AppInfo"));
        // isLoggedIn has not been set yet, so the view always starts in the logged-out state.
        view.setLoggedIn(isLoggedIn);
    }

    public boolean isEnterpriseUser() {
        // True only when the stored login flag is 1, which onActivityResult sets for request 104;
        // LoginPresenter stores 2 instead.
        return AppPreferences.getInstance().getIsLogin() == 1;
    }

    public boolean hasSessionToken() {

        // Both a null and an empty MyApplication.token count as no session.
        return !(MyApplication.token == null || "".equals(MyApplication.token));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result intent is ignored, even when the result code is RESULT_SUCCESS.
        if (data == null) {
            return;
        }

        switch (requestCode) {
            // A successful result for 103 logs out: the flag becomes 0, and user id, token and
            // enterprise id are cleared to empty strings.
            case 103:
                if (resultCode == ResultCodes.RESULT_SUCCESS) {
                    isLoggedIn = false;
                    view.setLoggedIn(isLoggedIn);
                    AppPreferences.getInstance().setIsLogin(0);
                    AppPreferences.getInstance().setUserId("");
                    AppPreferences.getInstance().setUserToken("");
                    AppPreferences.getInstance().setEnterpId("");
                }
                break;
            case 104:
                if (resultCode == ResultCodes.RESULT_SUCCESS) {
                    isLoggedIn = true;
                    view.setLoggedIn(isLoggedIn);
                    AppPreferences.getInstance().setIsLogin(1);
                    // The flag was just set to 1, so isEnterpriseUser is true here and the
                    // employees screen opens whenever a session token exists.
                    if (isEnterpriseUser() && hasSessionToken()) {
                        Intent intent = new Intent(activity, EmployeesOperatingActivity.class);
                        activity.startActivity(intent);
                    }
                }
                break;
            default:

                break;
        }
    }


    public void gotoEmployees() {
        Intent intent = new Intent(activity, EmployeesOperatingActivity.class);
        activity.startActivity(intent);
    }

    public void saveState(Bundle outState) {
        // Saved under the keys isConflict, account_removed and isLogin.
        outState.putBoolean("isConflict", isConflict);
        outState.putBoolean("account_removed", accountRemoved);
        outState.putBoolean("isLogin", isLoggedIn);
    }
}
