/*
 * Keeps the signed-in user's profile, enterprise details, role and login flags, location and chat
 * settings in one private SharedPreferences file called saveInfo, reached through a single shared
 * instance. init must run once before getInstance, which throws until then. The private
 * constructor opens the file and creates the one Editor that every setter reuses, and each setter
 * puts a single value and applies it at once. Getters read straight from the file and fall back to
 * defaults that differ from getter to getter. Some setters also copy their value into static
 * fields of MyApplication, and clearPreferences wipes the whole file in one step.
 */
package com.tordetor.tordetor.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.tordetor.tordetor.application.MyApplication;

/**
 * Preferences Util class
 *
 */
public class AppPreferences {

    // currently login userId(mine)
    private static String keyCurrentUserUsername = "SHARED_KEY_CURRENTUSER_USERNAME";
    /**
     * The key strings are the entry names inside saveInfo and must stay exactly as written, odd
     * spellings and mixed case included. A changed string no longer finds values saved under the
     * old one, so existing users would read defaults.
     */
    private static String keyCurrentUserNick = "SHARED_KEY_CURRENTUSER_NICK";
    private static String keyCurrentUserAvatar = "SHARED_KEY_CURRENTUSER_AVATAR";
    // groups and contacts
    private static String keyGroupsSynced = "SHARED_KEY_SETTING_GROUPS_SYNCED";
    private static String keyContactSynced = "SHARED_KEY_SETTING_CONTACT_SYNCED";
    private static String keyBlacklistSynced = "SHARED_KEY_SETTING_BALCKLIST_SYNCED";

    // preference system settings
    private String keyNotification = "shared_key_setting_notification";
    private String keySound = "shared_key_setting_sound";
    private String keyVibrate = "shared_key_setting_vibrate";
    private String keySpeaker = "shared_key_setting_speaker";
    private static String keyChatroomOwnerLeave = "shared_key_setting_chatroom_owner_leave";
    private static String keyDeleteMessagesWhenExitGroup = "shared_key_setting_delete_messages_when_exit_group";
    private static String keyAutoAcceptGroupInvitation = "shared_key_setting_auto_accept_group_invitation";
    private static String keyAdaptiveVideoEncode = "shared_key_setting_adaptive_video_encode";
    private static String keyOfflinePushCall = "shared_key_setting_offline_push_call";
    private static String keyRestServer = "SHARED_KEY_REST_SERVER";
    private static String keyImServer = "SHARED_KEY_IM_SERVER";
    private static String keyEnableCustomServer = "SHARED_KEY_ENABLE_CUSTOM_SERVER";

    private static String keyEnableCustomAppKey = "SHARED_KEY_ENABLE_CUSTOM_APPKEY";
    private static String keyCustomAppKey = "SHARED_KEY_CUSTOM_APPKEY";

    private static String keyCallMinVideoKbps = "SHARED_KEY_CALL_MIN_VIDEO_KBPS";
    private static String keyCallMaxVideoKbps = "SHARED_KEY_CALL_Max_VIDEO_KBPS";
    private static String keyCallMaxFrameRate = "SHARED_KEY_CALL_MAX_FRAME_RATE";
    private static String keyCallAudioSampleRate = "SHARED_KEY_CALL_AUDIO_SAMPLE_RATE";
    private static String keyCallBackCameraResolution = "SHARED_KEY_CALL_BACK_CAMERA_RESOLUTION";
    private static String keyFrontCameraResolution = "SHARED_KEY_FRONT_CAMERA_RESOLUTIOIN";
    private static String keyCallFixSampleRate = "SHARED_KEY_CALL_FIX_SAMPLE_RATE";
    private static String keyCustomerFeedback = "CUSTOMER_FEEDBACK";
    private static String keySearchHistory = "SEARCH_HISTORY_LIST__KEY";
    private static String keyEnterpId = "enterpId";
    private static String keyLatitude = "LATITUDE";
    private static String keyLongitude = "LONGITUDE";
    /**
     * The keys from here on are public so other classes can name the same entries; it is the
     * string value, not the field name, that ends up in the file.
     */
    public static String keyUserToken = "user_token";
    public static String keyUserType = "user_type";
    public static String keyUserId = "user_id";
    public static String keyCreditScore = "qbl_credit";
    public static String keySex = "sex";
    public static String keyNation = "nation";
    public static String keyYear = "year";
    public static String keyMonth = "month";
    public static String keyBindPhone = "bind_phone";
    public static String keyPhone = "phone";
    public static String keyPassword = "password";
    public static String keyDay = "day";
    public static String keyAddress = "address";
    public static String keyIdCard = "idcard";
    public static String keyEmail = "email";
    // 登录状态
    public static String keyIsLogin = "islogin";
    // 微信openid
    public static String keyOpenId = "openid";
    // 实名认证
    public static String keyRealName = "realname";
    public static String keySpeed = "speed";

