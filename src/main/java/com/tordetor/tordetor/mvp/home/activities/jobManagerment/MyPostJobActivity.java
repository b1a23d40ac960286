/*
 * Shows a job the current user posted, as read-only fields plus edit, share and accommodation
 * shortcuts. initData creates JobDetailPresenter2 with this activity as its view and asks it to
 * load. The presenter then pushes each field through the MyPostJobView setters, so the activity
 * holds views, the presenter and one adapter but no job data of its own. Title-bar and section
 * taps, the back key and activity results are handed back to the presenter. Banner autoplay
 * follows onStart and onStop.
 */
package com.tordetor.tordetor.mvp.home.activities.jobManagerment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.EvaluationDetails;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.EvaluationListAdapter;
import com.tordetor.tordetor.mvp.adapter.LivePicAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.ViewPhotosActivity;
import com.tordetor.tordetor.mvp.home.presenter.JobDetailPresenter2;
import com.tordetor.tordetor.mvp.home.view.MyPostJobView;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.utils.GlideImageLoader;
import com.tordetor.tordetor.widget.WholeListVew;
import com.youth.banner.Banner;

import java.util.List;

/**
 * Detail screen for a job the user posted. The presenter drives it through MyPostJobView
 * callbacks, and this class mostly writes the values it is given into views. It also listens for
 * taps on the live-picture strip.
 */
