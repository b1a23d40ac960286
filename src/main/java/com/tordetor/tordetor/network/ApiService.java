/*
 * Declares the app's HTTP endpoints as a Retrofit interface, so there is no hand-written request
 * code. Retrofit builds the implementation, and each method becomes one call that returns an rx
 * Observable of HttpResult wrapping the typed payload; Observable returns only work if an RxJava
 * call adapter is registered. Most methods post a form-encoded body built from their @Field
 * parameters, usually with user_id first and sign last; getVersionUpdateInfo is a bare GET. Paths
 * start with "/", so Retrofit resolves them against the host root and drops any path segment in
 * the base URL. Several endpoints are declared more than once with different fields or result
 * types, and postFieldMap and postForPicOperation take their path and fields at call time.
 */
package com.tordetor.tordetor.network;

import com.tordetor.tordetor.Data.RequestData.Comments;
import com.tordetor.tordetor.Data.RequestData.DataChangeCredit;
import com.tordetor.tordetor.Data.RequestData.Data_AddCompanyInfo;
import com.tordetor.tordetor.Data.RequestData.Data_AddDepartment;
import com.tordetor.tordetor.Data.RequestData.Data_AddGroup;
import com.tordetor.tordetor.Data.RequestData.Data_AddMembers;
import com.tordetor.tordetor.Data.RequestData.Data_AddPosition;
import com.tordetor.tordetor.Data.RequestData.Data_AddUnAttendance;
import com.tordetor.tordetor.Data.RequestData.Data_ApplyCash;
import com.tordetor.tordetor.Data.RequestData.Data_Approve;
import com.tordetor.tordetor.Data.RequestData.Data_ApproveDetail;
import com.tordetor.tordetor.Data.RequestData.Data_BKApplyDetail;
import com.tordetor.tordetor.Data.RequestData.Data_BKApplyList;
import com.tordetor.tordetor.Data.RequestData.Data_BindPassWord;
import com.tordetor.tordetor.Data.RequestData.Data_BindPhone;
import com.tordetor.tordetor.Data.RequestData.Data_CCInfo;
import com.tordetor.tordetor.Data.RequestData.Data_CCItem;
import com.tordetor.tordetor.Data.RequestData.Data_Certificate;
import com.tordetor.tordetor.Data.RequestData.Data_CertificateDetail;
import com.tordetor.tordetor.Data.RequestData.Data_CheckKPI;
import com.tordetor.tordetor.Data.RequestData.Data_ClockSetting;
import com.tordetor.tordetor.Data.RequestData.Data_CompanyDetails;
import com.tordetor.tordetor.Data.RequestData.Data_CompanyProduct;
import com.tordetor.tordetor.Data.RequestData.Data_DeliverInfo;
import com.tordetor.tordetor.Data.RequestData.Data_DisciplinaryRecords;
import com.tordetor.tordetor.Data.RequestData.Data_EditSignStand;
import com.tordetor.tordetor.Data.RequestData.Data_Editor_User;
import com.tordetor.tordetor.Data.RequestData.Data_Education;
import com.tordetor.tordetor.Data.RequestData.Data_EmploymentDetail;
import com.tordetor.tordetor.Data.RequestData.Data_EnterpAbbEmail;
import com.tordetor.tordetor.Data.RequestData.Data_EnterpAnnouncement;
import com.tordetor.tordetor.Data.RequestData.Data_EnterpBindPhone;
import com.tordetor.tordetor.Data.RequestData.Data_EnterpInforTips;
import com.tordetor.tordetor.Data.RequestData.Data_EnterpLicense;
import com.tordetor.tordetor.Data.RequestData.Data_EnterpLocation;
import com.tordetor.tordetor.Data.RequestData.Data_EnterpLogin;
import com.tordetor.tordetor.Data.RequestData.Data_EnterpPayMoney;
import com.tordetor.tordetor.Data.RequestData.Data_EnterpRegisterCfm;
import com.tordetor.tordetor.Data.RequestData.Data_EnterprisePhoneLogin;
import com.tordetor.tordetor.Data.RequestData.Data_EventAnnouncement;
import com.tordetor.tordetor.Data.RequestData.Data_GetPriseAuthenInfo;
import com.tordetor.tordetor.Data.RequestData.Data_Group;
import com.tordetor.tordetor.Data.RequestData.Data_Hasclock;
import com.tordetor.tordetor.Data.RequestData.Data_HistoryStatistics;
import com.tordetor.tordetor.Data.RequestData.Data_IdentityImg;
import com.tordetor.tordetor.Data.RequestData.Data_InterViewDetail;
import com.tordetor.tordetor.Data.RequestData.Data_Interview;
import com.tordetor.tordetor.Data.RequestData.Data_InterviewList;
import com.tordetor.tordetor.Data.RequestData.Data_Job;
import com.tordetor.tordetor.Data.RequestData.Data_JobDetail;
import com.tordetor.tordetor.Data.RequestData.Data_KPI;
import com.tordetor.tordetor.Data.RequestData.Data_KPIInFor;
import com.tordetor.tordetor.Data.RequestData.Data_KPIInstruction;
import com.tordetor.tordetor.Data.RequestData.Data_KPIPeople;
import com.tordetor.tordetor.Data.RequestData.Data_KPIPeopleCompany;
import com.tordetor.tordetor.Data.RequestData.Data_KPIRecord;
import com.tordetor.tordetor.Data.RequestData.Data_KPIStandard;
import com.tordetor.tordetor.Data.RequestData.Data_KpiDepartment;
import com.tordetor.tordetor.Data.RequestData.Data_KpiItemDetail;
import com.tordetor.tordetor.Data.RequestData.Data_LackClockList;
import com.tordetor.tordetor.Data.RequestData.Data_LeaveApply;
import com.tordetor.tordetor.Data.RequestData.Data_LeaveDetail;
import com.tordetor.tordetor.Data.RequestData.Data_LeaveMenuAuthority;
import com.tordetor.tordetor.Data.RequestData.Data_LeaveStaff_People;
import com.tordetor.tordetor.Data.RequestData.Data_LeaveStaff_Team;
import com.tordetor.tordetor.Data.RequestData.Data_Log;
import com.tordetor.tordetor.Data.RequestData.Data_LogStaffList;
import com.tordetor.tordetor.Data.RequestData.Data_LookKPICheck;
import com.tordetor.tordetor.Data.RequestData.Data_MonthAttendance;
import com.tordetor.tordetor.Data.RequestData.Data_MonthJournal;
import com.tordetor.tordetor.Data.RequestData.Data_MonthKPI;
import com.tordetor.tordetor.Data.RequestData.Data_MonthLeaveRecord;
import com.tordetor.tordetor.Data.RequestData.Data_MonthlyAttendance;
import com.tordetor.tordetor.Data.RequestData.Data_MonthyAbnormal;
import com.tordetor.tordetor.Data.RequestData.Data_Motify_clockRecord;
import com.tordetor.tordetor.Data.RequestData.Data_MyArchive;
import com.tordetor.tordetor.Data.RequestData.Data_MySystemInfoMessage;
import com.tordetor.tordetor.Data.RequestData.Data_Myjob;
import com.tordetor.tordetor.Data.RequestData.Data_NoClock;
import com.tordetor.tordetor.Data.RequestData.Data_Notice_id;
import com.tordetor.tordetor.Data.RequestData.Data_Order;
import com.tordetor.tordetor.Data.RequestData.Data_PersonDetail;
import com.tordetor.tordetor.Data.RequestData.Data_PersonKPIHistoryList;
import com.tordetor.tordetor.Data.RequestData.Data_PersonalAttendance;
import com.tordetor.tordetor.Data.RequestData.Data_PersonalData;
import com.tordetor.tordetor.Data.RequestData.Data_PersonalIdcardcfm;
import com.tordetor.tordetor.Data.RequestData.Data_PersonalIdcardimg;
import com.tordetor.tordetor.Data.RequestData.Data_PersonalPhoneLogin;
import com.tordetor.tordetor.Data.RequestData.Data_PersonalRegister;
import com.tordetor.tordetor.Data.RequestData.Data_PersonalUserLogin;
import com.tordetor.tordetor.Data.RequestData.Data_PicOperation;
import com.tordetor.tordetor.Data.RequestData.Data_Pic_Operation;
import com.tordetor.tordetor.Data.RequestData.Data_PositionList;
import com.tordetor.tordetor.Data.RequestData.Data_Position_add;
import com.tordetor.tordetor.Data.RequestData.Data_Postoffice;
import com.tordetor.tordetor.Data.RequestData.Data_ProductDetail;
import com.tordetor.tordetor.Data.RequestData.Data_Production;
import com.tordetor.tordetor.Data.RequestData.Data_ProductionInfo;
import com.tordetor.tordetor.Data.RequestData.Data_ProfessionalSetting;
import com.tordetor.tordetor.Data.RequestData.Data_Project;
import com.tordetor.tordetor.Data.RequestData.Data_QLMKpiDetail;
import com.tordetor.tordetor.Data.RequestData.Data_RecordList;
import com.tordetor.tordetor.Data.RequestData.Data_Resume;
import com.tordetor.tordetor.Data.RequestData.Data_Reward_Track;
import com.tordetor.tordetor.Data.RequestData.Data_RuleStands;
import com.tordetor.tordetor.Data.RequestData.Data_SetKPIPeople;
import com.tordetor.tordetor.Data.RequestData.Data_SinCard;
import com.tordetor.tordetor.Data.RequestData.Data_Splash;
import com.tordetor.tordetor.Data.RequestData.Data_Summar;
import com.tordetor.tordetor.Data.RequestData.Data_SystemMessage;
import com.tordetor.tordetor.Data.RequestData.Data_Tag;
import com.tordetor.tordetor.Data.RequestData.Data_TodaySignRecord;
import com.tordetor.tordetor.Data.RequestData.Data_TrackRecord;
import com.tordetor.tordetor.Data.RequestData.Data_Transacation;
import com.tordetor.tordetor.Data.RequestData.Data_TrasforGroup;
import com.tordetor.tordetor.Data.RequestData.Data_UserDetail;
import com.tordetor.tordetor.Data.RequestData.Data_UserDimissionRecord;
import com.tordetor.tordetor.Data.RequestData.Data_UserEducationDetail;
import com.tordetor.tordetor.Data.RequestData.Data_UserRemind;
import com.tordetor.tordetor.Data.RequestData.Data_WageCardList;
import com.tordetor.tordetor.Data.RequestData.Data_WageDetail;
import com.tordetor.tordetor.Data.RequestData.Data_Wallet;
import com.tordetor.tordetor.Data.RequestData.Data_WithdrawalDetail;
import com.tordetor.tordetor.Data.RequestData.Data_Withdrawals;
import com.tordetor.tordetor.Data.RequestData.Data_college;
import com.tordetor.tordetor.Data.RequestData.Data_enterpGetLoginInfo;
import com.tordetor.tordetor.Data.RequestData.Data_findCEO_Executives;
import com.tordetor.tordetor.Data.RequestData.Data_getApartmentInfo;
import com.tordetor.tordetor.Data.RequestData.Data_getClock;
import com.tordetor.tordetor.Data.RequestData.Data_getDepartStaff;
import com.tordetor.tordetor.Data.RequestData.Data_getOrderInfo;
import com.tordetor.tordetor.Data.RequestData.Data_getUserDepartmentInfo;
import com.tordetor.tordetor.Data.RequestData.Data_inviteList;
import com.tordetor.tordetor.Data.RequestData.Data_liveImg;
import com.tordetor.tordetor.Data.RequestData.Data_position;
import com.tordetor.tordetor.Data.RequestData.Data_userinfo_phone;
import com.tordetor.tordetor.Data.RequestData.EditLogInfo;
import com.tordetor.tordetor.Data.RequestData.EditLogListInfo;
import com.tordetor.tordetor.Data.RequestData.EgressListInfo;
import com.tordetor.tordetor.Data.RequestData.EnterpExecuteStaffInfo;
import com.tordetor.tordetor.Data.RequestData.EnterpStaffInfo;
import com.tordetor.tordetor.Data.RequestData.EnterpDepartStaffInfo;
import com.tordetor.tordetor.Data.RequestData.EnterpriseFillcardListInfo;
import com.tordetor.tordetor.Data.RequestData.EvaluationDetail_includenum;
import com.tordetor.tordetor.Data.RequestData.EvolveListInfo;
import com.tordetor.tordetor.Data.RequestData.Executives;
import com.tordetor.tordetor.Data.RequestData.GetQianlimaInfo;
import com.tordetor.tordetor.Data.RequestData.HttpResult;
import com.tordetor.tordetor.Data.RequestData.Job;
import com.tordetor.tordetor.Data.RequestData.JournalRecordLogInfo;
import com.tordetor.tordetor.Data.RequestData.JournalStatusLogInfo;
import com.tordetor.tordetor.Data.RequestData.MatePjDataBean;
import com.tordetor.tordetor.Data.RequestData.MyEgressInfo;
import com.tordetor.tordetor.Data.RequestData.MyTaskInfo;
import com.tordetor.tordetor.Data.RequestData.OweKpiScoreInfo;
import com.tordetor.tordetor.Data.RequestData.OweKpiScoreListInfo;
import com.tordetor.tordetor.Data.RequestData.People;
import com.tordetor.tordetor.Data.RequestData.Position;
import com.tordetor.tordetor.Data.RequestData.Recruiters;
import com.tordetor.tordetor.Data.RequestData.RegimeListInfo;
import com.tordetor.tordetor.Data.RequestData.StaffBean;
import com.tordetor.tordetor.Data.RequestData.StaffLogInfo;
import com.tordetor.tordetor.Data.RequestData.TaskCheckInfo;
import com.tordetor.tordetor.Data.RequestData.TaskInfo;
import com.tordetor.tordetor.Data.RequestData.TaskJurisdictionInfo;
import com.tordetor.tordetor.Data.RequestData.TopNoticeListInfo;
import com.tordetor.tordetor.Data.RequestData.UserEnterpInfo;
import com.tordetor.tordetor.Data.RequestData.UserEnterpListInfo;
import com.tordetor.tordetor.Data.RequestData.WEP;
import com.tordetor.tordetor.Data.RequestData.noticeDetailsInfo;
import com.tordetor.tordetor.mvp.entity.UpdateAppInfo;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;

/**
 * 网络请求接口
 */
public interface ApiService {

    /**
     * 获取版本更新信息
     */
    @GET("/api/version/VersionUpdateInfo")
    Observable<HttpResult<UpdateAppInfo>> getVersionUpdateInfo();

    /**
     * 根据手机号获取用户信息
     */
    @FormUrlEncoded
    @POST("/api/user/getUserInfo")
    Observable<HttpResult<List<Data_userinfo_phone>>> getUserInfoByPhone(@Field("user_id") String user_id, @Field("mobile") String mobile, @Field("type") String type,
                                                                   @Field("sign") String sign);

    /**
     * 个人手机号登录
     */
    @FormUrlEncoded
    @POST("/api/login/personalPhoneLogin")
    Observable<HttpResult<Data_PersonalPhoneLogin>> loginPersonalByPhone(@Field("mobile") String mobile, @Field("code") String code, @Field("registration_id") String registration_id,
                                                                   @Field("sign") String sign);

    /**
     * 企业手机号登录
     */
    @FormUrlEncoded
    @POST("/api/login/enterpPhoneLogin")
    Observable<HttpResult<Data_EnterprisePhoneLogin>> loginEnterpByPhone(@Field("mobile") String mobile, @Field("code") String code, @Field("sign") String sign);

    /**
     * 修改设备号
     */
    @FormUrlEncoded
    @POST("/api/login/DeviceNumberEdit")
    Observable<HttpResult> editDeviceNumber(@Field("registration_id") String registration_id, @Field("sign") String sign);


    /**
     * 个人绑定手机号
     */

    @FormUrlEncoded
    @POST("/api/login/bindPhone")
    Observable<HttpResult<Data_BindPhone>> bindPhone(@Field("openid") String openid, @Field("mobile") String mobile, @Field("code") String code, @Field("registration_id") String registration_id,
                                               @Field("sign") String sign);

    /**
     * 微信登录
     */
    @FormUrlEncoded
    @POST("/api/login/WeChatLogin")
    Observable<HttpResult<Data_PersonalUserLogin>> loginWeChat(@Field("openid") String openid, @Field("registration_id") String registration_id, @Field("sign") String sign);

    /**
     * 微信登录
     */
    @FormUrlEncoded
    @POST("/api/personalUserLogin/WeChatLogin")
    Observable<HttpResult<Data_PersonalPhoneLogin>> loginPersonalWeChat(@Field("openid") String openid, @Field("registration_id") String registration_id, @Field("sign") String sign);

