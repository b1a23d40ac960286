/*
 * Collects a notice from the form and sends it to /api/notice/addNoticeNew: the title, content, at
 * most two picture paths, the chosen staff uids and, when the KPI toggle is on, a rule's id,
 * content, score and number. onClick starts the picker screens. onActivityResult sorts their
 * answers by result code (400 rule, 402 staff, anything else the image picker), and submit
 * validates, encodes and posts everything. The pictures live in two path fields kept filled from
 * the first slot, so a second path never exists without a first.
 */
package com.tordetor.tordetor.mvp.home.activities.companyNotice;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bumptech.glide.Glide;
import com.tordetor.tordetor.Data.RequestData.HttpResult;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.taskManagement.SelectEmployeeActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.BitmapEncoder;
import com.tordetor.tordetor.utils.ImagePicker;
import com.tordetor.tordetor.utils.SignUtils;
import com.tordetor.tordetor.utils.ToastUtils;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 发布企业公告: title, content, up to two pictures, the staff it names and, with the KPI switch on,
 * the company rule (制度) chosen in SelectDisciplineActivity. Started by CompanyNoticeActivity
 * (request 200, answered with 402 on success) and handed the chosen rule by SelectDisciplineActivity
 * (result 400).
 */
public class AddCompanyNoticeActivity extends BaseActivity {
    /**
     * These view fields are filled by the binding before initData runs.
     */
    TextView tvTitle;
    Button btn_ok;
    EditText et_title;
    EditText et_count;
    ImageView iv_addpic;
    TextView tv_xzzd;
    TextView tv_xzry;
    ToggleButton toggleButton;
    RelativeLayout rlPic1;
    RelativeLayout rlPic2;
    ImageView ivPicCancel1;
    ImageView ivPicCancel2;
    ImageView ivPic1;
    ImageView ivPic2;
    RelativeLayout rl_xzzd;
    RelativeLayout rl_xzry;
    TextView tv_line;