public class MyPostJobActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener<String>, MyPostJobView {
    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    @BindView(R.id.ll_errorView)
    LinearLayout llEmptyView;
    @BindView(R.id.ll_loadingview)
    LinearLayout llLoadingview;
    @BindView(R.id.iv_editor_titlebar1)
    ImageView ivEditorTitlebar1;
    @BindView(R.id.iv_editor2_titlebar1)
    ImageView iv2EditorShared;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_jobName)
    TextView tvJobName;
    @BindView(R.id.tv_salary)
    TextView tvSalray;
    @BindView(R.id.tv_jobnum)
    TextView tvJobNums;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_worktime)
    TextView tvWorktime;
    @BindView(R.id.tv_browsenum)
    TextView tvBrowsenum;
    @BindView(R.id.tv_DeliveryNums)
    TextView tvDeliveryNums;
    @BindView(R.id.tv_ConsultationNums)
    TextView tvConsultationNums;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_promise)
    ExpandableTextView tvPromise;
    @BindView(R.id.ry_live_pic)
    RecyclerView ryLive;
    @BindView(R.id.tv_jobdetail)
    TextView tvDetail;
    @BindView(R.id.tv_skill)
    TextView tvSkill;
    @BindView(R.id.tv_jinshen)
    TextView tv_jinsheng;
    @BindView(R.id.ll_appraise)
    LinearLayout ll_appraise;
    @BindView(R.id.tv_EvaluateNums)
    TextView tvEvaluateNums;
    @BindView(R.id.wlv_eva)
    WholeListVew evaListview;
    @BindView(R.id.tv_eat)
    TextView tvEat;
    @BindView(R.id.tv_live)
    TextView tvLive;
    @BindView(R.id.iv_edit_eat_live)
    ImageView ivEditEatLive;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.tv_guanzhu)
    TextView tv_Guanzhu;
    /**
     * Created on the first showLivePictures call and reused afterwards, so later calls only swap
     * its data.
     */
    private LivePicAdapter livePicAdapter;
    /**
     * The click handlers, back key, activity results and onStop all call it, so initData must set
     * it before any of them run.
     */
    private JobDetailPresenter2 presenter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar1.setText("职位详情");
        // The image loader is set before loading is requested, so the banner can draw as soon as
        // showImages supplies the URLs.
        banner.setImageLoader(new GlideImageLoader());
        // Passes this activity both as context and as the MyPostJobView the presenter fills in,
        // along with the launching intent and the inherited subscription.
        presenter = new JobDetailPresenter2(this, this, getIntent(), subscription);
        ivEditorTitlebar1.setImageResource(R.drawable.bianji);
        iv2EditorShared.setImageResource(R.drawable.fenxiang);
        // Nothing in this class calls loadJobDetail again, so this is the only load it asks for.
        presenter.loadJobDetail();
        // Starts the page at the top.
        scrollView.smoothScrollTo(0, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_detail_mypost;
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(this, msg);
    }

    /**
     * Within this class only showImages hides the loading and error views again, so they stay up
     * until images arrive.
     */
    @Override
    public void showLoading() {
        llLoadingview.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        llEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showImages(List<String> mImgUrl) {
        // Receiving images is treated as a successful load: both overlays are hidden before the
        // banner is filled and started.
        llLoadingview.setVisibility(View.GONE);
        llEmptyView.setVisibility(View.GONE);
        banner.setImages(mImgUrl);
        banner.start();
    }

    @Override
    public void setJobName(String name) {
        tvJobName.setText(name);
    }

    @Override
    public void setSalary(String salary) {
        tvSalray.setText(salary);
    }

    @Override
    public void setJobNumbers(String numbers) {
        tvJobNums.setText(numbers);

    }

    @Override
    public void setAddress(String address) {
        tvAddress.setText(address);
    }

    @Override
    public void setWorkTime(String workTimes) {
        tvWorktime.setText(workTimes);
    }

    @Override
    public void setEducation(String s) {
        tvEducation.setText(s);
    }

    @Override
    public void setJobDetail(String s) {
        // An empty or null value leaves the view's text and visibility as they were. setSkill and
        // setPromotion follow the same rule.
        if (!TextUtils.isEmpty(s)) {
            tvDetail.setVisibility(View.VISIBLE);
            tvDetail.setText(s);
        }
    }

    @Override
    public void setSkill(String s) {
        if (!TextUtils.isEmpty(s)) {
            tvSkill.setVisibility(View.VISIBLE);
            tvSkill.setText(s);
        }
    }

    @Override
    public void setPromotion(String s) {
        if (!TextUtils.isEmpty(s)) {
            tv_jinsheng.setVisibility(View.VISIBLE);
            tv_jinsheng.setText(s);
        }
    }

    @Override
    public void showShareButton(boolean shared) {
        iv2EditorShared.setVisibility(shared ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAttention(String s) {
        tv_Guanzhu.setText(s);
    }

    @Override
    public void showEvaluations(List<EvaluationDetails> evaArr, int evaluateNums) {
        // A count of zero hides the whole evaluation section and ignores evaArr. Any other count,
        // for example 3, sets the header to 评价 (3) and gives the list a fresh adapter over evaArr.
        if (evaluateNums == 0) {
            //无评价则隐藏评价部分
            ll_appraise.setVisibility(View.GONE);
        } else {
            //有评价则显示评价列表
            tvEvaluateNums.setText("评价 (" + evaluateNums + ")");
            evaListview.setAdapter(new EvaluationListAdapter(evaArr));
        }
    }

    @Override
    public void setPromise(String promise, int isTrial) {
        if (!TextUtils.isEmpty(promise)) {
            // The stored promise separates items with ||, shown here as a semicolon and a space. A
            // null or empty value becomes an empty string, so the trial prefix still shows on its
            // own.
            promise = promise.replace("||", "; ");
        } else {
            promise = "";
        }
        // Only 1 means there is a trial period; any other value gets the no-trial prefix. For
        // example, A||B with isTrial 1 shows 有试用期;A; B.
        if (isTrial == 1) {
            tvPromise.setText("有试用期;" + promise);
        } else {
            tvPromise.setText("无试用期;" + promise);
        }
    }

    @Override
    public void showLivePictures(List<String> imgs, String address) {
        // setQuarter also writes tvLive, so whichever of the two runs last decides its text. An
        // empty address keeps the current text.
        if (!TextUtils.isEmpty(address)) {
            tvLive.setText(address);
        }

        // The horizontal layout manager and the adapter are attached once; repeated calls only
        // replace the list through setNewData.
        if (livePicAdapter == null) {
            livePicAdapter = new LivePicAdapter();
            ryLive.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            ryLive.setAdapter(livePicAdapter);
        }
        livePicAdapter.setNewData(imgs);
        // Taps on a picture are handled in onItemClick below.
        livePicAdapter.setOnItemClickListener(this);

    }

    @Override
    public void setQuarter(int isQuarter) {
        // A value of 1 means no lodging and hides the icon that opens openAccommodation. Any other
        // value shows lodging as provided and shows the icon.
        tvLive.setText(isQuarter == 1 ? "不提供住宿" : "提供住宿");
        ivEditEatLive.setVisibility(isQuarter == 1 ? View.GONE : View.VISIBLE);

    }

    @Override
    public void setEats(int isEats) {
        // As with lodging, 1 means meals are not included and any other value means they are.
        tvEat.setText(isEats == 1 ? "不包吃" : "包吃");
    }

    @Override
    public void showEditButton(boolean showEdit) {
        ivEditorTitlebar1.setVisibility(showEdit ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setBrowseNum(int visitor) {
        tvBrowsenum.setText("浏览人数 " + visitor);
    }

    @Override
    public void setDeliveryNum(int deliver) {
        tvDeliveryNums.setText("投递人数 " + deliver);
    }

    @Override
    public void setConsultationNum(int consult) {
        tvConsultationNums.setText("沟通数" + consult);
    }


    @Override
    public void onBackPressed() {
        // Hands the presenter result value 1 before the default back handling runs. The title-bar
        // back icon makes the same call but does not call super.onBackPressed.
        presenter.finishWithResult(1);
        super.onBackPressed();
    }

    @OnClick({R.id.iv_back_titlebar1, R.id.iv_editor_titlebar1, R.id.tv_lookmore, R.id.iv_edit_eat_live, R.id.iv_editor2_titlebar1})
    public void onClick(View view) {
        // Each case only forwards to a presenter method; no view state changes here.
        switch (view.getId()) {
            case R.id.iv_back_titlebar1:
                presenter.finishWithResult(1);
                break;
            case R.id.iv_editor_titlebar1:
                presenter.openEditPosition();
                break;
            case R.id.tv_lookmore:
                presenter.openComments();
                break;
            case R.id.iv_edit_eat_live:
                presenter.openAccommodation();
                break;
            case R.id.iv_editor2_titlebar1:
                presenter.share();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<String, ? extends BaseViewHolder> adapter, View view, int position) {
        // Opens the photo viewer on the URL at the tapped position of the adapter's current data.
        ViewPhotosActivity.start(MyPostJobActivity.this, adapter.getData().get(position));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the presenter after the base class has handled them.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Banner autoplay runs only while the activity is visible; the null check guards an
        // unbound banner field.
        if (banner != null)
            banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Asks the presenter to dismiss sharing when the screen stops, then pauses banner
        // autoplay.
        presenter.dismissShare();
        if (banner != null)
            banner.stopAutoPlay();
    }
}