    /**
     * 个人注册
     */
    @FormUrlEncoded
    @POST("/api/login/personalRegister")
    Observable<HttpResult<Data_PersonalRegister>> registerPersonal(@Field("mobile") String mobile, @Field("password") String password, @Field("code") String code,
                                                             @Field("registration_id") String registration_id, @Field("sign") String sign);


    /**
     * 个人绑定密码  Data_BindPassWord
     */
    @FormUrlEncoded
    @POST("/api/login/bindPassword")
    Observable<HttpResult<Data_BindPassWord>> bindPassword(@Field("openid") String openid, @Field("mobile") String mobile, @Field("password") String password,
                                                     @Field("registration_id") String registration_id, @Field("sign") String sign);

    /**
     * 个人用户登录
     */
    @FormUrlEncoded
    @POST("/api/login/personalUserLogin")
    Observable<HttpResult<Data_PersonalUserLogin>> loginPersonalUser(@Field("mobile") String mobile, @Field("password") String password, @Field("registration_id") String registration_id,
                                                               @Field("sign") String sign);

    /**
     * 个人身份证信息确认   Data_PersonalIdcardcfm
     */
    @FormUrlEncoded
    @POST("/api/login/personalIdcardcfm")
    Observable<HttpResult<Data_PersonalIdcardcfm>> confirmPersonalIdcard(@Field("user_id") String user_id, @Field("realname") String realname, @Field("sex") int sex,
                                                                   @Field("nation") String nation, @Field("year") int year, @Field("month") int month, @Field("day") int day,
                                                                   @Field("address") String address, @Field("idcard") String idcard, @Field("sign") String sign);

    /**
     * 上传身份证照片    Data_PersonalIdcardimg
     */
    @FormUrlEncoded
    @POST("/api/login/personalIdcardimg")
    Observable<HttpResult<Data_PersonalIdcardimg>> uploadPersonalIdcardImg(@Field("user_id") String user_id, @Field("just_img") String just_img, @Field("versa_img") String versa_img,
                                                                     @Field("sign") String sign);

    /**
     * 个人信息修改  Data_PersonalData
     */
    @FormUrlEncoded
    @POST("/api/login/personalData")
    Observable<HttpResult<Data_PersonalData>> edit_PersonalData(@Field("img") String imgString, @Field("user_id") String user_id, @Field("nickname") String nickname, @Field("sex") int
            sex,
                                                          @Field("email") String email, @Field("sign") String sign);


    /**
     * 企业注册信息确认
     */

    @FormUrlEncoded
    @POST("/api/login/enterpRegisterCfm")
    Observable<HttpResult<Data_EnterpRegisterCfm>> confirmEnterpRegister(@Field("creditcode") String creditcode, @Field("legalperson") String legalperson, @Field("name") String name, @Field("subtype")
            String subtype, @Field("address") String address, @Field("foundtime") String foundtime,
                                                                   @Field("img") String img, @Field("sign") String sign);

    /**
     * 企业绑定手机号
     */
    @FormUrlEncoded
    @POST("/api/login/enterpBindPhone")
    Observable<HttpResult<Data_EnterpBindPhone>> bindEnterpPhone(@Field("password") String password, @Field("repassword") String repassword, @Field("mobile") String mobile, @Field("code") String
            code, @Field("creditcode") String creditcode, @Field("legalperson") String legalperson,
                                                           @Field("name") String name, @Field("subtype") String subtype,
                                                           @Field("address") String address, @Field("foundtime") String foundtime, @Field("img") String img, @Field("sign") String sign);

    /**
     * 编辑求职意向
     */
    @FormUrlEncoded
    @POST("/api/inten/edit")
    Observable<HttpResult<DataChangeCredit>> edit_Intent(@Field("user_id") String user_id, @Field("hopeposition") String hopeposition, @Field("hopeindustry") String hopeindustry, @Field("hopesalary") String hopesalary,
                                                   @Field("address") String address, @Field("workyears") String workyear, @Field("post_type") String post_type, @Field("sign") String sign);


    /**
     * 编辑用户信息
     */
    @FormUrlEncoded
    @POST("/api/user/edit")
    Observable<HttpResult<Data_Editor_User>> edit_User(@Field("user_id") String user_id, @Field("nickname") String nickname, @Field("sex") String sex, @Field("img") String img, @Field("sign") String sign);


    /**
     * 编辑用户手机号所用到的接口
     */
    @FormUrlEncoded
    @POST("/api/user/userValidationOldPhone")
    Observable<HttpResult<Data_Editor_User>> validationOldPhone(@Field("user_id") String user_id, @Field("user_type") String user_type, @Field("oldphone") String oldphone, @Field("code") String code, @Field("sign") String sign);


    /**
     * 修改简历中的个人承诺
     */
    @FormUrlEncoded
    @POST("/api/user/editAll")
    Observable<HttpResult> edit_Commitment(@Field("user_id") String user_id, @Field("commitment") String commitment, @Field("sign") String sign);

    /**
     * 修改用户密码
     */
    @FormUrlEncoded
    @POST("/api/user/UserPassEdit")
    Observable<HttpResult> editUserPassword(@Field("user_id") String user_id, @Field("oldpassword") String oldpassword, @Field("newpassword") String newpassword, @Field("repassword") String
            repassword, @Field("sign") String sign);

    /**
     * 用户忘记密码
     */
    @FormUrlEncoded
    @POST("/api/user/userPassBack")
    Observable<HttpResult> editUserForget(@Field("mobile") String mobile, @Field("code") String code, @Field("password") String password, @Field("repassword") String repassword,
                                    @Field("sign") String sign);


    /**
     * 用户确认此简历
     */
    @FormUrlEncoded
    @POST("/api/user/editAll")
    Observable<HttpResult<DataChangeCredit>> edit_Change_All(@Field("user_id") String user_id, @Field("realname") String realname, @Field("mobile") String mobile, @Field("age") String age, @Field("height")
            String height, @Field("nation") String nation, @Field("constellation") String constellation,
                                                       @Field("marital_status") String marital_status, @Field("email") String email, @Field("origin") String origin, @Field("address") String address,
                                                       @Field("education") String education, @Field("sign") String sign);

    /**
     * 修改照片上传
     */
    @FormUrlEncoded
    @POST("/api/user/imageUpload")
    Observable<HttpResult<Data_PicOperation>> edit_Image(@Field("user_id") String user_id, @Field("img") String img, @Field("type") int type, @Field("imgval") String imgval,
                                                   @Field("sign") String sign);

    /**
     * 证件信息列表
     */
    @FormUrlEncoded
    @POST("/api/Myarchive/myarchiveList")
    Observable<HttpResult<Data_MyArchive>> getMyArchiveInfo(@Field("user_id") String user_id, @Field("query_id") String query_id, @Field("sign") String sign);

    /**
     * 获取身份证照片
     */
    @FormUrlEncoded
    @POST("/api/myarchive/getIdentityImg")
    Observable<HttpResult<Data_IdentityImg>> getIdentityImg(@Field("user_id") String user_id, @Field("query_id") String query_id, @Field("sign") String sign);

    /**
     * 上传身份证照片
     */
    @FormUrlEncoded
    @POST("/api/myarchive/uploadIdentityImg")
    Observable<HttpResult> uploadIdentityImg(@Field("user_id") String user_id, @Field("just_img") String just_img, @Field("versa_img") String versa_img, @Field("sign") String sign);

    /**
     * 工资卡信息列表
     */
    @FormUrlEncoded
    @POST("/api/myarchive/wagecardList")
    Observable<HttpResult<Data_WageCardList>> getWageCardListInfo(@Field("user_id") String user_id, @Field("query_id") String query_id, @Field("sign") String sign);

    /**
     * 添加工资卡信息
     */
    @FormUrlEncoded
    @POST("/api/myarchive/wagecardAdd")
    Observable<HttpResult> wageCardAdd(@Field("user_id") String user_id, @Field("account_name") String account_name, @Field("account") String account, @Field("bank_name") String bank_name,
                                 @Field("img") String img, @Field("sign") String sign);

    /**
     * 工资卡详情
     */
    @FormUrlEncoded
    @POST("/api/myarchive/wagecardInfo")
    Observable<HttpResult<Data_WageDetail>> wageCardInfo(@Field("user_id") String user_id, @Field("wagecard_id") String wagecard_id, @Field("sign") String sign);

    /**
     * 删除工资卡
     */
    @FormUrlEncoded
    @POST("/api/myarchive/wagecardDel")
    Observable<HttpResult> wageCardDel(@Field("user_id") String user_id, @Field("wagecard_id") String wagecard_id, @Field("sign") String sign);

    /**
     * 社保卡信息列表
     */
    @FormUrlEncoded
    @POST("/api/myarchive/getSincardInfo")
    Observable<HttpResult<Data_SinCard>> getSerInfo(@Field("user_id") String user_id, @Field("query_id") String query_id, @Field("sign") String sign);

    /**
     * 添加工作经历
     */
    @FormUrlEncoded
    @POST("/api/work/add")
    Observable<HttpResult<WEP>> add_WorkInfo(@Field("user_id") String user_id, @Field("company") String company, @Field("position") String position, @Field("starttime") String starttime,
                                       @Field("endtime") String endtime, @Field("describe") String describe, @Field("sign") String sign);

    /**
     * 修改工作经历
     */
    @FormUrlEncoded
    @POST("/api/work/edit")
    Observable<HttpResult<DataChangeCredit>> edit_WorkVisarge(@Field("user_id") String user_id, @Field("exper_id") String exper_id, @Field("company") String company, @Field("position") String position,
                                                        @Field("starttime") String starttime, @Field("endtime") String endtime, @Field("describe") String describe, @Field("sign") String sign);


    /**
     * 删除工作经历
     */
    @FormUrlEncoded
    @POST("/api/work/del")
    Observable<HttpResult<DataChangeCredit>> del_WorkVisarge(@Field("user_id") String user_id, @Field("exper_id") String exper_id, @Field("sign") String sign);


    /**
     * 删除社保卡
     */
    @FormUrlEncoded
    @POST("/api/myarchive/sincardDel")
    Observable<HttpResult> delSerInfo(@Field("user_id") String user_id, @Field("sin_card_id") int sin_card_id, @Field("sign") String sign);

    /**
     * 添加社保卡
     */
    @FormUrlEncoded
    @POST("/api/myarchive/SINcardAdd")
    Observable<HttpResult> addSerInfo(@Field("user_id") String user_id, @Field("name") String name, @Field("identity") String identity, @Field("person_code") String person_code, @Field("mobile")
            String mobile, @Field("img")
                                        String img, @Field("sin_card_id") int sin_card_id, @Field("sign") String sign);

    /**
     * 证书列表信息
     */
    @FormUrlEncoded
    @POST("/api/myarchive/cattiList")
    Observable<HttpResult<List<Data_Certificate>>> getCattiList(@Field("user_id") String user_id, @Field("query_id") String query_id, @Field("sign") String sign);

    /**
     * 添加证书
     */
    @FormUrlEncoded
    @POST("/api/myarchive/cattiAdd")
    Observable<HttpResult> addCattiList(@Field("user_id") String user_id, @Field("img") String img, @Field("describe") String describe, @Field("sign") String sign);

    /**
     * 证书详情
     */
    @FormUrlEncoded
    @POST("/api/myarchive/cattiInfo")
    Observable<HttpResult<Data_CertificateDetail>> getCattiInfo(@Field("user_id") String user_id, @Field("catti_id") String catti_id, @Field("sign") String sign);

    /**
     * 删除证书
     */
    @FormUrlEncoded
    @POST("/api/myarchive/cattiDel")
    Observable<HttpResult> getCattiDel(@Field("user_id") String user_id, @Field("catti_id") String catti_id, @Field("sign") String sign);

    /**
     * 编辑证书
     */
    @FormUrlEncoded
    @POST("/api/myarchive/cattiEdit")
    Observable<HttpResult> edit_cattiEdit(@Field("user_id") String user_id, @Field("catti_id") String catti_id, @Field("describe") String describe, @Field("sign") String sign);

    /**
     * 编辑证书图片
     */
    @FormUrlEncoded
    @POST("/api/myarchive/cattiEditImage")
    Observable<HttpResult<Data_liveImg>> edit_cattiEdit_img(@Field("user_id") String user_id, @Field("catti_id") String catti_id, @Field("types") int types, @Field("img") String imgString,
                                                      @Field("sign") String sign);

    /**
     * 作品列表
     */
    @FormUrlEncoded
    @POST("/api/myarchive/productionList")
    Observable<HttpResult<List<Data_Production>>> getProductionLise(@Field("user_id") String user_id, @Field("query_id") String query_id, @Field("sign") String sign);

    /**
     * 添加作品
     */
    @FormUrlEncoded
    @POST("/api/myarchive/productionAdd")
    Observable<HttpResult> addProduction(@Field("user_id") String user_id, @Field("title") String title, @Field("img") String img, @Field("explain") String explain, @Field("url") String url,
                                   @Field("sign") String sign);

    /**
     * 删除作品
     */
    @FormUrlEncoded
    @POST("/api/myarchive/productionDel")
    Observable<HttpResult> delProduction(@Field("user_id") String user_id, @Field("production_id") String production_id, @Field("sign") String sign);

    /**
     * 作品详情
     */
    @FormUrlEncoded
    @POST("/api/myarchive/productionInfo")
    Observable<HttpResult<Data_ProductionInfo>> getProductionInfo(@Field("user_id") String user_id, @Field("production_id") String production_id, @Field("sign") String sign);

    /**
     * 编辑作品
     */
    @FormUrlEncoded
    @POST("/api/myarchive/productionEdit")
    Observable<HttpResult> edit_Production(@Field("user_id") String user_id, @Field("production_id") String production_id, @Field("title") String title, @Field("explain") String explain, @Field
            ("url")
                                             String url,
                                     @Field("sign") String sign);

    /**
     * 编辑作品图片
     */
    @FormUrlEncoded
    @POST("/api/myarchive/productionImgEdit")
    Observable<HttpResult<Data_liveImg>> edit_Production_img(@Field("user_id") String user_id, @Field("production_id") String production_id, @Field("types") int type, @Field("img") String
            imgString,
                                                       @Field("sign") String sign);

    /**
     * 新建教育经历
     */
    @FormUrlEncoded
    @POST("/api/educa/add")
    Observable<HttpResult<WEP>> new_EducationalAfter(@Field("user_id") String user_id, @Field("school") String school, @Field("major") String major, @Field("education") String education, @Field
            ("finaltime")
                                                       String finaltime, @Field("sign") String sign);


    /**
     * 修改教育经历  返回数据   DataChangeCredit
     */
    @FormUrlEncoded
    @POST("/api/educa/edit")
    Observable<HttpResult<DataChangeCredit>> new_EdictEducationalAfter(@Field("user_id") String user_id, @Field("educa_id") String educa_id, @Field("school") String school, @Field("major") String
            major, @Field("education") String education, @Field("finaltime") String finaltime,
                                                                 @Field("sign") String sign);

    /**
     * 删除教育经历
     */
    @FormUrlEncoded
    @POST("/api/educa/del")
    Observable<HttpResult<DataChangeCredit>> DelEducationEvent(@Field("user_id") String user_id, @Field("educa_id") String educa_id, @Field("sign") String sign);

    /**
     * 获取信息查看权限
     */
    @FormUrlEncoded
    @POST("/api/install/getInfoLookAuth")
    Observable<HttpResult<List<Data_ProfessionalSetting>>> getDataProductDetail(@Field("user_id") String user_id, @Field("sign") String sign);

    /**
     * 求职市场设置
     */
    @FormUrlEncoded
    @POST("/api/install/JobMarketInstall")
    Observable<HttpResult> JobMarketInstall(@Field("user_id") String user_id, @Field("status") int status, @Field("sign") String sign);

    /**
     * 设置信息查看权限
     */
    @FormUrlEncoded
    @POST("/api/install/setInfoLookAuth")
    Observable<HttpResult> DataProductSet(@Field("user_id") String user_id, @Field("types") int types, @Field("status") int status, @Field("sign") String sign);

    /**
     * 添加学历证书
     */
    @FormUrlEncoded
    @POST("/api/myarchive/educationAdd")
    Observable<HttpResult> new_EditEducation(@Field("user_id") String user_id, @Field("school_name") String school_name, @Field("degree") String degree, @Field("img") String img, @Field("describe")
            String describe, @Field("sign") String sign);

