/*
 * Each backend call follows the same three steps: build a sign from a path string plus "key=value"
 * texts, call the matching ApiService method with those same values and the sign, and hand the
 * Observable to request. One shared instance comes from getInstance, and getApiService rebuilds
 * its Retrofit proxy whenever ApiEndpoints.customBaseUrl no longer equals the url it was built
 * for. Most calls key the sign, and pass as first argument, the static MyApplication.token; some
 * take a userId argument instead, and login, registration, binding and password-recovery calls
 * pass an empty key and send no token. postSignedRequest and postSignedRequestWithResult accept
 * any path and field map and add user_id and sign themselves. Values are turned into sign text by
 * string concatenation, so a null argument is signed as the text "null".
 */
package com.tordetor.tordetor.network;

import com.tordetor.tordetor.Data.RequestData.HttpResult;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.utils.BitmapEncoder;
import com.tordetor.tordetor.utils.SignUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Every backend request of the app: each method signs its fields (SignUtils), sends them through
 * ApiService on the io scheduler, unwraps the HttpResult (code 0: its result; else an error
 * carrying the server's message) and hands that to the caller's subscriber on the main thread.
 */
public class ApiManager {
    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    private static ApiManager instance;
    /**
     * Cached Retrofit proxy, replaced by getApiService when baseUrl no longer matches the setting.
     */
    private ApiService apiService;
    /**
     * The customBaseUrl value apiService was built for; each getApiService call compares it with
     * the current setting.
     */
    private String baseUrl;

    /**
     * Synchronized so two threads racing on the first call cannot both see null and build two
     * instances.
     */
    public static synchronized ApiManager getInstance() {
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }

    /** The Retrofit service for ApiEndpoints.customBaseUrl (made again when that setting changes). */
    public synchronized ApiService getApiService() {
        if (apiService == null || !ApiEndpoints.customBaseUrl.equals(baseUrl)) {
            baseUrl = ApiEndpoints.customBaseUrl;
            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }

    /**
     * The Observable and Observer are raw types, so the map and subscribe steps need the unchecked
     * suppression; the subscriber receives the payload from getResult typed only as Object.
     */
    @SuppressWarnings("unchecked")
    private Subscription request(Observable<? extends HttpResult> observable, Observer subscriber) {
        // subscribeOn moves the network call to the io pool; observeOn comes before map, so the
        // code check below runs on the Android main thread, not the io thread.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<HttpResult, Object>() {
                    @Override
                    public Object call(HttpResult result) {
                        // Any code other than 0 becomes a RuntimeException carrying the server
                        // message; RxJava turns the throw into a call to the subscriber's onError,
                        // so onNext never fires for that response. Network and parse failures
                        // reach onError without passing through here.
                        if (result.getCode() != 0) {
                            throw new RuntimeException(result.getMessage());
                        }
                        // On success only the payload is passed on; code and message are dropped.
                        return result.getResult();
                    }
                })
                .subscribe(subscriber);
    }

    /** The fields with user_id and the sign of all the others added (url: a path from "/"). */
    private Map<String, String> signedFields(String url, Map<String, String> fields) {
        // Each field becomes one "key=value" text, so {page: 2} gives "page=2"; a HashSet keeps no
        // order, so the signer receives the texts in no fixed order. A null fields map fails here
        // with NullPointerException.
        Set<String> params = new HashSet<>();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            params.add(field.getKey() + "=" + field.getValue());
        }
        // The copy leaves the caller's map untouched; user_id and sign are added only to the copy
        // and are not part of the signed set, so a caller-supplied user_id or sign key is signed
        // but then replaced.
        Map<String, String> signed = new HashMap<>(fields);
        signed.put("user_id", MyApplication.token);
        // The sign covers the full path including its leading "/", while the post methods send the
        // path without it.
        signed.put("sign", SignUtils.signWithSet(url, MyApplication.token, params));
        return signed;
    }

    /**
     * Signs title, img and content under /api/notice/addNotice with the token as key, in the same
     * order addNotice takes them; a null title is signed as the text "title=null".
     */
    public Subscription addAnnouncement(String title, String content, String img, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/notice/addNotice", MyApplication.token, "title=" + title, "img=" + img, "content=" + content);
        return request(getApiService().addNotice(MyApplication.token, title, img, content, sign), subscriber);
    }

    /**
     * Signs the four card fields in the order wageCardAdd takes them; the token both keys the sign
     * and is sent as the first argument.
     */
    public Subscription addBankCard(String accountName, String account, String bankName, String img, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/myarchive/wagecardAdd", MyApplication.token, "account_name=" + accountName, "account=" + account, "bank_name=" + bankName, "img=" + img);
        return request(getApiService().wageCardAdd(MyApplication.token, accountName, account, bankName, img, sign), subscriber);
    }

    /**
     * Keyed on the userId argument rather than MyApplication.token, and that same id is the first
     * service argument; all eight task fields are strings, so imgs and cclist travel as single
     * strings, signed exactly as given.
     */
    public Subscription addBkApply(String userId, String tasktype, String title, String content, String endtime, String imgs, String subjectId, String cclist, String score, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/task/TaskSendAdd", userId, "tasktype=" + tasktype, "title=" + title, "content=" + content, "endtime=" + endtime, "imgs=" + imgs, "subject_id=" + subjectId, "cclist=" + cclist, "score=" + score);
        return request(getApiService().sendTask(userId, tasktype, title, content, endtime, imgs, subjectId, cclist, score, sign), subscriber);
    }

    /**
     * Sends type 1 to the same EnterpCEOInfo path that deleteCeo uses with type 2, the literal
     * signed as "type=1"; enterpId comes before the token in editEnterpCEOInfo's arguments, unlike
     * most calls here.
     */
    public Subscription addCeo(String enterpId, String ceo, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/enterp/EnterpCEOInfo", MyApplication.token, "enterp_id=" + enterpId, "ceo=" + ceo, "type=" + 1);
        return request(getApiService().editEnterpCEOInfo(enterpId, MyApplication.token, ceo, 1, sign), subscriber);
    }

    /**
     * Signs img then describe, the same order addCattiList receives them in.
     */
    public Subscription addCertificate(String img, String describe, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/myarchive/cattiAdd", MyApplication.token, "img=" + img, "describe=" + describe);
        return request(getApiService().addCattiList(MyApplication.token, img, describe, sign), subscriber);
    }

    /**
     * The int types is concatenated into the sign, so types 3 gives "types=3", while StaffManage
     * receives the int itself alongside the five strings.
     */
    public Subscription manageStaff(String enterpId, String queryId, String content, int types, String teamId, String groupId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/mymate/StaffManage", MyApplication.token, "enterp_id=" + enterpId, "query_id=" + queryId, "content=" + content, "types=" + types, "team_id=" + teamId, "group_id=" + groupId);
        return request(getApiService().StaffManage(MyApplication.token, enterpId, queryId, content, types, teamId, groupId, sign), subscriber);
    }

    /**
     * Signs enterp_id, types and content for StaffLogAdd; addLogComment signs StaffLogEdit with a
     * log id in place of the enterprise id.
     */
    public Subscription addComment(String enterpId, int types, String content, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/log/StaffLogAdd", MyApplication.token, "enterp_id=" + enterpId, "types=" + types, "content=" + content);
        return request(getApiService().StaffLogAdd(MyApplication.token, enterpId, types, content, sign), subscriber);
    }

    /**
     * Besides the token key only the name is signed and sent.
     */
    public Subscription addCompanyInfo(String name, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/enterp/add", MyApplication.token, "name=" + name);
        return request(getApiService().getUserAddCompany(MyApplication.token, name, sign), subscriber);
    }

    /**
     * Signs enterp_id, describe and img in the same order as the addProductInfo arguments.
     */
    public Subscription addCompanyProduct(String enterpId, String describe, String img, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/enterp/ProductInfoadd", MyApplication.token, "enterp_id=" + enterpId, "describe=" + describe, "img=" + img);
        return request(getApiService().addProductInfo(MyApplication.token, enterpId, describe, img, sign), subscriber);
    }

    /**
     * All ten department fields are strings and are signed in the order AddUserDepartmentInfo
     * receives them; agvsalary, payday and job_nums are passed exactly as typed, with no number
     * parsing here.
     */
    public Subscription addDepartment(String enterpId, String promise, String foundtime, String agvsalary, String worktime, String managerId, String payday, String jobNums, String phantom, String name, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/depart/add", MyApplication.token, "enterp_id=" + enterpId, "promise=" + promise, "foundtime=" + foundtime, "agvsalary=" + agvsalary, "worktime=" + worktime, "manager_id=" + managerId, "payday=" + payday, "job_nums=" + jobNums, "phantom=" + phantom, "name=" + name);
        return request(getApiService().AddUserDepartmentInfo(MyApplication.token, enterpId, promise, foundtime, agvsalary, worktime, managerId, payday, jobNums, phantom, name, sign), subscriber);
    }

    /**
     * beUserId is the first parameter, but the sign lists enterp_id, team_id, be_user_id, type,
     * position and AddStaff receives them in that same sign order.
     */
    public Subscription addDepartmentStaff(String beUserId, String enterpId, String teamId, String type, String position, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/depart/UserDepartInfoadd", MyApplication.token, "enterp_id=" + enterpId, "team_id=" + teamId, "be_user_id=" + beUserId, "type=" + type, "position=" + position);
        return request(getApiService().AddStaff(MyApplication.token, enterpId, teamId, beUserId, type, position, sign), subscriber);
    }

    /**
     * Signs school_name, degree, img and describe under /api/myarchive/educationAdd;
     * requestAddEducation is a separate call on /api/educa/add with school, major, education and
     * finaltime.
     */
    public Subscription addEducationRecord(String schoolName, String degree, String img, String describe, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/myarchive/educationAdd", MyApplication.token, "school_name=" + schoolName, "degree=" + degree, "img=" + img, "describe=" + describe);
        return request(getApiService().new_EditEducation(MyApplication.token, schoolName, degree, img, describe, sign), subscriber);
    }

    /**
     * Keyed on userId; times, duration and egresstype are strings, signed unchanged, so duration
     * "1.5" becomes "duration=1.5".
     */
    public Subscription addEgress(String userId, String starttime, String endtime, String duration, String destination, String content, String imgs, String queryId, String egresstype, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/egress/egressSignAdd", userId, "starttime=" + starttime, "endtime=" + endtime, "duration=" + duration, "destination=" + destination, "content=" + content, "imgs=" + imgs, "query_id=" + queryId, "egresstype=" + egresstype);
        return request(getApiService().egressSignAdd(userId, starttime, endtime, duration, destination, content, imgs, queryId, egresstype, sign), subscriber);
    }

    /**
     * Both int arguments are concatenated into the sign, so recordId 42 gives "record_id=42";
     * backOutPosition receives them as ints.
     */
    public Subscription cancelPosition(String queryId, String enterpId, String content, int types, int recordId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/mymate/backoutPosition", MyApplication.token, "query_id=" + queryId, "enterp_id=" + enterpId, "content=" + content, "types=" + types, "record_id=" + recordId);
        return request(getApiService().backOutPosition(MyApplication.token, queryId, enterpId, content, types, recordId, sign), subscriber);
    }

    /**
     * sinCardId is the only int and is signed as its decimal text, 7 giving "sin_card_id=7";
     * deleteIdentityInfo takes the same id.
     */
    public Subscription addIdentityInfo(String name, String identity, String personCode, String mobile, String img, int sinCardId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/myarchive/SINcardAdd", MyApplication.token, "name=" + name, "identity=" + identity, "person_code=" + personCode, "mobile=" + mobile, "img=" + img, "sin_card_id=" + sinCardId);
        return request(getApiService().addSerInfo(MyApplication.token, name, identity, personCode, mobile, img, sinCardId, sign), subscriber);
    }

    /**
     * Signs list_id and content for setKpiExplain; getKpiInstruction sends the same list_id to
     * getKpiExplain.
     */
    public Subscription addKpiContent(String listId, String content, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/kpi/setKpiExplain", MyApplication.token, "list_id=" + listId, "content=" + content);
        return request(getApiService().setKpiExplain(MyApplication.token, listId, content, sign), subscriber);
    }

    /**
     * proportion is a string, so it is signed and sent exactly as given, for example "30" as
     * "proportion=30".
     */
    public Subscription editKpiItem(String enterpId, String teamId, String kpiId, String title, String proportion, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/kpi/KpiInfoEdit", MyApplication.token, "enterp_id=" + enterpId, "team_id=" + teamId, "kpi_id=" + kpiId, "title=" + title, "proportion=" + proportion);
        return request(getApiService().editKpiInfo(MyApplication.token, enterpId, teamId, kpiId, title, proportion, sign), subscriber);
    }

    /**
     * checkstaff is signed and sent as one string together with list_id.
     */
    public Subscription addKpiPeople(String listId, String checkstaff, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/kpi/setCheckStaff", MyApplication.token, "list_id=" + listId, "checkstaff=" + checkstaff);
        return request(getApiService().setCheckStaff(MyApplication.token, listId, checkstaff, sign), subscriber);
    }

    /**
     * starttime and endtime are longs that concatenation writes in decimal, so 86400 gives
     * "starttime=86400"; their unit is whatever the caller passes, and duration stays a string.
     */
    public Subscription addLeaveRecord(int types, long starttime, long endtime, String duration, String content, String queryId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/leave/leaveinfoAdd", MyApplication.token, "types=" + types, "starttime=" + starttime, "endtime=" + endtime, "duration=" + duration, "content=" + content, "query_id=" + queryId);
        return request(getApiService().leaveinfoAdd(MyApplication.token, types, starttime, endtime, duration, content, queryId, sign), subscriber);
    }

    /**
     * Signs log_id, types and content for StaffLogEdit, the edit path beside addComment's
     * StaffLogAdd.
     */
    public Subscription addLogComment(String logId, int types, String content, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/log/StaffLogEdit", MyApplication.token, "log_id=" + logId, "types=" + types, "content=" + content);
        return request(getApiService().StaffLogEdit(MyApplication.token, logId, types, content, sign), subscriber);
    }

    /**
     * Signs /api/notice/activityAdd and calls addActivity; the /api/notice/addNotice path is used
     * by addAnnouncement instead.
     */
    public Subscription addNotice(String title, String content, String typeName, int types, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/notice/activityAdd", MyApplication.token, "title=" + title, "content=" + content, "type_name=" + typeName, "types=" + types);
        return request(getApiService().addActivity(MyApplication.token, title, content, typeName, types, sign), subscriber);
    }

    /**
     * Nineteen fields are signed, status as an int and probation as the string given, but the
     * service is handed String.valueOf(status) and Integer.parseInt(probation).
     */
    public Subscription addPosition(String teamId, String types, String name, String numbers, String workyears, String education, String posiDetails, String promote, String skills, String probation, String salary, String money, int status, int isQuarter, int isBageats, String province, String city, String area, String posiRequire, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/posi/add", MyApplication.token, "team_id=" + teamId, "types=" + types, "name=" + name, "numbers=" + numbers, "workyears=" + workyears, "education=" + education, "posi_details=" + posiDetails, "promote=" + promote, "skills=" + skills, "status=" + status, "salary=" + salary, "money=" + money, "probation=" + probation, "is_quarter=" + isQuarter, "is_bageats=" + isBageats, "province=" + province, "city=" + city, "area=" + area, "posi_require=" + posiRequire);
        // A probation that is not a plain integer, such as "3m" or null, throws
        // NumberFormatException on the caller's thread before any request is built or sent.
        return request(getApiService().addPosition(MyApplication.token, teamId, types, name, numbers, workyears, education, posiDetails, promote, skills, String.valueOf(status), salary, money, Integer.parseInt(probation), isQuarter, isBageats, province, city, area, posiRequire, sign), subscriber);
    }

    /**
     * Signs posi_id, address and img for /api/posi/CZinfoedit.
     */
    public Subscription addPositionAddress(String posiId, String address, String img, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/posi/CZinfoedit", MyApplication.token, "posi_id=" + posiId, "address=" + address, "img=" + img);
        return request(getApiService().editCZInfo(MyApplication.token, posiId, address, img, sign), subscriber);
    }

    /**
     * Signs title, img, explain and url; updateProduction signs the same text fields without img,
     * which updateProductionImage handles.
     */
    public Subscription addProduction(String title, String img, String explain, String url, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/myarchive/productionAdd", MyApplication.token, "title=" + title, "img=" + img, "explain=" + explain, "url=" + url);
        return request(getApiService().addProduction(MyApplication.token, title, img, explain, url, sign), subscriber);
    }

    /**
     * Signs six project fields; updateProject puts project_id ahead of the same six.
     */
    public Subscription addProject(String title, String duty, String starttime, String endtime, String describe, String url, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/project/add", MyApplication.token, "title=" + title, "duty=" + duty, "starttime=" + starttime, "endtime=" + endtime, "describe=" + describe, "url=" + url);
        return request(getApiService().addProjectDetail(MyApplication.token, title, duty, starttime, endtime, describe, url, sign), subscriber);
    }

    /**
     * starttime, endtime and estimatetime are longs written in decimal in the sign and passed as
     * longs to guidiinfoAdd; transferId and queryId stay strings.
     */
    public Subscription addQuitRecord(int types, String quitreason, String specific, long starttime, long endtime, long estimatetime, String transferId, String content, String queryId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/leave/quitinfoAdd", MyApplication.token, "types=" + types, "quitreason=" + quitreason, "specific=" + specific, "starttime=" + starttime, "endtime=" + endtime, "estimatetime=" + estimatetime, "transfer_id=" + transferId, "content=" + content, "query_id=" + queryId);
        return request(getApiService().guidiinfoAdd(MyApplication.token, types, quitreason, specific, starttime, endtime, estimatetime, transferId, content, queryId, sign), subscriber);
    }

    /**
     * Signs signid, checktime, query_id and content for FillcardInfoAdd; checktime is a string,
     * signed as given.
     */
    public Subscription addSignCheck(String signid, String checktime, String queryId, String content, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/fillcard/FillcardInfoAdd", MyApplication.token, "signid=" + signid, "checktime=" + checktime, "query_id=" + queryId, "content=" + content);
        return request(getApiService().addFillcardInfo(MyApplication.token, signid, checktime, queryId, content, sign), subscriber);
    }

    /**
     * Keyed on userId; twelve client fields are signed in the order addUserEnterp receives them,
     * with isPrivate written under the key is_private.
     */
    public Subscription addUserEnterp(String userId, String clientname, String clienttype, String enterpname, String industrytype, String phone, String vxaccount, String address, String coordinate, String detailaddress, String introduce, String isPrivate, String email, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/enterp/UserEnterpAdd", userId, "clientname=" + clientname, "clienttype=" + clienttype, "enterpname=" + enterpname, "industrytype=" + industrytype, "phone=" + phone, "vxaccount=" + vxaccount, "address=" + address, "coordinate=" + coordinate, "detailaddress=" + detailaddress, "introduce=" + introduce, "is_private=" + isPrivate, "email=" + email);
        return request(getApiService().addUserEnterp(userId, clientname, clienttype, enterpname, industrytype, phone, vxaccount, address, coordinate, detailaddress, introduce, isPrivate, email, sign), subscriber);
    }

    /**
     * Signs company, position, starttime, endtime and describe; updateWorkExperience prepends
     * exper_id to the same list.
     */
    public Subscription addWorkExperience(String company, String position, String starttime, String endtime, String describe, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/work/add", MyApplication.token, "company=" + company, "position=" + position, "starttime=" + starttime, "endtime=" + endtime, "describe=" + describe);
        return request(getApiService().add_WorkInfo(MyApplication.token, company, position, starttime, endtime, describe, sign), subscriber);
    }

    /**
     * money is a float, so concatenation uses Float.toString: 100f gives "money=100.0" and 12.5f
     * gives "money=12.5"; WithdrawalsApply receives the float itself.
     */
    public Subscription applyCash(float money, String name, String account, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/mywallet/WithdrawalsApply", MyApplication.token, "money=" + money, "name=" + name, "account=" + account);
        return request(getApiService().WithdrawalsApply(MyApplication.token, money, name, account, sign), subscriber);
    }

    /**
     * Signed with an empty key and sent without any token; the eleven fields cover the password
     * pair, mobile and code, plus the seven enterprise details that registerEnterprise also sends.
     */
    public Subscription bindEnterpPhone(String password, String repassword, String mobile, String code, String creditcode, String legalperson, String name, String subtype, String address, String foundtime, String img, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/login/enterpBindPhone", "", "password=" + password, "repassword=" + repassword, "mobile=" + mobile, "code=" + code, "creditcode=" + creditcode, "legalperson=" + legalperson, "name=" + name, "subtype=" + subtype, "address=" + address, "foundtime=" + foundtime, "img=" + img);
        return request(getApiService().bindEnterpPhone(password, repassword, mobile, code, creditcode, legalperson, name, subtype, address, foundtime, img, sign), subscriber);
    }

    /**
     * Signed with an empty key and no token; openid, mobile, password and registration_id are the
     * only fields.
     */
    public Subscription bindPassword(String openid, String mobile, String password, String registrationId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/login/bindPassword", "", "openid=" + openid, "mobile=" + mobile, "password=" + password, "registration_id=" + registrationId);
        return request(getApiService().bindPassword(openid, mobile, password, registrationId, sign), subscriber);
    }

    /**
     * Same shape as bindPassword with a verification code in place of the password.
     */
    public Subscription bindPhone(String openid, String mobile, String code, String registrationId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/login/bindPhone", "", "openid=" + openid, "mobile=" + mobile, "code=" + code, "registration_id=" + registrationId);
        return request(getApiService().bindPhone(openid, mobile, code, registrationId, sign), subscriber);
    }

    /**
     * Identical to deleteNotice: same path, field and delNotice service method.
     */
    public Subscription cancelEvent(String noticeId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/notice/delNotice", MyApplication.token, "notice_id=" + noticeId);
        return request(getApiService().delNotice(MyApplication.token, noticeId, sign), subscriber);
    }

    /**
     * Identical to updateInviteStatus; status is an int signed as its decimal text.
     */
    public Subscription changeDeliverStatus(String inviteId, int status, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/msg/PosiInviteStatusChange", MyApplication.token, "invite_id=" + inviteId, "status=" + status);
        return request(getApiService().PosiInviteStatusChange(MyApplication.token, inviteId, status, sign), subscriber);
    }

    /**
     * Old, new and repeated passwords are all signed and sent as given, in that order.
     */
    public Subscription changePasswordWithOld(String oldpassword, String newpassword, String repassword, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/user/UserPassEdit", MyApplication.token, "oldpassword=" + oldpassword, "newpassword=" + newpassword, "repassword=" + repassword);
        return request(getApiService().editUserPassword(MyApplication.token, oldpassword, newpassword, repassword, sign), subscriber);
    }

    /**
     * Signs user_type, oldphone and code for userValidationOldPhone.
     */
    public Subscription changeUserPhone(String userType, String oldphone, String code, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/user/userValidationOldPhone", MyApplication.token, "user_type=" + userType, "oldphone=" + oldphone, "code=" + code);
        return request(getApiService().validationOldPhone(MyApplication.token, userType, oldphone, code, sign), subscriber);
    }

    /**
     * The only request in this class sent with no sign and no token.
     */
    public Subscription checkAppUpdate(Observer subscriber) {
        return request(getApiService().getVersionUpdateInfo(), subscriber);
    }

    /**
     * The birthday goes as three ints with no zero padding, so month 5 signs as "month=5", not
     * "05"; sex is an int as well.
     */
    public Subscription confirmPersonalIdcard(String realname, int sex, String nation, int year, int month, int day, String address, String idcard, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/login/personalIdcardcfm", MyApplication.token, "realname=" + realname, "sex=" + sex, "nation=" + nation, "year=" + year, "month=" + month, "day=" + day, "address=" + address, "idcard=" + idcard);
        return request(getApiService().confirmPersonalIdcard(MyApplication.token, realname, sex, nation, year, month, day, address, idcard, sign), subscriber);
    }

    /**
     * enterp_id is signed last and passed last to SetCompayDetails, after the profile fields,
     * though enterpId is the first parameter; the path equals ApiEndpoints.enterpEditPath, which
     * can also be sent through postSignedRequest.
     */
    public Subscription editEnterpProfile(String enterpId, String abbreviation, String noontime, String worktime, String average, String payday, int types, String industry, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/enterp/edit", MyApplication.token, "abbreviation=" + abbreviation, "noontime=" + noontime, "worktime=" + worktime, "average=" + average, "payday=" + payday, "types=" + types, "industry=" + industry, "enterp_id=" + enterpId);
        return request(getApiService().SetCompayDetails(MyApplication.token, abbreviation, noontime, worktime, average, payday, types, industry, enterpId, sign), subscriber);
    }

    /**
     * Takes the enterprise id from MyApplication.enterpId rather than an argument, so that static
     * must be set first; it signs the same path as getPayMoney but with types, money and invoice.
     */
    public Subscription createOrder(int types, String money, int invoice, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/pay/enterpPayMoney", MyApplication.token, "enterp_id=" + MyApplication.enterpId, "types=" + types, "money=" + money, "invoice=" + invoice);
        return request(getApiService().enterpIOSPayMoney(MyApplication.token, MyApplication.enterpId, types, money, invoice, sign), subscriber);
    }

    /**
     * Signs enterp_id, team_id, posi_id, out_trade_no and types for /api/pay/orderAdd; outTradeNo
     * is sent exactly as the caller built it.
     */
    public Subscription createOrder(String enterpId, String teamId, String posiId, String outTradeNo, int types, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/pay/orderAdd", MyApplication.token, "enterp_id=" + enterpId, "team_id=" + teamId, "posi_id=" + posiId, "out_trade_no=" + outTradeNo, "types=" + types);
        return request(getApiService().orderAdd(MyApplication.token, enterpId, teamId, posiId, outTradeNo, types, sign), subscriber);
    }

    /**
     * Besides the token key only active_id is signed.
     */
    public Subscription deleteActivity(String activeId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/myarchive/userActivityDel", MyApplication.token, "active_id=" + activeId);
        return request(getApiService().DelUserActivity(MyApplication.token, activeId, sign), subscriber);
    }

    /**
     * Removes by wagecard_id, the same id getWageDetail reads.
     */
    public Subscription deleteBankCard(String wagecardId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/myarchive/wagecardDel", MyApplication.token, "wagecard_id=" + wagecardId);
        return request(getApiService().wageCardDel(MyApplication.token, wagecardId, sign), subscriber);
    }

    /**
     * Signs bk_id for withdrawFillcardInfo; getBkApplyDetail reads by the same bk_id.
     */
    public Subscription deleteBk(String bkId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/fillcard/withdrawFillcardInfo", MyApplication.token, "bk_id=" + bkId);
        return request(getApiService().withdrawFillcardInfo(MyApplication.token, bkId, sign), subscriber);
    }

    /**
     * Type 2 on the EnterpCEOInfo path, with no ceo field; the service method is EnterpCEOInfo,
     * not editEnterpCEOInfo as in addCeo, and again enterpId precedes the token.
     */
    public Subscription deleteCeo(String enterpId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/enterp/EnterpCEOInfo", MyApplication.token, "enterp_id=" + enterpId, "type=" + 2);
        return request(getApiService().EnterpCEOInfo(enterpId, MyApplication.token, 2, sign), subscriber);
    }

    /**
     * Signs catti_id only.
     */
    public Subscription deleteCertificate(String cattiId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/myarchive/cattiDel", MyApplication.token, "catti_id=" + cattiId);
        return request(getApiService().getCattiDel(MyApplication.token, cattiId, sign), subscriber);
    }

    /**
     * Keyed on userId; client_id is the only field.
     */
    public Subscription deleteClientEnterp(String userId, String clientId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/enterp/UserEnterpDel", userId, "client_id=" + clientId);
        return request(getApiService().delUserEnterp(userId, clientId, sign), subscriber);
    }

    /**
     * ids is one string for the whole batch, signed and sent unchanged.
     */
    public Subscription batchEditSignRecords(String ids, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/sign/batchEditSignRecord", MyApplication.token, "ids=" + ids);
        return request(getApiService().batchEditSignRecord(MyApplication.token, ids, sign), subscriber);
    }

    /**
     * Deletes by education_id under /api/myarchive; requestDeleteEducation deletes by educa_id
     * under /api/educa.
     */
    public Subscription deleteEducationRecord(String educationId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/myarchive/educationDel", MyApplication.token, "education_id=" + educationId);
        return request(getApiService().DelEducationRecord_id(MyApplication.token, educationId, sign), subscriber);
    }

    /**
     * Keyed on userId with egress_id as the only field.
     */
    public Subscription deleteEgressRecord(String userId, String egressId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/egress/MyEgressDel", userId, "egress_id=" + egressId);
        return request(getApiService().MyEgressDel(userId, egressId, sign), subscriber);
    }

    /**
     * Signs team_id and group_id for /api/groups/del.
     */
    public Subscription deleteGroup(String teamId, String groupId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/groups/del", MyApplication.token, "team_id=" + teamId, "group_id=" + groupId);
        return request(getApiService().delGroup(MyApplication.token, teamId, groupId, sign), subscriber);
    }

    /**
     * sinCardId is an int signed as decimal text.
     */
    public Subscription deleteIdentityInfo(int sinCardId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/myarchive/sincardDel", MyApplication.token, "sin_card_id=" + sinCardId);
        return request(getApiService().delSerInfo(MyApplication.token, sinCardId, sign), subscriber);
    }

    /**
     * Deletes one KPI by kpi_id; deleteKpiList removes a whole list by list_id through
     * KpiListInfoDel.
     */
    public Subscription deleteKpi(String kpiId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/kpi/KpiInfoDel", MyApplication.token, "kpi_id=" + kpiId);
        return request(getApiService().delKpiInfo(MyApplication.token, kpiId, sign), subscriber);
    }

    /**
     * Signs list_id only.
     */
    public Subscription deleteKpiList(String listId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/kpi/KpiListInfoDel", MyApplication.token, "list_id=" + listId);
        return request(getApiService().delKpiListInfo(MyApplication.token, listId, sign), subscriber);
    }

    /**
     * Signs list_id and the new title for KpiListInfoUp.
     */
    public Subscription renameKpiStandard(String listId, String title, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/kpi/KpiListInfoUp", MyApplication.token, "list_id=" + listId, "title=" + title);
        return request(getApiService().editKpiListInfo(MyApplication.token, listId, title, sign), subscriber);
    }

    /**
     * Builds the same request as cancelEvent.
     */
    public Subscription deleteNotice(String noticeId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/notice/delNotice", MyApplication.token, "notice_id=" + noticeId);
        return request(getApiService().delNotice(MyApplication.token, noticeId, sign), subscriber);
    }

    /**
     * Signs posi_id only.
     */
    public Subscription deletePosition(String posiId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/posi/del", MyApplication.token, "posi_id=" + posiId);
        return request(getApiService().delPosi(MyApplication.token, posiId, sign), subscriber);
    }

    /**
     * Signs product_id for ProductInfodel.
     */
    public Subscription deleteProduct(String productId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/enterp/ProductInfodel", MyApplication.token, "product_id=" + productId);
        return request(getApiService().delProductInfo(MyApplication.token, productId, sign), subscriber);
    }

    /**
     * Signs production_id only.
     */
    public Subscription deleteProduction(String productionId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/myarchive/productionDel", MyApplication.token, "production_id=" + productionId);
        return request(getApiService().delProduction(MyApplication.token, productionId, sign), subscriber);
    }

    /**
     * Signs project_id for /api/project/del.
     */
    public Subscription deleteProject(String projectId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/project/del", MyApplication.token, "project_id=" + projectId);
        return request(getApiService().del_Project_event(MyApplication.token, projectId, sign), subscriber);
    }

    /**
     * Keyed on userId with regime_id.
     */
    public Subscription deleteRegime(String userId, String regimeId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/sign/regimeDel", userId, "regime_id=" + regimeId);
        return request(getApiService().delRegime(userId, regimeId, sign), subscriber);
    }

    /**
     * Keyed on userId with task_id.
     */
    public Subscription deleteTask(String userId, String taskId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/task/DelTask", userId, "task_id=" + taskId);
        return request(getApiService().delTask(userId, taskId, sign), subscriber);
    }

    /**
     * Keyed on userId; sends only clienttype for one client_id, while updateUserEnterp resends
     * every client field.
     */
    public Subscription updateClientType(String userId, String clientId, String clienttype, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/enterp/UpdateClientTypes", userId, "client_id=" + clientId, "clienttype=" + clienttype);
        return request(getApiService().updateClientTypes(userId, clientId, clienttype, sign), subscriber);
    }

    /**
     * Signs exper_id for /api/work/del.
     */
    public Subscription deleteWorkExperience(String experId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/work/del", MyApplication.token, "exper_id=" + experId);
        return request(getApiService().del_WorkVisarge(MyApplication.token, experId, sign), subscriber);
    }

    /**
     * Fixes status to the empty string in both sign and call; the four-argument overload sends a
     * caller-chosen status to the same path.
     */
    public Subscription getExecuteStaffs(String userId, String taskId, String type, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/task/EnterpExecuteStaff", userId, "task_id=" + taskId, "type=" + type, "status=" + "");
        return request(getApiService().getEnterpExecuteStaff(userId, taskId, type, "", sign), subscriber);
    }

    /**
     * Same path, fields and service method as editManager; enterpId precedes the token in the
     * call.
     */
    public Subscription editBoleAngel(String enterpId, String boleUserId, int type, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/enterp/EnterpBoleInfo", MyApplication.token, "enterp_id=" + enterpId, "bole_user_id=" + boleUserId, "type=" + type);
        return request(getApiService().EnterpBoleInfo(enterpId, MyApplication.token, boleUserId, type, sign), subscriber);
    }

    /**
     * status is the first parameter, but the sign lists query_id first and setUserSignAbnormal
     * receives the values in the sign's order.
     */
    public Subscription editClockRecord(int status, String queryId, String searchDate, String ruleId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/sign/setUserSignAbnormal", MyApplication.token, "query_id=" + queryId, "status=" + status, "searchDate=" + searchDate, "rule_id=" + ruleId);
        return request(getApiService().setUserSignAbnormal(MyApplication.token, queryId, status, searchDate, ruleId, sign), subscriber);
    }

    /**
     * Parameter names map to other keys: status is signed as editStatus and userIds as
     * join_sign_id.
     */
    public Subscription editClockStatus(int status, String userIds, String ruleId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/sign/editJoinSignUser", MyApplication.token, "editStatus=" + status, "join_sign_id=" + userIds, "rule_id=" + ruleId);
        return request(getApiService().editJoinSignUser(MyApplication.token, status, userIds, ruleId, sign), subscriber);
    }

    /**
     * Signs /api/depart/edit with only team_id and promise, the path requestEditTeam uses with the
     * other department fields; this call goes through EnterpEdit.
     */
    public Subscription editDepartmentPromise(String teamId, String promise, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/depart/edit", MyApplication.token, "team_id=" + teamId, "promise=" + promise);
        return request(getApiService().EnterpEdit(MyApplication.token, teamId, promise, sign), subscriber);
    }

    /**
     * executive is one string and type an int, signed as "type=" followed by its decimal value.
     */
    public Subscription editExecutives(String enterpId, String executive, int type, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/enterp/EnterpExecutiveInfo", MyApplication.token, "enterp_id=" + enterpId, "executive=" + executive, "type=" + type);
        return request(getApiService().EnterpExecutiveInfo(enterpId, MyApplication.token, executive, type, sign), subscriber);
    }

    /**
     * Builds the same request as editBoleAngel.
     */
    public Subscription editManager(String enterpId, String boleUserId, int type, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/enterp/EnterpBoleInfo", MyApplication.token, "enterp_id=" + enterpId, "bole_user_id=" + boleUserId, "type=" + type);
        return request(getApiService().EnterpBoleInfo(enterpId, MyApplication.token, boleUserId, type, sign), subscriber);
    }

    /**
     * Like addPosition with posi_id signed first; probation is parsed with Integer.parseInt, so a
     * non-integer value throws NumberFormatException before any request, and status is sent as
     * String.valueOf(status).
     */
    public Subscription editPosition(String teamId, String posiId, String types, String name, String numbers, String workyears, String education, String posiDetails, String promote, String skills, String probation, String salary, String money, int status, int isQuarter, int isBageats, String province, String city, String area, String posiRequire, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/posi/edit", MyApplication.token, "posi_id=" + posiId, "team_id=" + teamId, "types=" + types, "name=" + name, "numbers=" + numbers, "workyears=" + workyears, "education=" + education, "posi_details=" + posiDetails, "promote=" + promote, "skills=" + skills, "status=" + status, "salary=" + salary, "money=" + money, "probation=" + probation, "is_quarter=" + isQuarter, "is_bageats=" + isBageats, "province=" + province, "city=" + city, "area=" + area, "posi_require=" + posiRequire);
        return request(getApiService().editPosi(MyApplication.token, posiId, teamId, types, name, numbers, workyears, education, posiDetails, promote, skills, String.valueOf(status), salary, money, Integer.parseInt(probation), isQuarter, isBageats, province, city, area, posiRequire, sign), subscriber);
    }

    /**
     * Signs /api/inten/edit, held in ApiEndpoints.intenEditPath and shared with editEvaluation and
     * editJobPlan, which send one field each; postType is signed as post_type.
     */
    public Subscription editPositionRequirement(String hopeposition, String hopeindustry, String hopesalary, String address, String workyears, String postType, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/inten/edit", MyApplication.token, "hopeposition=" + hopeposition, "hopeindustry=" + hopeindustry, "hopesalary=" + hopesalary, "address=" + address, "workyears=" + workyears, "post_type=" + postType);
        return request(getApiService().edit_Intent(MyApplication.token, hopeposition, hopeindustry, hopesalary, address, workyears, postType, sign), subscriber);
    }

    /**
     * Signs rule_id, rule_name and the int types for editSignName.
     */
    public Subscription editSignStand(String ruleId, String ruleName, int types, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/sign/editSignName", MyApplication.token, "rule_id=" + ruleId, "rule_name=" + ruleName, "types=" + types);
        return request(getApiService().editSignName(MyApplication.token, ruleId, ruleName, types, sign), subscriber);
    }

    /**
     * The sign and the request both carry the BitmapEncoder output, not the value given, because
     * img is replaced before signing; sex is turned to text for both.
     */
    public Subscription editUserInfo(String nickname, int sex, String img, Observer subscriber) {
        // Must run before the sign is built, or the sign would cover a different img than the one
        // sent.
        img = BitmapEncoder.compressImageToBase64(img);
        String sign = SignUtils.signWithArray("/api/user/edit", MyApplication.token, "nickname=" + nickname, "sex=" + String.valueOf(sex), "img=" + img);
        return request(getApiService().edit_User(MyApplication.token, nickname, String.valueOf(sex), img, sign), subscriber);
    }

    /**
     * Signs enterp_id; enterpId comes before the token in getEnterpCEOExecutiveList's arguments.
     */
    public Subscription findCeoExecutives(String enterpId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/enterp/getEnterpCEOExecutiveList", MyApplication.token, "enterp_id=" + enterpId);
        return request(getApiService().getEnterpCEOExecutiveList(enterpId, MyApplication.token, sign), subscriber);
    }

    /**
     * No token and an empty key; it differs from resetPassword only in the path userPassBack and
     * the service method editUserForget.
     */
    public Subscription forgetPassword(String mobile, String code, String password, String repassword, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/user/userPassBack", "", "mobile=" + mobile, "code=" + code, "password=" + password, "repassword=" + repassword);
        return request(getApiService().editUserForget(mobile, code, password, repassword, sign), subscriber);
    }

    /**
     * Signs active_id for userActivityInfo, sent through DataEducationDetails.
     */
    public Subscription getActivityDetail(String activeId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/myarchive/userActivityInfo", MyApplication.token, "active_id=" + activeId);
        return request(getApiService().DataEducationDetails(MyApplication.token, activeId, sign), subscriber);
    }

    /**
     * Signs page for /api/notice/activityList, so page 2 gives "page=2".
     */
    public Subscription getAnnouncementList(int page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/notice/activityList", MyApplication.token, "page=" + page);
        return request(getApiService().getActivityList(MyApplication.token, page, sign), subscriber);
    }

    /**
     * Parameters are isRead then subjectId, but the sign and getSubjectInfo put subject_id first.
     */
    public Subscription getApproveDetail(int isRead, String subjectId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/leave/getSubjectInfo", MyApplication.token, "subject_id=" + subjectId, "is_read=" + isRead);
        return request(getApiService().getSubjectInfo(MyApplication.token, subjectId, isRead, sign), subscriber);
    }

    /**
     * Signs types then page as decimal ints.
     */
    public Subscription getApproveList(int types, int page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/leave/mySubjectInfoList", MyApplication.token, "types=" + types, "page=" + page);
        return request(getApiService().MySubjectInfoLis(MyApplication.token, types, page, sign), subscriber);
    }

    /**
     * authData is signed under the camel-case key authData next to query_id.
     */
    public Subscription addUserPositions(String queryId, String authData, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/mymate/userPositionAdd", MyApplication.token, "query_id=" + queryId, "authData=" + authData);
        return request(getApiService().userPositionAdd(MyApplication.token, queryId, authData, sign), subscriber);
    }

    /**
     * Signs bk_id for getUserFillcardInfo.
     */
    public Subscription getBkApplyDetail(String bkId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/Fillcard/getUserFillcardInfo", MyApplication.token, "bk_id=" + bkId);
        return request(getApiService().getUserFillcardInfo(MyApplication.token, bkId, sign), subscriber);
    }

    /**
     * Pages getUserFillcardList by the int page.
     */
    public Subscription getBkApplyList(int page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/fillcard/getUserFillcardList", MyApplication.token, "page=" + page);
        return request(getApiService().getUserFillcardList(MyApplication.token, page, sign), subscriber);
    }

    /**
     * Signs subject_id, types and is_read, also the service argument order.
     */
    public Subscription getCCInfo(String subjectId, int types, int isRead, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/leave/getCcInfo", MyApplication.token, "subject_id=" + subjectId, "types=" + types, "is_read=" + isRead);
        return request(getApiService().getCcInfo(MyApplication.token, subjectId, types, isRead, sign), subscriber);
    }

    /**
     * Signs types and page.
     */
    public Subscription getCCList(int types, int page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/leave/getCcInfoList", MyApplication.token, "types=" + types, "page=" + page);
        return request(getApiService().getCcInfoList(MyApplication.token, types, page, sign), subscriber);
    }

    /**
     * Signs leave_id for withdrawLeaveInfo; getLeaveDetail reads the same id.
     */
    public Subscription cancelLeave(String leaveId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/leave/withdrawLeaveInfo", MyApplication.token, "leave_id=" + leaveId);
        return request(getApiService().withdrawLeaveInfo(MyApplication.token, leaveId, sign), subscriber);
    }

    /**
     * Signs catti_id for cattiInfo.
     */
    public Subscription getCertificateDetail(String cattiId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/myarchive/cattiInfo", MyApplication.token, "catti_id=" + cattiId);
        return request(getApiService().getCattiInfo(MyApplication.token, cattiId, sign), subscriber);
    }

    /**
     * Lists by query_id on cattiList; getCertificatesByQuery sends the same argument to
     * userActivityList.
     */
    public Subscription getCertificates(String queryId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/myarchive/cattiList", MyApplication.token, "query_id=" + queryId);
        return request(getApiService().getCattiList(MyApplication.token, queryId, sign), subscriber);
    }

    /**
     * Signs /api/myarchive/userActivityList and calls getDataEducationList, whatever the method
     * name suggests.
     */
    public Subscription getCertificatesByQuery(String queryId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/myarchive/userActivityList", MyApplication.token, "query_id=" + queryId);
        return request(getApiService().getDataEducationList(MyApplication.token, queryId, sign), subscriber);
    }

    /**
     * Same path, fields and call as getKpiCheck.
     */
    public Subscription getCheckKpi(String queryId, String years, String month, int isRead, int checkId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/kpi/getUserKpiInfo", MyApplication.token, "query_id=" + queryId, "years=" + years, "month=" + month, "is_read=" + isRead, "check_id=" + checkId);
        return request(getApiService().getUserKpiInfo(MyApplication.token, queryId, years, month, isRead, checkId, sign), subscriber);
    }

    /**
     * Token key and no fields; the signed path ends in newSignEnterpInfo2 while the service method
     * is newSignEnterpInfo.
     */
    public Subscription getClock(Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/sign/newSignEnterpInfo2", MyApplication.token);
        return request(getApiService().newSignEnterpInfo(MyApplication.token, sign), subscriber);
    }

    /**
     * Signs enterp_id and mobile_id for newUserSign.
     */
    public Subscription clockIn(String enterpId, String mobileId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/sign/newUserSign", MyApplication.token, "enterp_id=" + enterpId, "mobile_id=" + mobileId);
        return request(getApiService().newUserSign(MyApplication.token, enterpId, mobileId, sign), subscriber);
    }

    /**
     * year, month and days are strings, so padding is the caller's choice: month "03" signs as
     * "month=03".
     */
    public Subscription getClockHistory(String year, String month, String days, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/sign/newGetSignRecordMonth", MyApplication.token, "year=" + year, "month=" + month, "days=" + days);
        return request(getApiService().newGetSignRecordMonth(MyApplication.token, year, month, days, sign), subscriber);
    }

    /**
     * status is an int and types a string; updateMyJob delegates here with its arguments
     * unchanged.
     */
    public Subscription answerDepartInvitation(String enterpId, String teamId, int status, String types, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/msg/IsAddDepartStaff", MyApplication.token, "enterp_id=" + enterpId, "team_id=" + teamId, "status=" + status, "types=" + types);
        return request(getApiService().isAddDepartStaff(MyApplication.token, enterpId, teamId, status, types, sign), subscriber);
    }

    /**
     * Signs rule_id for newSetEnterpSignPage.
     */
    public Subscription getClockSetting(String ruleId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/sign/newSetEnterpSignPage", MyApplication.token, "rule_id=" + ruleId);
        return request(getApiService().newSetEnterpSignPage(MyApplication.token, ruleId, sign), subscriber);
    }

    /**
     * Signs rule_id for joinSignUser; getUnattendanceList sends the same rule_id to
     * addjoinSignUserPage.
     */
    public Subscription getClockStaff(String ruleId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/sign/joinSignUser", MyApplication.token, "rule_id=" + ruleId);
        return request(getApiService().joinSignUser(MyApplication.token, ruleId, sign), subscriber);
    }

    /**
     * Signs only the int status.
     */
    public Subscription getClockedList(int status, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/sign/getSignRecordTodayNormalOne", MyApplication.token, "status=" + status);
        return request(getApiService().getSignRecordTodayNormalOne(MyApplication.token, status, sign), subscriber);
    }

    /**
     * searchDate is a string signed as given, then page.
     */
    public Subscription getColleges(String searchDate, int page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/sign/signUserList", MyApplication.token, "searchDate=" + searchDate, "page=" + page);
        return request(getApiService().getSignUserList(MyApplication.token, searchDate, page, sign), subscriber);
    }

    /**
     * Signs query_id and page for getEvaluateList.
     */
    public Subscription getComments(String queryId, int page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/evaluate/getEvaluateList", MyApplication.token, "query_id=" + queryId, "page=" + page);
        return request(getApiService().getEvaluateList(MyApplication.token, queryId, page, sign), subscriber);
    }

    /**
     * Signs enterp_id for /api/enterp/index, sent through getCompayDetails.
     */
    public Subscription getCompanyDetails(String enterpId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/enterp/index", MyApplication.token, "enterp_id=" + enterpId);
        return request(getApiService().getCompayDetails(MyApplication.token, enterpId, sign), subscriber);
    }

    /**
     * Signs enterp_id for getProductInfoList.
     */
    public Subscription getCompanyProducts(String enterpId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/enterp/getProductInfoList", MyApplication.token, "enterp_id=" + enterpId);
        return request(getApiService().getProductInfoList(MyApplication.token, enterpId, sign), subscriber);
    }

    /**
     * Signs job_id; updateDeliverStatus changes the status of a job_id.
     */
    public Subscription getDeliverDetail(String jobId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/msg/getUserDeliverInfo", MyApplication.token, "job_id=" + jobId);
        return request(getApiService().getUserDeliverInfo(MyApplication.token, jobId, sign), subscriber);
    }

    /**
     * Pages getUserDeliverList for one enterp_id.
     */
    public Subscription getDeliveredResumes(String enterpId, int page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/msg/getUserDeliverList", MyApplication.token, "enterp_id=" + enterpId, "page=" + page);
        return request(getApiService().getUserDeliverList(MyApplication.token, enterpId, page, sign), subscriber);
    }

    /**
     * Signs team_id and page for getDepartmentMateList.
     */
    public Subscription getDepartStaff(String teamId, int page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/mymate/getDepartmentMateList", MyApplication.token, "team_id=" + teamId, "page=" + page);
        return request(getApiService().getDepartmentMateList(MyApplication.token, teamId, page, sign), subscriber);
    }

    /**
     * Signs /api/mymate/enterpDimission and calls getEnterpDimission, page before team_id.
     */
    public Subscription getDepartStaffByTeam(int page, String teamId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/mymate/enterpDimission", MyApplication.token, "page=" + page, "team_id=" + teamId);
        return request(getApiService().getEnterpDimission(MyApplication.token, page, teamId, sign), subscriber);
    }

    /**
     * Signs enterp_id and team_id for /api/depart/index.
     */
    public Subscription getDepartmentInfo(String enterpId, String teamId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/depart/index", MyApplication.token, "enterp_id=" + enterpId, "team_id=" + teamId);
        return request(getApiService().getUserEnterpDepartment(MyApplication.token, enterpId, teamId, sign), subscriber);
    }

    /**
     * Token key and no fields.
     */
    public Subscription getDepartmentInfoList(Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/depart/getEnterpDepartInfo", MyApplication.token);
        return request(getApiService().getDepartment(MyApplication.token, sign), subscriber);
    }

    /**
     * page is a string here; teamId precedes the token in getDepartInfo's arguments.
     */
    public Subscription getDepartmentMembers(String teamId, String page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/depart/getDepartUserInfo", MyApplication.token, "team_id=" + teamId, "page=" + page);
        return request(getApiService().getDepartInfo(teamId, MyApplication.token, page, sign), subscriber);
    }

    /**
     * Token-keyed call on userDimissionRecord; the two-argument overload goes to another endpoint
     * keyed on userId.
     */
    public Subscription getDimissionRecord(String queryId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/mymate/userDimissionRecord", MyApplication.token, "query_id=" + queryId);
        return request(getApiService().userDimissionRecord(MyApplication.token, queryId, sign), subscriber);
    }

    /**
     * Signs /api/enterp/UserEnterpInfo with client_id and calls getUserEnterpInfo; it shares only
     * the method name with the overload above.
     */
    public Subscription getDimissionRecord(String userId, String clientId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/enterp/UserEnterpInfo", userId, "client_id=" + clientId);
        return request(getApiService().getUserEnterpInfo(userId, clientId, sign), subscriber);
    }

    /**
     * Signs types and page for getRewardsList; getDisciplinaryDetail reads one entry by list_id.
     */
    public Subscription getDisciplinaryRecords(int types, int page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/mymate/getRewardsList", MyApplication.token, "types=" + types, "page=" + page);
        return request(getApiService().getRewardsList(MyApplication.token, types, page, sign), subscriber);
    }

    /**
     * Keyed on userId; edit_id is the only field.
     */
    public Subscription getEditLogInfo(String userId, String editId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/enterp/EditLogInfo", userId, "edit_id=" + editId);
        return request(getApiService().getEditLogInfo(userId, editId, sign), subscriber);
    }

    /**
     * Keyed on userId; client_id is the only field.
     */
    public Subscription getEditLogList(String userId, String clientId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/enterp/EditLogList", userId, "client_id=" + clientId);
        return request(getApiService().getEditLogList(userId, clientId, sign), subscriber);
    }

    /**
     * Signs query_id for educationInfo.
     */
    public Subscription getEducationDetail(String queryId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/myarchive/educationInfo", MyApplication.token, "query_id=" + queryId);
        return request(getApiService().getEducationInfo(MyApplication.token, queryId, sign), subscriber);
    }

    /**
     * Keyed on userId with egress_id and read_id.
     */
    public Subscription getEgressDetail(String userId, String egressId, String readId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/egress/MyEgressInfo", userId, "egress_id=" + egressId, "read_id=" + readId);
        return request(getApiService().getMyEgressInfo(userId, egressId, readId, sign), subscriber);
    }

    /**
     * Signs request_id and egress_id for NowEgressInfo.
     */
    public Subscription getEgressDetailByRequest(String userId, String requestId, String egressId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/egress/NowEgressInfo", userId, "request_id=" + requestId, "egress_id=" + egressId);
        return request(getApiService().getNowEgressInfo(userId, requestId, egressId, sign), subscriber);
    }

    /**
     * Signs egress_id for EgressSubjectInfo.
     */
    public Subscription getEgressInfo(String userId, String egressId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/egress/EgressSubjectInfo", userId, "egress_id=" + egressId);
        return request(getApiService().getEgressSubjectInfo(userId, egressId, sign), subscriber);
    }

    /**
     * Same path, sign and service call as getEgressListByRequest; only the parameter order differs
     * (status, page, searchTime, requestId here).
     */
    public Subscription getEgressList(String userId, String status, String page, String searchTime, String requestId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/egress/EgressHistoryList", userId, "page=" + page, "request_id=" + requestId, "searchTime=" + searchTime, "status=" + status);
        return request(getApiService().getMyHistoryList(userId, page, requestId, searchTime, status, sign), subscriber);
    }

    /**
     * Signs page, status and searchTime for EgressSubjectList.
     */
    public Subscription getEgressListByReadState(String userId, String status, String page, String searchTime, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/egress/EgressSubjectList", userId, "page=" + page, "status=" + status, "searchTime=" + searchTime);
        return request(getApiService().getEgressSubjectList(userId, page, status, searchTime, sign), subscriber);
    }

    /**
     * Both this and getEgressList sign page, request_id, searchTime and status in that order.
     */
    public Subscription getEgressListByRequest(String userId, String page, String requestId, String searchTime, String status, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/egress/EgressHistoryList", userId, "page=" + page, "request_id=" + requestId, "searchTime=" + searchTime, "status=" + status);
        return request(getApiService().getMyHistoryList(userId, page, requestId, searchTime, status, sign), subscriber);
    }

    /**
     * Signs page, is_read and searchTime for EgressCopyList.
     */
    public Subscription getEgressReadList(String userId, String page, String isRead, String searchTime, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/egress/EgressCopyList", userId, "page=" + page, "is_read=" + isRead, "searchTime=" + searchTime);
        return request(getApiService().getEgressCopyList(userId, page, isRead, searchTime, sign), subscriber);
    }

    /**
     * Signs query_id and relation_id for /api/Workrecord/recordInfo.
     */
    public Subscription getEmploymentDetail(String queryId, String relationId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/Workrecord/recordInfo", MyApplication.token, "query_id=" + queryId, "relation_id=" + relationId);
        return request(getApiService().getRecordInfo(MyApplication.token, queryId, relationId, sign), subscriber);
    }

    /**
     * year is a string here, signed and sent as given.
     */
    public Subscription getEnterpAnnouncement(int page, String year, String month, String days, String type, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/notice/index", MyApplication.token, "page=" + page, "year=" + year, "month=" + month, "days=" + days, "type=" + type);
        return request(getApiService().getDataAnnouncement(MyApplication.token, page, year, month, days, type, sign), subscriber);
    }

    /**
     * Converts year with String.valueOf for both sign and call, so it builds the same request as
     * the string overload given the same digits.
     */
    public Subscription getEnterpAnnouncement(int page, int year, String month, String days, String type, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/notice/index", MyApplication.token, "page=" + page, "year=" + String.valueOf(year), "month=" + month, "days=" + days, "type=" + type);
        return request(getApiService().getDataAnnouncement(MyApplication.token, page, String.valueOf(year), month, days, type, sign), subscriber);
    }

    /**
     * Signs enterp_id and img for TOGAFimageUpload; getEnterpPicOperation reads by the same
     * enterp_id from getTOGAFimage.
     */
    public Subscription uploadArchitectureImage(String enterpId, String img, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/enterp/TOGAFimageUpload", MyApplication.token, "enterp_id=" + enterpId, "img=" + img);
        return request(getApiService().EnterpTOGAFEdit(MyApplication.token, enterpId, img, sign), subscriber);
    }

    /**
     * Reads enterp_id from MyApplication.enterpId, which must be set before the call.
     */
    public Subscription getEnterpInfoTips(Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/login/enterpInforTips", MyApplication.token, "enterp_id=" + MyApplication.enterpId);
        return request(getApiService().getEnterpInforTips(MyApplication.token, MyApplication.enterpId, sign), subscriber);
    }

    /**
     * Signs enterp_id for enterpGetLogin.
     */
    public Subscription getEnterpLoginInfo(String enterpId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/login/enterpGetLogin", MyApplication.token, "enterp_id=" + enterpId);
        return request(getApiService().enterpGetLogin(MyApplication.token, enterpId, sign), subscriber);
    }

    /**
     * Signs enterp_id for getTOGAFimage.
     */
    public Subscription getEnterpPicOperation(String enterpId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/enterp/getTOGAFimage", MyApplication.token, "enterp_id=" + enterpId);
        return request(getApiService().getTOGAFimage(MyApplication.token, enterpId, sign), subscriber);
    }

    /**
     * Signs /api/egress/EnterpStaff with type; getEnterpDepartStaffs builds the same sign but
     * calls getEnterpDepartStaff instead of getEnterpStaff.
     */
    public Subscription getEnterpStaffs(String userId, String type, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/egress/EnterpStaff", userId, "type=" + type);
        return request(getApiService().getEnterpStaff(userId, type, sign), subscriber);
    }

    public Subscription getEnterpDepartStaffs(String userId, String type, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/egress/EnterpStaff", userId, "type=" + type);
        return request(getApiService().getEnterpDepartStaff(userId, type, sign), subscriber);
    }

    /**
     * Signs query_id and page for getUserEvaluateList.
     */
    public Subscription getEvaluationDetail(String queryId, int page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/evaluate/getUserEvaluateList", MyApplication.token, "query_id=" + queryId, "page=" + page);
        return request(getApiService().getUserEvaluateList(MyApplication.token, queryId, page, sign), subscriber);
    }

    /**
     * Same fields as getEvaluationDetail but on getEnterpEvaluateUserList.
     */
    public Subscription getEvaluationDetailByQuery(String queryId, int page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/evaluate/getEnterpEvaluateUserList", MyApplication.token, "query_id=" + queryId, "page=" + page);
        return request(getApiService().getEnterpEvaluateUserList(MyApplication.token, queryId, page, sign), subscriber);
    }

    /**
     * Signs activity_id; voteEvent sends an activity id as an int.
     */
    public Subscription getEventDetail(String activityId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/notice/activityInfo", MyApplication.token, "activity_id=" + activityId);
        return request(getApiService().getActivityInfo(MyApplication.token, activityId, sign), subscriber);
    }

    /**
     * Keyed on userId; r_userid, searchTime and page are all strings.
     */
    public Subscription getEvolveList(String userId, String rUserid, String searchTime, String page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/enterp/EvolveList", userId, "r_userid=" + rUserid, "searchTime=" + searchTime, "page=" + page);
        return request(getApiService().getEvolveList(userId, rUserid, searchTime, page, sign), subscriber);
    }

    /**
     * Signs task_id, type and status for /api/task/EnterpExecuteStaff.
     */
    public Subscription getExecuteStaffs(String userId, String taskId, String type, String status, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/task/EnterpExecuteStaff", userId, "task_id=" + taskId, "type=" + type, "status=" + status);
        return request(getApiService().getEnterpExecuteStaff(userId, taskId, type, status, sign), subscriber);
    }

    /**
     * Signs under /api/enterp/EnterpExecuteStaff rather than /api/task/, with no status field.
     */
    public Subscription getExecuteStaffsByType(String userId, String taskId, String type, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/enterp/EnterpExecuteStaff", userId, "task_id=" + taskId, "type=" + type);
        return request(getApiService().getEnterpExecuteStaffInfo(userId, taskId, type, sign), subscriber);
    }

    /**
     * Fixes type to 1 in both sign and call and passes point through.
     */
    public Subscription getFavoriteJobs(int page, String point, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/collect/getCollectListInfo", MyApplication.token, "page=" + page, "type=" + 1, "point=" + point);
        return request(getApiService().getCollectJobList(MyApplication.token, page, 1, point, sign), subscriber);
    }

    /**
     * Same path as getFavoriteJobs with type fixed to 0, an empty point and the getCollectListInfo
     * service method.
     */
    public Subscription getFavoriteRecruiters(int page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/collect/getCollectListInfo", MyApplication.token, "page=" + page, "type=" + 0, "point=" + "");
        return request(getApiService().getCollectListInfo(MyApplication.token, page, 0, "", sign), subscriber);
    }

    /**
     * Pages getUserApprovalList.
     */
    public Subscription getFillcardList(int page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/fillcard/getUserApprovalList", MyApplication.token, "page=" + page);
        return request(getApiService().getUserApprovalList(MyApplication.token, page, sign), subscriber);
    }

    /**
     * Keyed on userId; years and month are strings signed as given, page an int.
     */
    public Subscription getFillcardListByYear(String userId, String years, String month, int page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/fillcard/getEnterpriseFillcardList", userId, "years=" + years, "month=" + month, "page=" + page);
        return request(getApiService().getEnterpriseFillcardList(userId, years, month, page, sign), subscriber);
    }

    /**
     * Signs group_id for /api/groups/index, sent through GetStaffList.
     */
    public Subscription getGroup(String groupId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/groups/index", MyApplication.token, "group_id=" + groupId);
        return request(getApiService().GetStaffList(MyApplication.token, groupId, sign), subscriber);
    }

    /**
     * groupId is the first parameter, but sign and call put team_id first.
     */
    public Subscription getGroupExecutives(String groupId, String teamId, String queryId, int types, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/groups/directorAdd", MyApplication.token, "team_id=" + teamId, "group_id=" + groupId, "query_id=" + queryId, "types=" + types);
        return request(getApiService().GetTeamStaffManage(MyApplication.token, teamId, groupId, queryId, types, sign), subscriber);
    }

    /**
     * Signs group_id and page; the service method is GetStaffCeo.
     */
    public Subscription getGroupMembers(String groupId, int page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/groups/getstaffList", MyApplication.token, "group_id=" + groupId, "page=" + page);
        return request(getApiService().GetStaffCeo(MyApplication.token, groupId, page, sign), subscriber);
    }

    /**
     * Signs team_id, group_id, query_id and position for /api/groups/staffAdd.
     */
    public Subscription getGroupMembersByPosition(String teamId, String groupId, String queryId, String position, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/groups/staffAdd", MyApplication.token, "team_id=" + teamId, "group_id=" + groupId, "query_id=" + queryId, "position=" + position);
        return request(getApiService().getGoupMember(MyApplication.token, teamId, groupId, queryId, position, sign), subscriber);
    }

    /**
     * Signs query_id for getIdentityImg.
     */
    public Subscription getIdentityImg(String queryId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/myarchive/getIdentityImg", MyApplication.token, "query_id=" + queryId);
        return request(getApiService().getIdentityImg(MyApplication.token, queryId, sign), subscriber);
    }

    /**
     * Signs query_id for getSincardInfo.
     */
    public Subscription getIdentityInfo(String queryId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/myarchive/getSincardInfo", MyApplication.token, "query_id=" + queryId);
        return request(getApiService().getSerInfo(MyApplication.token, queryId, sign), subscriber);
    }

    /**
     * Signs enterp_id and posi_id for getInterviewnoticeInfo; the overload below goes to
     * getInterviewNotice with a notice id.
     */
    public Subscription getInterviewDetail(String enterpId, String posiId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/bole/getInterviewnoticeInfo", MyApplication.token, "enterp_id=" + enterpId, "posi_id=" + posiId);
        return request(getApiService().getInterviewnoticeInfo(MyApplication.token, enterpId, posiId, sign), subscriber);
    }

    /**
     * noticeId is the first parameter but is signed and passed last, after type and is_read.
     */
    public Subscription getInterviewDetail(String noticeId, int type, int isRead, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/bole/getInterviewNotice", MyApplication.token, "type=" + type, "is_read=" + isRead, "notice_id=" + noticeId);
        return request(getApiService().getInterviewNotice(MyApplication.token, type, isRead, noticeId, sign), subscriber);
    }

    /**
     * Pages getInterviewNoticeList for one enterp_id.
     */
    public Subscription getInterviewList(String enterpId, int page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/msg/getInterviewNoticeList", MyApplication.token, "enterp_id=" + enterpId, "page=" + page);
        return request(getApiService().getInterviewNoticeList(MyApplication.token, enterpId, page, sign), subscriber);
    }

    /**
     * type and status are strings here, unlike the int type that getFavoriteJobs signs.
     */
    public Subscription changeCollectStatus(String queryId, String type, String status, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/collect/CollectInfoOperation", MyApplication.token, "query_id=" + queryId, "type=" + type, "status=" + status);
        return request(getApiService().collectInfoOperation(MyApplication.token, queryId, type, status, sign), subscriber);
    }

    /**
     * Signs invite_id for getPosiInviteInfo.
     */
    public Subscription getInviteDetail(String inviteId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/msg/getPosiInviteInfo", MyApplication.token, "invite_id=" + inviteId);
        return request(getApiService().getPosiInviteInfo(MyApplication.token, inviteId, sign), subscriber);
    }

    /**
     * Pages getPosiInviteList for one enterp_id.
     */
    public Subscription getInviteList(String enterpId, int page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/msg/getPosiInviteList", MyApplication.token, "enterp_id=" + enterpId, "page=" + page);
        return request(getApiService().getPosiInviteList(MyApplication.token, enterpId, page, sign), subscriber);
    }

    /**
     * Signs posi_id for /api/bole/getBoleInfo.
     */
    public Subscription getJobDetail(String posiId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/bole/getBoleInfo", MyApplication.token, "posi_id=" + posiId);
        return request(getApiService().getBoleInfo(MyApplication.token, posiId, sign), subscriber);
    }

    /**
     * Signs evaluate_id only.
     */
    public Subscription getJournalRecordLog(String evaluateId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/log/JournalRecordLog", MyApplication.token, "evaluate_id=" + evaluateId);
        return request(getApiService().JournalRecordLog(MyApplication.token, evaluateId, sign), subscriber);
    }

    /**
     * Keyed on userId with journal_id and an int page.
     */
    public Subscription getJournalStatusLog(String userId, String journalId, int page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/log/JournalStatusLog", userId, "journal_id=" + journalId, "page=" + page);
        return request(getApiService().JournalStatusLog(userId, journalId, page, sign), subscriber);
    }

    /**
     * Token key and no fields.
     */
    public Subscription getKpi(Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/kpi/enterpriseKpi", MyApplication.token);
        return request(getApiService().getEnterpriseKpi(MyApplication.token, sign), subscriber);
    }

    /**
     * Builds the same request as getCheckKpi.
     */
    public Subscription getKpiCheck(String queryId, String years, String month, int isRead, int checkId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/kpi/getUserKpiInfo", MyApplication.token, "query_id=" + queryId, "years=" + years, "month=" + month, "is_read=" + isRead, "check_id=" + checkId);
        return request(getApiService().getUserKpiInfo(MyApplication.token, queryId, years, month, isRead, checkId, sign), subscriber);
    }

    /**
     * Signs types, status, years, month and page in the service argument order.
     */
    public Subscription getKpiCheckLook(int types, int status, String years, String month, int page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/kpi/getMyCheckInfoList", MyApplication.token, "types=" + types, "status=" + status, "years=" + years, "month=" + month, "page=" + page);
        return request(getApiService().getMyCheckInfoList(MyApplication.token, types, status, years, month, page, sign), subscriber);
    }

    /**
     * Token key and no fields.
     */
    public Subscription getKpiDepartments(Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/kpi/getDepartList", MyApplication.token);
        return request(getApiService().getKpiDepartList(MyApplication.token, sign), subscriber);
    }

    /**
     * Signs list_id only.
     */
    public Subscription getKpiInfo(String listId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/kpi/getKpiInfo", MyApplication.token, "list_id=" + listId);
        return request(getApiService().getKpiInfo(MyApplication.token, listId, sign), subscriber);
    }

    /**
     * Signs list_id for getKpiExplain; addKpiContent writes through setKpiExplain with a list_id.
     */
    public Subscription getKpiInstruction(String listId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/kpi/getKpiExplain", MyApplication.token, "list_id=" + listId);
        return request(getApiService().getKpiExplain(MyApplication.token, listId, sign), subscriber);
    }

    /**
     * isOneself is a boolean, so concatenation signs it as "is_oneself=true" or
     * "is_oneself=false"; isRead stays a decimal int.
     */
    public Subscription getKpiItemDetail(String listId, int isRead, boolean isOneself, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/kpi/getKpisingleinfoListInfo", MyApplication.token, "list_id=" + listId, "is_read=" + isRead, "is_oneself=" + isOneself);
        return request(getApiService().getKpiSingleInfoListInfo(MyApplication.token, listId, isRead, isOneself, sign), subscriber);
    }

    /**
     * Signs status, types, g_id and page for getUserMonthlyKpiList.
     */
    public Subscription getKpiPeople(int status, String types, String gId, int page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/kpi/getUserMonthlyKpiList", MyApplication.token, "status=" + status, "types=" + types, "g_id=" + gId, "page=" + page);
        return request(getApiService().getUserMonthlyKpiList(MyApplication.token, status, types, gId, page, sign), subscriber);
    }

    /**
     * Parameters are team, page, list, but sign and call use team_id, list_id, page.
     */
    public Subscription getKpiPeople(String teamId, int page, String listId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/kpi/getKpiTeamUserInfo", MyApplication.token, "team_id=" + teamId, "list_id=" + listId, "page=" + page);
        return request(getApiService().getKpiTeamUserInfo(MyApplication.token, teamId, listId, page, sign), subscriber);
    }

    /**
     * Signs page, years and month for getEnterpriseUserKpiList.
     */
    public Subscription getKpiPeopleCompany(int page, String years, String month, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/kpi/getEnterpriseUserKpiList", MyApplication.token, "page=" + page, "years=" + years, "month=" + month);
        return request(getApiService().getEnterpriseUserKpiList(MyApplication.token, page, years, month, sign), subscriber);
    }

    /**
     * Signs query_id, years, month and page for getKpisingleinfoList.
     */
    public Subscription getKpiRecord(String queryId, String years, String month, int page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/kpi/getKpisingleinfoList", MyApplication.token, "query_id=" + queryId, "years=" + years, "month=" + month, "page=" + page);
        return request(getApiService().getKpiSingleInfoList(MyApplication.token, queryId, years, month, page, sign), subscriber);
    }

    /**
     * Signs team_id for getKpiListInfo; addKpiStandard adds a titled list under a team_id.
     */
    public Subscription getKpiStandard(String teamId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/kpi/getKpiListInfo", MyApplication.token, "team_id=" + teamId);
        return request(getApiService().getKpiListInfo(MyApplication.token, teamId, sign), subscriber);
    }

    /**
     * Signs team_id and title for KpiListInfoAdd.
     */
    public Subscription addKpiStandard(String teamId, String title, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/kpi/KpiListInfoAdd", MyApplication.token, "team_id=" + teamId, "title=" + title);
        return request(getApiService().addKpiListInfo(MyApplication.token, teamId, title, sign), subscriber);
    }

    /**
     * Sends no fields besides the token key.
     */
    public Subscription setEnterpriseKpi(Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/kpi/setEnterpriseKPi", MyApplication.token);
        return request(getApiService().setEnterpriseKpi(MyApplication.token, sign), subscriber);
    }

    /**
     * Signs searchDate as given.
     */
    public Subscription getLackClockList(String searchDate, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/Fillcard/signAbnormaFillCardList", MyApplication.token, "searchDate=" + searchDate);
        return request(getApiService().getSignAbnormalFillCardList(MyApplication.token, searchDate, sign), subscriber);
    }

    /**
     * page is the first parameter but is signed and passed last, after query_id, types and status.
     */
    public Subscription getLeaveApplies(int page, String queryId, int types, int status, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/leave/getUserLeaveInfoList", MyApplication.token, "query_id=" + queryId, "types=" + types, "status=" + status, "page=" + page);
        return request(getApiService().getApplyLeave(MyApplication.token, queryId, types, status, page, sign), subscriber);
    }

    /**
     * Signs leave_id; cancelLeave withdraws by the same id.
     */
    public Subscription getLeaveDetail(String leaveId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/leave/getLeaveInfo", MyApplication.token, "leave_id=" + leaveId);
        return request(getApiService().getLeaveInfo(MyApplication.token, leaveId, sign), subscriber);
    }

    /**
     * Signs types; the service method is leave_menu_authentication.
     */
    public Subscription getLeaveMenuAuthority(int types, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/leave/getLeaveinfoAuthority", MyApplication.token, "types=" + types);
        return request(getApiService().leave_menu_authentication(MyApplication.token, types, sign), subscriber);
    }

    /**
     * Same path as getLeaveStaffTeams but with the caller's types and a team_id, through
     * getLeaveStaffInfoPeopleList.
     */
    public Subscription getLeaveStaffPeople(int page, String teamId, int types, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/leave/getLeaveStaffInfoList", MyApplication.token, "types=" + types, "team_id=" + teamId, "page=" + page);
        return request(getApiService().getLeaveStaffInfoPeopleList(MyApplication.token, types, teamId, page, sign), subscriber);
    }

    /**
     * Fixes types to 0 and sends no team_id, through getLeaveStaffInfoTeamList.
     */
    public Subscription getLeaveStaffTeams(int page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/leave/getLeaveStaffInfoList", MyApplication.token, "types=" + 0, "page=" + page);
        return request(getApiService().getLeaveStaffInfoTeamList(MyApplication.token, 0, page, sign), subscriber);
    }

    /**
     * page is the first parameter, yet query_id is signed and passed first; year and month are
     * strings.
     */
    public Subscription getLogList(int page, String year, String month, String queryId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/log/StaffLogList", MyApplication.token, "query_id=" + queryId, "page=" + page, "year=" + year, "month=" + month);
        return request(getApiService().getStaffLogList(MyApplication.token, queryId, page, year, month, sign), subscriber);
    }

    /**
     * Token key and no fields.
     */
    public Subscription getLogStaffList(Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/log/getStaffList", MyApplication.token);
        return request(getApiService().getLogStaffList(MyApplication.token, sign), subscriber);
    }

    /**
     * Signs query_id, enterp_id and page for matePjList.
     */
    public Subscription getMatePjData(String queryId, String enterpId, int page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/Workrecord/matePjList", MyApplication.token, "query_id=" + queryId, "enterp_id=" + enterpId, "page=" + page);
        return request(getApiService().matePjList(MyApplication.token, queryId, enterpId, page, sign), subscriber);
    }

    /**
     * Signs query_id, searchDate and status for userSignAbnormalDetailsOne.
     */
    public Subscription getMonthAbnormal(String queryId, String searchDate, int status, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/sign/userSignAbnormalDetailsOne", MyApplication.token, "query_id=" + queryId, "searchDate=" + searchDate, "status=" + status);
        return request(getApiService().getUserSignAbnormal(MyApplication.token, queryId, searchDate, status, sign), subscriber);
    }

    /**
     * This and the two monthly statistics calls after it sign no fields, only the token key, each
     * on its own /api/statistics path.
     */
    public Subscription getMonthAttendance(Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/statistics/getUserMonthAttendancedata", MyApplication.token);
        return request(getApiService().getUserMonthAttendancedata(MyApplication.token, sign), subscriber);
    }

    public Subscription getMonthJournal(Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/statistics/getUserMonthJournaldata", MyApplication.token);
        return request(getApiService().getUserMonthJournaldatas(MyApplication.token, sign), subscriber);
    }

    public Subscription getMonthKpi(Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/statistics/getUserMonthKpidata", MyApplication.token);
        return request(getApiService().getUserMonthKpidata(MyApplication.token, sign), subscriber);
    }

    /**
     * Signs searchDate and page for userLeaveList.
     */
    public Subscription getMonthLeaveRecord(String searchDate, int page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/Leave/userLeaveList", MyApplication.token, "searchDate=" + searchDate, "page=" + page);
        return request(getApiService().getUserLeaveLis(MyApplication.token, searchDate, page, sign), subscriber);
    }

    /**
     * Signs query_id and searchDate for userMonthSignDetails.
     */
    public Subscription getMonthlyAttendance(String queryId, String searchDate, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/sign/userMonthSignDetails", MyApplication.token, "query_id=" + queryId, "searchDate=" + searchDate);
        return request(getApiService().userMonthSignDetails(MyApplication.token, queryId, searchDate, sign), subscriber);
    }

    /**
     * Signs query_id for myarchiveList.
     */
    public Subscription getMyArchive(String queryId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/Myarchive/myarchiveList", MyApplication.token, "query_id=" + queryId);
        return request(getApiService().getMyArchiveInfo(MyApplication.token, queryId, sign), subscriber);
    }

    /**
     * Token key only, through getWorkbenchInfo.
     */
    public Subscription getMyJob(Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/log/getWorkbenchInfo", MyApplication.token);
        return request(getApiService().getWorkbenchInfo(MyApplication.token, sign), subscriber);
    }

    /**
     * Keyed on userId; five string filters, with isOk signed as is_ok.
     */
    public Subscription getMyTasks(String userId, String subjectId, String page, String tasktype, String searchTime, String isOk, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/task/MyTaskList", userId, "subject_id=" + subjectId, "page=" + page, "tasktype=" + tasktype, "searchTime=" + searchTime, "is_ok=" + isOk);
        return request(getApiService().MyTaskList(userId, subjectId, page, tasktype, searchTime, isOk, sign), subscriber);
    }

    /**
     * Token key and no fields.
     */
    public Subscription getNoClockList(Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/sign/newTodayNotClock", MyApplication.token);
        return request(getApiService().newTodayNotClock(MyApplication.token, sign), subscriber);
    }

    /**
     * isRead is an int, type and page strings; signed in parameter order.
     */
    public Subscription getNoticeDetails(String noticeId, int isRead, String type, String page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/notice/noticeInfo", MyApplication.token, "notice_id=" + noticeId, "is_read=" + isRead, "type=" + type, "page=" + page);
        return request(getApiService().getNoticeInfo(MyApplication.token, noticeId, isRead, type, page, sign), subscriber);
    }

    /**
     * Keyed on userId with notice_id and an int page.
     */
    public Subscription getNoticeStatusLog(String userId, String noticeId, int page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/notice/NoticeStatusLog", userId, "notice_id=" + noticeId, "page=" + page);
        return request(getApiService().getNoticeStatusLog(userId, noticeId, page, sign), subscriber);
    }

    /**
     * Signs capital_id only.
     */
    public Subscription getOrderInfo(String capitalId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/mywallet/getOrderInfo", MyApplication.token, "capital_id=" + capitalId);
        return request(getApiService().getOrderInfo(MyApplication.token, capitalId, sign), subscriber);
    }

    /**
     * Keyed on userId; same fields as getOweKpiScoreList but on oweKpiScore instead of
     * oweKpiScoreList.
     */
    public Subscription getOweKpiScoreInfo(String userId, String queryId, String year, String month, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/kpi/oweKpiScore", userId, "query_id=" + queryId, "year=" + year, "month=" + month);
        return request(getApiService().getOweKpiScore(userId, queryId, year, month, sign), subscriber);
    }

    public Subscription getOweKpiScoreList(String userId, String queryId, String year, String month, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/kpi/oweKpiScoreList", userId, "query_id=" + queryId, "year=" + year, "month=" + month);
        return request(getApiService().getOweKpiScoreList(userId, queryId, year, month, sign), subscriber);
    }

    /**
     * Same signed path as the three-argument createOrder but with enterp_id, team_id and posi_id,
     * through enterpPayMoney.
     */
    public Subscription getPayMoney(String enterpId, String teamId, String posiId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/pay/enterpPayMoney", MyApplication.token, "enterp_id=" + enterpId, "team_id=" + teamId, "posi_id=" + posiId);
        return request(getApiService().enterpPayMoney(MyApplication.token, enterpId, teamId, posiId, sign), subscriber);
    }

    /**
     * Signs query_id and types for getQianlmInfo.
     */
    public Subscription getPersonDetail(String queryId, String types, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/qianlm/getQianlmInfo", MyApplication.token, "query_id=" + queryId, "types=" + types);
        return request(getApiService().getQianlimaInfo(MyApplication.token, queryId, types, sign), subscriber);
    }

    /**
     * Signs query_id, posi_id and enterp_id for PosiInviteInfo.
     */
    public Subscription getPersonDetailStatus(String queryId, String posiId, String enterpId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/posi/PosiInviteInfo", MyApplication.token, "query_id=" + queryId, "posi_id=" + posiId, "enterp_id=" + enterpId);
        return request(getApiService().PosiInviteInfo(MyApplication.token, queryId, posiId, enterpId, sign), subscriber);
    }

    /**
     * Signs types, query_id and years.
     */
    public Subscription getPersonKpiHistory(int types, String queryId, String years, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/kpi/getUserKpiInfoList", MyApplication.token, "types=" + types, "query_id=" + queryId, "years=" + years);
        return request(getApiService().getUserKpiInfoList(MyApplication.token, types, queryId, years, sign), subscriber);
    }

    /**
     * Signs searchDate for newUserSignRecord.
     */
    public Subscription getPersonalAttendance(String searchDate, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/sign/newUserSignRecord", MyApplication.token, "searchDate=" + searchDate);
        return request(getApiService().newUserSignRecord(MyApplication.token, searchDate, sign), subscriber);
    }

    /**
     * Signs query_id for addPositionPage; addUserPositions submits to userPositionAdd with a
     * query_id.
     */
    public Subscription getPositionAddList(String queryId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/mymate/addPositionPage", MyApplication.token, "query_id=" + queryId);
        return request(getApiService().namePosition(MyApplication.token, queryId, sign), subscriber);
    }

    /**
     * Sends only the evaluation field to /api/inten/edit, the path shared with
     * editPositionRequirement and editJobPlan.
     */
    public Subscription editEvaluation(String evaluation, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/inten/edit", MyApplication.token, "evaluation=" + evaluation);
        return request(getApiService().editEvaluation(MyApplication.token, evaluation, sign), subscriber);
    }

    /**
     * Signs posi_id and page for getPosiEvaluateList.
     */
    public Subscription getPositionEvaluationDetail(String posiId, int page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/evaluate/getPosiEvaluateList", MyApplication.token, "posi_id=" + posiId, "page=" + page);
        return request(getApiService().getPosiEvaluateList(MyApplication.token, posiId, page, sign), subscriber);
    }

    /**
     * Signs posi_id for /api/posi/index.
     */
    public Subscription getPositionInfo(String posiId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/posi/index", MyApplication.token, "posi_id=" + posiId);
        return request(getApiService().posiIndex(MyApplication.token, posiId, sign), subscriber);
    }

    /**
     * Sends only jobplan to /api/inten/edit.
     */
    public Subscription editJobPlan(String jobplan, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/inten/edit", MyApplication.token, "jobplan=" + jobplan);
        return request(getApiService().editJobPlan(MyApplication.token, jobplan, sign), subscriber);
    }

    /**
     * Signs enterp_id, team_id and type, sent through getPsoiId.
     */
    public Subscription getPositionList(String enterpId, String teamId, String type, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/posi/getPosiList", MyApplication.token, "enterp_id=" + enterpId, "team_id=" + teamId, "type=" + type);
        return request(getApiService().getPsoiId(MyApplication.token, enterpId, teamId, type, sign), subscriber);
    }

    /**
     * Signs query_id for /api/mymate/getPositionList.
     */
    public Subscription getPositionListByQuery(String queryId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/mymate/getPositionList", MyApplication.token, "query_id=" + queryId);
        return request(getApiService().getPositionList(MyApplication.token, queryId, sign), subscriber);
    }

    /**
     * Pages PosiListInfo by the int page.
     */
    public Subscription getPostoffice(int page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/posi/PosiListInfo", MyApplication.token, "page=" + page);
        return request(getApiService().getPosiListInfo(MyApplication.token, page, sign), subscriber);
    }

    /**
     * Signs enterp_id; updateEnterpImg sends an image for an enterp_id to Prise_authen.
     */
    public Subscription getPriseAuthenInfo(String enterpId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/authen/getPriseAuthenInfo", MyApplication.token, "enterp_id=" + enterpId);
        return request(getApiService().getPriseAuthenInfo(MyApplication.token, enterpId, sign), subscriber);
    }

    /**
     * Signs product_id only.
     */
    public Subscription getProductDetail(String productId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/enterp/getProductInfo", MyApplication.token, "product_id=" + productId);
        return request(getApiService().getProductInfo(MyApplication.token, productId, sign), subscriber);
    }

    /**
     * Signs production_id only.
     */
    public Subscription getProductionDetail(String productionId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/myarchive/productionInfo", MyApplication.token, "production_id=" + productionId);
        return request(getApiService().getProductionInfo(MyApplication.token, productionId, sign), subscriber);
    }

    /**
     * Signs query_id for productionList.
     */
    public Subscription getProductions(String queryId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/myarchive/productionList", MyApplication.token, "query_id=" + queryId);
        return request(getApiService().getProductionLise(MyApplication.token, queryId, sign), subscriber);
    }

    /**
     * Token key only; changeProfessionalSetting writes through setInfoLookAuth.
     */
    public Subscription getProfessionalSettings(Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/install/getInfoLookAuth", MyApplication.token);
        return request(getApiService().getDataProductDetail(MyApplication.token, sign), subscriber);
    }

    /**
     * Signs project_id for /api/project/index.
     */
    public Subscription getProject(String projectId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/project/index", MyApplication.token, "project_id=" + projectId);
        return request(getApiService().getProjectIndex(MyApplication.token, projectId, sign), subscriber);
    }

    /**
     * Keyed on userId with no fields.
     */
    public Subscription getQianlimaInfo(String userId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/qianlm/getQianlima", userId);
        return request(getApiService().getQianlima(userId, sign), subscriber);
    }

    /**
     * Signs query_id, years and month.
     */
    public Subscription getQlmKpiDetail(String queryId, String years, String month, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/kpi/getQlmUserKpiInfo", MyApplication.token, "query_id=" + queryId, "years=" + years, "month=" + month);
        return request(getApiService().getQlmUserKpiInfo(MyApplication.token, queryId, years, month, sign), subscriber);
    }

    /**
     * Signs query_id, status and page.
     */
    public Subscription getRecordList(String queryId, int status, int page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/sign/recordList", MyApplication.token, "query_id=" + queryId, "status=" + status, "page=" + page);
        return request(getApiService().recordList(MyApplication.token, queryId, status, page, sign), subscriber);
    }

    /**
     * Keyed on userId with no fields.
     */
    public Subscription getRegimeList(String userId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/sign/regimeList", userId);
        return request(getApiService().getRegimeList(userId, sign), subscriber);
    }

    /**
     * types is the last parameter but is signed and passed before s_time and e_time.
     */
    public Subscription getRewardTracks(String queryId, String enterpId, String sTime, String eTime, int types, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/Workrecord/rewardsRecordList", MyApplication.token, "query_id=" + queryId, "enterp_id=" + enterpId, "types=" + types, "s_time=" + sTime, "e_time=" + eTime);
        return request(getApiService().getRewardsRecordList(MyApplication.token, queryId, enterpId, types, sTime, eTime, sign), subscriber);
    }

    /**
     * Token key and no fields.
     */
    public Subscription getRuleStands(Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/sign/signRuleList", MyApplication.token);
        return request(getApiService().getSignRuleList(MyApplication.token, sign), subscriber);
    }

    /**
     * Token key and no fields, signed for /api/Login/getOneUserInfo.
     */
    public Subscription getSplashInfo(Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/Login/getOneUserInfo", MyApplication.token);
        return request(getApiService().getOneUserInfo(MyApplication.token, sign), subscriber);
    }

    /**
     * Signs log_id and query_id.
     */
    public Subscription getStaffLog(String logId, String queryId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/log/StaffLogInfo", MyApplication.token, "log_id=" + logId, "query_id=" + queryId);
        return request(getApiService().StaffLogInfo(MyApplication.token, logId, queryId, sign), subscriber);
    }

    /**
     * Signs the int status.
     */
    public Subscription setJobMarketStatus(int status, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/install/JobMarketInstall", MyApplication.token, "status=" + status);
        return request(getApiService().JobMarketInstall(MyApplication.token, status, sign), subscriber);
    }

    /**
     * Signs enterp_id and types for getEnterpSurveyInfo.
     */
    public Subscription getSummaryByEnterp(String enterpId, int types, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/enterp/getEnterpSurveyInfo", MyApplication.token, "enterp_id=" + enterpId, "types=" + types);
        return request(getApiService().getEnterpSurveyInfo(MyApplication.token, enterpId, types, sign), subscriber);
    }

    /**
     * Same shape as getSummaryByEnterp with team_id, through getDepartSurveyInfo.
     */
    public Subscription getSummaryByTeam(String teamId, int types, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/depart/getDepartSurveyInfo", MyApplication.token, "team_id=" + teamId, "types=" + types);
        return request(getApiService().getDepartSurveyInfo(MyApplication.token, teamId, types, sign), subscriber);
    }

    /**
     * Signs query_id and status.
     */
    public Subscription getSystemInfoMessage(String queryId, int status, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/msg/getSystemMessageInfo", MyApplication.token, "query_id=" + queryId, "status=" + status);
        return request(getApiService().getSystemMessageInfo(MyApplication.token, queryId, status, sign), subscriber);
    }

    /**
     * Signs enterp_id and types for getCustomPromiseInfo.
     */
    public Subscription getTags(String enterpId, int types, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/enterp/getCustomPromiseInfo", MyApplication.token, "enterp_id=" + enterpId, "types=" + types);
        return request(getApiService().getCustomPromiseInfo(MyApplication.token, enterpId, types, sign), subscriber);
    }

    /**
     * Keyed on userId with subject_id and task_id.
     */
    public Subscription getTaskCheckInfo(String userId, String subjectId, String taskId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/task/TaskCheckInfo", userId, "subject_id=" + subjectId, "task_id=" + taskId);
        return request(getApiService().TaskCheckInfo(userId, subjectId, taskId, sign), subscriber);
    }

    /**
     * Builds the same request as getTaskSubject.
     */
    public Subscription getTaskDetail(String userId, String taskId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/task/TaskInfo", userId, "task_id=" + taskId);
        return request(getApiService().getTaskInfo(userId, taskId, sign), subscriber);
    }

    /**
     * Signs task_id and is_ok for MyTaskInfo, not TaskInfo.
     */
    public Subscription getTaskInfo(String userId, String taskId, String isOk, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/task/MyTaskInfo", userId, "task_id=" + taskId, "is_ok=" + isOk);
        return request(getApiService().MyTaskInfo(userId, taskId, isOk, sign), subscriber);
    }

    /**
     * getTaskJurisdiction, getTaskJurisdictionList and getTaskNotice build the same sign and call
     * the same service method.
     */
    public Subscription getTaskJurisdiction(String userId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/task/TaskJurisdiction", userId);
        return request(getApiService().getTaskJurisdiction(userId, sign), subscriber);
    }

    public Subscription getTaskJurisdictionList(String userId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/task/TaskJurisdiction", userId);
        return request(getApiService().getTaskJurisdiction(userId, sign), subscriber);
    }

    /**
     * Keyed on userId; signs tasktype, page and searchTime.
     */
    public Subscription getTaskList(String userId, String tasktype, String page, String searchTime, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/task/TaskList", userId, "tasktype=" + tasktype, "page=" + page, "searchTime=" + searchTime);
        return request(getApiService().TaskList(userId, tasktype, page, searchTime, sign), subscriber);
    }

    public Subscription getTaskNotice(String userId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/task/TaskJurisdiction", userId);
        return request(getApiService().getTaskJurisdiction(userId, sign), subscriber);
    }

    public Subscription getTaskSubject(String userId, String taskId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/task/TaskInfo", userId, "task_id=" + taskId);
        return request(getApiService().getTaskInfo(userId, taskId, sign), subscriber);
    }

    /**
     * Keyed on userId; signs task_id, pid and subject_num.
     */
    public Subscription finishTask(String userId, String taskId, String pid, String subjectNum, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/task/FinishTask", userId, "task_id=" + taskId, "pid=" + pid, "subject_num=" + subjectNum);
        return request(getApiService().finishTask(userId, taskId, pid, subjectNum, sign), subscriber);
    }

    /**
     * Signs page, tasktype, searchTime and is_read.
     */
    public Subscription getTaskCopyList(String userId, String page, String tasktype, String searchTime, String isRead, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/task/TaskCopyList", userId, "page=" + page, "tasktype=" + tasktype, "searchTime=" + searchTime, "is_read=" + isRead);
        return request(getApiService().TaskCopyList(userId, page, tasktype, searchTime, isRead, sign), subscriber);
    }

    /**
     * Signs enterp_id and team_id for getAlbumImages.
     */
    public Subscription getTeamImage(String enterpId, String teamId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/depart/getAlbumImages", MyApplication.token, "enterp_id=" + enterpId, "team_id=" + teamId);
        return request(getApiService().getAlbumImages(MyApplication.token, enterpId, teamId, sign), subscriber);
    }

    /**
     * teamId is the first parameter, but query_id is signed and passed first.
     */
    public Subscription editDepartExecutive(String teamId, String queryId, int types, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/depart/DepartExecutiveInfo", MyApplication.token, "query_id=" + queryId, "team_id=" + teamId, "types=" + types);
        return request(getApiService().DepartExecutiveInfo(MyApplication.token, queryId, teamId, types, sign), subscriber);
    }

    /**
     * types comes before page in the parameters but after it in sign and call.
     */
    public Subscription getTeamMembers(String teamId, int types, int page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/enterp/getDepartMateList", MyApplication.token, "team_id=" + teamId, "page=" + page, "types=" + types);
        return request(getApiService().getDepartMateList(MyApplication.token, teamId, page, types, sign), subscriber);
    }

    /**
     * Token key and no fields.
     */
    public Subscription getTodaySignRecord(Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/sign/newgetTodaySignRecord", MyApplication.token);
        return request(getApiService().getTodaySignRecord(MyApplication.token, sign), subscriber);
    }

    /**
     * Keyed on userId with no fields.
     */
    public Subscription getTopNoticeList(String userId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/Notice/TopNoticeList", userId);
        return request(getApiService().getTopNoticeList(userId, sign), subscriber);
    }

    /**
     * Signs query_id for Workrecord recordList.
     */
    public Subscription getTrackRecords(String queryId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/Workrecord/recordList", MyApplication.token, "query_id=" + queryId);
        return request(getApiService().getWorkRecordList(MyApplication.token, queryId, sign), subscriber);
    }

    /**
     * Signs page only.
     */
    public Subscription getTransactions(int page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/mywallet/getTransactionList", MyApplication.token, "page=" + page);
        return request(getApiService().getTransactionList(MyApplication.token, page, sign), subscriber);
    }

    /**
     * Token key and no fields.
     */
    public Subscription getTransferGroups(Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/mymate/departGroupList", MyApplication.token);
        return request(getApiService().getDepartGroupList(MyApplication.token, sign), subscriber);
    }

    /**
     * Signs searchDate and the int status.
     */
    public Subscription getUnattendanceByStatus(String searchDate, int status, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/sign/signAbnormalRecordOne", MyApplication.token, "searchDate=" + searchDate, "status=" + status);
        return request(getApiService().getsignAbnormalRecordOne(MyApplication.token, searchDate, status, sign), subscriber);
    }

    /**
     * type is an int and status a string.
     */
    public Subscription getUnattendanceByType(int type, String status, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/sign/newEnterpAllDepartStaff", MyApplication.token, "type=" + type, "status=" + status);
        return request(getApiService().newEnterpAllDepartStaff(MyApplication.token, type, status, sign), subscriber);
    }

    /**
     * Signs rule_id for addjoinSignUserPage.
     */
    public Subscription getUnattendanceList(String ruleId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/sign/addjoinSignUserPage", MyApplication.token, "rule_id=" + ruleId);
        return request(getApiService().addJoinSignUserPage(MyApplication.token, ruleId, sign), subscriber);
    }

    /**
     * Signs types and enterp_id for getDepartmentList.
     */
    public Subscription getUserDepartments(int types, String enterpId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/mymate/getDepartmentList", MyApplication.token, "types=" + types, "enterp_id=" + enterpId);
        return request(getApiService().getDepartList(MyApplication.token, types, enterpId, sign), subscriber);
    }

    /**
     * Token key and no fields.
     */
    public Subscription getUserDetail(Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/user/index", MyApplication.token);
        return request(getApiService().getUserDetail(MyApplication.token, sign), subscriber);
    }

    /**
     * Keyed on userId; six string filters, isPrivate under is_private.
     */
    public Subscription getUserEnterpList(String userId, String clienttype, String requestId, String searchTime, String keyword, String page, String isPrivate, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/enterp/UserEnterpList", userId, "clienttype=" + clienttype, "request_id=" + requestId, "searchTime=" + searchTime, "keyword=" + keyword, "page=" + page, "is_private=" + isPrivate);
        return request(getApiService().getUserEnterpList(userId, clienttype, requestId, searchTime, keyword, page, isPrivate, sign), subscriber);
    }

    /**
     * Signs mobile and type for getUserInfo.
     */
    public Subscription getUserPhoneList(String mobile, String type, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/user/getUserInfo", MyApplication.token, "mobile=" + mobile, "type=" + type);
        return request(getApiService().getUserInfoByPhone(MyApplication.token, mobile, type, sign), subscriber);
    }

    /**
     * Token key and no fields.
     */
    public Subscription getUserRemind(Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/msg/userMsgRemind", MyApplication.token);
        return request(getApiService().userMsgRemind(MyApplication.token, sign), subscriber);
    }

    /**
     * Signs query_id for wagecardList.
     */
    public Subscription getWageCardList(String queryId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/myarchive/wagecardList", MyApplication.token, "query_id=" + queryId);
        return request(getApiService().getWageCardListInfo(MyApplication.token, queryId, sign), subscriber);
    }

    /**
     * Signs wagecard_id.
     */
    public Subscription getWageDetail(String wagecardId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/myarchive/wagecardInfo", MyApplication.token, "wagecard_id=" + wagecardId);
        return request(getApiService().wageCardInfo(MyApplication.token, wagecardId, sign), subscriber);
    }

    /**
     * Signs types and status as decimal ints for setInfoLookAuth.
     */
    public Subscription changeProfessionalSetting(int types, int status, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/install/setInfoLookAuth", MyApplication.token, "types=" + types, "status=" + status);
        return request(getApiService().DataProductSet(MyApplication.token, types, status, sign), subscriber);
    }

    /**
     * Token key and no fields.
     */
    public Subscription getWallet(Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/mywallet/index", MyApplication.token);
        return request(getApiService().getMyWallet(MyApplication.token, sign), subscriber);
    }

    /**
     * Signs withdrawals_id.
     */
    public Subscription getWithdrawalDetail(String withdrawalsId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/mywallet/getWithdrawalsInfo", MyApplication.token, "withdrawals_id=" + withdrawalsId);
        return request(getApiService().getWithdrawalsInfo(MyApplication.token, withdrawalsId, sign), subscriber);
    }

    /**
     * Signs page only.
     */
    public Subscription getWithdrawals(int page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/mywallet/getWithdrawalsList", MyApplication.token, "page=" + page);
        return request(getApiService().getWithdrawalsList(MyApplication.token, page, sign), subscriber);
    }

    /**
     * Signs exper_id for /api/work/index.
     */
    public Subscription getWorkExperience(String experId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/work/index", MyApplication.token, "exper_id=" + experId);
        return request(getApiService().getWorkindex(MyApplication.token, experId, sign), subscriber);
    }

    /**
     * Parameters are registrationId then openid, but the sign and the service call take openid
     * first; no token is sent.
     */
    public Subscription loginByOpenid(String registrationId, String openid, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/login/WeChatLogin", "", "openid=" + openid, "registration_id=" + registrationId);
        return request(getApiService().loginWeChat(openid, registrationId, sign), subscriber);
    }

    /**
     * Same shape as loginByOpenid on /api/personalUserLogin/WeChatLogin through
     * loginPersonalWeChat.
     */
    public Subscription loginByOpenidPhone(String registrationId, String openid, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/personalUserLogin/WeChatLogin", "", "openid=" + openid, "registration_id=" + registrationId);
        return request(getApiService().loginPersonalWeChat(openid, registrationId, sign), subscriber);
    }

    /**
     * No token and no registration id, unlike the personal logins.
     */
    public Subscription loginEnterpByPassword(String mobile, String password, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/login/enterpLogin", "", "mobile=" + mobile, "password=" + password);
        return request(getApiService().enterpLogin(mobile, password, sign), subscriber);
    }

    /**
     * No token; signs mobile and code for enterpPhoneLogin.
     */
    public Subscription loginEnterpByPhone(String mobile, String code, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/login/enterpPhoneLogin", "", "mobile=" + mobile, "code=" + code);
        return request(getApiService().loginEnterpByPhone(mobile, code, sign), subscriber);
    }

    /**
     * Adds registration_id, which the enterprise logins do not send.
     */
    public Subscription loginPersonalByPassword(String mobile, String password, String registrationId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/login/personalUserLogin", "", "mobile=" + mobile, "password=" + password, "registration_id=" + registrationId);
        return request(getApiService().loginPersonalUser(mobile, password, registrationId, sign), subscriber);
    }

    /**
     * No token; mobile, code and registration_id.
     */
    public Subscription loginPersonalByPhone(String mobile, String code, String registrationId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/login/personalPhoneLogin", "", "mobile=" + mobile, "code=" + code, "registration_id=" + registrationId);
        return request(getApiService().loginPersonalByPhone(mobile, code, registrationId, sign), subscriber);
    }

    /**
     * Signs list_id and is_read.
     */
    public Subscription getDisciplinaryDetail(String listId, int isRead, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/mymate/getRewardsListInfo", MyApplication.token, "list_id=" + listId, "is_read=" + isRead);
        return request(getApiService().getRewardsListInfo(MyApplication.token, listId, isRead, sign), subscriber);
    }

    /**
     * isHide is signed and sent exactly as given.
     */
    public Subscription markNoticeHidden(String noticeId, String isHide, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/notice/noticeHide", MyApplication.token, "notice_id=" + noticeId, "is_hide=" + isHide);
        return request(getApiService().noticeHide(MyApplication.token, noticeId, isHide, sign), subscriber);
    }

    /**
     * Converts with String.valueOf and then matches the string overload, so 1 gives "is_hide=1".
     */
    public Subscription markNoticeHidden(String noticeId, int isHide, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/notice/noticeHide", MyApplication.token, "notice_id=" + noticeId, "is_hide=" + String.valueOf(isHide));
        return request(getApiService().noticeHide(MyApplication.token, noticeId, String.valueOf(isHide), sign), subscriber);
    }

    /**
     * Signs notice_id and types for NoticeStatusChange.
     */
    public Subscription markNoticeRead(String noticeId, int types, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/msg/NoticeStatusChange", MyApplication.token, "notice_id=" + noticeId, "types=" + types);
        return request(getApiService().noticeStatusChange(MyApplication.token, noticeId, types, sign), subscriber);
    }

    /**
     * Signs with the leading "/" but strips it for Retrofit, so "/api/inten/edit" is posted to the
     * base url plus "api/inten/edit"; an empty url makes substring(1) throw
     * StringIndexOutOfBoundsException.
     */
    public Subscription postSignedRequest(String url, Map<String, String> fields, Observer subscriber) {
        return request(getApiService().postFieldMap(url.substring(1), signedFields(url, fields)), subscriber);
    }

    /**
     * Same signing and path handling as postSignedRequest, sent through postForPicOperation
     * instead of postFieldMap.
     */
    public Subscription postSignedRequestWithResult(String url, Map<String, String> fields, Observer subscriber) {
        return request(getApiService().postForPicOperation(url.substring(1), signedFields(url, fields)), subscriber);
    }

    /**
     * No token; the seven enterprise details here are the ones bindEnterpPhone sends again.
     */
    public Subscription registerEnterprise(String creditcode, String legalperson, String name, String subtype, String address, String foundtime, String img, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/login/enterpRegisterCfm", "", "creditcode=" + creditcode, "legalperson=" + legalperson, "name=" + name, "subtype=" + subtype, "address=" + address, "foundtime=" + foundtime, "img=" + img);
        return request(getApiService().confirmEnterpRegister(creditcode, legalperson, name, subtype, address, foundtime, img, sign), subscriber);
    }

    /**
     * No token; signs mobile, password, code and registration_id.
     */
    public Subscription registerPersonal(String mobile, String password, String code, String registrationId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/login/personalRegister", "", "mobile=" + mobile, "password=" + password, "code=" + code, "registration_id=" + registrationId);
        return request(getApiService().registerPersonal(mobile, password, code, registrationId, sign), subscriber);
    }

    /**
     * Signs school, major, education and finaltime under /api/educa/add.
     */
    public Subscription requestAddEducation(String school, String major, String education, String finaltime, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/educa/add", MyApplication.token, "school=" + school, "major=" + major, "education=" + education, "finaltime=" + finaltime);
        return request(getApiService().new_EducationalAfter(MyApplication.token, school, major, education, finaltime, sign), subscriber);
    }

    /**
     * Signs educa_id for /api/educa/del.
     */
    public Subscription requestDeleteEducation(String educaId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/educa/del", MyApplication.token, "educa_id=" + educaId);
        return request(getApiService().DelEducationEvent(MyApplication.token, educaId, sign), subscriber);
    }

    /**
     * Signs enterp_id and team_id.
     */
    public Subscription requestDeleteTeam(String enterpId, String teamId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/depart/del", MyApplication.token, "enterp_id=" + enterpId, "team_id=" + teamId);
        return request(getApiService().delDepart(MyApplication.token, enterpId, teamId, sign), subscriber);
    }

    /**
     * Shares /api/depart/edit with editDepartmentPromise but sends the department fields, through
     * DepartEdit.
     */
    public Subscription requestEditTeam(String teamId, String foundtime, String agvsalary, String worktime, String payday, String name, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/depart/edit", MyApplication.token, "team_id=" + teamId, "foundtime=" + foundtime, "agvsalary=" + agvsalary, "worktime=" + worktime, "payday=" + payday, "name=" + name);
        return request(getApiService().DepartEdit(MyApplication.token, teamId, foundtime, agvsalary, worktime, payday, name, sign), subscriber);
    }

    /**
     * Signs educa_id for /api/educa/index.
     */
    public Subscription requestEducationDetail(String educaId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/educa/index", MyApplication.token, "educa_id=" + educaId);
        return request(getApiService().getEduIndex(MyApplication.token, educaId, sign), subscriber);
    }

    /**
     * type is an int; img and imgval are sent as given, with no BitmapEncoder step.
     */
    public Subscription requestTeamPictureOperation(String teamId, String img, int type, String imgval, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/depart/imageUpload", MyApplication.token, "team_id=" + teamId, "img=" + img, "type=" + type, "imgval=" + imgval);
        return request(getApiService().imageUpload(MyApplication.token, teamId, img, type, imgval, sign), subscriber);
    }

    public Subscription requestUpdateEducation(String educaId, String school, String major, String education, String finaltime, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/educa/edit", MyApplication.token, "educa_id=" + educaId, "school=" + school, "major=" + major, "education=" + education, "finaltime=" + finaltime);
        return request(getApiService().new_EdictEducationalAfter(MyApplication.token, educaId, school, major, education, finaltime, sign), subscriber);
    }

    /**
     * Builds the same request as sendVerifyCode.
     */
    public Subscription requestWithTimestamp(String mobile, String userType, String types, Observer subscriber) {
        // Whole seconds since the epoch by integer division, so 1234567 ms gives 1234; the one
        // value goes into both sign and request.
        long times = System.currentTimeMillis() / 1000;
        String sign = SignUtils.signUserParams("/api/Sgcode/sgcode", mobile, userType, times, types);
        return request(getApiService().sendCode(mobile, userType, times, types, sign), subscriber);
    }

    /**
     * No token; same fields as forgetPassword, sent through enterpPassBack and editEnterpForget.
     */
    public Subscription resetPassword(String mobile, String code, String password, String repassword, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/user/enterpPassBack", "", "mobile=" + mobile, "code=" + code, "password=" + password, "repassword=" + repassword);
        return request(getApiService().editEnterpForget(mobile, code, password, repassword, sign), subscriber);
    }

    /**
     * Reads enterp_id from MyApplication.enterpId, which must be set first.
     */
    public Subscription saveEnterpAbbEmail(String abbreviation, String email, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/login/enterpAbbEmail", MyApplication.token, "enterp_id=" + MyApplication.enterpId, "abbreviation=" + abbreviation, "email=" + email);
        return request(getApiService().EnterpAbbEmailEdit(MyApplication.token, MyApplication.enterpId, abbreviation, email, sign), subscriber);
    }

    /**
     * img is encoded before signing, as in editUserInfo; edit_PersonalData takes img before the
     * token.
     */
    public Subscription savePersonalData(String img, String nickname, int sex, String email, Observer subscriber) {
        img = BitmapEncoder.compressImageToBase64(img);
        String sign = SignUtils.signWithArray("/api/login/personalData", MyApplication.token, "img=" + img, "nickname=" + nickname, "sex=" + sex, "email=" + email);
        return request(getApiService().edit_PersonalData(img, MyApplication.token, nickname, sex, email, sign), subscriber);
    }

    /**
     * lng and lat are doubles written by Double.toString, so 12.5 gives "lng=12.5" and 0.0001
     * gives "lng=1.0E-4"; entTypes and range are ints.
     */
    public Subscription searchEnterpLocation(double lng, double lat, String industry, int entTypes, String workyears, String salary, String education, String searchName, int range, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/Map/EnterpListsMap", MyApplication.token, "lng=" + lng, "lat=" + lat, "industry=" + industry, "ent_types=" + entTypes, "workyears=" + workyears, "salary=" + salary, "education=" + education, "searchName=" + searchName, "range=" + range);
        return request(getApiService().getEnterpListsMap(MyApplication.token, lng, lat, industry, entTypes, workyears, salary, education, searchName, range, sign), subscriber);
    }

    /**
     * Every value is a string here; the sign lists is_new before is_nearly, the reverse of the
     * parameter order, and getBoleList receives them in the sign's order.
     */
    public Subscription searchJobs(String lng, String lat, String industry, String entTypes, String workyears, String salary, String education, String searchName, String range, String isNearly, String isNew, String page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/bole/getBoleListNew", MyApplication.token, "lng=" + lng, "lat=" + lat, "industry=" + industry, "ent_types=" + entTypes, "workyears=" + workyears, "salary=" + salary, "education=" + education, "searchName=" + searchName, "range=" + range, "is_new=" + isNew, "is_nearly=" + isNearly, "page=" + page);
        return request(getApiService().getBoleList(MyApplication.token, lng, lat, industry, entTypes, workyears, salary, education, searchName, range, isNew, isNearly, page, sign), subscriber);
    }

    /**
     * Signs hopeposition and page.
     */
    public Subscription searchRecruiters(String hopeposition, String page, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/qianlm/getQianlimaList", MyApplication.token, "hopeposition=" + hopeposition, "page=" + page);
        return request(getApiService().getDataGetQianlimaList(MyApplication.token, hopeposition, page, sign), subscriber);
    }

    /**
     * An int page first, then six string filters.
     */
    public Subscription searchRecruitersByCondition(int page, String sex, String age, String education, String workyears, String hopesalary, String hopeposition, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/search/qlmSearch", MyApplication.token, "page=" + page, "sex=" + sex, "age=" + age, "education=" + education, "workyears=" + workyears, "hopesalary=" + hopesalary, "hopeposition=" + hopeposition);
        return request(getApiService().searchQLMList(MyApplication.token, page, sex, age, education, workyears, hopesalary, hopeposition, sign), subscriber);
    }

    /**
     * Nine fields ending with the int type.
     */
    public Subscription sendInterviewInvite(String enterpId, String posiId, String queryId, String contacts, String mobile, String address, String jobId, String interviewtime, int type, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/bole/SendInterviewnotice", MyApplication.token, "enterp_id=" + enterpId, "posi_id=" + posiId, "query_id=" + queryId, "contacts=" + contacts, "mobile=" + mobile, "address=" + address, "job_id=" + jobId, "interviewtime=" + interviewtime, "type=" + type);
        return request(getApiService().SendInterviewnotice(MyApplication.token, enterpId, posiId, queryId, contacts, mobile, address, jobId, interviewtime, type, sign), subscriber);
    }

    /**
     * Uses SignUtils.signUserParams instead of signWithArray, over mobile, user type, a seconds
     * timestamp and types; no token.
     */
    public Subscription sendVerifyCode(String mobile, String userType, String types, Observer subscriber) {
        long times = System.currentTimeMillis() / 1000;
        String sign = SignUtils.signUserParams("/api/Sgcode/sgcode", mobile, userType, times, types);
        return request(getApiService().sendCode(mobile, userType, times, types, sign), subscriber);
    }

    /**
     * Signs enterp_id and logo for LOGOimageUpload.
     */
    public Subscription setEnterpLogo(String enterpId, String logo, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/enterp/LOGOimageUpload", MyApplication.token, "enterp_id=" + enterpId, "logo=" + logo);
        return request(getApiService().logoimageUpload(MyApplication.token, enterpId, logo, sign), subscriber);
    }

    /**
     * status is an int; isEnd, approver, content and cclist are strings.
     */
    public Subscription submitApprove(String subjectId, int status, String isEnd, String approver, String content, String cclist, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/leave/SubjectInfoAdd", MyApplication.token, "subject_id=" + subjectId, "status=" + status, "is_end=" + isEnd, "approver=" + approver, "content=" + content, "cclist=" + cclist);
        return request(getApiService().SubjectInfoAdd(MyApplication.token, subjectId, status, isEnd, approver, content, cclist, sign), subscriber);
    }

    /**
     * subjectId is the first parameter, but bk_id is signed and passed first.
     */
    public Subscription submitBkApprove(String subjectId, String bkId, int status, String isEnd, String approver, String content, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/fillcard/ApprovalInfoAdd", MyApplication.token, "bk_id=" + bkId, "subject_id=" + subjectId, "status=" + status, "is_end=" + isEnd, "approver=" + approver, "content=" + content);
        return request(getApiService().addFillcardApprovalInfo(MyApplication.token, bkId, subjectId, status, isEnd, approver, content, sign), subscriber);
    }

    /**
     * signType is the first parameter but is signed after pointData, wifiData and sign_id;
     * isOpenIgnore signs as "true" or "false", and the ignore times are longs in decimal.
     */
    public Subscription submitClockSettings(int signType, String pointData, String wifiData, String amStarttime, String amEndtime, String pmStarttime, String pmEndtime, String startweek, String endweek, String range, String signId, int isOpen, boolean isOpenIgnore, long ignoreStarttime, long ignoreEndtime, int late, int early, int absenteeism, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/sign/newSignEnterpAdd", MyApplication.token, "pointData=" + pointData, "wifiData=" + wifiData, "sign_id=" + signId, "sign_type=" + signType, "am_starttime=" + amStarttime, "am_endtime=" + amEndtime, "pm_starttime=" + pmStarttime, "pm_endtime=" + pmEndtime, "startweek=" + startweek, "endweek=" + endweek, "range=" + range, "is_open=" + isOpen, "is_open_ignore=" + isOpenIgnore, "ignore_starttime=" + ignoreStarttime, "ignore_endtime=" + ignoreEndtime, "late=" + late, "early=" + early, "absenteeism=" + absenteeism);
        return request(getApiService().newSignEnterpAdd(MyApplication.token, pointData, wifiData, signId, signType, amStarttime, amEndtime, pmStarttime, pmEndtime, startweek, endweek, range, isOpen, isOpenIgnore, ignoreStarttime, ignoreEndtime, late, early, absenteeism, sign), subscriber);
    }

    /**
     * Signs /api/user/editAll with only commitment; updatePersonalInfo uses the same path with
     * personal fields.
     */
    public Subscription submitCommitment(String commitment, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/user/editAll", MyApplication.token, "commitment=" + commitment);
        return request(getApiService().edit_Commitment(MyApplication.token, commitment, sign), subscriber);
    }

    /**
     * endValue is signed under the key end.
     */
    public Subscription submitEgressApprove(String userId, String pass, String endValue, String queryId, String content, String egressId, String cclist, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/egress/EgressSubjectCheck", userId, "pass=" + pass, "end=" + endValue, "query_id=" + queryId, "content=" + content, "egress_id=" + egressId, "cclist=" + cclist);
        return request(getApiService().EgressSubjectCheck(userId, pass, endValue, queryId, content, egressId, cclist, sign), subscriber);
    }

    /**
     * Signs d_id, egress_id, imgs and feedback.
     */
    public Subscription submitEgressFeedback(String userId, String dId, String egressId, String imgs, String feedback, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/egress/MyEgressClock", userId, "d_id=" + dId, "egress_id=" + egressId, "imgs=" + imgs, "feedback=" + feedback);
        return request(getApiService().MyEgressClock(userId, dId, egressId, imgs, feedback, sign), subscriber);
    }

    /**
     * Goes through EvaluateAddAnonymous, signing anonymous, grade, content, types and notice.
     */
    public Subscription submitEvaluation(String queryId, int anonymous, int grade, String content, int types, String notice, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/evaluate/EvaluateAdd", MyApplication.token, "query_id=" + queryId, "anonymous=" + anonymous, "grade=" + grade, "content=" + content, "types=" + types, "notice=" + notice);
        return request(getApiService().EvaluateAddAnonymous(MyApplication.token, queryId, anonymous, grade, content, types, notice, sign), subscriber);
    }

    /**
     * Same path through EvaluateAdd, with relation_id in place of anonymous and notice.
     */
    public Subscription submitEvaluation(String queryId, int types, int grade, String content, int relationId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/evaluate/EvaluateAdd", MyApplication.token, "query_id=" + queryId, "types=" + types, "grade=" + grade, "content=" + content, "relation_id=" + relationId);
        return request(getApiService().EvaluateAdd(MyApplication.token, queryId, types, grade, content, relationId, sign), subscriber);
    }

    /**
     * listArr is one string under the camel-case key listArr.
     */
    public Subscription submitKpiAssessment(String queryId, String listArr, String checkId, String content, int isEnd, int types, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/kpi/setKpiMonthcheck", MyApplication.token, "query_id=" + queryId, "listArr=" + listArr, "check_id=" + checkId, "content=" + content, "is_end=" + isEnd, "types=" + types);
        return request(getApiService().setKpiMonthCheck(MyApplication.token, queryId, listArr, checkId, content, isEnd, types, sign), subscriber);
    }

    /**
     * score is a float, so 4f signs as "score=4.0".
     */
    public Subscription submitKpiScore(String kpiId, int types, float score, String content, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/kpi/setKpisinglecheck", MyApplication.token, "kpi_id=" + kpiId, "types=" + types, "score=" + score, "content=" + content);
        return request(getApiService().setKpiSingleCheck(MyApplication.token, kpiId, types, score, content, sign), subscriber);
    }

    /**
     * grade is a string here, unlike the int grade in submitEvaluation.
     */
    public Subscription submitNoticeEvaluation(String enterpId, String noticeId, String queryId, String grade, String content, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/evaluate/EnterpEvaluateAdd", MyApplication.token, "enterp_id=" + enterpId, "notice_id=" + noticeId, "query_id=" + queryId, "grade=" + grade, "content=" + content);
        return request(getApiService().EnterpEvaluateAdd(MyApplication.token, enterpId, noticeId, queryId, grade, content, sign), subscriber);
    }

    /**
     * Keyed on userId; signs query_id, kpi_id and status for undoKpi.
     */
    public Subscription revokeOweKpiScore(String userId, String queryId, String kpiId, String status, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/kpi/undoKpi", userId, "query_id=" + queryId, "kpi_id=" + kpiId, "status=" + status);
        return request(getApiService().undoKpi(userId, queryId, kpiId, status, sign), subscriber);
    }

    /**
     * Keyed on userId; score is a string.
     */
    public Subscription submitRegimeScore(String userId, String content, String score, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/sign/regimeAdd", userId, "content=" + content, "score=" + score);
        return request(getApiService().regimeAdd(userId, content, score, sign), subscriber);
    }

    /**
     * Signs active_id, types and img; updateActivitySummary changes the summary of an active_id.
     */
    public Subscription updateActivityImage(String activeId, int types, String img, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/myarchive/userActivityImgEdit", MyApplication.token, "active_id=" + activeId, "types=" + types, "img=" + img);
        return request(getApiService().EditDetailEvent(MyApplication.token, activeId, types, img, sign), subscriber);
    }

    public Subscription updateActivitySummary(String activeId, String summarize, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/myarchive/userActivityEdit", MyApplication.token, "active_id=" + activeId, "summarize=" + summarize);
        return request(getApiService().EditActiveEvent(MyApplication.token, activeId, summarize, sign), subscriber);
    }

    /**
     * Signs catti_id and describe; updateCertificateImage changes the image by catti_id.
     */
    public Subscription updateCertificateDescribe(String cattiId, String describe, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/myarchive/cattiEdit", MyApplication.token, "catti_id=" + cattiId, "describe=" + describe);
        return request(getApiService().edit_cattiEdit(MyApplication.token, cattiId, describe, sign), subscriber);
    }

    public Subscription updateCertificateImage(String cattiId, int types, String img, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/myarchive/cattiEditImage", MyApplication.token, "catti_id=" + cattiId, "types=" + types, "img=" + img);
        return request(getApiService().edit_cattiEdit_img(MyApplication.token, cattiId, types, img, sign), subscriber);
    }

    /**
     * status is the first parameter, but sign_id is signed and passed first.
     */
    public Subscription updateClockStatus(int status, String signId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/sign/setSignStatus", MyApplication.token, "sign_id=" + signId, "status=" + status);
        return request(getApiService().setSignStatus(MyApplication.token, signId, status, sign), subscriber);
    }

    /**
     * status is a string here, unlike the int in changeDeliverStatus.
     */
    public Subscription updateDeliverStatus(String jobId, String status, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/msg/DeliverStatusChange", MyApplication.token, "job_id=" + jobId, "status=" + status);
        return request(getApiService().DeliverStatusChange(MyApplication.token, jobId, status, sign), subscriber);
    }

    /**
     * img is the second parameter, but types is signed and passed before it.
     */
    public Subscription updateEducationImage(String educationId, String img, int types, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/myarchive/educationImgEdit", MyApplication.token, "education_id=" + educationId, "types=" + types, "img=" + img);
        return request(getApiService().EducationImgEdit(MyApplication.token, educationId, types, img, sign), subscriber);
    }

    public Subscription updateEducationRecord(String educationId, String schoolName, String degree, String describe, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/myarchive/educationEdit", MyApplication.token, "education_id=" + educationId, "school_name=" + schoolName, "degree=" + degree, "describe=" + describe);
        return request(getApiService().EducationEdit(MyApplication.token, educationId, schoolName, degree, describe, sign), subscriber);
    }

    /**
     * egresstype and destination sit elsewhere in the parameters, but egresstype is signed and
     * passed last and destination before content, as in addEgress.
     */
    public Subscription updateEgress(String userId, String egressId, String egresstype, String starttime, String endtime, String duration, String content, String destination, String imgs, String queryId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/egress/MyEgressEdit", userId, "egress_id=" + egressId, "starttime=" + starttime, "endtime=" + endtime, "duration=" + duration, "destination=" + destination, "content=" + content, "imgs=" + imgs, "query_id=" + queryId, "egresstype=" + egresstype);
        return request(getApiService().MyEgressEdit(userId, egressId, starttime, endtime, duration, destination, content, imgs, queryId, egresstype, sign), subscriber);
    }

    /**
     * Signs enterp_id and img for Prise_authen.
     */
    public Subscription updateEnterpImg(String enterpId, String img, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/authen/Prise_authen", MyApplication.token, "enterp_id=" + enterpId, "img=" + img);
        return request(getApiService().priseAuthen(MyApplication.token, enterpId, img, sign), subscriber);
    }

    /**
     * Signs group_id and name.
     */
    public Subscription updateGroupName(String groupId, String name, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/groups/edit", MyApplication.token, "group_id=" + groupId, "name=" + name);
        return request(getApiService().editGroup(MyApplication.token, groupId, name, sign), subscriber);
    }

    /**
     * Builds the same request as changeDeliverStatus.
     */
    public Subscription updateInviteStatus(String inviteId, int status, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/msg/PosiInviteStatusChange", MyApplication.token, "invite_id=" + inviteId, "status=" + status);
        return request(getApiService().PosiInviteStatusChange(MyApplication.token, inviteId, status, sign), subscriber);
    }

    /**
     * listArr is one string signed with list_id.
     */
    public Subscription addKpiItems(String listId, String listArr, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/kpi/KpiInfoadd", MyApplication.token, "list_id=" + listId, "listArr=" + listArr);
        return request(getApiService().addKpiInfo(MyApplication.token, listId, listArr, sign), subscriber);
    }

    /**
     * Delegates unchanged to answerDepartInvitation.
     */
    public Subscription updateMyJob(String enterpId, String teamId, int status, String types, Observer subscriber) {
        return answerDepartInvitation(enterpId, teamId, status, types, subscriber);
    }

    /**
     * mobile is the first parameter but realname is signed first; sign and call share the order
     * realname, mobile, age, height, nation, constellation, marital_status, email, origin,
     * address, education.
     */
    public Subscription updatePersonalInfo(String mobile, String realname, String age, String height, String constellation, String email, String origin, String address, String nation, String maritalStatus, String education, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/user/editAll", MyApplication.token, "realname=" + realname, "mobile=" + mobile, "age=" + age, "height=" + height, "nation=" + nation, "constellation=" + constellation, "marital_status=" + maritalStatus, "email=" + email, "origin=" + origin, "address=" + address, "education=" + education);
        return request(getApiService().edit_Change_All(MyApplication.token, realname, mobile, age, height, nation, constellation, maritalStatus, email, origin, address, education, sign), subscriber);
    }

    /**
     * Nine string fields keyed on userId.
     */
    public Subscription submitTaskCheck(String userId, String subjectId, String pass, String checkId, String imgs, String position, String kpiScore, String sRealname, String content, String taskId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/task/TaskCheckResult", userId, "subject_id=" + subjectId, "pass=" + pass, "check_id=" + checkId, "imgs=" + imgs, "position=" + position, "kpi_score=" + kpiScore, "s_realname=" + sRealname, "content=" + content, "task_id=" + taskId);
        return request(getApiService().checkTaskCheckResult(userId, subjectId, pass, checkId, imgs, position, kpiScore, sRealname, content, taskId, sign), subscriber);
    }

    /**
     * Signs product_id and describe.
     */
    public Subscription updateProductDescribe(String productId, String describe, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/enterp/ProductInfoedit", MyApplication.token, "product_id=" + productId, "describe=" + describe);
        return request(getApiService().editProductInfo(MyApplication.token, productId, describe, sign), subscriber);
    }

    /**
     * Signs production_id, title, explain and url.
     */
    public Subscription updateProduction(String productionId, String title, String explain, String url, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/myarchive/productionEdit", MyApplication.token, "production_id=" + productionId, "title=" + title, "explain=" + explain, "url=" + url);
        return request(getApiService().edit_Production(MyApplication.token, productionId, title, explain, url, sign), subscriber);
    }

    /**
     * types is signed before img.
     */
    public Subscription updateProductionImage(String productionId, String img, int types, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/myarchive/productionImgEdit", MyApplication.token, "production_id=" + productionId, "types=" + types, "img=" + img);
        return request(getApiService().edit_Production_img(MyApplication.token, productionId, types, img, sign), subscriber);
    }

    /**
     * Signs project_id and six project fields.
     */
    public Subscription updateProject(String projectId, String title, String duty, String starttime, String endtime, String describe, String url, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/project/edit", MyApplication.token, "project_id=" + projectId, "title=" + title, "duty=" + duty, "starttime=" + starttime, "endtime=" + endtime, "describe=" + describe, "url=" + url);
        return request(getApiService().edit_Project(MyApplication.token, projectId, title, duty, starttime, endtime, describe, url, sign), subscriber);
    }

    /**
     * regime_id is signed last.
     */
    public Subscription updateRegime(String userId, String content, String score, String regimeId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/sign/regimeEdit", userId, "content=" + content, "score=" + score, "regime_id=" + regimeId);
        return request(getApiService().editRegime(userId, content, score, regimeId, sign), subscriber);
    }

    /**
     * No token and an empty key; only registration_id.
     */
    public Subscription updateRegistrationId(String registrationId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/login/DeviceNumberEdit", "", "registration_id=" + registrationId);
        return request(getApiService().editDeviceNumber(registrationId, sign), subscriber);
    }

    /**
     * Creates an activity through userActivityAdd; updateActivitySummary edits one by active_id.
     */
    public Subscription updateSummary(String summarize, String img, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/myarchive/userActivityAdd", MyApplication.token, "summarize=" + summarize, "img=" + img);
        return request(getApiService().NewActiveEvent(MyApplication.token, summarize, img, sign), subscriber);
    }

    /**
     * Signs team_id and name.
     */
    public Subscription addGroup(String teamId, String name, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/groups/add", MyApplication.token, "team_id=" + teamId, "name=" + name);
        return request(getApiService().addGroup(MyApplication.token, teamId, name, sign), subscriber);
    }

    /**
     * Like addUserEnterp with client_id signed after introduce.
     */
    public Subscription updateUserEnterp(String userId, String clientname, String clienttype, String enterpname, String industrytype, String phone, String vxaccount, String address, String coordinate, String detailaddress, String introduce, String clientId, String isPrivate, String email, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/enterp/UserEnterpEdit", userId, "clientname=" + clientname, "clienttype=" + clienttype, "enterpname=" + enterpname, "industrytype=" + industrytype, "phone=" + phone, "vxaccount=" + vxaccount, "address=" + address, "coordinate=" + coordinate, "detailaddress=" + detailaddress, "introduce=" + introduce, "client_id=" + clientId, "is_private=" + isPrivate, "email=" + email);
        return request(getApiService().editUserEnterp(userId, clientname, clienttype, enterpname, industrytype, phone, vxaccount, address, coordinate, detailaddress, introduce, clientId, isPrivate, email, sign), subscriber);
    }

    /**
     * Signs exper_id and five work fields.
     */
    public Subscription updateWorkExperience(String experId, String company, String position, String starttime, String endtime, String describe, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/work/edit", MyApplication.token, "exper_id=" + experId, "company=" + company, "position=" + position, "starttime=" + starttime, "endtime=" + endtime, "describe=" + describe);
        return request(getApiService().edit_WorkVisarge(MyApplication.token, experId, company, position, starttime, endtime, describe, sign), subscriber);
    }

    /**
     * No token; img is encoded before signing.
     */
    public Subscription uploadBusinessLicense(String img, Observer subscriber) {
        img = BitmapEncoder.compressImageToBase64(img);
        String sign = SignUtils.signWithArray("/api/login/enterpLicense", "", "img=" + img);
        return request(getApiService().enterpLicense(img, sign), subscriber);
    }

    /**
     * type is converted with String.valueOf for both sign and call.
     */
    public Subscription uploadEnterpImage(String enterpId, String img, int type, String imgval, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/enterp/imageUpload", MyApplication.token, "enterp_id=" + enterpId, "img=" + img, "type=" + String.valueOf(type), "imgval=" + imgval);
        return request(getApiService().enterpImageUpload(MyApplication.token, enterpId, img, String.valueOf(type), imgval, sign), subscriber);
    }

    /**
     * Signs group_id, types and img.
     */
    public Subscription uploadGroupImage(String groupId, int types, String img, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/groups/imageUpload", MyApplication.token, "group_id=" + groupId, "types=" + types, "img=" + img);
        return request(getApiService().groupImageUpload(MyApplication.token, groupId, types, img, sign), subscriber);
    }

    /**
     * Both images pass through compressImageToBase64 with 1 before signing; uploadIdentityImg
     * sends its images as given.
     */
    public Subscription uploadIdcardImages(String justImg, String versaImg, Observer subscriber) {
        justImg = BitmapEncoder.compressImageToBase64(justImg, 1);
        versaImg = BitmapEncoder.compressImageToBase64(versaImg, 1);
        String sign = SignUtils.signWithArray("/api/login/personalIdcardimg", MyApplication.token, "just_img=" + justImg, "versa_img=" + versaImg);
        return request(getApiService().uploadPersonalIdcardImg(MyApplication.token, justImg, versaImg, sign), subscriber);
    }

    /**
     * Images are signed and sent as given.
     */
    public Subscription uploadIdentityImg(String justImg, String versaImg, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/myarchive/uploadIdentityImg", MyApplication.token, "just_img=" + justImg, "versa_img=" + versaImg);
        return request(getApiService().uploadIdentityImg(MyApplication.token, justImg, versaImg, sign), subscriber);
    }

    /**
     * Signs img, type and imgval.
     */
    public Subscription uploadImage(String img, int type, String imgval, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/user/imageUpload", MyApplication.token, "img=" + img, "type=" + type, "imgval=" + imgval);
        return request(getApiService().edit_Image(MyApplication.token, img, type, imgval, sign), subscriber);
    }

    /**
     * Signs img only.
     */
    public Subscription uploadLiveImg(String img, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/posi/imageUpload", MyApplication.token, "img=" + img);
        return request(getApiService().uploadPositionImage(MyApplication.token, img, sign), subscriber);
    }

    /**
     * Signs product_id, types and img.
     */
    public Subscription uploadProductImage(String productId, String img, int types, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/enterp/ProductimageUpload", MyApplication.token, "product_id=" + productId, "types=" + types, "img=" + img);
        return request(getApiService().productImageUpload(MyApplication.token, productId, types, img, sign), subscriber);
    }

    /**
     * Both ids are ints.
     */
    public Subscription voteEvent(int voteId, int activityId, Observer subscriber) {
        String sign = SignUtils.signWithArray("/api/notice/activityVoto", MyApplication.token, "vote_id=" + voteId, "activity_id=" + activityId);
        return request(getApiService().activityVoto(MyApplication.token, voteId, activityId, sign), subscriber);
    }
}
