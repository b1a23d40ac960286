/*
 * Shows a job's full detail to a viewer, with collect, share, edit, contact and navigation
 * actions. JobDetailPresenter loads the detail on each onResume unless a share, navigation or
 * photo tap has cleared reloadOnResume. It then hands the whole Data_JobDetail to showJobDetail,
 * which fills every view in one pass. The share data from that detail is kept in shared and
 * becomes a ShareHelper on the first share; that helper is dropped whenever a new detail arrives.
 * Promise labels are laid out in a grid whose spans are single pixels, so each label takes a width
 * that matches its measured text.
 */
package com.tordetor.tordetor.mvp.home.activities.jobManagerment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_JobDetail;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.EvaluationListAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.entity.Shared;
import com.tordetor.tordetor.mvp.home.activities.ViewPhotosActivity;
import com.tordetor.tordetor.mvp.home.presenter.JobDetailPresenter;
import com.tordetor.tordetor.mvp.home.view.JobDetailView;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.utils.GlideImageLoader;
import com.tordetor.tordetor.utils.ViewAnimations;
import com.tordetor.tordetor.utils.ShareHelper;
import com.tordetor.tordetor.widget.WholeListVew;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements JobDetailView so the presenter can push loading, error, detail, button and collect
 * state into it.
 */