    /**
     * The rule fields start as empty strings and are only replaced by a result from the rule
     * picker.
     */
    private String regimeId = "";
    private String regimeContent = "";
    private String regimeScore = "";
    private String regimeNumber = "";
    /**
     * Null until the staff picker returns; it is passed back into that picker so the current list
     * goes with it.
     */
    private ArrayList<String> uidList;
    /**
     * Invariant: pic2Path is non-null only when pic1Path is too, because addPic fills slot one
     * first and cancelling slot one shifts slot two into it.
     */
    private String pic1Path;
    private String pic2Path;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTitle.setText("发布公告");
        // The rule row starts hidden, so it must be shown by the toggle before a rule can be
        // chosen.
        showRegime(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_company_notice;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            // The row's visibility follows the toggle's checked state after each tap.
            case R.id.sbnt_kpi:
                showRegime(toggleButton.isChecked());
                break;
            case R.id.rl_xzzd:
                Intent regime = new Intent(this, SelectDisciplineActivity.class);
                regime.putExtra("regime_id", regimeId);
                regime.putExtra("content", regimeContent);
                regime.putExtra("score", regimeScore);
                regime.putExtra("number", regimeNumber);
                // Both pickers use request code 400; onActivityResult tells them apart by result
                // code, not by request code.
                startActivityForResult(regime, 400);
                break;
            case R.id.rl_xzry:
                Intent staff = new Intent(this, SelectEmployeeActivity.class);
                staff.putExtra("type", 1);
                staff.putStringArrayListExtra("strings", uidList);
                startActivityForResult(staff, 400);
                break;
            case R.id.iv_addpic:
                // With both slots full, the picker is not opened at all.
                if (pic2Path != null) {
                    ToastUtils.showToast(this, "最多添加两张图片");
                } else {
                    ImagePicker.getInstance().pickImage(this);
                }
                break;
            case R.id.iv_pic_cancel1:
                // Shifting slot two into slot one keeps the invariant. With pictures A and B,
                // cancelling the first leaves pic1Path B and pic2Path null, and showPics then
                // hides the second slot.
                pic1Path = pic2Path;
                pic2Path = null;
                showPics();
                break;
            case R.id.iv_pic_cancel2:
                pic2Path = null;
                showPics();
                break;
            case R.id.btn_ok:
                submit();
                break;
        }
    }

    private void showRegime(boolean on) {
        rl_xzzd.setVisibility(on ? View.VISIBLE : View.GONE);
        tv_line.setVisibility(on ? View.VISIBLE : View.GONE);
    }

    private void showPics() {
        rlPic1.setVisibility(pic1Path == null ? View.GONE : View.VISIBLE);
        rlPic2.setVisibility(pic2Path == null ? View.GONE : View.VISIBLE);
        // Glide only loads into slots that hold a path; an emptied slot is hidden instead.
        if (pic1Path != null) Glide.with(this).load(pic1Path).into(ivPic1);
        if (pic2Path != null) Glide.with(this).load(pic2Path).into(ivPic2);
    }

    private void addPic(String path) {
        // Fills the first empty slot; the onClick guard prevents a third call from overwriting
        // pic2Path.
        if (pic1Path == null) pic1Path = path;
        else pic2Path = path;
        showPics();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 400 means a rule was chosen. A null intent falls through to the image picker
        // branch.
        if (resultCode == 400 && data != null) {
            regimeId = data.getStringExtra("regime_id");
            regimeContent = data.getStringExtra("content");
            regimeScore = data.getStringExtra("score");
            regimeNumber = data.getStringExtra("number");
            // For example, number "3" and content "迟到" display as "《第3条》迟到"; an empty id clears
            // the text.
            tv_xzzd.setText(TextUtils.isEmpty(regimeId) ? "" : "《第" + regimeNumber + "条》" + regimeContent);
        } else if (resultCode == 402 && data != null) {
            uidList = data.getStringArrayListExtra("strings");
            // The row shows a head count; five uids read "5人".
            tv_xzry.setText(uidList == null ? "" : uidList.size() + "人");
        } else {
            // Every other result, cancellations included, goes to ImagePicker, which calls addPic
            // for a captured, picked or cropped image.
            ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data, new ImagePicker.ImagePickerListener() {
                @Override
                public void onCaptured(String filePath, Uri contentUri) {
                    addPic(filePath);
                }

                @Override
                public void onPicked(String filePath, Uri contentUri) {
                    addPic(filePath);
                }

                @Override
                public void onCropped(String imagePath) {
                    addPic(imagePath);
                }
            });
        }
    }

    private void submit() {
        // Title and content are trimmed, so input of only spaces counts as empty and is rejected
        // below.
        String title = et_title.getText().toString().trim();
        String content = et_count.getText().toString().trim();
        boolean isRegime = toggleButton.isChecked();
        if (title.length() < 1) {
            ToastUtils.showToast(this, "请输入公告标题");
            return;
        }
        if (content.length() < 1) {
            ToastUtils.showToast(this, "请输入公告内容");
            return;
        }
        // A rule is required only while the toggle is on; with it off, the checks end after the
        // content.
        if (isRegime && TextUtils.isEmpty(regimeId)) {
            ToastUtils.showToast(this, "请选择制度");
            return;
        }
        // Two pictures go as one string joined by "@", as the task release form sends them.
        String img = pic1Path == null ? "" : BitmapEncoder.compressImageToBase64(pic1Path);
        // Reached only with pic1Path set, by the slot invariant, so the joined string never starts
        // with "@".
        if (pic2Path != null) img = img + "@" + BitmapEncoder.compressImageToBase64(pic2Path);
        String uids = uidList == null ? "" : TextUtils.join(",", uidList);
        // The server gets "1" or "0", and the rule fields go empty when the toggle is off, even if
        // a rule was chosen earlier.
        String regime = isRegime ? "1" : "0";
        String id = isRegime ? regimeId : "";
        String score = isRegime ? regimeScore : "";
        String number = isRegime ? regimeNumber : "";
        String rContent = isRegime ? regimeContent : "";
        // The signature covers the same values, in the same order, as the arguments of the
        // AddNotice call below. A field added to one list needs adding to the other.
        String sign = SignUtils.signWithArray("/api/notice/addNoticeNew", MyApplication.userId, "title=" + title, "content=" + content,
                "img=" + img, "is_regime=" + regime, "regime_id=" + id, "uid_list=" + uids, "score=" + score, "number=" + number, "r_content=" + rContent);
        // The dialog is created on the first submit and reused after that.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "请求中...");
        }
        loadingDialog.show();
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // views and toasts may be touched.
        subscription.add(ApiManager.getInstance().getApiService()
                .AddNotice(MyApplication.userId, title, content, img, regime, id, uids, score, number, rContent, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    @Override
                    public void onNext(HttpResult result) {
                        loadingDialog.dismiss();
                        // A non-zero code shows the server's message and leaves the form open so
                        // the user can retry.
                        if (result.getCode() != 0) {
                            ToastUtils.showToast(MyApplication.getAppContext(), result.getMessage());
                            return;
                        }
                        ToastUtils.showToast(MyApplication.getAppContext(), "发布成功");
                        // Result 402 tells the starting screen that the notice was published.
                        setResult(402);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is dismissed on failure too, so the screen is not left
                        // blocked.
                        loadingDialog.dismiss();
                        ErrorHandler.handleError(e);
                    }
                }));
    }
}