    // 【企业】
    public static String keyEnterpriseStatus = "enterprise_status";
    public static String keyCreditCode = "creditcode";
    public static String keyLegalPerson = "legalperson";
    public static String keyEnterpName = "enterpname";
    public static String keySubType = "subtype";
    public static String keyEnterpAddress = "enterpaddress";
    public static String keyFoundTime = "foundtime";
    public static String keyImage = "img";

    public static String keyIsFirstLogin = "isFristLogin";
    public static String keyBolebridge = "bolebridge";
    public static String keyIsCeo = "is_ceo";
    public static String keyIsExecutive = "is_executive";
    public static String keyIsDeparmanager = "is_deparmanager";
    public static String keyIsVisiable = "isVisiable";
    public static String keyIsWechat = "is_Wechat";

    public static String keyIsHasInfo = "isHasInfo";
    public static String keyIdNum = "idNum";
    public static String keyMsgRemind = "msg_remind";

    public void setMsgRemind(boolean msgRemind){
        editor.putBoolean(keyMsgRemind, msgRemind);
        editor.apply();
    }


    public void setCustomerFeedback(String customerFeedback){
        editor.putString(keyCustomerFeedback,customerFeedback);
        editor.apply();
    }

    public String getCustomerFeedback(){
        return prefs.getString(keyCustomerFeedback,"");
    }


    public void setIdNum(String idNum){
        editor.putString(keyIdNum,idNum);
        editor.apply();
    }

    public String getIdNum(){
        return prefs.getString(keyIdNum,"");
    }


    public void setHasInfo(boolean isHasInfo){
        editor.putBoolean(keyIsHasInfo,isHasInfo);
        editor.apply();
    }



    /**
     * The whole history is kept as one string whose format is left to the caller; getSearchHistory
     * returns an empty string, not null, when nothing is stored.
     */
    public void setSearchHistory(String searchHistory){
        editor.putString(keySearchHistory,searchHistory);
        editor.apply();
    }

    public String getSearchHistory(){
        return prefs.getString(keySearchHistory,"");
    }




    public void setVisiable(boolean visiable){
        editor.putBoolean(keyIsVisiable,visiable);
        editor.apply();
    }

    /**
     * Visibility defaults to true when unset, while the role flags read by isBolebridge, isCeo and
     * isExecutive default to false.
     */
    public boolean isVisiable(){
        return prefs.getBoolean(keyIsVisiable,true);
    }


    public void setWechat(boolean wechat){
        editor.putBoolean(keyIsWechat,wechat);
        editor.apply();
    }


    public void setBolebridge(boolean isBolebridge){
        editor.putBoolean(keyBolebridge,isBolebridge);
        editor.apply();
    }

    public boolean isBolebridge(){
        return prefs.getBoolean(keyBolebridge,false);
    }



    public void setCeo(boolean isCeo){
        editor.putBoolean(keyIsCeo,isCeo);
        editor.apply();
    }

    public boolean isCeo(){
        return prefs.getBoolean(keyIsCeo, false);
    }


    public void setExecutive(boolean isExecutive){
        editor.putBoolean(keyIsExecutive,isExecutive);
        editor.apply();
    }

    public boolean isExecutive(){
        return prefs.getBoolean(keyIsExecutive,false);
    }



    public void setDeparmanager(boolean isDeparmanager){
        editor.putBoolean(keyIsDeparmanager, isDeparmanager);
        editor.apply();
    }


    /**
     * Only the first call creates the instance; later calls, even with a different Context, keep
     * the existing one. synchronized stops two threads from both seeing null and building two
     * instances.
     */
    public static synchronized void init(Context context){
        if(instance == null){
            instance = new AppPreferences(context);
        }
    }

    /**
     * Every accessor relies on init having run: before that, this throws a RuntimeException rather
     * than returning null.
     */
    public static synchronized AppPreferences getInstance(){
        if(instance == null) {
            throw new RuntimeException("please init first!");
        }

        return instance;
    }

    /**
     * The Editor is kept across calls and not committed here, which the lint check would flag.
     * Each setter applies its own change, so nothing needs committing at construction.
     */
    @SuppressLint("CommitPrefEdits")
    private AppPreferences(Context context){
        // All keys, including the chat settings and sync flags, live in this one file in private
        // mode, so clearPreferences removes every one of them together.
        prefs = context.getSharedPreferences("saveInfo", Context.MODE_PRIVATE);
        // prefs and editor are static yet assigned here, so they exist only once init has built an
        // instance.
        editor = prefs.edit();
    }

    public void setLatitude(String latitude) {
        editor.putString(keyLatitude, latitude);
        editor.apply();
    }