public class ShowJobActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener<String>, JobDetailView {
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    @BindView(R.id.tv_jobName)
    TextView tvJobName;
    @BindView(R.id.tv_salary)
    TextView tvSalray;
    @BindView(R.id.tv_companyname)
    TextView tvCompany;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_browsenum)
    TextView tvBrowsenum;
    @BindView(R.id.ll_errorView)
    LinearLayout llEmptyView;
    @BindView(R.id.ll_loadingview)
    LinearLayout llLoadingview;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_editor_titlebar1)
    ImageView ivCollect;
    @BindView(R.id.tv_jobnum)
    TextView tvJobNum;
    @BindView(R.id.tv_worktime)
    TextView tvWorktime;
    @BindView(R.id.iv_editor2_titlebar1)
    ImageView ivEditorShared;
    @BindView(R.id.iv_editor_titlebar2)
    ImageView ivEditorTitlebar2;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.rv_promise)
    RecyclerView rv_promise;
    @BindView(R.id.tv_jobdetail)
    TextView tvDetail;
    @BindView(R.id.tv_skill)
    TextView tvSkill;
    @BindView(R.id.tv_lookmore)
    TextView tvLookMore;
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
    @BindView(R.id.tv_DeliveryNums)
    TextView tvDeliveryNums;
    @BindView(R.id.tv_ConsultationNums)
    TextView tvConsultationNums;
    @BindView(R.id.tv_jumpCommunication)
    TextView tvJumpComunication;
    @BindView(R.id.tv_companytype)
    TextView tvCompanytype;
    @BindView(R.id.tv_qznum)
    TextView tvQBZW;
    @BindView(R.id.tv_departnum)
    TextView tvDepartNum;
    @BindView(R.id.tv_peoplenum)
    TextView tvPeopleNum;
    @BindView(R.id.tv_jobpromotion)
    TextView tvJingshen;
    @BindView(R.id.iv_companyLogo)
    ImageView ivCompoanyLogo;
    @BindView(R.id.tv_jobresponsibility)
    TextView tv_jobresponsibility;
    @BindView(R.id.tv_detailed_address)
    TextView tv_detailed_address;
    private JobDetailPresenter presenter;
    /**
     * Share payload from the latest detail. It is null until showJobDetail runs, and share then
     * only shows a failure toast.
     */
    private Shared shared;
    /**
     * Built lazily by share from shared. showJobDetail resets it to null whenever it replaces
     * shared, so it never outlives the Shared it was built from.
     */
    private ShareHelper shareHelper;
    /**
     * Labels split from the promise text. The adapter shows this list and the span lookup measures
     * from it, so both read the same entries.
     */
    private List<String> promiseList;
    private BaseQuickAdapter<String, BaseViewHolder> promiseAdapter;

    /**
     * Starts true so the first onResume loads. A false value skips exactly one reload and is then
     * reset.
     */
    private boolean reloadOnResume = true;
    /**
     * Measures label text for the span lookup; recreated on each showJobDetail.
     */
    private Paint textPaint;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar1.setText("职位详情");
        ivEditorShared.setImageResource(R.drawable.fenxiang);
        banner.setImageLoader(new GlideImageLoader());
        // No load is requested here; onResume does that.
        presenter = new JobDetailPresenter(this, this, getIntent(), subscription);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads and scrolls to the top on every return unless a tap cleared the flag. A skipped
        // reload sets the flag back, so the following resume reloads again.
        if (reloadOnResume) {
            presenter.loadDetail();
            scrollView.smoothScrollTo(0, 0);
        } else {
            reloadOnResume = true;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_detail;
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showLoading() {
        llLoadingview.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        llEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showJobDetail(Data_JobDetail datas) {
        // A delivered detail counts as success, so both overlays are hidden.
        llLoadingview.setVisibility(View.GONE);
        llEmptyView.setVisibility(View.GONE);
        //分享处理
        ivEditorShared.setVisibility(datas.is_share() ? View.VISIBLE : View.GONE);
        // Any helper built from the previous Shared has its progress dismissed and is dropped, so
        // the next share uses the new data.
        shared = datas.getWxshare();
        if (shareHelper != null) {
            shareHelper.dismissProgress();
            shareHelper = null;
        }
        //处理图片
        banner.setImages(datas.getImg_url());
        banner.start();

        //标题
        tvJobName.setText(datas.getName());
        tvSalray.setText(datas.getSalary());
        tvCompany.setText("" + datas.getAbbreviation());
        tvAddress.setText(datas.getEnterp_address());
        tv_detailed_address.setText(datas.getEnterp_address());
        tvJobNum.setText("(" + datas.getNumbers() + "名)");
        tvWorktime.setText(datas.getWorkyears());
        tvBrowsenum.setText("浏览数 " + datas.getBrowsenum());
        tvDeliveryNums.setText("投递数 " + datas.getDeliveryNums());
        tvConsultationNums.setText("付费沟通数 " + datas.getConsultationNums());

        tvEducation.setText(datas.getEducation());
        // The promise text separates labels with ||, escaped in the regex because | means
        // alternation. For example, A||B||C gives three labels, and a null or empty value gives an
        // empty list.
        if (TextUtils.isEmpty(datas.getPromise())) {
            promiseList = new ArrayList<>();
        } else
            promiseList = Arrays.asList(datas.getPromise().split("\\|\\|"));
        textPaint = new Paint();
        final int textSize = (int) getResources().getDimension(R.dimen.dp12);
        final int padding = (int) getResources().getDimension(R.dimen.dp15);
        textPaint.setTextSize(textSize);
        // Called before screenWidth is read below.
        readScreenSize();
        // The grid gets one span per pixel of usable width: the screen width minus the padding on
        // both sides. A 1080 px screen with 45 px padding gives 990 spans.
        final int spanCount = screenWidth - 2 * padding;

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount);
        rv_promise.setHasFixedSize(true);
        promiseAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_text_company_label, promiseList) {
            @Override
            protected void convert(BaseViewHolder holder, String s) {
                bindLabel(holder, s);
            }

            protected void bindLabel(BaseViewHolder helper, String text) {
                helper.setText(R.id.tv_content, text);
            }
        };
        rv_promise.setAdapter(promiseAdapter);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A label spans its measured text width plus one text size on each side, capped at
                // a full row so long text still fits. With 36 px text measuring 100 px, a label
                // takes 172 spans, so five fit in a 990-span row and the sixth wraps.
                int spanSize = (int) textPaint.measureText(promiseList.get(position)) + textSize * 2;
                if (spanSize > spanCount)
                    spanSize = spanCount;
                return spanSize;
            }
        });

        rv_promise.setLayoutManager(gridLayoutManager);

        // The same placeholder drawable is shown while loading and when the logo fails to load.
        Glide.with(this).load(datas.getLogo()).placeholder(R.drawable.xiangqing_zhanwei).error(R.drawable.xiangqing_zhanwei).into(ivCompoanyLogo);
        tvCompanytype.setText("公司类型: " + datas.getEnterp_types());
        tvQBZW.setText("" + datas.getPositionNums());
        tvDepartNum.setText("" + datas.getDepartmentNums());
        tvPeopleNum.setText("" + datas.getJobNums());


        if (!TextUtils.isEmpty(datas.getPosi_details())) {
            tvDetail.setVisibility(View.VISIBLE);
            tvDetail.setText(datas.getPosi_details());
        }

        if (!TextUtils.isEmpty(datas.getSkills())) {
            tvSkill.setVisibility(View.VISIBLE);
            tvSkill.setText(datas.getSkills());
        }

        // Responsibilities and promotion fall back to 暂无 when empty. Details and skills instead
        // keep their previous state when empty.
        if (!TextUtils.isEmpty(datas.getPosi_require())) {
            tv_jobresponsibility.setVisibility(View.VISIBLE);
            tv_jobresponsibility.setText(datas.getPosi_require());
        } else {
            tv_jobresponsibility.setText("暂无");
        }

        tvEat.setText(datas.getIs_bageats() == 1 ? "不包吃" : "包吃");
        // The lodging line first shows whether lodging is given (1 means not), and is then
        // replaced by the position address when one is present.
        tvLive.setText(datas.getIs_quarter() == 1 ? "不提供住宿" : "提供住宿");
        if (!TextUtils.isEmpty(datas.getPosi_address())) {
            tvLive.setText(datas.getPosi_address());
        }
        if (!TextUtils.isEmpty(datas.getPromote())) {
            tvJingshen.setVisibility(View.VISIBLE);
            tvJingshen.setText(datas.getPromote());
        } else {
            tvJingshen.setText("暂无");
        }
        int eCount = datas.getEvaluateNums();
        // The evaluation header always shows, even as 评价 (0); the more link and the list are
        // touched only for a nonzero count.
        ll_appraise.setVisibility(View.VISIBLE);
        tvEvaluateNums.setText("评价 (" + eCount + ")");
        if (eCount != 0) {
            tvLookMore.setVisibility(View.VISIBLE);
            evaListview.setAdapter(new EvaluationListAdapter(datas.getEvaluateArr()));
        }


        tvJumpComunication.setText(datas.getMoneyTitle());

    }

    @Override
    public void showEditButton(boolean status) {
        ivEditorTitlebar2.setVisibility(status ? View.VISIBLE : View.GONE);
        // The edit image is set only when the button is shown.
        if (status) {
            ivEditorTitlebar2.setImageResource(R.drawable.bianji);
        }
    }

    @Override
    public void showCollectButton(boolean status) {
        ivCollect.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCollected(boolean isCollect) {
        // Switches between the collected and uncollected icons and plays a pulse on the button.
        ivCollect.setImageResource(isCollect ? R.drawable.ic_collect_ok : R.drawable.ic_collect);
        ViewAnimations.playPulse(ivCollect);
    }

    @Override
    public void onStateChanged(boolean status) {

    }

    @Override
    public void showLoadingDialog() {
        // The dialog is created on first use and reused for later shows.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this, "订单获取中...");
        loadingDialog.show();
    }

    @Override
    public void dismissLoadingDialog() {
        loadingDialog.dismiss();
    }

    /**
     * Share, comments, department, company and photo taps clear reloadOnResume, so returning
     * keeps the page as it is. Collect, edit and contact leave it set, so the page reloads on
     * return.
     */
    @OnClick({R.id.iv_back_titlebar1, R.id.iv_editor_titlebar1, R.id.tv_lookmore, R.id.btn_jumpDepart, R.id.iv_editor2_titlebar1,
            R.id.iv_editor_titlebar2, R.id.tv_jumpCommunication,R.id.btn_jumpCompany })
    public void onClick(View view) {
        switch (view.getId()) {
            // The back icon finishes directly without calling the presenter.
            case R.id.iv_back_titlebar1:
                finish();
                break;
            case R.id.iv_editor2_titlebar1:
                share();
                reloadOnResume = false;
                break;
            case R.id.iv_editor_titlebar1:
                presenter.toggleCollect(subscription);
                break;


            case R.id.tv_lookmore:
                //查看更多评价
                presenter.openComments();
                reloadOnResume = false;
                break;
            case R.id.btn_jumpDepart:
                //跳转到部门
                presenter.openDepartment();
                reloadOnResume = false;
                break;
            case R.id.btn_jumpCompany:
                //跳转到公司
                presenter.openCompany();
                reloadOnResume = false;
                break;
            case R.id.iv_editor_titlebar2:
                presenter.openEditPosition();
                break;
            case R.id.tv_jumpCommunication:
                presenter.onContactClick();

                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (banner != null)
            banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (banner != null)
            banner.stopAutoPlay();
        // Only the progress is dismissed; the helper is kept for the next share on the same
        // detail.
        if (shareHelper != null) {
            shareHelper.dismissProgress();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent goes to the presenter; the reload itself happens in the onResume that
        // follows, if the flag is set.
        presenter.onNewIntent(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<String, ? extends BaseViewHolder> adapter, View view, int position) {
        reloadOnResume = false;
        // Opens the photo viewer on the tapped item's URL.
        ViewPhotosActivity.start(ShowJobActivity.this, adapter.getItem(position));
    }


    public void share() {
        // shared is null before any detail has loaded, or when the detail carried no share data;
        // in both cases only a failure toast appears.
        if (shared == null) {
            ToastUtils.showToast(this, "分享失败");
            return;
        }

        if (shareHelper == null) {
            // The type is set and the helper built once per Shared object. showJobDetail clears
            // the helper when it replaces shared, so the next share builds a new one.
            this.shared.setSharedType(3);
            shareHelper = new ShareHelper(this, this.shared);
        }
        shareHelper.share();
    }


}
