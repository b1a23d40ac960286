/*
 * Drives the "mine" profile screen: it fills the MineView with the signed-in user's avatar,
 * nickname, ID number and identity badges, opens the related screens, and keeps the view in step
 * with later changes. Login state comes from AppPreferences when the presenter is built, and is
 * changed again by onActivityResult (after profile editing, settings or login) and by handlePush.
 * Pushed changes are written to AppPreferences before the view is redrawn, because
 * showIdentityIcons reads its flags back from there. The Activity must forward its
 * onActivityResult and save-state calls here.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tordetor.tordetor.Data.RequestData.Data_PersonalUserLogin;
import com.tordetor.tordetor.Data.RequestData.PushInformation;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.mvp.entity.UpdateAppInfo;
import com.tordetor.tordetor.mvp.home.activities.AboutActivity;
import com.tordetor.tordetor.mvp.home.activities.EditProfileActivity;
import com.tordetor.tordetor.mvp.home.activities.EmployeesOperatingActivity;
import com.tordetor.tordetor.mvp.home.activities.MyCollectionActivity;
import com.tordetor.tordetor.mvp.home.activities.MyDetailActivity;
import com.tordetor.tordetor.mvp.home.activities.MyMessageListActivity;
import com.tordetor.tordetor.mvp.home.activities.SettingActivity;
import com.tordetor.tordetor.mvp.home.activities.WalletActivity;
import com.tordetor.tordetor.mvp.home.view.MineView;
import com.tordetor.tordetor.utils.AppPreferences;

public class MinePresenter {
    public static String srcTypeKey = "srcType";


    private MineView view;
    private Activity activity;
    private rx.subscriptions.CompositeSubscription subscriptionManager;

    /**
     * These request codes have to stay equal to the literal cases 102, 103 and 104 in
     * onActivityResult, because that switch matches on the numbers themselves and not on these
     * fields.
     */
    private int requestEditProfile = 102;
    private int requestSettings = 103;
    private int requestLoginData = 104;
    /**
     * Cached so that openMessages can pass the current nickname and avatar without reading
     * preferences again; the cache is refreshed after an edit or a login.
     */
    private String headUrl = "";
    private String nickname = "";
    private String enterpId = "";

    private UpdateAppInfo appInfo;
    /**
     * Set in the constructor from whether a stored user ID exists, cleared after a successful
     * return from settings, set again after a login result, and written out by saveState.
     */
    private boolean isLogin;
    private boolean hasPendingSync = false;

    /**
     * Neither this nor accountRemoved is changed by the methods shown here; saveState only writes
     * their current values.
     */
    public boolean isConflict = false;
    private boolean accountRemoved = false;

    public MinePresenter(MineView view, Activity activity, rx.subscriptions.CompositeSubscription subscriptionManager) {
        this.view = view;
        this.activity = activity;
        this.subscriptionManager = subscriptionManager;

        //检查登录状态
        if (TextUtils.isEmpty(AppPreferences.getInstance().getUserId())) {
            isLogin = false;
        } else {
            // A non-empty stored user ID counts as logged in, and only then is the view filled
            // from preferences; a logged-out user keeps the default empty headUrl and nickname.
            isLogin = true;
            headUrl = AppPreferences.getInstance().getAvatar();
            view.loadHeadIcon(headUrl);
            nickname = AppPreferences.getInstance().getNick();
            view.setNickname(nickname);
            enterpId = AppPreferences.getInstance().getEnterpId();
            // The job entry is shown only for users with an enterprise ID, so an empty or missing
            // ID hides it.
            view.setJobVisible(!TextUtils.isEmpty(enterpId));
            view.setUserId(AppPreferences.getInstance().getIdNum());
            showIdentityIcons();
        }
    }

    /**
     * The dot badge is always passed first. The CEO call comes after the executive one, so when
     * both flags are set the CEO drawable is the last passed to setHeadStatusIcon.
     */
    private void showIdentityIcons() {
        view.setCreditIcon(R.drawable.ic_dot);
        if (AppPreferences.getInstance().isBolebridge())
            view.setCreditIcon(R.drawable.pic_bole);

        // is_executive 高管
        if (AppPreferences.getInstance().isExecutive()) {
            view.setHeadStatusIcon(R.drawable.pic_gaoguan);
        }

        // is_ceo CEO
        if (AppPreferences.getInstance().isCeo()) {
            view.setHeadStatusIcon(R.drawable.pic_ceo);
        }
    }

    public void openEditProfile() {
        Intent intent = new Intent(activity, EditProfileActivity.class);
        // Started for a result so that case 102 in onActivityResult can reload the nickname and
        // avatar once editing succeeds.
        activity.startActivityForResult(intent, requestEditProfile);
    }

    public void openMyDetail() {
        Intent intent = new Intent(activity, MyDetailActivity.class);
        activity.startActivity(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result that comes back with no Intent is ignored, even a successful one, so a screen
        // that finishes with SUCCESS but no data changes nothing here.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 102:
                if (resultCode == ResultCodes.SUCCESS) {
                    // The edit screen is expected to have saved the new values into AppPreferences
                    // already, so they are read back from there and not from the returned Intent.
                    nickname = AppPreferences.getInstance().getNick();
                    view.setNickname(nickname);
                    headUrl = AppPreferences.getInstance().getAvatar();
                    view.loadHeadIcon(headUrl);
                }
                break;
            case 103:
                if (resultCode == ResultCodes.SUCCESS) {
                    // Only the flag is cleared here; the view keeps its current avatar and
                    // nickname.
                    isLogin = false;
                }
                break;
            case 104:
                if (resultCode == ResultCodes.SUCCESS) {
                    // Unlike the edit case, the login data travels inside the returned Intent and
                    // is read by handleLoginResult.
                    handleLoginResult(data);
                }
                break;
        }
    }

    public void openSettings() {
        Intent intent = new Intent(activity, SettingActivity.class);
        // appInfo is passed along as it stands and may be null, because no method shown here
        // assigns it.
        intent.putExtra("AppInfo", appInfo);
        activity.startActivityForResult(intent, requestSettings);
    }

    public void openMessages() {
        Intent intent = new Intent(activity, MyMessageListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("userNickname", nickname);
        bundle.putString("userHeadUrl", headUrl);
        // The sender ID and token are read fresh from AppPreferences on each call, while the
        // nickname and avatar come from the cached fields.
        bundle.putString("SendUserId", AppPreferences.getInstance().getUserId());
        bundle.putString("userToken", AppPreferences.getInstance().getUserToken());
        bundle.putString("pName", AppPreferences.getInstance().getUsername());
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 处理登录的返回结果
     */
    private void handleLoginResult(Intent data) {
        // Reads the serialized login object from the "Datalogin" extra; if that extra is missing,
        // the cast gives null and the next line throws a NullPointerException.
        Data_PersonalUserLogin dataPersonalUserLogin = (Data_PersonalUserLogin) data.getSerializableExtra("Datalogin");
        String enterp_id = dataPersonalUserLogin.getEnterp_id();
        nickname = dataPersonalUserLogin.getNickname();
        view.setNickname(nickname);
        headUrl = dataPersonalUserLogin.getImg_url();
        dataPersonalUserLogin.getUniqueid();
        view.loadHeadIcon(headUrl);
        isLogin = true;
        // Works the same way as the constructor, but uses the enterprise ID from the login
        // response instead of preferences.
        view.setJobVisible(!TextUtils.isEmpty(enterp_id));

        // The badge order mirrors showIdentityIcons: the dot is always set first and is replaced
        // when the flag is on, and the CEO drawable wins over the executive one when both flags
        // are set.
        view.setCreditIcon(R.drawable.ic_dot);
        if (dataPersonalUserLogin.isBolebridge())
            view.setCreditIcon(R.drawable.pic_bole);

        if (dataPersonalUserLogin.is_executive()) {
            view.setHeadStatusIcon(R.drawable.gaoguan);
        }

        if (dataPersonalUserLogin.is_ceo()) {
            view.setHeadStatusIcon(R.drawable.ceo);
        }
    }

    /**
     * Writes the login flag and the two status flags into the instance-state Bundle; nothing shown
     * here reads them back, so restoring them is left to the caller.
     */
    public void saveState(Bundle bundle) {
        bundle.putBoolean("isConflict", isConflict);
        bundle.putBoolean("account_removed", accountRemoved);
        bundle.putBoolean("isLogin", isLogin);
    }

    public void openEmployees() {
        Intent intent = new Intent(activity, EmployeesOperatingActivity.class);
        activity.startActivity(intent);
    }

    public void openCollection(String point) {
        Intent intent = new Intent(activity, MyCollectionActivity.class);
        // The point string is passed along unchanged under the "point" extra.
        intent.putExtra("point", point);
        activity.startActivity(intent);
    }

    public void openAbout() {
        Intent intent = new Intent(activity, AboutActivity.class);
        activity.startActivity(intent);
    }

    // 用于设置认证标志
    public void handlePush(PushInformation pushInformation) {
        final String value = pushInformation.getValue();
        switch (pushInformation.getKey()) {
            case "enterp_id": //根据企业ID判断是否是雇主状态
                AppPreferences.getInstance().setEnterpId(value);
                view.setJobVisible(!TextUtils.isEmpty(value));
                break;
            case "bolebridge": //博乐桥
                // Boolean.parseBoolean gives true only for "true" in any letter case, so "1",
                // "yes" or a null value all clear the flag.
                boolean isBrided = Boolean.parseBoolean(value);
                AppPreferences.getInstance().setBolebridge(isBrided);
                showIdentityIcons();
                break;
            case "is_executive": //高管
                boolean isExecutive = Boolean.parseBoolean(value);
                AppPreferences.getInstance().setExecutive(isExecutive);
                showIdentityIcons();
                break;
            case "is_ceo": //CEO
                boolean isCEO = Boolean.parseBoolean(value);
                AppPreferences.getInstance().setCeo(isCEO);
                showIdentityIcons();
                break;
            case "is_deparmanager":
                boolean isDepartMan = Boolean.parseBoolean(value);
                AppPreferences.getInstance().setDeparmanager(isDepartMan);
                // The department-manager flag is saved and the badges are redrawn, but
                // showIdentityIcons does not read this flag, so nothing on screen changes because
                // of it.
                showIdentityIcons();
                break;
            case "qbl_credit":
                // A value that is not a number, such as "12a", makes Integer.valueOf throw
                // NumberFormatException before anything is saved; "85" saves 85 and shows the text
                // "85".
                int credit = Integer.valueOf(value);
                AppPreferences.getInstance().setCredit(credit);
                view.setCreditNum(value);
                break;
            case "msg_remind":
                boolean msgRemind = Boolean.parseBoolean(value);
                // Only stored; nothing on screen changes.
                AppPreferences.getInstance().setMsgRemind(msgRemind);
                break;
        }
    }

    public void openWallet() {
        Intent intent = new Intent(activity, WalletActivity.class);
        activity.startActivity(intent);
    }
}