    /*** 活动经历列表信息 ***/
    @FormUrlEncoded
    @POST("/api/myarchive/userActivityList")
    Observable<HttpResult<List<Data_Certificate>>> getDataEducationList(@Field("user_id") String user_id, @Field("query_id") String query_id, @Field("sign") String sign);


    /*** 删除活动经历 ***/
    @FormUrlEncoded
    @POST("/api/myarchive/userActivityDel")
    Observable<HttpResult> DelUserActivity(@Field("user_id") String user_id, @Field("active_id") String active_id, @Field("sign") String sign);


    /**
     * 活动经历详情 Data_CertificateDetail
     */
    @FormUrlEncoded
    @POST("/api/myarchive/userActivityInfo")
    Observable<HttpResult<Data_CertificateDetail>> DataEducationDetails(@Field("user_id") String user_id, @Field("active_id") String active_id, @Field("sign") String sign);

    /**
     * 修改活动经历
     */
    @FormUrlEncoded
    @POST("/api/myarchive/userActivityEdit")
    Observable<HttpResult> EditActiveEvent(@Field("user_id") String user_id, @Field("active_id") String active_id, @Field("summarize") String summarize, @Field("sign") String sign);

    /**
     * 修改活动经历的图片
     */
    @FormUrlEncoded
    @POST("/api/myarchive/userActivityImgEdit")
    Observable<HttpResult<Data_liveImg>> EditDetailEvent(@Field("user_id") String user_id, @Field("active_id") String active_id, @Field("types") int type, @Field("img") String img, @Field("sign")
            String sign);

    /**
     * 新建活动经历
     */
    @FormUrlEncoded
    @POST("/api/myarchive/userActivityAdd")
    Observable<HttpResult> NewActiveEvent(@Field("user_id") String user_id, @Field("summarize") String summarize, @Field("img") String img, @Field("sign") String sign);

    /*** 教育经历删除 ***/
    @FormUrlEncoded
    @POST("/api/myarchive/educationDel")
    Observable<HttpResult> DelEducationRecord_id(@Field("user_id") String user_id, @Field("education_id") String education_id, @Field("sign") String sign);

    /**
     * 删除项目
     */
    @FormUrlEncoded
    @POST("/api/project/del")
    Observable<HttpResult<DataChangeCredit>> del_Project_event(@Field("user_id") String user_id, @Field("project_id") String project_id, @Field("sign") String sign);


    /**
     * 添加项目
     */

    @FormUrlEncoded
    @POST("/api/project/add")
    Observable<HttpResult<WEP>> addProjectDetail(@Field("user_id") String user_id, @Field("title") String title, @Field("duty") String duty, @Field("starttime") String starttime,
                                           @Field("endtime") String endtime, @Field("describe") String describe, @Field("url") String url, @Field("sign") String sign);

    /**
     * 编辑项目
     */
    @FormUrlEncoded
    @POST("/api/project/edit")
    Observable<HttpResult<DataChangeCredit>> edit_Project(@Field("user_id") String user_id, @Field("project_id") String project_id, @Field("title") String title, @Field("duty") String duty,
                                                    @Field("starttime") String starttime, @Field("endtime") String endtime, @Field("describe") String describe, @Field("url") String url,
                                                    @Field("sign") String sign);

    /*** 离职员工列表信息 ***/
    @FormUrlEncoded
    @POST("/api/mymate/enterpDimission")
    Observable<HttpResult<List<Data_getDepartStaff>>> getEnterpDimission(@Field("user_id") String user_id, @Field("page") int page, @Field("team_id") String team_id, @Field("sign") String sign);


    /*** 获取请假权限 Data_LeaveMenuAuthority ***/
    @FormUrlEncoded
    @POST("/api/leave/getLeaveinfoAuthority")
    Observable<HttpResult<Data_LeaveMenuAuthority>> leave_menu_authentication(@Field("user_id") String user_id, @Field("types") int types, @Field("sign") String sign);

    /*** 编辑在职员工的管理 ***/
    @FormUrlEncoded
    @POST("/api/mymate/StaffManage")
    Observable<HttpResult> StaffManage(@Field("user_id") String user_id, @Field("enterp_id") String enterp_id, @Field("query_id") String query_id, @Field("content") String content, @Field("types")
            int types, @Field("team_id") String team_id, @Field("group_id") String group_id, @Field("sign") String sign);

    /*** ceo添加一级部门内的人 ***/
    @FormUrlEncoded
    @POST("/api/depart/UserDepartInfoadd")
    Observable<HttpResult> AddStaff(@Field("user_id") String user_id, @Field("enterp_id") String enterp_id, @Field("team_id") String team_id, @Field("be_user_id") String be_user_id, @Field("type")
            String type, @Field("position") String position, @Field("sign") String sign);

    /*** 新建请假 ***/
    @FormUrlEncoded
    @POST("/api/leave/leaveinfoAdd")
    Observable<HttpResult> leaveinfoAdd(@Field("user_id") String user_id, @Field("types") int types, @Field("starttime") long starttime, @Field("endtime") long endtime,
                                  @Field("duration")
                                          String duration, @Field("content") String content, @Field("query_id") String query_id, @Field("sign") String sign);

    /*** 提交离职信息 ***/
    @FormUrlEncoded
    @POST("/api/leave/quitinfoAdd")
    Observable<HttpResult> guidiinfoAdd(@Field("user_id") String user_id, @Field("types") int types, @Field("quitreason") String quitreason, @Field("specific") String specific, @Field("starttime")
            long starttime, @Field("endtime") long endtime, @Field("estimatetime") long estimatetime,
                                  @Field("transfer_id") String transfer_id, @Field("content") String content, @Field("query_id") String query_id, @Field("sign") String sign);

    /*** 审批人设置------点击部门打开该部门的人 */
    @FormUrlEncoded
    @POST("/api/depart/getDepartUserInfo")
    Observable<HttpResult<List<People>>> getDepartInfo(@Field("team_id") String team_id, @Field("user_id") String user_id, @Field("page") String page, @Field("sign") String sign);

    /*** 获取抄送或者审批人设置所有小组 */
    @FormUrlEncoded
    @POST("/api/leave/getLeaveStaffInfoList")
    Observable<HttpResult<List<Data_LeaveStaff_Team>>> getLeaveStaffInfoTeamList(@Field("user_id") String user_id, @Field("types") int types, @Field("page") int page, @Field("sign") String sign);

    /*** 获取抄送或者审批人设置小组单人 */
    @FormUrlEncoded
    @POST("/api/leave/getLeaveStaffInfoList")
    Observable<HttpResult<List<Data_LeaveStaff_People>>> getLeaveStaffInfoPeopleList(@Field("user_id") String user_id, @Field("types") int types, @Field("team_id") String team_id, @Field("page") int
            page, @Field("sign") String sign);

    /*** 提交审批 */
    @FormUrlEncoded
    @POST("/api/leave/SubjectInfoAdd")
    Observable<HttpResult> SubjectInfoAdd(@Field("user_id") String user_id, @Field("subject_id") String subject_id, @Field("status") int status, @Field("is_end") String is_end, @Field("approver")
            String approver, @Field("content")
                                            String content, @Field("cclist") String cclist, @Field("sign") String sign);

    /*** 请假申请列表 */
    @FormUrlEncoded
    @POST("/api/leave/getUserLeaveInfoList")
    Observable<HttpResult<List<Data_LeaveApply>>> getApplyLeave(@Field("user_id") String user_id, @Field("query_id") String query_id, @Field("types") int types, @Field("status") int status,
                                                          @Field("page") int page,
                                                          @Field("sign") String sign);

    /*** 群聊 新建群组 */
    @FormUrlEncoded
    @POST("/api/groups/add")
    Observable<HttpResult<Data_AddGroup>> addGroup(@Field("user_id") String user_id, @Field("team_id") String team_id, @Field("name") String name, @Field("sign") String sign);

    /*** 判断是否已经添加部门 职位 人 */
    @FormUrlEncoded
    @POST("/api/msg/IsAddDepartStaff")
    Observable<HttpResult> isAddDepartStaff(@Field("user_id") String user_id, @Field("enterp_id") String enterp_id, @Field("team_id") String team_id, @Field("status") int status, @Field("types")
            String types, @Field("sign") String sign);

    /*** 群聊 编辑群组 */
    @FormUrlEncoded
    @POST("/api/groups/edit")
    Observable<HttpResult> editGroup(@Field("user_id") String user_id, @Field("group_id") String group_id, @Field("name") String name, @Field("sign") String sign);

    /*** 群聊 删除群组 */
    @FormUrlEncoded
    @POST("/api/groups/del")
    Observable<HttpResult> delGroup(@Field("user_id") String user_id, @Field("team_id") String team_id, @Field("group_id") String group_id, @Field("sign") String sign);

    /*** 群聊 获取群组信息 */
    @FormUrlEncoded
    @POST("/api/groups/index")
    Observable<HttpResult<Data_Group>> GetStaffList(@Field("user_id") String user_id, @Field("group_id") String group_id, @Field("sign") String sign);

    /*** 群聊 获取小组列表内所有人 */
    @FormUrlEncoded
    @POST("/api/groups/getstaffList")
    Observable<HttpResult<List<Data_Group.GoupMember>>> GetStaffCeo(@Field("user_id") String user_id, @Field("group_id") String group_id, @Field("page") int page, @Field
            ("sign")
                                                                      String sign);

    /*** 群组添加主管 */
    @FormUrlEncoded
    @POST("/api/groups/directorAdd")
    Observable<HttpResult<List<Executives>>> GetTeamStaffManage(@Field("user_id") String user_id, @Field("team_id") String team_id, @Field("group_id") String group_id, @Field("query_id") String
            query_id,
                                                          @Field("types") int types, @Field("sign") String sign);

    /*** 群组添加成员 */
    @FormUrlEncoded
    @POST("/api/groups/staffAdd")
    Observable<HttpResult<List<Data_Group.GoupMember>>> getGoupMember(@Field("user_id") String user_id, @Field("team_id") String team_id, @Field("group_id") String group_id, @Field("query_id") String
            query_id,
                                                                @Field("position") String position, @Field("sign") String sign);

    /*** 事件公告列表 */
    @FormUrlEncoded
    @POST("/api/notice/index")
    Observable<HttpResult<Data_EnterpAnnouncement>> getDataAnnouncement(@Field("user_id") String user_id, @Field("page") int page, @Field("year") String year, @Field("month") String month,
                                                                  @Field("days") String days, @Field("type")
                                                                          String type, @Field("sign") String sign);

    /**
     * 投递简历
     */
    @FormUrlEncoded
    @POST("/api/posi/UserPosiJobDelivery")
    Observable<HttpResult> userPosiJobDelivery(@Field("user_id") String user_id, @Field("posi_id") String posi_id, @Field("enterp_id") String enterp_id, @Field("sign") String sign);

    /**
     * 获取自定义标签
     */
    @FormUrlEncoded
    @POST("/api/enterp/getCustomPromiseInfo")
    Observable<HttpResult<List<Data_Tag>>> getCustomPromiseInfo(@Field("user_id") String user_id, @Field("enterp_id") String enterp_id, @Field("types") int types, @Field("sign") String sign);

    /*** 事件公告详情 */
    @FormUrlEncoded
    @POST("/api/notice/noticeInfo")
    Observable<HttpResult<noticeDetailsInfo>> getNoticeInfo(@Field("user_id") String user_id, @Field("notice_id") String notice_id, @Field("is_read") int is_read, @Field("type") String type,
                                                      @Field("page") String page, @Field("sign") String sign);

    /*** 活动投票  */
    @FormUrlEncoded
    @POST("/api/notice/activityVoto")
    Observable<HttpResult> activityVoto(@Field("user_id") String user_id, @Field("vote_id") int vote_id, @Field("activity_id") int activity_id, @Field("sign") String sign);

    /*** 事件公告删除本公司的事件公告 */
    @FormUrlEncoded
    @POST("/api/notice/delNotice")
    Observable<HttpResult> delNotice(@Field("user_id") String user_id, @Field("notice_id") String notice_id, @Field("sign") String sign);

    /*** 事件公告 发布事件公告 */
    @FormUrlEncoded
    @POST("/api/notice/addNoticeNew")
    Observable<HttpResult> AddNotice(@Field("user_id") String user_id, @Field("title") String title, @Field("content") String content, @Field("img") String img, @Field("is_regime") String is_regime,
                               @Field("regime_id") String regime_id, @Field("uid_list") String uid_list, @Field("score") String
                                       score,
                               @Field("number") String number, @Field("r_content") String r_content, @Field("sign") String sign);

    /*** 制度列表 */
    @FormUrlEncoded
    @POST("/api/sign/regimeList")
    Observable<HttpResult<List<RegimeListInfo>>> getRegimeList(@Field("user_id") String user_id, @Field("sign") String sign);

    /*** 事件公告发布制度的详情页面 */
    @FormUrlEncoded
    @POST("/api/sign/regimeList")
    Observable<HttpResult<Object>> getRegimeDetails(@Field("user_id") String user_id, @Field("regime_id") String regime_id, @Field("sign") String sign);

    /*** 事件公告发布制度新建制度 */
    @FormUrlEncoded
    @POST("/api/sign/regimeAdd")
    Observable<HttpResult<Object>> regimeAdd(@Field("user_id") String user_id, @Field("content") String content, @Field("score") String score, @Field("sign") String sign);

    /*** 事件公告发布制度编辑制度 */
    @FormUrlEncoded
    @POST("/api/sign/regimeEdit")
    Observable<HttpResult<Object>> editRegime(@Field("user_id") String user_id, @Field("content") String content, @Field("score") String score, @Field("regime_id") String regime_id,
                                        @Field("sign") String sign);

    /**
     * Deletes one attendance regime by posting user_id, regime_id and sign to /api/sign/regimeDel.
     * It completes the group with regimeAdd, editRegime and getRegimeList, and takes the same
     * regime_id that editRegime and getRegimeDetails send. The payload is declared as Object, so
     * no model class is bound to the reply. Whatever the converter builds from the data part is
     * handed back untyped, and callers should read only the HttpResult wrapper. If regime_id is
     * null, Retrofit leaves the field out of the form, and the server gets a request with no id.
     */
    @FormUrlEncoded
    @POST("/api/sign/regimeDel")
    Observable<HttpResult<Object>> delRegime(@Field("user_id") String user_id, @Field("regime_id") String regime_id, @Field("sign") String sign);

    /*** 发布评价 */
    @FormUrlEncoded
    @POST("/api/evaluate/EvaluateAdd")
    Observable<HttpResult> EvaluateAdd(@Field("user_id") String user_id, @Field("query_id") String query_id, @Field("types") int types, @Field("grade") int grade, @Field("content") String content,
                                 @Field("relation_id") int relation_id, @Field("sign") String sign);

    /*** 事件公告发布内部事件 */
    @FormUrlEncoded
    @POST("/api/notice/addNotice")
    Observable<HttpResult> addNotice(@Field("user_id") String user_id, @Field("title") String title, @Field("img") String img, @Field("content") String content, @Field("sign") String sign);


    /*** 考勤记录里面的本月记录 的详情 */
    @FormUrlEncoded
    @POST("/api/sign/userMonthSignDetails")
    Observable<HttpResult<Data_MonthlyAttendance>> userMonthSignDetails(@Field("user_id") String user_id, @Field("query_id") String query_id, @Field("searchDate") String searchDate, @Field("sign")
            String sign);

    /*** 考勤规则接口 */
    @FormUrlEncoded
    @POST("/api/sign/signRuleList")
    Observable<HttpResult<List<Data_RuleStands>>> getSignRuleList(@Field("user_id") String user_id, @Field("sign") String sign);


    /*** 考勤设置界面的展示 */
    @FormUrlEncoded
    @POST("/api/sign/newSetEnterpSignPage")
    Observable<HttpResult<Data_ClockSetting>> newSetEnterpSignPage(@Field("user_id") String user_id, @Field("rule_id") String rule_id, @Field("sign") String sign);

    /*** 公司里面的在职员工 */
    @FormUrlEncoded
    @POST("/api/sign/newEnterpAllDepartStaff")
    Observable<HttpResult<List<Data_AddUnAttendance>>> newEnterpAllDepartStaff(@Field("user_id") String user_id, @Field("type") int type, @Field("status") String status, @Field("sign") String sign);

    /*** 公司里面的考勤组成员 */
    @FormUrlEncoded
    @POST("/api/sign/joinSignUser")
    Observable<HttpResult<List<StaffBean>>> joinSignUser(@Field("user_id") String user_id, @Field("rule_id") String rule_id, @Field("sign") String sign);