    public String getLatitude() {
        return prefs.getString(keyLatitude, "");
    }

    public void setLongitude(String longitude) {
        editor.putString(keyLongitude, longitude);
        editor.apply();
    }

    public String getLongitude() {
        return prefs.getString(keyLongitude, "");
    }

    public void setIsLogin(int isLogin) {
        editor.putInt(keyIsLogin,
                isLogin);
        editor.apply();
    }

    /**
     * Login state is an int rather than a boolean and reads 0 when never set, for example on a
     * fresh install or right after clearPreferences.
     */
    public int getIsLogin() {
        return prefs.getInt(keyIsLogin,
                0);
    }

    public void setOpenId(String openId) {
        editor.putString(keyOpenId, openId);
        editor.apply();
    }

    /**
     * Absent values come back as null here and in the other getters that pass null. Getters such
     * as getUserId and getRealName return an empty string instead, so callers must check for the
     * right one.
     */
    public String getOpenId() {
        return prefs.getString(keyOpenId, null);
    }

    public void setRealName(String realname) {
        editor.putString(keyRealName, realname);
        editor.apply();
    }

    public String getRealName() {
        return prefs.getString(keyRealName, "");
    }

    public void setNick(String nick) {
        editor.putString(keyCurrentUserNick, nick);
        editor.apply();
    }

    public String getNick() {
        return prefs.getString(keyCurrentUserNick, null);
    }


    public void setBindPhone(String bindPhone) {
        editor.putString(keyBindPhone, bindPhone);
        editor.apply();
    }

    public String getBindPhone() {
        return prefs.getString(keyBindPhone, null);
    }


    public void setPhone(String phone) {
        // Also mirrors the value into MyApplication.phone. A null phone is stored and mirrored too,
        // unlike setUserId and setUserToken.
        MyApplication.phone = phone;
        editor.putString(keyPhone, phone);
        editor.apply();
    }

    public String getPhone() {
        return prefs.getString(keyPhone, null);
    }

    public void setSex(int sex) {
        editor.putInt(keySex,
                sex);
        editor.apply();
    }

    /**
     * A missing value reads as 1, as do the year, month and day getters below, so an unset birth
     * date comes back as year 1, month 1, day 1 rather than as zero.
     */
    public int getSex() {
        return prefs.getInt(keySex,
                1);
    }



    public void setNation(String nation) {
        editor.putString(keyNation, nation);
        editor.apply();
    }

    public String getNation() {
        return prefs.getString(keyNation, null);
    }


    public void setYear(int year) {
        editor.putInt(keyYear,
                year);
        editor.apply();
    }

    public int getYear() {
        return prefs.getInt(keyYear,
                1);
    }

    public void setMonth(int month) {
        editor.putInt(keyMonth,
                month);
        editor.apply();
    }

    public int getMonth() {
        return prefs.getInt(keyMonth,
                1);
    }

    public void setDay(int day) {
        editor.putInt(keyDay,
                day);
        editor.apply();
    }

    public int getDay() {
        return prefs.getInt(keyDay,
                1);
    }


    public void setAddress(String address) {
        editor.putString(keyAddress, address);
        editor.apply();
    }

    public String getAddress() {
        return prefs.getString(keyAddress, null);
    }

    public void setIdCard(String idCard) {
        editor.putString(keyIdCard, idCard);
        editor.apply();
    }

    public String getIdCard() {
        return prefs.getString(keyIdCard, null);
    }

    public void setCredit(int score) {
        editor.putInt(keyCreditScore,
                score);
        editor.apply();
    }

    public int getCredit() {
        // Credit reads 0 when unset, so a stored score of 0 and a missing one look the same.
        return prefs.getInt(keyCreditScore,
                0);
    }


    public void setUserId(String userId){
        // A null id is ignored: neither MyApplication.userId nor the stored value changes, so this
        // cannot clear the id. clearPreferences clears the stored value but not MyApplication.userId.
        if(userId!=null){
            MyApplication.userId = userId;
            editor.putString(keyUserId, userId);
            editor.apply();
        }
    }


    /**
     * Returns an empty string when no id is stored, such as after clearPreferences; getUserToken
     * does the same.
     */
    public String getUserId(){
        return prefs.getString(keyUserId,"");
    }


    public void setUserToken(String token){
        // A null token is ignored, leaving MyApplication.token and the stored token unchanged.
        if (token != null) {
            MyApplication.token = token;
            editor.putString(keyUserToken, token);
            editor.apply();
        }
    }

    public String getUserToken(){
        return prefs.getString(keyUserToken, "");
    }

    public void setEnterpriseStatus(int status) {
        editor.putInt(keyEnterpriseStatus,
                status);
        editor.apply();
    }


    public void setCreditCode(String creditCode) {
        editor.putString(keyCreditCode, creditCode);
        editor.apply();
    }

