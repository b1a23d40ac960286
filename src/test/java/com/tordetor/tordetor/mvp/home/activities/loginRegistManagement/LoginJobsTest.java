/*
 * Drives the login, password-reset, WeChat-binding and registration screens end to end under
 * Robolectric. Each test builds a screen, fills fields with the inherited type helper, presses
 * buttons with click, then checks the latest toast, the requests the backend received and the
 * activity the screen started. A reply for a path is registered with serve before the click that
 * sends its request. awaitRequest(n) takes the nth request counted from the start of the test, so
 * numbers rise through a test and include requests that got no registered reply. Multi-screen
 * flows move on with follow, and server and data come from StandInJobTest.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.activities.AgreementActivity;
import com.tordetor.tordetor.mvp.home.activities.PictureSteps;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;
import com.tordetor.tordetor.mvp.home.activities.HomeActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.loginManagement.EnterpriseForgetPwdActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.loginManagement.EnterpriseLoginActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.loginManagement.EnterpriseVerificationLoginActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.loginManagement.PersonalForgetPwdActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.loginManagement.PersonalLoginActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.loginManagement.PersonalVerificationLoginActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.EnterpriseBindingActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.EnterpriseDepositActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.EnterpriseEmailActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.EnterpriseInfoConfirmActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.EnterpriseRegisterActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.PersonalBindingActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.PersonalInformationActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.PersonalRegisterActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.PersonalSettingPassWordActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.PersonalUploadActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.UserBindingActivity;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/**
 * Robolectric runs the activities inside the JVM. Each test builds its own screens, so no test
 * depends on another's activities.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends StandInJobTest {
    /**
     * Walks three outcomes of one login screen in order. A 5-character password is refused locally
     * with no request. A reply with code 1 shows its message and opens nothing. A reply with speed
     * 1 opens the profile step and finishes the login screen.
     */
    @Test
    public void personalPasswordLoginOfNewUserOpensProfileStep() throws Exception {
        PersonalLoginActivity login = Robolectric.buildActivity(PersonalLoginActivity.class).setup().get();

        type(login, R.id.et_username, "13800000000");
        type(login, R.id.et_password, "12345");
        click(login, R.id.btn_login);
        // The length check runs before any network call, which the empty request list confirms.
        assertEquals("请输入6~16位密码", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().isEmpty());

        // The first login request becomes request 1, so the successful login further down is
        // request 2.
        serve("/api/login/personalUserLogin", "{\"code\":1,\"message\":\"账号或密码错误\",\"result\":null}");
        type(login, R.id.et_password, "654321");
        click(login, R.id.btn_login);
        awaitRequest(1);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // startedClass removes the intent it reads, so null here means the failed login started no
        // activity.
        assertEquals(null, startedClass(login));

        serve("/api/login/personalUserLogin", "{\"user_id\":\"u1\",\"user_token\":\"t1\",\"speed\":1}");
        type(login, R.id.et_password, "123456");
        click(login, R.id.btn_login);
        BackendStandIn.Request request = awaitRequest(2);
        assertEquals("13800000000", request.fields.get("mobile"));
        assertEquals("123456", request.fields.get("password"));
        // In the reply, speed 1 routes to PersonalInformationActivity, and the login screen
        // finishes itself after starting it.
        assertEquals(PersonalInformationActivity.class.getName(), startedClass(login));
        assertTrue(login.isFinishing());
    }

    /**
     * Takes the next intent recorded by the activity's shadow and returns its target class name,
     * or null when none is queued. getNextStartedActivity removes the intent, so a second call
     * returns the one after it. Tests use this to prove that only one screen was started.
     */
    private static String startedClass(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * A 7-digit number is rejected before any code request. The code request for the 11-digit
     * number is request 1. The SMS login with speed 3 then goes straight to HomeActivity with the
     * success toast.
     */
    @Test
    public void personalSmsLoginSendsCodeThenLogsIn() throws Exception {
        serve("/api/login/personalPhoneLogin", "{\"user_id\":\"u2\",\"user_token\":\"t2\",\"speed\":3}");
        PersonalVerificationLoginActivity login = Robolectric.buildActivity(PersonalVerificationLoginActivity.class).setup().get();

        type(login, R.id.et_username, "1380000");
        click(login, R.id.btn_get_verification_code);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_username, "13800000001");
        click(login, R.id.btn_get_verification_code);
        assertEquals("/api/Sgcode/sgcode", awaitRequest(1).path);
        assertEquals("短信已发送，请稍后..", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_verification_code, "8888");
        click(login, R.id.btn_login);
        BackendStandIn.Request request = awaitRequest(2);
        assertEquals("/api/login/personalPhoneLogin", request.path);
        assertEquals("8888", request.fields.get("code"));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class.getName(), startedClass(login));
    }

    /**
     * startedClass is called twice: the first call takes the profile step and the second must find
     * nothing. A speed-1 SMS login may therefore start exactly one activity.
     */
    @Test
    public void personalSmsLoginOfNewUserOpensOnlyTheProfileStep() throws Exception {
        serve("/api/login/personalPhoneLogin", "{\"user_id\":\"u3\",\"user_token\":\"t3\",\"speed\":1}");
        PersonalVerificationLoginActivity login = Robolectric.buildActivity(PersonalVerificationLoginActivity.class).setup().get();
        type(login, R.id.et_username, "13800000003");
        type(login, R.id.et_verification_code, "8888");
        click(login, R.id.btn_login);
        // No code is requested first here, so the login itself is request 1.
        awaitRequest(1);
        assertEquals(PersonalInformationActivity.class.getName(), startedClass(login));
        assertEquals(null, startedClass(login));
    }

    /**
     * Mismatched repeat passwords stop the reset with a toast and no request. That is why the
     * reset that follows is request 1, and it returns the user to PersonalLoginActivity.
     */
    @Test
    public void personalForgotPasswordChecksRepeatAndResets() throws Exception {
        PersonalForgetPwdActivity screen = Robolectric.buildActivity(PersonalForgetPwdActivity.class).setup().get();
        type(screen, R.id.et_username, "13800000002");
        type(screen, R.id.et_verify_code, "1234");
        type(screen, R.id.et_new_passwd, "abcdef");
        type(screen, R.id.et_new_passwd_again, "abcdeg");
        click(screen, R.id.btn_complete);
        assertEquals("密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.et_new_passwd_again, "abcdef");
        click(screen, R.id.btn_complete);
        BackendStandIn.Request request = awaitRequest(1);
        assertEquals("/api/user/userPassBack", request.path);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(PersonalLoginActivity.class.getName(), startedClass(screen));
    }

    /**
     * The agreement box starts checked, so the first click on cb_ty unchecks it and the login is
     * refused locally. The second click checks it again, and the login with speed 1 opens the
     * email step.
     */
    @Test
    public void enterpriseLoginOfUnfinishedRegistrationOpensEmailStep() throws Exception {
        serve("/api/login/enterpLogin", "{\"user_id\":\"e1\",\"user_token\":\"t3\",\"speed\":1}");
        EnterpriseLoginActivity login = Robolectric.buildActivity(EnterpriseLoginActivity.class).setup().get();
        type(login, R.id.et_username, "13800000003");
        type(login, R.id.et_password, "secret1");
        click(login, R.id.cb_ty);
        click(login, R.id.btn_login);
        assertEquals("请先同意用户服务协议", ShadowToast.getTextOfLatestToast());

        click(login, R.id.cb_ty);
        click(login, R.id.btn_login);
        BackendStandIn.Request request = awaitRequest(1);
        assertEquals("/api/login/enterpLogin", request.path);
        assertEquals(EnterpriseEmailActivity.class.getName(), startedClass(login));
    }

    /**
     * The code request is request 1 and the reset request 2. After the reset the screen opens
     * EnterpriseLoginActivity.
     */
    @Test
    public void enterpriseForgotPasswordSendsCodeAndResets() throws Exception {
        EnterpriseForgetPwdActivity screen = Robolectric.buildActivity(EnterpriseForgetPwdActivity.class).setup().get();
        type(screen, R.id.et_username, "13800000004");
        click(screen, R.id.btn_get_verification_code);
        assertEquals("/api/Sgcode/sgcode", awaitRequest(1).path);
        type(screen, R.id.et_verification_code, "4321");
        type(screen, R.id.et_password, "newpass1");
        type(screen, R.id.et_password_again, "newpass1");
        click(screen, R.id.btn_complete);
        BackendStandIn.Request request = awaitRequest(2);
        assertEquals("/api/user/enterpPassBack", request.path);
        assertEquals(EnterpriseLoginActivity.class.getName(), startedClass(screen));
    }

    /**
     * Speed 3 from an enterprise SMS login leads to the deposit screen. Paying with the default
     * option sends types 3 and money 0.01. The reply holds only an order string, and after waiting
     * the deposit screen has started nothing and is still open.
     */
    @Test
    public void enterpriseSmsLoginOfUnpaidAccountLeadsToDepositThatStaysUnpaid() throws Exception {
        serve("/api/login/enterpPhoneLogin", "{\"user_id\":\"e3\",\"user_token\":\"t4\",\"speed\":3}");
        serve("/api/pay/enterpPayMoney", "{\"zfbPayData\":{\"payStr\":\"order=1\"}}");
        EnterpriseVerificationLoginActivity login = Robolectric.buildActivity(EnterpriseVerificationLoginActivity.class).setup().get();
        type(login, R.id.et_username, "13800000008");
        click(login, R.id.btn_get_verification_code);
        assertEquals("/api/Sgcode/sgcode", awaitRequest(1).path);
        type(login, R.id.et_verification_code, "1357");
        click(login, R.id.btn_login);
        assertEquals("1357", awaitRequest(2).fields.get("code"));
        // speed 3 starts the deposit, and no home above it
        assertEquals(EnterpriseDepositActivity.class.getName(), shadowOf(login).peekNextStartedActivity().getComponent().getClassName());
        EnterpriseDepositActivity deposit = follow(login, EnterpriseDepositActivity.class);
        click(deposit, R.id.btn_pay_immediately);
        BackendStandIn.Request order = awaitRequest(3);
        assertEquals("/api/pay/enterpPayMoney", order.path);
        assertEquals("3", order.fields.get("types"));
        assertEquals("0.01", order.fields.get("money"));
        // Gives background work about two seconds (40 rounds of 50 ms), draining the main looper
        // after every sleep. A late start or finish would then show in the two checks below.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(null, startedClass(deposit));
        assertTrue(!deposit.isFinishing());
    }

    /**
     * The test first goes to the SMS screen and back. The login screen is paused and stopped while
     * the SMS screen shows, btn_username_login finishes the SMS screen, and the login screen
     * restarts and resumes before the SMS one is destroyed, in Android's return order. The WeChat
     * button then shows the cancel toast, leaves no dialog showing, starts nothing and sends no
     * request.
     */
    @Test
    public void wechatLoginIsCancelledAndTheBindingScreensBindPhoneThenPassword() throws Exception {
        ActivityController<PersonalLoginActivity> shown = Robolectric.buildActivity(PersonalLoginActivity.class).setup();
        PersonalLoginActivity login = shown.get();
        click(login, R.id.btn_verification_login);
        // The SMS screen is built from the intent the login screen started, so it gets the same
        // extras a real start would pass.
        ActivityController<PersonalVerificationLoginActivity> sms = Robolectric.buildActivity(PersonalVerificationLoginActivity.class,
                shadowOf(login).getNextStartedActivity()).setup();
        shown.pause().stop();
        click(sms.get(), R.id.btn_username_login);
        assertTrue(sms.get().isFinishing());
        sms.pause();
        shown.restart().resume();
        sms.stop().destroy();
        click(login, R.id.btn_weixin);
        assertEquals("取消获取个人信息", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, startedClass(login));
        assertTrue(server.requests().isEmpty());

        // A bindPhone reply with is_wechat false continues to the password screen, where
        // bindPassword answers with speed 1.
        serve("/api/login/bindPhone", "{\"is_wechat\":false,\"openid\":\"wx-open-1\",\"mobile\":\"13800000005\"}");
        serve("/api/login/bindPassword", "{\"user_id\":\"u5\",\"user_token\":\"t5\",\"speed\":1}");
        PersonalBindingActivity binding = Robolectric.buildActivity(PersonalBindingActivity.class).setup().get();
        type(binding, R.id.et_username, "13800000005");
        click(binding, R.id.btn_get_verification_code);
        assertEquals("/api/Sgcode/sgcode", awaitRequest(1).path);
        type(binding, R.id.et_verification_code, "9999");
        click(binding, R.id.btn_next);
        assertEquals("/api/login/bindPhone", awaitRequest(2).path);

        PersonalSettingPassWordActivity password = follow(binding, PersonalSettingPassWordActivity.class);
        // An empty password is refused locally, so bindPassword below is request 3, after the code
        // and bindPhone requests.
        click(password, R.id.btn_next);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(password, R.id.et_password, "wxpass1");
        click(password, R.id.btn_next);
        BackendStandIn.Request bound = awaitRequest(3);
        assertEquals("/api/login/bindPassword", bound.path);
        assertEquals(PersonalInformationActivity.class.getName(), startedClass(password));

        // UserBindingActivity is only set up, with no assertion, so this step passes as long as
        // its startup does not throw.
        Robolectric.buildActivity(UserBindingActivity.class).setup().get();
        // Each startedClass call removes the intent it reads, so the second check sees only the
        // intent from btn_login.
        LoginGuideActivity guide = Robolectric.buildActivity(LoginGuideActivity.class).setup().get();
        click(guide, R.id.tv_enterprise_login);
        assertEquals(EnterpriseLoginActivity.class.getName(), startedClass(guide));
        click(guide, R.id.btn_login);
        assertEquals(PersonalLoginActivity.class.getName(), startedClass(guide));
    }

    /**
     * With is_wechat true, bindPhone completes registration directly: the toast shows, the profile
     * step opens and the binding screen finishes. No code is requested first, so bindPhone is
     * request 1.
     */
    @Test
    public void bindingPhoneOfAWechatAccountOpensTheProfileStep() throws Exception {
        serve("/api/login/bindPhone", "{\"is_wechat\":true,\"user_id\":\"u6\",\"user_token\":\"t6\",\"speed\":1}");
        PersonalBindingActivity binding = Robolectric.buildActivity(PersonalBindingActivity.class).setup().get();
        type(binding, R.id.et_username, "13800000009");
        type(binding, R.id.et_verification_code, "9999");
        click(binding, R.id.btn_next);
        assertEquals("/api/login/bindPhone", awaitRequest(1).path);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(PersonalInformationActivity.class.getName(), startedClass(binding));
        assertTrue(binding.isFinishing());
    }

    /**
     * The personal registration chain runs from the register screen through the profile step to
     * the ID-card upload, checking each request and the width of each image sent.
     */
    @Test
    public void personalRegistrationSendsTheAvatarAndTheIdCardPhotos() throws Exception {
        serve("/api/login/personalRegister", "{\"user_id\":\"u9\",\"user_token\":\"t9\",\"speed\":1}");
        PersonalRegisterActivity register = Robolectric.buildActivity(PersonalRegisterActivity.class).setup().get();
        click(register, R.id.btn_user_agreement);
        assertEquals(AgreementActivity.class.getName(), startedClass(register));
        type(register, R.id.et_username, "13800000006");
        click(register, R.id.btn_get_verification_code);
        assertEquals("/api/Sgcode/sgcode", awaitRequest(1).path);
        type(register, R.id.et_verification_code, "5678");
        type(register, R.id.et_password, "pass123");
        click(register, R.id.btn_next);
        BackendStandIn.Request request = awaitRequest(2);
        assertEquals("/api/login/personalRegister", request.path);
        assertEquals("13800000006", request.fields.get("mobile"));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        PersonalInformationActivity profile = follow(register, PersonalInformationActivity.class);
        type(profile, R.id.et_nickname, "小王");
        type(profile, R.id.et_email, "wang@example.com");
        click(profile, R.id.btn_next);
        // Without an avatar the profile step refuses to continue and sends nothing, so the profile
        // request stays request 3.
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());
        click(profile, R.id.iv_photo);
        // The avatar goes through choose and then crop, and the image sent is half of
        // PictureSteps.WIDTH wide. The ID-card photos below skip cropping and are sent at the full
        // WIDTH.
        PictureSteps.crop(profile, PictureSteps.choose(profile, data.newFile()));
        click(profile, R.id.btn_next);
        BackendStandIn.Request saved = awaitRequest(3);
        assertEquals("/api/login/personalData", saved.path);
        assertEquals(PictureSteps.WIDTH / 2, PictureSteps.sent(saved.fields.get("img")).getWidth());

        serve("/api/login/personalIdcardimg", "{\"user_id\":\"u9\",\"user_token\":\"t9\",\"name\":\"王小\",\"sex\":1,\"address\":\"上海市\",\"idcard\":\"11010519491231002X\"}");
        PersonalUploadActivity idCard = follow(profile, PersonalUploadActivity.class);
        // Each side is clicked, given a file and awaited until shown before the next side starts,
        // so both images are in place when next is pressed.
        for (int side : new int[]{R.id.iv_photo1, R.id.iv_photo2}) {
            click(idCard, side);
            PictureSteps.choose(idCard, data.newFile());
            PictureSteps.awaitShown(idCard, side);
        }
        click(idCard, R.id.btn_next);
        BackendStandIn.Request photos = awaitRequest(4);
        assertEquals("/api/login/personalIdcardimg", photos.path);
        assertEquals(PictureSteps.WIDTH, PictureSteps.sent(photos.fields.get("just_img")).getWidth());
        assertEquals(PictureSteps.WIDTH, PictureSteps.sent(photos.fields.get("versa_img")).getWidth());
    }

    /**
     * NATIVE graphics and a fixed 360x640 dp xxhdpi screen give real measured positions and drawn
     * pixels. The saved picture and the label-position checks below rely on these.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void enterpriseRegistrationSendsTheLicenceConfirmsBindsAndReachesTheDeposit() throws Exception {
        EnterpriseRegisterActivity license = Robolectric.buildActivity(EnterpriseRegisterActivity.class).setup().get();
        // Both permissions are granted first, so each chooser option starts its intent; the next
        // lines check these intents.
        shadowOf(license.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(license, R.id.iv_image_upload);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choice_camera).performClick();
        // Each option is checked by the action of the intent it starts. getNextStartedActivity
        // removes that intent, so the album check sees a fresh one.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(license).getNextStartedActivity().getAction());
        click(license, R.id.iv_image_upload);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choice_album).performClick();
        assertEquals(Intent.ACTION_PICK, shadowOf(license).getNextStartedActivity().getAction());
        // Confirming before any picture is chosen is refused locally, with no request.
        click(license, R.id.btn_confirm_and_next);
        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast());
        click(license, R.id.iv_image_upload);
        PictureSteps.choose(license, data.newFile());
        PictureSteps.awaitShown(license, R.id.iv_image_upload);
        // The licence reply is registered after the picture shows and before the confirm that
        // uploads it. The image sent in request 1 is half of WIDTH wide.
        serve("/api/login/enterpLicense", "{\"name\":\"某某科技有限公司\",\"legalperson\":\"张三\"}");
        click(license, R.id.btn_confirm_and_next);
        assertEquals(PictureSteps.WIDTH / 2, PictureSteps.sent(awaitRequest(1).fields.get("img")).getWidth());

        // Both replies are registered up front: enterpBindPhone answers with speed 1 and
        // enterpAbbEmail with speed 2. The chain then runs confirm, binding, email and deposit.
        serve("/api/login/enterpBindPhone", "{\"user_id\":\"e5\",\"user_token\":\"t5\",\"enterp_id\":\"42\",\"speed\":1}");
        serve("/api/login/enterpAbbEmail", "{\"user_id\":\"e5\",\"user_token\":\"t5\",\"enterp_id\":\"42\",\"speed\":2}");
        EnterpriseInfoConfirmActivity confirm = follow(license, EnterpriseInfoConfirmActivity.class);
        type(confirm, R.id.tv_credit_code, "91310000MA1FL0000X");
        type(confirm, R.id.tv_legalperson, "张三");
        type(confirm, R.id.tv_enterprise_name, "某某科技有限公司");
        type(confirm, R.id.tv_subject_type, "有限责任公司");
        type(confirm, R.id.tv_address, "上海市");
        type(confirm, R.id.tv_found_time, "2015-01-01");
        savePicture(confirm, "enterprise-info-confirmation");
        // labels and fields are paired by index, so the two arrays must keep the same length and
        // order.
        String[] labels = {"统一社会信用代码", "法定代表人", "企业名称", "主体类型", "住所", "成立日期"};
        int[] fields = {R.id.tv_credit_code, R.id.tv_legalperson, R.id.tv_enterprise_name, R.id.tv_subject_type, R.id.tv_address, R.id.tv_found_time};
        for (int i = 0; i < fields.length; i++) assertBeside(confirm.findViewById(fields[i]), labels[i]);
        click(confirm, R.id.btn_confirm_and_next);
        assertEquals("张三", awaitRequest(2).fields.get("legalperson"));

        EnterpriseBindingActivity binding = follow(confirm, EnterpriseBindingActivity.class);
        click(binding, R.id.tv_user_agreement);
        assertEquals(AgreementActivity.class.getName(), startedClass(binding));
        type(binding, R.id.et_username, "13800000007");
        type(binding, R.id.et_verification_code, "2468");
        type(binding, R.id.et_password, "corp123");
        // Mismatched passwords are refused locally, so bindPhone becomes request 3 once they
        // match.
        type(binding, R.id.et_password_again, "corp124");
        click(binding, R.id.btn_next);
        assertEquals("密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        type(binding, R.id.et_password_again, "corp123");
        click(binding, R.id.btn_next);
        assertEquals("/api/login/enterpBindPhone", awaitRequest(3).path);

        EnterpriseEmailActivity email = follow(binding, EnterpriseEmailActivity.class);
        type(email, R.id.et_abbreviation, "某某科技");
        // An address with no domain suffix is refused with the email toast before any request.
        type(email, R.id.et_email, "hr@example");
        click(email, R.id.btn_next);
        assertEquals("请输入正确的邮箱地址", ShadowToast.getTextOfLatestToast());
        type(email, R.id.et_email, "hr@example.com");
        click(email, R.id.btn_next);
        BackendStandIn.Request saved = awaitRequest(4);
        assertEquals("/api/login/enterpAbbEmail", saved.path);
        assertEquals("hr@example.com", saved.fields.get("email"));

        EnterpriseDepositActivity deposit = follow(email, EnterpriseDepositActivity.class);
        // Choosing rbtn_wx changes the order types from 3, which the default option sent in the
        // earlier deposit test, to 4.
        click(deposit, R.id.rbtn_wx);
        click(deposit, R.id.btn_pay_immediately);
        BackendStandIn.Request order = awaitRequest(5);
        assertEquals("/api/pay/enterpPayMoney", order.path);
        assertEquals("4", order.fields.get("types"));
        assertEquals(null, startedClass(deposit));
    }

    /**
     * A reply with code 5 and a message is shown as a toast and no next screen starts. The typed
     * credit code is sent in the creditcode field.
     */
    @Test
    public void enterpriseConfirmShowsServerRefusal() throws Exception {
        serve("/api/login/enterpRegisterCfm", "{\"code\":5,\"message\":\"信用代码已注册\",\"result\":null}");
        EnterpriseInfoConfirmActivity confirm = Robolectric.buildActivity(EnterpriseInfoConfirmActivity.class).setup().get();
        type(confirm, R.id.tv_credit_code, "91310000MA1FL0000X");
        click(confirm, R.id.btn_confirm_and_next);
        assertEquals("91310000MA1FL0000X", awaitRequest(1).fields.get("creditcode"));
        assertEquals("信用代码已注册", ShadowToast.getTextOfLatestToast());
        assertEquals(null, startedClass(confirm));
    }
}