    /*** 考勤设置的提交 */
    @FormUrlEncoded
    @POST("/api/sign/newSignEnterpAdd")
    Observable<HttpResult> newSignEnterpAdd(@Field("user_id") String user_id,
                                      @Field("pointData") String pointData,
                                      @Field("wifiData") String wifiData,
                                      @Field("sign_id") String sign_id,
                                      @Field("sign_type") int sign_type,/*打卡的类型*/
                                      @Field("am_starttime") String am_starttime, @Field("am_endtime") String am_endtime,
                                      @Field("pm_starttime") String pm_starttime, @Field("pm_endtime") String pm_endtime, /*以上是打卡的上午下午的时间段*/
                                      @Field("startweek") String startweek, @Field("endweek") String endweek, /*打卡的星期开始，结束时间*/
                                      @Field("range") String range,
                                      @Field("is_open") int is_open,
                                      @Field("is_open_ignore") boolean is_open_ignore, /*是否开启忽略规则*/
                                      @Field("ignore_starttime") long ignore_starttime, @Field("ignore_endtime") long ignore_endtime,  /*忽略时限的时间*/
                                      @Field("late") int late_how_long, @Field("early") int early_how_long, @Field("absenteeism") int absenteeism, @Field("sign") String sign);

    /*** 公司里面的考勤组成员添加成员 */
    @FormUrlEncoded
    @POST("/api/sign/addjoinSignUserPage")
    Observable<HttpResult<List<Data_AddUnAttendance>>> addJoinSignUserPage(@Field("user_id") String user_id, @Field("rule_id") String rule_id, @Field("sign") String sign);

    /*** 批量修改考勤记录 */
    @FormUrlEncoded
    @POST("/api/sign/batchEditSignRecord")
    Observable<HttpResult> batchEditSignRecord(@Field("user_id") String user_id, @Field("ids") String ids, @Field("sign") String sign);

    /*** 半月考勤明细 */
    @FormUrlEncoded
    @POST("/api/sign/signAbnormalRecordOne")
    Observable<HttpResult<List<Data_AddUnAttendance>>> getsignAbnormalRecordOne(@Field("user_id") String user_id, @Field("searchDate") String searchDate, @Field("status") int status, @Field("sign")
            String sign);

    /*** 考勤更改状态 */
    @FormUrlEncoded
    @POST("/api/sign/setUserSignAbnormal")
    Observable<HttpResult<Data_Motify_clockRecord>> setUserSignAbnormal(@Field("user_id") String user_id, @Field("query_id") String query_id, @Field("status") int status, @Field("searchDate")
            String searchDate, @Field("rule_id") String rule_id,
                                                                  @Field("sign") String sign);

    /*** 用户的打卡请求 */
    @FormUrlEncoded
    @POST("/api/sign/newUserSign")
    Observable<HttpResult> newUserSign(@Field("user_id") String user_id, @Field("enterp_id") String enterp_id, @Field("mobile_id") String mobile_id, @Field("sign") String sign);

    /*** 获取半月或者半月前的一个打卡记录 */
    @FormUrlEncoded
    @POST("/api/sign/newUserSignRecord")
    Observable<HttpResult<List<Data_PersonalAttendance>>> newUserSignRecord(@Field("user_id") String user_id, @Field("searchDate") String searchDate, @Field("sign") String sign);

    /*** 用户打卡获取公司打卡需要的条件 */
    @FormUrlEncoded
    @POST("/api/sign/newSignEnterpInfo2")
    Observable<HttpResult<Data_getClock>> newSignEnterpInfo(@Field("user_id") String user_id, @Field("sign") String sign);

    /*** 人才圈的小红点 */
    @FormUrlEncoded
    @POST("/api/msg/userMsgRemind")
    Observable<HttpResult<Data_UserRemind>> userMsgRemind(@Field("user_id") String user_id, @Field("sign") String sign);


    /*** 人才圈 精投圈 */
    @FormUrlEncoded
    @POST("/api/bole/getBoleListNew")
    Observable<HttpResult<List<Job>>> getBoleList(@Field("user_id") String user_id, @Field("lng") String lng, @Field("lat") String lat, @Field("industry") String industry, @Field("ent_types") String
            ent_types, @Field("workyears") String workyears, @Field("salary") String salary, @Field("education") String education, @Field("searchName") String searchName, @Field("range") String
            range, @Field("is_new") String is_new,
                                                            @Field("is_nearly") String is_nearly, @Field("page") String page, @Field("sign") String sign);

    /*** 人才圈获取个人简历列表 */
    @FormUrlEncoded
    @POST("/api/qianlm/getQianlimaList")
    Observable<HttpResult<List<Recruiters>>> getDataGetQianlimaList(@Field("user_id") String user_id, @Field("hopeposition") String hopeposition, @Field("page") String page, @Field("sign") String sign);


    /*** 获取该用户所有职位信息 */
    @FormUrlEncoded
    @POST("/api/posi/getPosiList")
    Observable<HttpResult<List<Data_position>>> getPsoiId(@Field("user_id") String user_id, @Field("enterp_id") String enterp_id, @Field("team_id") String team_id, @Field("type") String type,
                                                    @Field("sign") String sign);

    /*** 创建公司 */
    @FormUrlEncoded
    @POST("/api/enterp/add")
    Observable<HttpResult<Data_AddCompanyInfo>> getUserAddCompany(@Field("user_id") String user_id, @Field("name") String name, @Field("sign") String sign);

    /*** 我要招聘  现在自身人力资源公司和部门*/
    @FormUrlEncoded
    @POST("/api/depart/getEnterpDepartInfo")
    Observable<HttpResult<List<Data_getUserDepartmentInfo>>> getDepartment(@Field("user_id") String user_id, @Field("sign") String sign);

    /*** 设置公司的详细信息需要展示出来 */
    @FormUrlEncoded
    @POST("/api/enterp/index")
    Observable<HttpResult<Data_CompanyDetails>> getCompayDetails(@Field("user_id") String user_id, @Field("enterp_id") String enterp_id, @Field("sign") String sign);

    /*** 设置公司的详细信息提交公司信息 */
    @FormUrlEncoded
    @POST("/api/enterp/edit")
    Observable<HttpResult> SetCompayDetails(@Field("user_id") String user_id, @Field("abbreviation") String abbreviation, @Field("noontime") String noontime,
                                      @Field("worktime") String worktime, @Field("average") String average,
                                      @Field("payday") String payday, @Field("types") int types, @Field("industry") String industry, @Field("enterp_id") String enterp_id, @Field("sign") String sign);


    /*** 公司图片上传 */
    @FormUrlEncoded
    @POST("/api/enterp/imageUpload")
    Observable<HttpResult<Data_PicOperation>> enterpImageUpload(@Field("user_id") String user_id, @Field("enterp_id") String enterp_id, @Field("img") String img, @Field("type") String type, @Field
            ("imgval") String imgval,
                                                          @Field("sign") String sign);

    /*** 添加客户 */
    @FormUrlEncoded
    @POST("/api/enterp/UserEnterpAdd")
    Observable<HttpResult<Object>> addUserEnterp(@Field("user_id") String user_id, @Field("clientname") String clientname, @Field("clienttype") String clienttype, @Field("enterpname") String
            enterpname,
                                           @Field("industrytype") String industrytype,
                                           @Field("phone") String phone, @Field("vxaccount") String vxaccount, @Field("address") String address,
                                           @Field("coordinate") String coordinate, @Field("detailaddress") String detailaddress,
                                           @Field("introduce") String introduce, @Field("is_private") String is_private, @Field("email") String email, @Field("sign") String sign);

    /*** 添加部门 */
    @FormUrlEncoded
    @POST("/api/depart/add")
    Observable<HttpResult<Data_AddDepartment>> AddUserDepartmentInfo(@Field("user_id") String user_id, @Field("enterp_id") String enterp_id, @Field("promise") String promise, @Field("foundtime") String
            foundtime, @Field("agvsalary") String agvsalary,
                                                               @Field("worktime") String worktime, @Field("manager_id") String manager_id, @Field("payday") String payday,
                                                               @Field("job_nums") String job_nums, @Field
                                                                               ("phantom") String phantom, @Field("name") String name,
                                                               @Field("sign") String sign);

    /*** 获取部门信息 */
    @FormUrlEncoded
    @POST("/api/depart/index")
    Observable<HttpResult<Data_getApartmentInfo>> getUserEnterpDepartment(@Field("user_id") String user_id, @Field("enterp_id") String enterp_id, @Field("team_id") String team_id, @Field("sign")
            String sign);

    /*** 考勤记录里面的本月记录 */
    @FormUrlEncoded
    @POST("/api/sign/newGetSignRecordMonth")
    Observable<HttpResult<List<Data_HistoryStatistics>>> newGetSignRecordMonth(@Field("user_id") String user_id, @Field("year") String year, @Field("month") String month, @Field("days") String days,
                                                                         @Field
                                                                                 ("sign") String sign);

    /*** 获取当天是否打过卡的状态 */
    @FormUrlEncoded
    @POST("/api/sign/getSignRecordTodayNormalOne")
    Observable<HttpResult<List<Data_Hasclock>>> getSignRecordTodayNormalOne(@Field("user_id") String user_id, @Field("status") int status, @Field("sign") String sign);

    /*** 发布职位 添加职位 */
    @FormUrlEncoded
    @POST("/api/posi/add")
    Observable<HttpResult<Data_AddPosition>> addPosition(@Field("user_id") String user_id, @Field("team_id") String team_id, @Field("types") String types, @Field("name") String name, @Field("numbers")
    String numbers, @Field("workyears") String workyears,
                                                   @Field("education") String education, @Field("posi_details") String posi_details, @Field("promote") String
                                                           promote, @Field("skills") String skills, @Field("status")
                                                           String status, @Field("salary") String salary, @Field("money") String money, @Field("probation") int probation, @Field("is_quarter")
                                                           int is_quarter,
                                                   @Field("is_bageats") int is_bageats, @Field("province") String province,
                                                   @Field("city") String city, @Field("area") String area, @Field("posi_require") String posi_require, @Field("sign") String sign);

    /*** 获取部门相册图片 */
    @FormUrlEncoded
    @POST("/api/depart/getAlbumImages")
    Observable<HttpResult<Data_PicOperation>> getAlbumImages(@Field("user_id") String user_id, @Field("enterp_id") String enterp_id, @Field("team_id") String team_id, @Field("sign") String sign);


    /*** 部门图片上传 */
    @FormUrlEncoded
    @POST("/api/depart/imageUpload")
    Observable<HttpResult<Data_PicOperation>> imageUpload(@Field("user_id") String user_id, @Field("team_id") String team_id, @Field("img") String img, @Field("type") int type, @Field("imgval")
            String imgval,
                                                    @Field("sign") String sign);

    /*** 要创建单位的logo */
    @FormUrlEncoded
    @POST("/api/enterp/LOGOimageUpload")
    Observable<HttpResult> logoimageUpload(@Field("user_id") String user_id, @Field("enterp_id") String enterp_id, @Field("logo") String logo, @Field("sign") String sign);


    /*** 设置部门高管 */
    @FormUrlEncoded
    @POST("/api/depart/DepartExecutiveInfo")
    Observable<HttpResult> DepartExecutiveInfo(@Field("user_id") String user_id, @Field("query_id") String query_id, @Field("team_id") String team_id, @Field("types") int types,
                                         @Field("sign") String sign);

    /*** 添加职位页面 */
    @FormUrlEncoded
    @POST("/api/mymate/addPositionPage")
    Observable<HttpResult<List<Data_Position_add>>> namePosition(@Field("user_id") String user_id, @Field("query_id") String query_id, @Field("sign") String sign);

    /*** 公司高管信息 */
    @FormUrlEncoded
    @POST("/api/enterp/EnterpExecutiveInfo")
    Observable<HttpResult<List<Executives>>> EnterpExecutiveInfo(@Field("enterp_id") String enterp_id, @Field("user_id") String user_id, @Field("executive") String executive, @Field("type") int type, @Field
            ("sign")
                                                                   String sign);

    /*** 编辑部门的基本信息 */
    @FormUrlEncoded
    @POST("/api/depart/edit")
    Observable<HttpResult> DepartEdit(@Field("user_id") String user_id, @Field("team_id") String team_id, @Field("foundtime") String foundtime, @Field("agvsalary") String agvsalary, @Field
            ("worktime")
                                        String worktime, @Field("payday") String payday, @Field("name") String name, @Field("sign") String sign);

    /*** 编辑部门的承诺 */
    @FormUrlEncoded
    @POST("/api/depart/edit")
    Observable<HttpResult> EnterpEdit(@Field("user_id") String user_id, @Field("team_id") String team_id, @Field("promise") String promise, @Field("sign") String sign);

    /*** 公司TOGAF图片上传 */
    @FormUrlEncoded
    @POST("/api/enterp/TOGAFimageUpload")
    Observable<HttpResult> EnterpTOGAFEdit(@Field("user_id") String user_id, @Field("enterp_id") String enterp_id, @Field("img") String img, @Field("sign") String sign);

    /*** 设置公司简称和邮箱 */
    @FormUrlEncoded
    @POST("/api/login/enterpAbbEmail")
    Observable<HttpResult<Data_EnterpAbbEmail>> EnterpAbbEmailEdit(@Field("user_id") String user_id, @Field("enterp_id") String enterp_id, @Field("abbreviation") String abbreviation, @Field("email") String email, @Field
            ("sign") String sign);


    /*** 修改已发布的职位 */
    @FormUrlEncoded
    @POST("/api/posi/edit")
    Observable<HttpResult> editPosi(@Field("user_id") String user_id, @Field("posi_id") String posi_id, @Field("team_id") String team_id,
                              @Field("types") String types,
                              @Field("name") String name, @Field("numbers") String numbers,
                              @Field("workyears") String workyears, @Field("education") String education,
                              @Field("posi_details") String posi_details, @Field("promote") String promote,
                              @Field("skills") String skills, @Field("status") String status,
                              @Field("salary") String salary, @Field("money") String money, @Field("probation") int probation, @Field("is_quarter") int is_quarter,
                              @Field("is_bageats") int is_bageats, @Field("province") String province,
                              @Field("city") String city, @Field("area") String area,
                              @Field("posi_require") String posi_require, @Field("sign") String sign);

    /*** 工作经历详情 */
    @FormUrlEncoded
    @POST("/api/work/index")
    Observable<HttpResult<Data_Job>> getWorkindex(@Field("user_id") String user_id, @Field("exper_id") String exper_id,
                                            @Field("sign") String sign);

    /*** 公司对用户的评价列表 */
    @FormUrlEncoded
    @POST("/api/evaluate/getEnterpEvaluateUserList")
    Observable<HttpResult<EvaluationDetail_includenum>> getEnterpEvaluateUserList(@Field("user_id") String user_id, @Field("query_id") String query_id,
                                                                            @Field("page") int page, @Field("sign") String sign);


    /*** Boss点击对某人评价 */
    @FormUrlEncoded
    @POST("/api/evaluate/EnterpEvaluateAdd")
    Observable<HttpResult> EnterpEvaluateAdd(@Field("user_id") String user_id, @Field("enterp_id") String enterp_id, @Field("notice_id") String notice_id, @Field("query_id") String query_id,
                                       @Field("grade") String grade, @Field("content") String content, @Field("sign") String sign);

    /*** 发送面试通知 */
    @FormUrlEncoded
    @POST("/api/bole/SendInterviewnotice")
    Observable<HttpResult<Data_Notice_id>> SendInterviewnotice(@Field("user_id") String user_id, @Field("enterp_id") String enterp_id, @Field("posi_id") String posi_id,
                                                         @Field("query_id") String query_id,
                                                         @Field("contacts") String contacts, @Field("mobile") String mobile, @Field("address") String address,
                                                         @Field("job_id") String job_id, @Field("interviewtime") String interviewtime, @Field("type") int type, @Field("sign") String sign);

    /*** 邀请的被面试的人，考核岗位 */
    @FormUrlEncoded
    @POST("/api/posi/PosiInviteInfo")
    Observable<HttpResult> PosiInviteInfo(@Field("user_id") String user_id, @Field("query_id") String query_id, @Field("posi_id") String posi_id, @Field("enterp_id") String enterp_id,
                                    @Field("sign") String sign);

    /*** 面试通知详情 */
    @FormUrlEncoded
    @POST("/api/bole/getInterviewnoticeInfo")
    Observable<HttpResult<Data_Interview>> getInterviewnoticeInfo(@Field("user_id") String user_id, @Field("enterp_id") String enterp_id, @Field("posi_id") String posi_id, @Field("sign") String sign);