    public String getCreditCode() {
        return prefs.getString(keyCreditCode, null);
    }

    public void setLegalPerson(String legalPerson) {
        editor.putString(keyLegalPerson, legalPerson);
        editor.apply();
    }

    public String getLegalPerson() {
        return prefs.getString(keyLegalPerson, null);
    }


    public void setEnterpName(String enterpName) {
        editor.putString(keyEnterpName, enterpName);
        editor.apply();
    }

    public String getEnterpName() {
        return prefs.getString(keyEnterpName, null);
    }



    public void setSubType(String subType) {
        editor.putString(keySubType, subType);
        editor.apply();
    }

    public String getSubType() {
        return prefs.getString(keySubType, null);
    }





    public void setEnterpAddress(String enterpAddress) {
        editor.putString(keyEnterpAddress, enterpAddress);
        editor.apply();
    }

    public String getEnterpAddress() {
        return prefs.getString(keyEnterpAddress, null);
    }



    public void setFoundTime(String foundTime) {
        editor.putString(keyFoundTime, foundTime);
        editor.apply();
    }

    public String getFoundTime() {
        return prefs.getString(keyFoundTime, null);
    }



    public void setImage(String image) {
        editor.putString(keyImage, image);
        editor.apply();
    }

    public String getImage() {
        return prefs.getString(keyImage,
                null);
    }


    public void setUserType(int userType) {
        editor.putInt(keyUserType,
                userType);
        editor.apply();
    }



    public void setSpeed(int speedPerMonth) {
        editor.putInt(keySpeed,
                speedPerMonth);
        editor.apply();
    }




    // 企业ID


    public void setEnterpId(String enterpid){
        // As with setUserId, null is skipped, so this cannot clear the enterprise id. Unlike
        // getUserId, getEnterpId returns null when none is stored.
        if(enterpid!=null){
            MyApplication.enterpId = enterpid;
            editor.putString(keyEnterpId, enterpid);
            editor.apply();
        }
    }


    public String getEnterpId(){
        return prefs.getString(keyEnterpId,null);
    }


    /**-------------------------im------------------------------------*/

    private static SharedPreferences prefs;
    /**
     * One Editor serves every setter, and each put is followed straight away by apply. apply
     * updates memory at once and writes to disk asynchronously, so getters see a value immediately
     * although it may reach storage a little later.
     */
    private static SharedPreferences.Editor editor;
    /**
     * Set once by init and then returned by getInstance for the rest of the process.
     */
    private static AppPreferences instance;

    public boolean isNotification(){
        return prefs.getBoolean(keyNotification, true);
    }

    public boolean isSound(){
        return prefs.getBoolean(keySound, true);
    }

    public boolean isVibrate(){
        return prefs.getBoolean(keyVibrate, true);
    }

    public boolean isSpeaker(){
        return prefs.getBoolean(keySpeaker, true);
    }



    /**
     * The three sync flags read false until stored, and clearPreferences removes them, so after a
     * clear each reports not yet synced.
     */
    public boolean isGroupsSynced() {
        return prefs.getBoolean(keyGroupsSynced, false);
    }

    public boolean isContactSynced() {
        return prefs.getBoolean(keyContactSynced, false);
    }

    public boolean isBlacklistSynced() {
        return prefs.getBoolean(keyBlacklistSynced, false);
    }


    public void setAvatar(String avatar) {
        editor.putString(keyCurrentUserAvatar, avatar);
        editor.apply();
    }

    public String getAvatar() {
        return prefs.getString(keyCurrentUserAvatar, null);
    }



    public void setUsername(String username) {
        // Mirrored into MyApplication.username, which the login screens fill in.
        MyApplication.username = username;
        editor.putString(keyCurrentUserUsername, username);
        editor.apply();
    }

    /**
     * Unlike the other string getters, the fallback here is a single space, so a missing username
     * is non-empty: an isEmpty check on the result is false even before setUsername runs.
     */
    public String getUsername() {
        return prefs.getString(keyCurrentUserUsername, " ");
    }


    public void clearPreferences(){
        Log.e("clearSP","");
        // commit runs synchronously, so the clear is finished before setFirstLogin writes again
        // through the same Editor. As a result, after a clear isFirstLogin reads false, not its
        // default true.
        editor.clear();
        editor.commit();
        setFirstLogin(false);

    }


    /**
     * The entry is stored under isFristLogin. A missing entry counts as true, so a fresh install
     * reports a first login while a cleared file does not.
     */
    public boolean isFirstLogin(){
        return prefs.getBoolean(keyIsFirstLogin,true);
    }

    public void setFirstLogin(boolean isFirst) {
        editor.putBoolean(keyIsFirstLogin, isFirst);
        editor.apply();
    }

}
