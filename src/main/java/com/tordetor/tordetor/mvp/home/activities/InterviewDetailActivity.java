/*
 * Shows one interview notice read-only. start() packs the notice id, type, read flag and optional
 * intent flags into the Intent, and initData reads them back and calls loadDetail. loadDetail
 * shows a loading dialog and requests the detail from ApiManager, adding the returned subscription
 * to the activity's shared subscription. On success the subscriber's showDetail fills the job
 * block, the contact block and up to two evaluation cards; on error it hides the dialog and passes
 * the throwable to ErrorHandler.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.bumptech.glide.Glide;
import com.tordetor.tordetor.Data.RequestData.Data_InterViewDetail;
import com.tordetor.tordetor.Data.RequestData.EvaluationDetails;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.widget.CircleImageView;

public class InterviewDetailActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_pingjia)
    TextView tvPingjia;

    @BindView(R.id.rl_qlm_Evaluate)
    RelativeLayout rlQlmEvaluat;
    @BindView(R.id.rl_bl_eval)
    RelativeLayout rlBLEvaluat;

    @BindView(R.id.civ_head3)
    CircleImageView civ_qhead;
    @BindView(R.id.tv_time3)
    TextView tv_qTime;
    @BindView(R.id.tv_name3)
    TextView tv_qName;
    @BindView(R.id.tv_grade3)
    TextView tv_qGrade;
    @BindView(R.id.tv_creit3)
    TextView tv_qCreit;
    @BindView(R.id.tv_content)
    ExpandableTextView tv_qContent;

    @BindView(R.id.civ_head2)
    CircleImageView civ_bhead;
    @BindView(R.id.tv_time2)
    TextView tv_bTime;
    @BindView(R.id.tv_name2)
    TextView tv_bName;
    @BindView(R.id.tv_grade2)
    TextView tv_bGrade;
    @BindView(R.id.tv_creit2)
    TextView tv_bCreit;
    @BindView(R.id.tv_content2)
    ExpandableTextView tv_bContent;

    @BindView(R.id.tv_jobName)
    TextView tvJobName;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    /**
     * Set from the "type" extra in initData (0 when absent) and sent unchanged with the detail
     * request; nothing else here reads it.
     */
    private int type;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;

    /**
     * A flag of -1 keeps the Intent's default flags; any other value replaces them all through
     * setFlags. The extra keys must match the ones initData reads back.
     */
    public static void start(Context context, int type, String notice_id, int isRead, int flag) {
        Intent intent = new Intent(context, InterviewDetailActivity.class);
        intent.putExtra("notice_id", notice_id);
        intent.putExtra("type", type);
        intent.putExtra("isRead", isRead);
        if (flag != -1)
            intent.setFlags(flag);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("面试详情");
        tvRightTitlebar2.setVisibility(View.GONE);
        // Missing extras fall back to defaults: type becomes 0 and isRead becomes 1, while
        // notice_id becomes null and is sent as null.
        String notice_id = getIntent().getStringExtra("notice_id");
        type = getIntent().getIntExtra("type", 0);
        loadDetail(getIntent().getIntExtra("isRead", 1), notice_id);
    }

    private void loadDetail(int isRead, String notice_id) {
        showLoading();
        // The dialog is shown before the request so that either callback can close it; onCompleted
        // does nothing, so only onError and showDetail dismiss it.
        subscription.add(ApiManager.getInstance().getInterviewDetail(notice_id, type, isRead, new ApiSubscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                hideLoading();
                ErrorHandler.handleError(throwable);
            }

            @Override
            public void onNext(Object o) {
                // Casts without a check, relying on this request emitting a Data_InterViewDetail.
                showDetail((Data_InterViewDetail) o);
            }

            public void showDetail(Data_InterViewDetail data) {
                hideLoading();
                tvJobName.setText(data.getPosi_name());
                tvCompany.setText(data.getEnterp_name());
                // Built by string concatenation as "workyears/education", so a null field appears
                // as the text "null" on its side of the slash.
                tvDetail.setText(data.getWorkyears() + "/" + data.getEducation());
                tvTime.setText(data.getInterviewtime());
                tvSalary.setText(data.getSalary());
                tvName.setText(data.getContacts());
                tvPhone.setText(data.getMobile());
                tvAddress.setText(data.getAddress());
                // The heading is hidden only when both evaluations are null; each card is then
                // hidden or filled on its own, so a single evaluation keeps the heading and its
                // own card.
                if (data.getQlm_EvaluateArr() == null && data.getBole_EvaluateArr() == null)
                    tvPingjia.setVisibility(View.GONE);
                if (data.getQlm_EvaluateArr() == null)
                    rlQlmEvaluat.setVisibility(View.GONE);
                else {
                    EvaluationDetails details = data.getQlm_EvaluateArr();
                    // Glide is given the activity, so the avatar load follows the activity's
                    // lifecycle.
                    Glide.with(InterviewDetailActivity.this)
                            .load(details.getImg_url())
                            .centerCrop()
                            .into(civ_qhead);
                    tv_qTime.setText(details.getAddtime());
                    tv_qName.setText(details.getRealname());
                    tv_qGrade.setText(details.getGrade());
                    // Concatenating with "" turns the credit into a String, so setText receives
                    // text whatever type the credit getter returns.
                    tv_qCreit.setText("" + details.getQbl_credit());
                    tv_qContent.setText(details.getContent());
                }
                if (data.getBole_EvaluateArr() == null)
                    rlBLEvaluat.setVisibility(View.GONE);
                else {
                    // Fills the second card with the same steps as the first, using its own set of
                    // views.
                    EvaluationDetails details = data.getBole_EvaluateArr();
                    Glide.with(InterviewDetailActivity.this)
                            .load(details.getImg_url())
                            .centerCrop()
                            .into(civ_bhead);
                    tv_bTime.setText(details.getAddtime());
                    tv_bName.setText(details.getRealname());
                    tv_bGrade.setText(details.getGrade());
                    tv_bCreit.setText("" + details.getQbl_credit());
                    tv_bContent.setText(details.getContent());
                }
            }
        }));
    }

    /**
     * The dialog held in BaseActivity's loadingDialog is created on first use and reused on later
     * calls.
     */
    private void showLoading() {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this, "加载中...");
        loadingDialog.show();
    }

    /**
     * Relies on showLoading having run first, because loadingDialog is created only there.
     */
    private void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interview_detail;
    }


    /**
     * The title bar's back arrow closes the screen.
     */
    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }
}