    /*** 被邀请人响应 */
    @FormUrlEncoded
    @POST("/api/msg/PosiInviteStatusChange")
    Observable<HttpResult> PosiInviteStatusChange(@Field("user_id") String user_id, @Field("invite_id") String invite_id, @Field("status") int status, @Field("sign") String sign);

    /*** 服务记录中的职能判断*/
    @FormUrlEncoded
    @POST("/api/user/IsPermissions")
    Observable<HttpResult<TaskJurisdictionInfo>> getIsPermissions(@Field("user_id") String user_id, @Field("sign") String sign);

    /*** 查看服务记录*/
    @FormUrlEncoded
    @POST("/api/user/IsBole")
    Observable<HttpResult<TaskJurisdictionInfo>> getIsBole(@Field("user_id") String user_id, @Field("sign") String sign);

    /*** 奖惩记录详情*/
    @FormUrlEncoded
    @POST("/api/mymate/getRewardsListInfo")
    Observable<HttpResult<Data_DisciplinaryRecords>> getRewardsListInfo(@Field("user_id") String user_id, @Field("list_id") String list_id, @Field("is_read") int is_read, @Field("sign")
            String sign);

    /*** 奖惩记录*/
    @FormUrlEncoded
    @POST("/api/mymate/getRewardsList")
    Observable<HttpResult<List<Data_DisciplinaryRecords>>> getRewardsList(@Field("user_id") String user_id, @Field("types") int types, @Field("page") int page, @Field("sign") String sign);

    /**
     * 获取已经收藏的千里马
     */
    @FormUrlEncoded
    @POST("/api/collect/getCollectListInfo")
    Observable<HttpResult<List<Recruiters>>> getCollectListInfo(@Field("user_id") String user_id, @Field("page") int page, @Field("type") int type, @Field("point") String point,
                                                          @Field("sign")
                                                                  String sign);

    /***
     * 千里马
     */
    @FormUrlEncoded
    @POST("/api/search/qlmSearch")
    Observable<HttpResult<List<Recruiters>>> searchQLMList(@Field("user_id") String user_id, @Field("page") int page, @Field("sex") String sex, @Field("age") String age, @Field("education") String
            education, @Field
                                                             ("workyears") String workyears, @Field("hopesalary") String hopesalary, @Field("hopeposition") String hopeposition, @Field
                                                                     ("sign") String sign);


    /***
     * 千里马详情
     */
    @FormUrlEncoded
    @POST("/api/qianlm/getQianlmInfo")
    Observable<HttpResult<Data_PersonDetail>> getQianlimaInfo(@Field("user_id") String user_id, @Field("query_id") String query_id, @Field("types") String types,
                                                        @Field("sign")
                                                                String sign);

    /**
     * 简历投递列表
     */
    @FormUrlEncoded
    @POST("/api/msg/getUserDeliverList")
    Observable<HttpResult<List<Data_Resume>>> getUserDeliverList(@Field("user_id") String user_id, @Field("enterp_id") String enterp_id, @Field("page") int page, @Field("sign") String sign
    );

    /**
     * 关于职位信息
     */
    @FormUrlEncoded
    @POST("/api/posi/index")
    Observable<HttpResult<Position>> posiIndex(@Field("user_id") String user_id, @Field("posi_id") String posi_id, @Field("sign") String sign);

    /**
     * 职位评价列表
     */
    @FormUrlEncoded
    @POST("/api/evaluate/getPosiEvaluateList")
    Observable<HttpResult<EvaluationDetail_includenum>> getPosiEvaluateList(@Field("user_id") String user_id, @Field("posi_id") String posi_id, @Field("page") int page,
                                                                      @Field("sign") String sign);


    /**
     * 雇佣记录详情
     */
    @FormUrlEncoded
    @POST("/api/Workrecord/recordInfo")
    Observable<HttpResult<Data_EmploymentDetail>> getRecordInfo(@Field("user_id") String user_id, @Field("query_id") String query_id, @Field("relation_id") String relation_id, @Field("sign") String
            sign);

    /**
     * 基础教育
     */
    @FormUrlEncoded
    @POST("/api/educa/index")
    Observable<HttpResult<Data_Education>> getEduIndex(@Field("user_id") String user_id, @Field("educa_id") String educa_id, @Field("sign") String sign);

    /**
     * 获取部门列表
     */
    @FormUrlEncoded
    @POST("/api/mymate/getDepartmentList")
    Observable<HttpResult<List<Data_getUserDepartmentInfo>>> getDepartList(@Field("user_id") String user_id, @Field("types") int types, @Field("enterp_id") String enterp_id,
                                                                     @Field("sign") String sign);

    /**
     * 修改职位
     */
    @FormUrlEncoded
    @POST("/api/mymate/userPositionAdd")
    Observable<HttpResult> userPositionAdd(@Field("user_id") String user_id, @Field("query_id") String query_id, @Field("authData") String authData, @Field("sign") String sign);

    /**
     * 发布任务
     */
    @FormUrlEncoded
    @POST("/api/task/TaskSendAdd")
    Observable<HttpResult<Data_BKApplyDetail>> sendTask(@Field("user_id") String user_id, @Field("tasktype") String tasktype, @Field("title") String title, @Field("content") String content,
                                                  @Field("endtime") String endtime, @Field("imgs") String imgs,
                                                  @Field("subject_id") String subject_id, @Field("cclist") String cclist, @Field("score") String score, @Field("sign") String sign);

    /**
     * 成为离职人员信息
     */
    @FormUrlEncoded
    @POST("/api/mymate/backoutPosition")
    Observable<HttpResult> backOutPosition(@Field("user_id") String user_id, @Field("query_id") String query_id, @Field("enterp_id") String enterp_id, @Field("content") String content,
                                     @Field("types") int types, @Field("record_id") int record_id, @Field("sign") String sign);

    /**
     * 获取任务权限
     */
    @FormUrlEncoded
    @POST("/api/task/TaskJurisdiction")
    Observable<HttpResult<TaskJurisdictionInfo>> getTaskJurisdiction(@Field("user_id") String user_id, @Field("sign") String sign);

    /**
     * 获取任务执行人员
     */
    @FormUrlEncoded
    @POST("/api/task/EnterpExecuteStaff")
    Observable<HttpResult<List<EnterpExecuteStaffInfo>>> getEnterpExecuteStaff(@Field("user_id") String user_id, @Field("task_id") String task_id, @Field("type") String type, @Field("status") String status,
                                           @Field("sign") String sign);

    /**
     * 提交任务审核结果
     */
    @FormUrlEncoded
    @POST("/api/task/TaskCheckResult")
    Observable<HttpResult<MyTaskInfo>> checkTaskCheckResult(@Field("user_id") String user_id, @Field("subject_id") String subject_id, @Field("pass") String pass, @Field("check_id") String check_id,
                                                      @Field("imgs") String imgs, @Field("position") String position,
                                                      @Field("kpi_score") String kpi_score, @Field("s_realname") String s_realname, @Field("content") String content,
                                                      @Field("task_id") String task_id, @Field("sign") String sign);

    /**
     * 获取我的任务详情
     */
    @FormUrlEncoded
    @POST("/api/task/MyTaskInfo")
    Observable<HttpResult<TaskInfo>> MyTaskInfo(@Field("user_id") String user_id, @Field("task_id") String task_id, @Field("is_ok") String is_ok, @Field("sign") String sign);

    /**
     * 获取任务抄送的人的详情
     */
    @FormUrlEncoded
    @POST("/api/task/TaskCopyInfo")
    Observable<HttpResult<TaskInfo>> TaskCopyInfo(@Field("user_id") String user_id, @Field("task_id") String task_id, @Field("sign") String sign);

    /**
     * 获取任务列表
     */
    @FormUrlEncoded
    @POST("/api/task/TaskList")
    Observable<HttpResult<List<MyTaskInfo>>> TaskList(@Field("user_id") String user_id, @Field("tasktype") String tasktype, @Field("page") String page, @Field("searchTime") String searchTime,
                                                @Field("sign") String sign);

    /**
     * 获取抄送任务列表
     */
    @FormUrlEncoded
    @POST("/api/task/TaskCopyList")
    Observable<HttpResult<List<MyTaskInfo>>> TaskCopyList(@Field("user_id") String user_id, @Field("page") String page, @Field("tasktype") String tasktype, @Field("searchTime") String searchTime,
                                                    @Field("is_read") String is_read, @Field("sign") String sign);

    /**
     * 获取我的任务列表
     */
    @FormUrlEncoded
    @POST("/api/task/MyTaskList")
    Observable<HttpResult<List<MyTaskInfo>>> MyTaskList(@Field("user_id") String user_id, @Field("subject_id") String subject_id, @Field("page") String page, @Field("tasktype") String tasktype,
                                                  @Field("searchTime") String searchTime, @Field("is_ok") String is_ok,
                                                  @Field("sign") String sign);

    /**
     * 任务审核详情
     */
    @FormUrlEncoded
    @POST("/api/task/TaskCheckInfo")
    Observable<HttpResult<TaskCheckInfo>> TaskCheckInfo(@Field("user_id") String user_id, @Field("subject_id") String subject_id, @Field("task_id") String task_id, @Field("sign") String sign);

    /**
     * 离职记录
     */
    @FormUrlEncoded
    @POST("/api/mymate/userDimissionRecord")
    Observable<HttpResult<Data_UserDimissionRecord>> userDimissionRecord(@Field("user_id") String user_id, @Field("query_id") String query_id, @Field("sign") String sign);

    /**
     * 编辑外出申请
     */
    @FormUrlEncoded
    @POST("/api/egress/MyEgressEdit")
    Observable<HttpResult<Object>> MyEgressEdit(@Field("user_id") String user_id, @Field(("egress_id")) String egress_id, @Field("starttime") String starttime, @Field("endtime") String endtime,
                                          @Field("duration") String duration,
                                          @Field("destination") String destination, @Field("content") String content,
                                          @Field("imgs") String imgs, @Field("query_id") String query_id, @Field("egresstype") String egresstype, @Field("sign") String sign);

    /**
     * 删除外出申请
     */
    @FormUrlEncoded
    @POST("/api/egress/MyEgressDel")
    Observable<HttpResult<Object>> MyEgressDel(@Field("user_id") String user_id, @Field(("egress_id")) String egress_id, @Field("sign") String sign);

    /**
     * 外出审批
     */
    @FormUrlEncoded
    @POST("/api/egress/EgressSubjectCheck")
    Observable<HttpResult<List<Object>>> EgressSubjectCheck(@Field("user_id") String user_id, @Field(("pass")) String pass, @Field("end") String end, @Field("query_id") String query_id,
                                                      @Field("content") String content,
                                                      @Field("egress_id") String egress_id, @Field("cclist") String cclist, @Field("sign") String sign);

    /**
     * 外出打卡
     */
    @FormUrlEncoded
    @POST("/api/egress/MyEgressClock")
    Observable<HttpResult<Object>> MyEgressClock(@Field("user_id") String user_id, @Field(("d_id")) String d_id, @Field("egress_id") String egress_id, @Field("imgs") String imgs,
                                           @Field("feedback") String feedback, @Field("sign") String sign);

    /**
     * egress申请
     */
    @FormUrlEncoded
    @POST("/api/egress/egressSignAdd")
    Observable<HttpResult<Object>> egressSignAdd(@Field("user_id") String user_id, @Field(("starttime")) String starttime, @Field("endtime") String endtime, @Field("duration") String duration,
                                           @Field("destination") String destination, @Field("content") String content,
                                           @Field("imgs") String imgs, @Field("query_id") String query_id, @Field("egresstype") String egresstype, @Field("sign") String sign);

    /**
     * 申请的集合
     */
    @FormUrlEncoded
    @POST("/api/leave/mySubjectInfoList")
    Observable<HttpResult<List<Data_Approve>>> MySubjectInfoLis(@Field("user_id") String user_id, @Field(("types")) int types, @Field("page") int page, @Field("sign") String sign);

    /**
     * 请假详情
     */
    @FormUrlEncoded
    @POST("/api/leave/getLeaveInfo")
    Observable<HttpResult<Data_LeaveDetail>> getLeaveInfo(@Field("user_id") String user_id, @Field(("leave_id")) String leave_id, @Field("sign") String sign);

    /**
     * 审批详情
     */
    @FormUrlEncoded

    @POST("/api/leave/getSubjectInfo")
    Observable<HttpResult<Data_ApproveDetail>> getSubjectInfo(@Field("user_id") String user_id, @Field(("subject_id")) String subject_id, @Field("is_read") int is_read, @Field("sign") String sign);

    /**
     * 抄送详情
     */
    @FormUrlEncoded
    @POST("/api/leave/getCcInfo")
    Observable<HttpResult<Data_CCInfo>> getCcInfo(@Field("user_id") String user_id, @Field(("subject_id")) String subject_id, @Field("types") int types, @Field("is_read") int is_read,
                                            @Field("sign") String sign);

    @FormUrlEncoded
    @POST("/api/leave/withdrawLeaveInfo")
    Observable<HttpResult> withdrawLeaveInfo(@Field("user_id") String user_id, @Field(("leave_id")) String leave_id, @Field("sign") String sign);


    /**
     * 工作记录列表
     */
    @FormUrlEncoded
    @POST("/api/Workrecord/recordList")
    Observable<HttpResult<List<Data_TrackRecord>>> getWorkRecordList(@Field("user_id") String user_id, @Field(("query_id")) String query_id, @Field("sign") String sign);

    /**
     * 进入自主打卡界面
     */
    @FormUrlEncoded
    @POST("/api/sign/newgetTodaySignRecord")
    Observable<HttpResult<Data_TodaySignRecord>> getTodaySignRecord(@Field("user_id") String user_id, @Field("sign") String sign);

    /**
     * 个人历史KPI
     */
    @FormUrlEncoded
    @POST("/api/kpi/getUserKpiInfoList")
    Observable<HttpResult<Data_PersonKPIHistoryList>> getUserKpiInfoList(@Field("user_id") String user_id, @Field("types")
            int types, @Field("query_id") String query_id, @Field("years") String years, @Field("sign") String sign);

    /**
     * 当月KPI数据
     */
    @FormUrlEncoded
    @POST("/api/statistics/getUserMonthKpidata")
    Observable<HttpResult<Data_MonthKPI>> getUserMonthKpidata(@Field("user_id") String user_id,
                                                        @Field("sign") String sign);

    /**
     * 当月考勤数据
     */
    @FormUrlEncoded
    @POST("/api/statistics/getUserMonthAttendancedata")
    Observable<HttpResult<Data_MonthAttendance>> getUserMonthAttendancedata(@Field("user_id") String user_id,
                                                                      @Field("sign") String sign);

    /**
     * 当月日志数据
     */
    @FormUrlEncoded
    @POST("/api/statistics/getUserMonthJournaldata")
    Observable<HttpResult<Data_MonthJournal>> getUserMonthJournaldatas(@Field("user_id") String user_id,
                                                                 @Field("sign") String sign);

    /**
     * 工作台信息
     */
    @FormUrlEncoded
    @POST("/api/log/getWorkbenchInfo")
    Observable<HttpResult<Data_Myjob>> getWorkbenchInfo(@Field("user_id") String user_id,
                                                  @Field("sign") String sign);

    /**
     * 用户请假记录
     */
    @FormUrlEncoded
    @POST("/api/Leave/userLeaveList")
    Observable<HttpResult<Data_MonthLeaveRecord>> getUserLeaveLis(@Field("user_id") String user_id, @Field("searchDate") String searchDate, @Field("page") int page, @Field("sign") String sign);

    /**
     * 月度考勤
     */
    @FormUrlEncoded
    @POST("/api/sign/userSignAbnormalDetailsOne")
    Observable<HttpResult<List<Data_MonthyAbnormal>>> getUserSignAbnormal(@Field("user_id") String user_id, @Field("query_id") String query_id, @Field("searchDate") String searchDate,
                                                                    @Field("status") int status, @Field("sign") String sign);

    /**
     * 日志列表
     */
    @FormUrlEncoded
    @POST("/api/log/StaffLogList")
    Observable<HttpResult<List<Data_Log>>> getStaffLogList(@Field("user_id") String user_id, @Field("query_id") String query_id, @Field("page") int page, @Field("year") String year,
                                                     @Field("month") String month, @Field("sign") String sign);

    /**
     * 添加日志
     */
    @FormUrlEncoded
    @POST("/api/log/StaffLogAdd")
    Observable<HttpResult> StaffLogAdd(@Field("user_id") String user_id, @Field("enterp_id") String enterp_id, @Field("types") int types, @Field("content") String content,
                                 @Field("sign") String sign);

    /**
     * 日志记录
     */
    @FormUrlEncoded
    @POST("/api/log/JournalRecordLog")
    Observable<HttpResult<JournalRecordLogInfo>> JournalRecordLog(@Field("user_id") String user_id, @Field("evaluate_id") String evaluate_id, @Field("sign") String sign);

    /**
     * 日志状态记录
     */
    @FormUrlEncoded
    @POST("/api/log/JournalStatusLog")
    Observable<HttpResult<List<JournalStatusLogInfo>>> JournalStatusLog(@Field("user_id") String user_id, @Field("journal_id") String journal_id, @Field("page") int page, @Field("sign") String sign);

    /**
     * 编辑日志
     */
    @FormUrlEncoded
    @POST("/api/log/StaffLogEdit")
    Observable<HttpResult> StaffLogEdit(@Field("user_id") String user_id, @Field("log_id") String log_id, @Field("types") int types, @Field("content") String content,
                                  @Field("sign") String sign);

    /**
     * 日志详情
     */
    @FormUrlEncoded
    @POST("/api/log/StaffLogInfo")
    Observable<HttpResult<StaffLogInfo>> StaffLogInfo(@Field("user_id") String user_id, @Field("log_id") String log_id, @Field("query_id") String query_id, @Field("sign") String sign);


    /**
     * 报送人员列表
     */
    @FormUrlEncoded
    @POST("/api/log/getStaffList")
    Observable<HttpResult<Data_LogStaffList>> getLogStaffList(@Field("user_id") String user_id, @Field("sign") String sign);


    /**
     * 同事评价列表
     */
    @FormUrlEncoded
    @POST("/api/Workrecord/matePjList")
    Observable<HttpResult<List<MatePjDataBean>>> matePjList(@Field("user_id") String user_id, @Field("query_id") String query_id, @Field("enterp_id") String enterp_id, @Field("page") int page, @Field("sign")
                                                              String sign);

    /**
     * 职位图片上传
     */
    @FormUrlEncoded
    @POST("/api/posi/imageUpload")
    Observable<HttpResult<Data_liveImg>> uploadPositionImage(@Field("user_id") String user_id, @Field("img") String img,
                                                         @Field("sign") String sign);

    /**
     * 教育经历编辑照片
     */
    @FormUrlEncoded
    @POST("/api/myarchive/educationImgEdit")
    Observable<HttpResult<Data_liveImg>> EducationImgEdit(@Field("user_id") String user_id, @Field("education_id") String education_id, @Field("types") int types, @Field("img") String img,
                                                    @Field("sign") String sign);

    /**
     * 教育经历编辑
     */
    @FormUrlEncoded
    @POST("/api/myarchive/educationEdit")
    Observable<HttpResult> EducationEdit(@Field("user_id") String user_id, @Field("education_id") String education_id, @Field("school_name") String schoolName, @Field("degree") String degree,
                                   @Field("describe") String describe,
                                   @Field("sign") String sign);

    /**
     * 打卡的签到记录
     */
    @FormUrlEncoded
    @POST("/api/sign/recordList")
    Observable<HttpResult<List<Data_RecordList>>> recordList(@Field("user_id") String user_id, @Field("query_id") String query_id, @Field("status") int status, @Field("page") int page,
                                                       @Field("sign") String sign);

    /**
     * 编辑考勤规则名称
     */
    @FormUrlEncoded
    @POST("/api/sign/editSignName")
    Observable<HttpResult<Data_EditSignStand>> editSignName(@Field("user_id") String user_id, @Field("rule_id") String rule_id, @Field("rule_name") String rule_name, @Field("types") int types,
                                                      @Field("sign") String sign);

    /**
     * 获取公司CEO和高管列表
     */
    @FormUrlEncoded
    @POST("/api/enterp/getEnterpCEOExecutiveList")
    Observable<HttpResult<Data_findCEO_Executives>> getEnterpCEOExecutiveList(@Field("enterp_id") String enterp_id, @Field("user_id") String user_id, @Field("sign") String sign);

    /**
     * 公司CEO信息
     */
    @FormUrlEncoded
    @POST("/api/enterp/EnterpCEOInfo")
    Observable<HttpResult> EnterpCEOInfo(@Field("enterp_id") String enterp_id, @Field("user_id") String user_id, @Field("type") int type, @Field("sign") String sign);

    /**
     * 设置公司CEO
     */
    @FormUrlEncoded
    @POST("/api/enterp/EnterpCEOInfo")
    Observable<HttpResult> editEnterpCEOInfo(@Field("enterp_id") String enterp_id, @Field("user_id") String user_id, @Field("ceo") String ceo, @Field("type") int type, @Field("sign") String sign);

    /**
     * 公司伯乐信息
     */
    @FormUrlEncoded
    @POST("/api/enterp/EnterpBoleInfo")
    Observable<HttpResult> EnterpBoleInfo(@Field("enterp_id") String enterp_id, @Field("user_id") String user_id, @Field("bole_user_id") String bole_user_id, @Field("type") int type,
                                    @Field("sign") String sign);

    /**
     * 系统消息
     */
    @FormUrlEncoded
    @POST("/api/msg/getSystemMessageList")
    Observable<HttpResult<List<Data_SystemMessage>>> getSystemMessage(@Field("user_id") String user_id, @Field("page") int page, @Field("sign") String sign);

    /**
     * 我的钱包
     */
    @FormUrlEncoded
    @POST("/api/mywallet/index")
    Observable<HttpResult<Data_Wallet>> getMyWallet(@Field("user_id") String user_id, @Field("sign") String sign);

    /**
     * 确认发布职位
     */
    @FormUrlEncoded
    @POST("/api/pay/enterpPayMoney")
    Observable<HttpResult<Data_EnterpPayMoney>> enterpPayMoney(@Field("user_id") String user_id, @Field("enterp_id") String enterp_id, @Field("team_id") String team_id, @Field("posi_id")
    String posi_id, @Field("sign")
                                                                 String sign);

    /**
     * 添加订单
     */
    @FormUrlEncoded
    @POST("/api/pay/orderAdd")
    Observable<HttpResult<Data_Order>> orderAdd(@Field("user_id") String user_id, @Field("enterp_id") String enterp_id, @Field("team_id") String team_id, @Field("posi_id") String
            posi_id, @Field("out_trade_no") String out_trade_no, @Field("types") int types, @Field("sign")
                                                  String sign);

    /**
     * 企业支付
     */
    @FormUrlEncoded
    @POST("/api/pay/enterpPayMoney")
    Observable<HttpResult<Data_Order>> enterpIOSPayMoney(@Field("user_id") String user_id, @Field("enterp_id") String enterp_id, @Field("types") int types, @Field("money") String money,
                                                   @Field("invoice") int invoice, @Field("sign") String sign);


    /**
     * 订单详情
     */
    @FormUrlEncoded
    @POST("/api/mywallet/getOrderInfo")
    Observable<HttpResult<Data_getOrderInfo>> getOrderInfo(@Field("user_id") String user_id, @Field("capital_id") String capital_id, @Field("sign") String sign);

    /**
     * 交易记录
     */
    @FormUrlEncoded
    @POST("/api/mywallet/getTransactionList")
    Observable<HttpResult<List<Data_Transacation>>> getTransactionList(@Field("user_id") String user_id, @Field("page") int page, @Field("sign") String sign);

    /**
     * 提现记录
     */
    @FormUrlEncoded
    @POST("/api/mywallet/getWithdrawalsList")
    Observable<HttpResult<List<Data_Withdrawals>>> getWithdrawalsList(@Field("user_id") String user_id, @Field("page") int page, @Field("sign") String sign);

    /**
     * 提现详情
     */
    @FormUrlEncoded
    @POST("/api/mywallet/getWithdrawalsInfo")
    Observable<HttpResult<Data_WithdrawalDetail>> getWithdrawalsInfo(@Field("user_id") String user_id, @Field("withdrawals_id") String withdrawals_id, @Field("sign") String sign);

    /**
     * 申请提现
     */
    @FormUrlEncoded
    @POST("/api/mywallet/WithdrawalsApply")
    Observable<HttpResult<Data_ApplyCash>> WithdrawalsApply(@Field("user_id") String user_id, @Field("money") float money, @Field("name") String name, @Field("account") String account, @Field
            ("sign")
                                                              String sign);

    /**
     * 职位列表
     */
    @FormUrlEncoded
    @POST("/api/posi/PosiListInfo")
    Observable<HttpResult<List<Data_Postoffice>>> getPosiListInfo(@Field("user_id") String user_id, @Field("page") int page, @Field("sign") String sign);

    /**
     * 职位邀请列表
     */
    @FormUrlEncoded
    @POST("/api/msg/getPosiInviteList")
    Observable<HttpResult<List<Data_inviteList>>> getPosiInviteList(@Field("user_id") String user_id, @Field("enterp_id") String enterp_id, @Field("page") int page, @Field("sign") String sign);

    /**
     * 获取邀请详情
     */
    @FormUrlEncoded
    @POST("/api/msg/getPosiInviteInfo")
    Observable<HttpResult<Data_DeliverInfo>> getPosiInviteInfo(@Field("user_id") String user_id, @Field("invite_id") String invite_id, @Field("sign") String sign);

    /**
     * 获取用户对某人的评价
     */
    @FormUrlEncoded
    @POST("/api/evaluate/getUserEvaluateList")
    Observable<HttpResult<EvaluationDetail_includenum>> getUserEvaluateList(@Field("user_id") String user_id, @Field("query_id") String query_id, @Field("page") int page, @Field("sign") String sign);

    /**
     * 今日未打卡
     */
    @FormUrlEncoded
    @POST("/api/sign/newTodayNotClock")
    Observable<HttpResult<List<Data_NoClock>>> newTodayNotClock(@Field("user_id") String user_id, @Field("sign") String sign);

    /**
     * 设置用户投递状态
     */
    @FormUrlEncoded
    @POST("/api/msg/DeliverStatusChange")
    Observable<HttpResult> DeliverStatusChange(@Field("user_id") String user_id, @Field("job_id") String job_id, @Field("status") String status, @Field("sign") String sign);

    /**
     * 投递详情
     */
    @FormUrlEncoded
    @POST("/api/msg/getUserDeliverInfo")
    Observable<HttpResult<Data_DeliverInfo>> getUserDeliverInfo(@Field("user_id") String user_id, @Field("job_id") String job_id, @Field("sign") String sign);

    /**
     * 抄送列表
     */
    @FormUrlEncoded
    @POST("/api/leave/getCcInfoList")
    Observable<HttpResult<List<Data_CCItem>>> getCcInfoList(@Field("user_id") String user_id, @Field("types") int types, @Field("page") int page, @Field("sign") String sign);

    /**
     * 面试通知详情
     */
    @FormUrlEncoded
    @POST("/api/bole/getInterviewNotice")
    Observable<HttpResult<Data_InterViewDetail>> getInterviewNotice(@Field("user_id") String user_id, @Field("type") int type, @Field("is_read") int is_read, @Field("notice_id") String notice_id, @Field
            ("sign")
                                                                      String sign);

    /**
     * 面试通知列表
     */
    @FormUrlEncoded
    @POST("/api/msg/getInterviewNoticeList")
    Observable<HttpResult<List<Data_InterviewList>>> getInterviewNoticeList(@Field("user_id") String user_id, @Field("enterp_id") String enterp_id, @Field("page") int page, @Field("sign") String sign);

    /**
     * 关于补卡记录
     */
    @FormUrlEncoded
    @POST("/api/fillcard/getUserFillcardList")
    Observable<HttpResult<List<Data_BKApplyList>>> getUserFillcardList(@Field("user_id") String user_id, @Field("page") int page, @Field("sign") String sign);

    /**
     * 关于补卡记录的内容
     */
    @FormUrlEncoded
    @POST("/api/Fillcard/getUserFillcardInfo")
    Observable<HttpResult<Data_BKApplyDetail>> getUserFillcardInfo(@Field("user_id") String user_id, @Field("bk_id") String bk_id, @Field("sign") String sign);

    /**
     * Fetches the current user's own egress requests from /api/egress/MyEgressList as a list of
     * EgressListInfo. This is the same element type the three list calls below return, so one list
     * model can render all four. page is a String, so the caller formats the number itself; for
     * example, page 2 goes out as "2". The other filters (status, searchTime, egress_type) are
     * also Strings. Because every parameter is a String, swapping two arguments still compiles, so
     * call sites must follow this exact order: status before page.
     */
    @FormUrlEncoded
    @POST("/api/egress/MyEgressList")
    Observable<HttpResult<List<EgressListInfo>>> getMySendList(@Field("user_id") String user_id, @Field("status") String status, @Field("page") String page, @Field("searchTime") String searchTime, @Field
            ("egress_type") String egress_type,
                                                         @Field("sign") String sign);

    /**
     * Fetches egress history from /api/egress/EgressHistoryList. The argument order differs from
     * getMySendList just above: page comes first, then request_id, searchTime and status. The
     * server reads fields by name, so the order in the form does not matter to it. What matters is
     * the Java call site: passing a status where page is expected compiles and silently sends
     * wrong values. request_id is a filter that getMySendList does not have, and it is the same
     * key getNowEgressInfo and getUserEnterpList send.
     */
    @FormUrlEncoded
    @POST("/api/egress/EgressHistoryList")
    Observable<HttpResult<List<EgressListInfo>>> getMyHistoryList(@Field("user_id") String user_id, @Field("page") String page, @Field("request_id") String request_id, @Field("searchTime") String searchTime,
                                                            @Field("status") String status, @Field("sign") String sign);

    /**
     * Lists the egress requests waiting for the current user's approval, from
     * /api/egress/EgressSubjectList. The order is page, status, searchTime, with no type or
     * request filter. The approval itself goes through EgressSubjectCheck, and its detail through
     * getEgressSubjectInfo, both keyed by egress_id. Since this call returns the same
     * EgressListInfo rows as the other egress lists, any field the approval screen needs must be
     * present in that shared model.
     */
    @FormUrlEncoded
    @POST("/api/egress/EgressSubjectList")
    Observable<HttpResult<List<EgressListInfo>>> getEgressSubjectList(@Field("user_id") String user_id, @Field("page") String page, @Field("status") String status, @Field("searchTime") String searchTime,
                                                                @Field("sign") String sign);

    /**
     * Lists the egress requests the current user was copied on, from /api/egress/EgressCopyList.
     * In place of status it sends is_read, as a String, which is the same read filter TaskCopyList
     * uses for task copies. The order is page, is_read, searchTime. This is the fourth of the
     * String-only egress list calls, and each has a different argument order, so check a call
     * against its own signature rather than copying from a neighbouring call.
     */
    @FormUrlEncoded
    @POST("/api/egress/EgressCopyList")
    Observable<HttpResult<List<EgressListInfo>>> getEgressCopyList(@Field("user_id") String user_id, @Field("page") String page, @Field("is_read") String is_read, @Field("searchTime") String searchTime,
                                                             @Field("sign") String sign);

    /*******
     * 获取外出审批人员
     */
    @FormUrlEncoded
    @POST("/api/egress/EnterpStaff")
    Observable<HttpResult<List<EnterpStaffInfo>>> getEnterpStaff(@Field("user_id") String user_id,@Field("type") String type, @Field("sign") String sign);

    /**
     * Posts the same form to the same path as getEnterpStaff above, with the same three fields
     * in the same order. The only difference is the declared element type: EnterpDepartStaffInfo here,
     * EnterpStaffInfo there. Nothing in the request tells the two apart. The caller chooses the
     * method by the type value it sends, so the reply for that value has to fit EnterpDepartStaffInfo.
     * If the other method is called, the same body is parsed into the other class. Both parameters
     * besides user_id are plain Strings, and Retrofit leaves a null field out of the form rather
     * than sending the text "null".
     */
    @FormUrlEncoded
    @POST("/api/egress/EnterpStaff")
    Observable<HttpResult<List<EnterpDepartStaffInfo>>> getEnterpDepartStaff(@Field("user_id") String user_id,@Field("type") String type, @Field("sign") String sign);
    /*******
     * 外出审批详情
     */
    @FormUrlEncoded
    @POST("/api/egress/EgressSubjectInfo")
    Observable<HttpResult<MyEgressInfo>> getEgressSubjectInfo(@Field("user_id") String user_id,@Field("egress_id") String egress_id, @Field("sign") String sign);

    /**
     * 添加考核标准
     */
    @FormUrlEncoded
    @POST("/api/kpi/KpiListInfoAdd")
    Observable<HttpResult<Data_KPIStandard.ListArrBean>> addKpiListInfo(@Field("user_id") String user_id, @Field("team_id") String team_id,
                                                                  @Field("title") String title, @Field("sign") String sign);

    /**
     * 欠缺的KPI分数
     */
    @FormUrlEncoded
    @POST("/api/kpi/oweKpiScore")
    Observable<HttpResult<OweKpiScoreInfo>> getOweKpiScore(@Field("user_id") String user_id, @Field("query_id") String query_id,
                                                     @Field("year") String year, @Field("month") String month, @Field("sign") String sign);

    /**
     * 删除活动
     */
    @FormUrlEncoded
    @POST("/api/notice/activityDel")
    Observable<HttpResult> delActivity(@Field("user_id") String user_id, @Field("activity_id") String activity_id, @Field("sign") String sign);

    /**
     * 修改考核标准
     */
    @FormUrlEncoded
    @POST("/api/kpi/KpiListInfoUp")
    Observable<HttpResult> editKpiListInfo(@Field("user_id") String user_id, @Field("list_id") String list_id, @Field("title") String title,
                                     @Field("sign") String sign);

    /**
     * 撤销KPI
     */
    @FormUrlEncoded
    @POST("/api/kpi/undoKpi")
    Observable<HttpResult<Object>> undoKpi(@Field("user_id") String user_id, @Field("query_id") String query_id, @Field("kpi_id") String kpi_id,
                                     @Field("status") String status, @Field("sign") String sign);

    /**
     * 活动详情
     */
    @FormUrlEncoded
    @POST("/api/notice/activityInfo")
    Observable<HttpResult<Data_EventAnnouncement>> getActivityInfo(@Field("user_id") String user_id, @Field("activity_id") String activity_id,
                                                             @Field("sign") String sign);

    /**
     * 设置KPI说明
     */
    @FormUrlEncoded
    @POST("/api/kpi/setKpiExplain")
    Observable<HttpResult> setKpiExplain(@Field("user_id") String user_id, @Field("list_id") String list_id, @Field("content") String content,
                                   @Field("sign") String sign);

    /**
     * 设置考核人
     */
    @FormUrlEncoded
    @POST("/api/kpi/setCheckStaff")
    Observable<HttpResult> setCheckStaff(@Field("user_id") String user_id, @Field("list_id") String list_id, @Field("checkstaff") String checkstaff,
                                   @Field("sign") String sign);

    /**
     * 公司产品列表
     */
    @FormUrlEncoded
    @POST("/api/enterp/getProductInfoList")
    Observable<HttpResult<List<Data_CompanyProduct>>> getProductInfoList(@Field("user_id") String user_id, @Field("enterp_id") String enterp_id,
                                                                   @Field("sign") String sign);

    /**
     * 公司执行人员
     */
    @FormUrlEncoded
    @POST("/api/enterp/EnterpExecuteStaff")
    Observable<HttpResult<List<EnterpExecuteStaffInfo>>> getEnterpExecuteStaffInfo(@Field("user_id") String user_id, @Field("task_id") String task_id,
                                                                             @Field("type") String type, @Field("sign") String sign);

    /**
     * 公司产品详情
     */
    @FormUrlEncoded
    @POST("/api/enterp/getProductInfo")
    Observable<HttpResult<Data_ProductDetail>> getProductInfo(@Field("user_id") String user_id, @Field("product_id") String product_id,
                                                        @Field("sign") String sign);

    /**
     * 删除公司产品
     */
    @FormUrlEncoded
    @POST("/api/enterp/ProductInfodel")
    Observable<HttpResult> delProductInfo(@Field("user_id") String user_id, @Field("product_id") String product_id, @Field("sign") String sign);

    /**
     * 我的外出详情
     */
    @FormUrlEncoded
    @POST("/api/egress/MyEgressInfo")
    Observable<HttpResult<MyEgressInfo>> getMyEgressInfo(@Field("user_id") String user_id, @Field("egress_id") String egress_id,
                                                   @Field("read_id") String read_id, @Field("sign") String sign);

    /**
     * 当前外出详情
     */
    @FormUrlEncoded
    @POST("/api/egress/NowEgressInfo")
    Observable<HttpResult<MyEgressInfo>> getNowEgressInfo(@Field("user_id") String user_id, @Field("request_id") String request_id,
                                                    @Field("egress_id") String egress_id, @Field("sign") String sign);

    /**
     * 修改客户类型
     */
    @FormUrlEncoded
    @POST("/api/enterp/UpdateClientTypes")
    Observable<HttpResult<Object>> updateClientTypes(@Field("user_id") String user_id, @Field("client_id") String client_id,
                                               @Field("clienttype") String clienttype, @Field("sign") String sign);

    /**
     * 考核标准列表
     */
    @FormUrlEncoded
    @POST("/api/kpi/getKpiListInfo")
    Observable<HttpResult<Data_KPIStandard>> getKpiListInfo(@Field("user_id") String user_id, @Field("team_id") String team_id,
                                                      @Field("sign") String sign);

    /**
     * 删除考核标准
     */
    @FormUrlEncoded
    @POST("/api/kpi/KpiListInfoDel")
    Observable<HttpResult> delKpiListInfo(@Field("user_id") String user_id, @Field("list_id") String list_id, @Field("sign") String sign);

    /**
     * 考核项信息
     */
    @FormUrlEncoded
    @POST("/api/kpi/getKpiInfo")
    Observable<HttpResult<Data_KPIInFor>> getKpiInfo(@Field("user_id") String user_id, @Field("list_id") String list_id,
                                               @Field("sign") String sign);

    /**
     * 删除考核项
     */
    @FormUrlEncoded
    @POST("/api/kpi/KpiInfoDel")
    Observable<HttpResult> delKpiInfo(@Field("user_id") String user_id, @Field("kpi_id") String kpi_id, @Field("sign") String sign);

    /**
     * 获取KPI说明
     */
    @FormUrlEncoded
    @POST("/api/kpi/getKpiExplain")
    Observable<HttpResult<Data_KPIInstruction>> getKpiExplain(@Field("user_id") String user_id, @Field("list_id") String list_id,
                                                        @Field("sign") String sign);

    /**
     * 地图上的公司列表
     */
    @FormUrlEncoded
    @POST("/api/Map/EnterpListsMap")
    Observable<HttpResult<List<Data_EnterpLocation>>> getEnterpListsMap(@Field("user_id") String user_id, @Field("lng") double lng,
                                                                  @Field("lat") double lat, @Field("industry") String industry, @Field("ent_types") int ent_types,
                                                                  @Field("workyears") String workyears, @Field("salary") String salary, @Field("education") String education,
                                                                  @Field("searchName") String searchName, @Field("range") int range, @Field("sign") String sign);

    /**
     * 我的考核列表
     */
    @FormUrlEncoded
    @POST("/api/kpi/getMyCheckInfoList")
    Observable<HttpResult<Data_LookKPICheck>> getMyCheckInfoList(@Field("user_id") String user_id, @Field("types") int types, @Field("status") int status,
                                                           @Field("years") String years, @Field("month") String month, @Field("page") int page, @Field("sign") String sign);

    /**
     * 用户月度KPI列表
     */
    @FormUrlEncoded
    @POST("/api/kpi/getUserMonthlyKpiList")
    Observable<HttpResult<List<Data_KPIPeople>>> getUserMonthlyKpiList(@Field("user_id") String user_id, @Field("status") int status,
                                                                 @Field("types") String types, @Field("g_id") String g_id, @Field("page") int page, @Field("sign") String sign);

    /**
     * 编辑考勤组成员
     */
    @FormUrlEncoded
    @POST("/api/sign/editJoinSignUser")
    Observable<HttpResult> editJoinSignUser(@Field("user_id") String user_id, @Field("editStatus") int editStatus, @Field("join_sign_id") String join_sign_id,
                                      @Field("rule_id") String rule_id, @Field("sign") String sign);

    /**
     * 营业执照识别
     */
    @FormUrlEncoded
    @POST("/api/login/enterpLicense")
    Observable<HttpResult<Data_EnterpLicense>> enterpLicense(@Field("img") String img, @Field("sign") String sign);

    /**
     * 单项考核打分
     */
    @FormUrlEncoded
    @POST("/api/kpi/setKpisinglecheck")
    Observable<HttpResult> setKpiSingleCheck(@Field("user_id") String user_id, @Field("kpi_id") String kpi_id, @Field("types") int types,
                                       @Field("score") float score, @Field("content") String content, @Field("sign") String sign);

    /**
     * 部门成员列表
     */
    @FormUrlEncoded
    @POST("/api/enterp/getDepartMateList")
    Observable<HttpResult<List<Data_AddMembers>>> getDepartMateList(@Field("user_id") String user_id, @Field("team_id") String team_id,
                                                              @Field("page") int page, @Field("types") int types, @Field("sign") String sign);

    /**
     * 发布评价（可匿名）
     */
    @FormUrlEncoded
    @POST("/api/evaluate/EvaluateAdd")
    Observable<HttpResult> EvaluateAddAnonymous(@Field("user_id") String user_id, @Field("query_id") String query_id, @Field("anonymous") int anonymous,
                                          @Field("grade") int grade, @Field("content") String content, @Field("types") int types, @Field("notice") String notice,
                                          @Field("sign") String sign);

    /**
     * 单项考核详情
     */
    @FormUrlEncoded
    @POST("/api/kpi/getKpisingleinfoListInfo")
    Observable<HttpResult<Data_KpiItemDetail>> getKpiSingleInfoListInfo(@Field("user_id") String user_id, @Field("list_id") String list_id,
                                                                  @Field("is_read") int is_read, @Field("is_oneself") boolean is_oneself, @Field("sign") String sign);

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("/api/Sgcode/sgcode")
    Observable<HttpResult> sendCode(@Field("mobile") String mobile, @Field("user_type") String user_type, @Field("times") long times,
                              @Field("types") String types, @Field("sign") String sign);

    /**
     * 企业账号登录
     */
    @FormUrlEncoded
    @POST("/api/login/enterpLogin")
    Observable<HttpResult<Data_EnterpLogin>> enterpLogin(@Field("mobile") String mobile, @Field("password") String password,
                                                   @Field("sign") String sign);

    /**
     * 奖惩记录列表
     */
    @FormUrlEncoded
    @POST("/api/Workrecord/rewardsRecordList")
    Observable<HttpResult<List<Data_Reward_Track>>> getRewardsRecordList(@Field("user_id") String user_id, @Field("query_id") String query_id,
                                                                   @Field("enterp_id") String enterp_id, @Field("types") int types, @Field("s_time") String s_time,
                                                                   @Field("e_time") String e_time, @Field("sign") String sign);

    /**
     * 补卡审批
     */
    @FormUrlEncoded
    @POST("/api/fillcard/ApprovalInfoAdd")
    Observable<HttpResult> addFillcardApprovalInfo(@Field("user_id") String user_id, @Field("bk_id") String bk_id, @Field("subject_id") String subject_id,
                                             @Field("status") int status, @Field("is_end") String is_end, @Field("approver") String approver,
                                             @Field("content") String content, @Field("sign") String sign);

    /**
     * 用户KPI详情
     */
    @FormUrlEncoded
    @POST("/api/kpi/getUserKpiInfo")
    Observable<HttpResult<Data_CheckKPI>> getUserKpiInfo(@Field("user_id") String user_id, @Field("query_id") String query_id,
                                                   @Field("years") String years, @Field("month") String month, @Field("is_read") int is_read, @Field("check_id") int check_id,
                                                   @Field("sign") String sign);

    /**
     * 发布活动
     */
    @FormUrlEncoded
    @POST("/api/notice/activityAdd")
    Observable<HttpResult> addActivity(@Field("user_id") String user_id, @Field("title") String title, @Field("content") String content,
                                 @Field("type_name") String type_name, @Field("types") int types, @Field("sign") String sign);

    /**
     * 月度考核打分
     */
    @FormUrlEncoded
    @POST("/api/kpi/setKpiMonthcheck")
    Observable<HttpResult> setKpiMonthCheck(@Field("user_id") String user_id, @Field("query_id") String query_id, @Field("listArr") String listArr,
                                      @Field("check_id") String check_id, @Field("content") String content, @Field("is_end") int is_end, @Field("types") int types,
                                      @Field("sign") String sign);

    /**
     * 编辑客户
     */
    @FormUrlEncoded
    @POST("/api/enterp/UserEnterpEdit")
    Observable<HttpResult<Object>> editUserEnterp(@Field("user_id") String user_id, @Field("clientname") String clientname,
                                            @Field("clienttype") String clienttype, @Field("enterpname") String enterpname, @Field("industrytype") String industrytype,
                                            @Field("phone") String phone, @Field("vxaccount") String vxaccount, @Field("address") String address,
                                            @Field("coordinate") String coordinate, @Field("detailaddress") String detailaddress, @Field("introduce") String introduce,
                                            @Field("client_id") String client_id, @Field("is_private") String is_private, @Field("email") String email,
                                            @Field("sign") String sign);

    /**
     * 向指定地址提交表单
     */
    @FormUrlEncoded
    @POST("{url}")
    Observable<HttpResult> postFieldMap(@Path("url") String url, @FieldMap Map<String, String> fields);

    /**
     * 客户详情
     */
    @FormUrlEncoded
    @POST("/api/enterp/UserEnterpInfo")
    Observable<HttpResult<UserEnterpInfo>> getUserEnterpInfo(@Field("user_id") String user_id, @Field("client_id") String client_id,
                                                       @Field("sign") String sign);

    /**
     * 删除客户
     */
    @FormUrlEncoded
    @POST("/api/enterp/UserEnterpDel")
    Observable<HttpResult<Object>> delUserEnterp(@Field("user_id") String user_id, @Field("client_id") String client_id, @Field("sign") String sign);

    /**
     * 客户编辑记录列表
     */
    @FormUrlEncoded
    @POST("/api/enterp/EditLogList")
    Observable<HttpResult<List<EditLogListInfo>>> getEditLogList(@Field("user_id") String user_id, @Field("client_id") String client_id,
                                                           @Field("sign") String sign);

    /**
     * 客户编辑记录详情
     */
    @FormUrlEncoded
    @POST("/api/enterp/EditLogInfo")
    Observable<HttpResult<EditLogInfo>> getEditLogInfo(@Field("user_id") String user_id, @Field("edit_id") String edit_id,
                                                 @Field("sign") String sign);

    /**
     * 学历证书详情
     */
    @FormUrlEncoded
    @POST("/api/myarchive/educationInfo")
    Observable<HttpResult<Data_UserEducationDetail>> getEducationInfo(@Field("user_id") String user_id, @Field("query_id") String query_id,
                                                                @Field("sign") String sign);

    /**
     * 考勤异常可补卡列表
     */
    @FormUrlEncoded
    @POST("/api/Fillcard/signAbnormaFillCardList")
    Observable<HttpResult<List<Data_LackClockList>>> getSignAbnormalFillCardList(@Field("user_id") String user_id, @Field("searchDate") String searchDate,
                                                                           @Field("sign") String sign);

    /**
     * 撤回补卡申请
     */
    @FormUrlEncoded
    @POST("/api/fillcard/withdrawFillcardInfo")
    Observable<HttpResult> withdrawFillcardInfo(@Field("user_id") String user_id, @Field("bk_id") String bk_id, @Field("sign") String sign);

    /**
     * 任务详情
     */
    @FormUrlEncoded
    @POST("/api/task/TaskInfo")
    Observable<HttpResult<TaskInfo>> getTaskInfo(@Field("user_id") String user_id, @Field("task_id") String task_id, @Field("sign") String sign);

    /**
     * 删除任务
     */
    @FormUrlEncoded
    @POST("/api/task/DelTask")
    Observable<HttpResult<Object>> delTask(@Field("user_id") String user_id, @Field("task_id") String task_id, @Field("sign") String sign);

    /**
     * 获取已经收藏的职位
     */
    @FormUrlEncoded
    @POST("/api/collect/getCollectListInfo")
    Observable<HttpResult<List<Job>>> getCollectJobList(@Field("user_id") String user_id, @Field("page") int page, @Field("type") int type,
                                                  @Field("point") String point, @Field("sign") String sign);

    /**
     * 活动列表
     */
    @FormUrlEncoded
    @POST("/api/notice/activityList")
    Observable<HttpResult<Data_EnterpAnnouncement>> getActivityList(@Field("user_id") String user_id, @Field("page") int page,
                                                              @Field("sign") String sign);

    /**
     * 用户详情
     */
    @FormUrlEncoded
    @POST("/api/user/index")
    Observable<HttpResult<Data_UserDetail>> getUserDetail(@Field("user_id") String user_id, @Field("sign") String sign);

    /**
     * 向指定地址提交表单，返回图片信息
     */
    @FormUrlEncoded
    @POST("{url}")
    Observable<HttpResult<Data_Pic_Operation>> postForPicOperation(@Path("url") String url, @FieldMap Map<String, String> fields);

    /**
     * 千里马信息
     */
    @FormUrlEncoded
    @POST("/api/qianlm/getQianlima")
    Observable<HttpResult<GetQianlimaInfo>> getQianlima(@Field("user_id") String user_id, @Field("sign") String sign);

    /**
     * 企业信息提示
     */
    @FormUrlEncoded
    @POST("/api/login/enterpInforTips")
    Observable<HttpResult<Data_EnterpInforTips>> getEnterpInforTips(@Field("user_id") String user_id, @Field("enterp_id") String enterp_id,
                                                              @Field("sign") String sign);

    /**
     * 单项考核记录列表
     */
    @FormUrlEncoded
    @POST("/api/kpi/getKpisingleinfoList")
    Observable<HttpResult<List<Data_KPIRecord>>> getKpiSingleInfoList(@Field("user_id") String user_id, @Field("query_id") String query_id,
                                                                @Field("years") String years, @Field("month") String month, @Field("page") int page, @Field("sign") String sign);

    /**
     * 群组图片上传
     */
    @FormUrlEncoded
    @POST("/api/groups/imageUpload")
    Observable<HttpResult<Data_PicOperation>> groupImageUpload(@Field("user_id") String user_id, @Field("group_id") String group_id,
                                                         @Field("types") int types, @Field("img") String img, @Field("sign") String sign);

    /**
     * 企业登录信息
     */
    @FormUrlEncoded
    @POST("/api/login/enterpGetLogin")
    Observable<HttpResult<Data_enterpGetLoginInfo>> enterpGetLogin(@Field("user_id") String user_id, @Field("enterp_id") String enterp_id,
                                                             @Field("sign") String sign);

    /**
     * 企业忘记密码
     */
    @FormUrlEncoded
    @POST("/api/user/enterpPassBack")
    Observable<HttpResult> editEnterpForget(@Field("mobile") String mobile, @Field("code") String code, @Field("password") String password,
                                      @Field("repassword") String repassword, @Field("sign") String sign);

    /**
     * 公司产品图片上传
     */
    @FormUrlEncoded
    @POST("/api/enterp/ProductimageUpload")
    Observable<HttpResult<Data_Pic_Operation>> productImageUpload(@Field("user_id") String user_id, @Field("product_id") String product_id,
                                                            @Field("types") int types, @Field("img") String img, @Field("sign") String sign);

    /**
     * 编辑考核项
     */
    @FormUrlEncoded
    @POST("/api/kpi/KpiInfoEdit")
    Observable<HttpResult> editKpiInfo(@Field("user_id") String user_id, @Field("enterp_id") String enterp_id, @Field("team_id") String team_id,
                                 @Field("kpi_id") String kpi_id, @Field("title") String title, @Field("proportion") String proportion,
                                 @Field("sign") String sign);

    /**
     * 获取单个用户信息
     */
    @FormUrlEncoded
    @POST("/api/Login/getOneUserInfo")
    Observable<HttpResult<Data_Splash>> getOneUserInfo(@Field("user_id") String user_id, @Field("sign") String sign);

    /**
     * 公告状态记录
     */
    @FormUrlEncoded
    @POST("/api/notice/NoticeStatusLog")
    Observable<HttpResult<List<JournalStatusLogInfo>>> getNoticeStatusLog(@Field("user_id") String user_id, @Field("notice_id") String notice_id,
                                                                    @Field("page") int page, @Field("sign") String sign);

    /**
     * 部门考核人员
     */
    @FormUrlEncoded
    @POST("/api/kpi/getKpiTeamUserInfo")
    Observable<HttpResult<List<Data_SetKPIPeople>>> getKpiTeamUserInfo(@Field("user_id") String user_id, @Field("team_id") String team_id,
                                                                 @Field("list_id") String list_id, @Field("page") int page, @Field("sign") String sign);

    /**
     * 企业KPI汇总人员
     */
    @FormUrlEncoded
    @POST("/api/kpi/getEnterpriseUserKpiList")
    Observable<HttpResult<List<Data_KPIPeopleCompany>>> getEnterpriseUserKpiList(@Field("user_id") String user_id, @Field("page") int page,
                                                                           @Field("years") String years, @Field("month") String month, @Field("sign") String sign);

    /**
     * 客户列表
     */
    @FormUrlEncoded
    @POST("/api/enterp/UserEnterpList")
    Observable<HttpResult<List<UserEnterpListInfo>>> getUserEnterpList(@Field("user_id") String user_id, @Field("clienttype") String clienttype,
                                                                 @Field("request_id") String request_id, @Field("searchTime") String searchTime, @Field("keyword") String keyword,
                                                                 @Field("page") String page, @Field("is_private") String is_private, @Field("sign") String sign);

    /**
     * 评价列表
     */
    @FormUrlEncoded
    @POST("/api/evaluate/getEvaluateList")
    Observable<HttpResult<List<Comments>>> getEvaluateList(@Field("user_id") String user_id, @Field("query_id") String query_id,
                                                     @Field("page") int page, @Field("sign") String sign);

    /**
     * 置顶公告列表
     */
    @FormUrlEncoded
    @POST("/api/Notice/TopNoticeList")
    Observable<HttpResult<TopNoticeListInfo>> getTopNoticeList(@Field("user_id") String user_id, @Field("sign") String sign);

    /**
     * 部门概况
     */
    @FormUrlEncoded
    @POST("/api/depart/getDepartSurveyInfo")
    Observable<HttpResult<Data_Summar>> getDepartSurveyInfo(@Field("user_id") String user_id, @Field("team_id") String team_id, @Field("types") int types,
                                                      @Field("sign") String sign);

    /**
     * 公司补卡列表
     */
    @FormUrlEncoded
    @POST("/api/fillcard/getEnterpriseFillcardList")
    Observable<HttpResult<List<EnterpriseFillcardListInfo>>> getEnterpriseFillcardList(@Field("user_id") String user_id, @Field("years") String years,
                                                                                 @Field("month") String month, @Field("page") int page, @Field("sign") String sign);

    /**
     * 删除部门
     */
    @FormUrlEncoded
    @POST("/api/depart/del")
    Observable<HttpResult> delDepart(@Field("user_id") String user_id, @Field("enterp_id") String enterp_id, @Field("team_id") String team_id,
                               @Field("sign") String sign);

    /**
     * 提交补卡申请
     */
    @FormUrlEncoded
    @POST("/api/fillcard/FillcardInfoAdd")
    Observable<HttpResult> addFillcardInfo(@Field("user_id") String user_id, @Field("signid") String signid, @Field("checktime") String checktime,
                                     @Field("query_id") String query_id, @Field("content") String content, @Field("sign") String sign);

    /**
     * 补卡审批列表
     */
    @FormUrlEncoded
    @POST("/api/fillcard/getUserApprovalList")
    Observable<HttpResult<List<EnterpriseFillcardListInfo>>> getUserApprovalList(@Field("user_id") String user_id, @Field("page") int page,
                                                                           @Field("sign") String sign);

    /**
     * 公司概况
     */
    @FormUrlEncoded
    @POST("/api/enterp/getEnterpSurveyInfo")
    Observable<HttpResult<Data_Summar>> getEnterpSurveyInfo(@Field("user_id") String user_id, @Field("enterp_id") String enterp_id, @Field("types") int types,
                                                      @Field("sign") String sign);

    /**
     * 删除职位
     */
    @FormUrlEncoded
    @POST("/api/posi/del")
    Observable<HttpResult> delPosi(@Field("user_id") String user_id, @Field("posi_id") String posi_id, @Field("sign") String sign);

    /**
     * 收藏操作
     */
    @FormUrlEncoded
    @POST("/api/collect/CollectInfoOperation")
    Observable<HttpResult> collectInfoOperation(@Field("user_id") String user_id, @Field("query_id") String query_id, @Field("type") String type,
                                          @Field("status") String status, @Field("sign") String sign);

    /**
     * 修改通知状态
     */
    @FormUrlEncoded
    @POST("/api/msg/NoticeStatusChange")
    Observable<HttpResult> noticeStatusChange(@Field("user_id") String user_id, @Field("notice_id") String notice_id, @Field("types") int types,
                                        @Field("sign") String sign);

    /**
     * 编辑自我评价
     */
    @FormUrlEncoded
    @POST("/api/inten/edit")
    Observable<HttpResult<DataChangeCredit>> editEvaluation(@Field("user_id") String user_id, @Field("evaluation") String evaluation,
                                                      @Field("sign") String sign);

    /**
     * 部门同事列表
     */
    @FormUrlEncoded
    @POST("/api/mymate/getDepartmentMateList")
    Observable<HttpResult<List<Data_getDepartStaff>>> getDepartmentMateList(@Field("user_id") String user_id, @Field("team_id") String team_id,
                                                                      @Field("page") int page, @Field("sign") String sign);

    /**
     * 编辑职业规划
     */
    @FormUrlEncoded
    @POST("/api/inten/edit")
    Observable<HttpResult<DataChangeCredit>> editJobPlan(@Field("user_id") String user_id, @Field("jobplan") String jobplan,
                                                   @Field("sign") String sign);

    /**
     * 项目经历详情
     */
    @FormUrlEncoded
    @POST("/api/project/index")
    Observable<HttpResult<Data_Project>> getProjectIndex(@Field("user_id") String user_id, @Field("project_id") String project_id,
                                                   @Field("sign") String sign);

    /**
     * 系统消息详情
     */
    @FormUrlEncoded
    @POST("/api/msg/getSystemMessageInfo")
    Observable<HttpResult<Data_MySystemInfoMessage>> getSystemMessageInfo(@Field("user_id") String user_id, @Field("query_id") String query_id,
                                                                    @Field("status") int status, @Field("sign") String sign);

    /**
     * 企业认证
     */
    @FormUrlEncoded
    @POST("/api/authen/Prise_authen")
    Observable<HttpResult> priseAuthen(@Field("user_id") String user_id, @Field("enterp_id") String enterp_id, @Field("img") String img,
                                 @Field("sign") String sign);

    /**
     * 编辑职位地址和图片
     */
    @FormUrlEncoded
    @POST("/api/posi/CZinfoedit")
    Observable<HttpResult> editCZInfo(@Field("user_id") String user_id, @Field("posi_id") String posi_id, @Field("address") String address,
                                @Field("img") String img, @Field("sign") String sign);

    /**
     * 添加公司产品
     */
    @FormUrlEncoded
    @POST("/api/enterp/ProductInfoadd")
    Observable<HttpResult> addProductInfo(@Field("user_id") String user_id, @Field("enterp_id") String enterp_id, @Field("describe") String describe,
                                    @Field("img") String img, @Field("sign") String sign);

    /**
     * 部门小组列表
     */
    @FormUrlEncoded
    @POST("/api/mymate/departGroupList")
    Observable<HttpResult<List<Data_TrasforGroup>>> getDepartGroupList(@Field("user_id") String user_id, @Field("sign") String sign);

    /**
     * 设置考勤状态
     */
    @FormUrlEncoded
    @POST("/api/sign/setSignStatus")
    Observable<HttpResult> setSignStatus(@Field("user_id") String user_id, @Field("sign_id") String sign_id, @Field("status") int status,
                                   @Field("sign") String sign);

    /**
     * 隐藏公告
     */
    @FormUrlEncoded
    @POST("/api/notice/noticeHide")
    Observable<HttpResult<Object>> noticeHide(@Field("user_id") String user_id, @Field("notice_id") String notice_id, @Field("is_hide") String is_hide,
                                        @Field("sign") String sign);

    /**
     * 千里马KPI详情
     */
    @FormUrlEncoded
    @POST("/api/kpi/getQlmUserKpiInfo")
    Observable<HttpResult<Data_QLMKpiDetail>> getQlmUserKpiInfo(@Field("user_id") String user_id, @Field("query_id") String query_id,
                                                          @Field("years") String years, @Field("month") String month, @Field("sign") String sign);

    /**
     * 公司KPI设置
     */
    @FormUrlEncoded
    @POST("/api/kpi/enterpriseKpi")
    Observable<HttpResult<Data_KPI>> getEnterpriseKpi(@Field("user_id") String user_id, @Field("sign") String sign);

    /**
     * 伯乐职位详情
     */
    @FormUrlEncoded
    @POST("/api/bole/getBoleInfo")
    Observable<HttpResult<Data_JobDetail>> getBoleInfo(@Field("user_id") String user_id, @Field("posi_id") String posi_id,
                                                 @Field("sign") String sign);

    /**
     * 设置公司KPI
     */
    @FormUrlEncoded
    @POST("/api/kpi/setEnterpriseKPi")
    Observable<HttpResult> setEnterpriseKpi(@Field("user_id") String user_id, @Field("sign") String sign);

    /**
     * 用户职位列表
     */
    @FormUrlEncoded
    @POST("/api/mymate/getPositionList")
    Observable<HttpResult<List<Data_PositionList>>> getPositionList(@Field("user_id") String user_id, @Field("query_id") String query_id,
                                                              @Field("sign") String sign);

    /**
     * 完成任务
     */
    @FormUrlEncoded
    @POST("/api/task/FinishTask")
    Observable<HttpResult<TaskInfo>> finishTask(@Field("user_id") String user_id, @Field("task_id") String task_id, @Field("pid") String pid,
                                          @Field("subject_num") String subject_num, @Field("sign") String sign);

    /**
     * KPI部门列表
     */
    @FormUrlEncoded
    @POST("/api/kpi/getDepartList")
    Observable<HttpResult<List<Data_KpiDepartment>>> getKpiDepartList(@Field("user_id") String user_id, @Field("sign") String sign);

    /**
     * 考勤人员列表
     */
    @FormUrlEncoded
    @POST("/api/sign/signUserList")
    Observable<HttpResult<List<Data_college>>> getSignUserList(@Field("user_id") String user_id, @Field("searchDate") String searchDate,
                                                         @Field("page") int page, @Field("sign") String sign);

    /**
     * 企业认证信息
     */
    @FormUrlEncoded
    @POST("/api/authen/getPriseAuthenInfo")
    Observable<HttpResult<Data_GetPriseAuthenInfo>> getPriseAuthenInfo(@Field("user_id") String user_id, @Field("enterp_id") String enterp_id,
                                                                 @Field("sign") String sign);

    /**
     * 编辑公司产品
     */
    @FormUrlEncoded
    @POST("/api/enterp/ProductInfoedit")
    Observable<HttpResult> editProductInfo(@Field("user_id") String user_id, @Field("product_id") String product_id, @Field("describe") String describe,
                                     @Field("sign") String sign);

    /**
     * 进展列表
     */
    @FormUrlEncoded
    @POST("/api/enterp/EvolveList")
    Observable<HttpResult<List<EvolveListInfo>>> getEvolveList(@Field("user_id") String user_id, @Field("r_userid") String r_userid,
                                                         @Field("searchTime") String searchTime, @Field("page") String page, @Field("sign") String sign);

    /**
     * 获取公司TOGAF图片
     */
    @FormUrlEncoded
    @POST("/api/enterp/getTOGAFimage")
    Observable<HttpResult<Data_Pic_Operation>> getTOGAFimage(@Field("user_id") String user_id, @Field("enterp_id") String enterp_id,
                                                       @Field("sign") String sign);

    /**
     * 删除系统消息
     */
    @FormUrlEncoded
    @POST("/api/msg/SystemMessageDel")
    Observable<HttpResult> delSystemMessage(@Field("user_id") String user_id, @Field("query_id") String query_id, @Field("sign") String sign);

    /**
     * 添加考核项
     */
    @FormUrlEncoded
    @POST("/api/kpi/KpiInfoadd")
    Observable<HttpResult> addKpiInfo(@Field("user_id") String user_id, @Field("list_id") String list_id, @Field("listArr") String listArr,
                                @Field("sign") String sign);

    /**
     * 欠缺的KPI分数列表
     */
    @FormUrlEncoded
    @POST("/api/kpi/oweKpiScoreList")
    Observable<HttpResult<List<OweKpiScoreListInfo>>> getOweKpiScoreList(@Field("user_id") String user_id, @Field("query_id") String query_id,
                                                                   @Field("year") String year, @Field("month") String month, @Field("sign") String sign);
}
