/*
 * Shows one candidate's detail screen: a header, an image banner, four tabs that swap fragments in
 * frame_content, a commitment popup, and actions to collect, refuse or invite. initData creates a
 * PersonDetailPresenter with this activity as its view and starts the load. The presenter answers
 * through PersonDetailView methods such as showPersonDetail, setBannerImages, setCollectState,
 * setSendWantText and showProgress. showPersonDetail stores the detail and queryId, which the tab
 * fragments and the popup read later, and places the first tab. Refuse, invite and collect clicks
 * go to the presenter, and so do activity results.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_PersonDetail;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.ProjectAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.userDetails.BasicInformationFragment;
import com.tordetor.tordetor.mvp.home.activities.userDetails.EvaluationDataFragment;
import com.tordetor.tordetor.mvp.home.activities.userDetails.WorkingExperienceFragment;
import com.tordetor.tordetor.mvp.home.activities.userDetails.WorkplaceInformationFragment;
import com.tordetor.tordetor.mvp.home.presenter.PersonDetailPresenter;
import com.tordetor.tordetor.mvp.home.view.PersonDetailView;
import com.tordetor.tordetor.utils.GlideImageLoader;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.utils.ViewAnimations;
import com.tordetor.tordetor.widget.CircleImageView;
import com.tordetor.tordetor.widget.CustomPopupWindow;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 千里马详情
 */

public class QlmDetailActivity extends BaseActivity implements ProjectAdapter.ProjectClickListener, PersonDetailView {

    /**
     * Right-hand title-bar icon used as the collect toggle; only setCollectState changes its image
     * and visibility.
     */
    @BindView(R.id.iv_editor_titlebar1)
    ImageView iv_collect;
    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_job)
    TextView tv_job;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tv_xinyong)
    TextView tv_xinyong;
    @BindView(R.id.tv_collects)
    TextView tv_collects;
    @BindView(R.id.tv_look_over)
    TextView tv_look_over;
    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    /**
     * Error view; tapping it reruns the load (see initData).
     */
    @BindView(R.id.ll_errorView)
    LinearLayout llEmptyView;
    @BindView(R.id.ll_loadingview)
    LinearLayout llLoadingview;
    /**
     * Created in initData; every click that reaches it relies on initData having run first.
     */
    private PersonDetailPresenter presenter;
    /**
     * Null until showPersonDetail runs; tab switching and the commitment popup both read it.
     */
    private Data_PersonDetail personDetail;
    /**
     * Passed to EvaluationDataFragment and WorkplaceInformationFragment; stays empty until
     * showPersonDetail assigns it.
     */
    private String queryId = "";

    /*底部显示fragment的四个界面*/
    @BindView(R.id.frame_content)
    FrameLayout fragment;
    /**
     * Four tab labels: the selected one is drawn in _232326 and the other three in _BEC0C0.
     */
    @BindView(R.id.tv_operation1)
    TextView tv_operation1;
    @BindView(R.id.tv_operation2)
    TextView tv_operation2;
    @BindView(R.id.tv_operation3)
    TextView tv_operation3;
    @BindView(R.id.tv_operation4)
    TextView tv_operation4;
    /**
     * Indicator bars under the tabs; only the selected tab's bar is visible.
     */
    @BindView(R.id.tv_sign1)
    TextView tv_sign1;
    @BindView(R.id.tv_sign2)
    TextView tv_sign2;
    @BindView(R.id.tv_sign3)
    TextView tv_sign3;
    @BindView(R.id.tv_sign4)
    TextView tv_sign4;
    @BindView(R.id.tv_refused)
    TextView tvRefused;
    @BindView(R.id.tv_sendwant)
    TextView tvsendWant;

    /**
     * Assigned in showBasicInformation and reused by every tab switch, so switching tabs needs a
     * detail to have been shown first.
     */
    private FragmentManager fragmentManager;
    /**
     * Holds the latest transaction; each tab switch begins a new one, because a transaction can be
     * committed only once.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Built on the first tap of tv_look_over and shown again on later taps.
     */
    private CustomPopupWindow promisePopup;

    /**
     * Content view of promisePopup, inflated once together with it.
     */
    private View popupView;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar1.setText("千里马详情");
        banner.setImageLoader(new GlideImageLoader());

        // The presenter gets the activity as both context and view, plus the launch intent and the
        // subscription that tracks its requests.
        presenter = new PersonDetailPresenter(this, this, getIntent(), subscription);

        // Retrying from the error view just repeats the same load call.
        llEmptyView.setOnClickListener(v -> presenter.loadDetail());

        // The first load starts as soon as the views are bound.
        presenter.loadDetail();
    }

    @Override
    public void showPersonDetail(Data_PersonDetail personDetail, String queryId) {
        this.personDetail = personDetail;
        this.queryId = queryId;
        tv_name.setText(personDetail.getKeywordArr().getK_name());
        tv_job.setText(personDetail.getKeywordArr().getK_hopeposition());

        // The tag line joins age, years and industry with single spaces, e.g. "28 5 IT".
        tv_tag.setText(personDetail.getKeywordArr().getK_age() + " " + personDetail.getKeywordArr().getK_year() + " " + personDetail.getKeywordArr().getK_industry());
        // Glide shows oneself_touxiang while the head image loads and also when it fails.
        Glide.with(this).load(personDetail.getUserArr().getHead_img()).placeholder(R.drawable.oneself_touxiang).error(R.drawable.oneself_touxiang).into(civ_head);
        tv_xinyong.setText("信用 " + personDetail.getQbl_credit());
        tv_collects.setText("收藏 " + personDetail.getIs_collection());
        // The look-over link appears only when there is commitment text; its click handler checks
        // the same condition again.
        if (TextUtils.isEmpty(personDetail.getCommitment())) {
            tv_look_over.setVisibility(View.GONE);
        } else {
            tv_look_over.setVisibility(View.VISIBLE);
        }
        // The basic-information tab is shown as the default tab once data arrives.
        showBasicInformation(personDetail);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_qlm;
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showLoading() {
        llLoadingview.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyView() {
        llLoadingview.setVisibility(View.GONE);
        llEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        llLoadingview.setVisibility(View.GONE);
        llEmptyView.setVisibility(View.GONE);
    }

    @Override
    public void setBannerImages(List<String> bannerImages) {
        banner.setImages(bannerImages);
        banner.start();
    }

    //显示基本信息
    private void showBasicInformation(Data_PersonDetail personDetail) {
        // Uses add rather than replace; the tab handlers later use replace, which removes every
        // fragment in frame_content, including this one.
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.frame_content, new BasicInformationFragment(personDetail));
        // A plain commit throws if the activity state is already saved; the tab handlers use
        // commitAllowingStateLoss instead.
        fragmentTransaction.commit();
    }

    @OnClick({R.id.tv_operation1, R.id.tv_operation2, R.id.tv_operation3, R.id.tv_operation4,
            R.id.tv_refused, R.id.tv_sendwant, R.id.tv_look_over, R.id.iv_back_titlebar1, R.id.iv_editor_titlebar1})
    public void onClick(View v) {
        // Each tab case takes the same three steps: recolour the four labels, show only its own
        // indicator, and replace frame_content with a new fragment built from personDetail. For
        // example, tapping tv_operation3 turns its label _232326, shows tv_sign3 and loads
        // WorkingExperienceFragment.
        switch (v.getId()) {
            case R.id.tv_operation1:
                tv_operation1.setTextColor(getResources().getColor(R.color._232326));
                tv_operation2.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_operation3.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_operation4.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_sign1.setBackgroundResource(R.color._E1553E);
                tv_sign1.setVisibility(View.VISIBLE);
                tv_sign2.setVisibility(View.GONE);
                tv_sign3.setVisibility(View.GONE);
                tv_sign4.setVisibility(View.GONE);
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frame_content, new BasicInformationFragment(personDetail));
                // commitAllowingStateLoss does not throw when the tap lands after the state is
                // saved, but the switch may then be lost on restore.
                fragmentTransaction.commitAllowingStateLoss();
                break;
            case R.id.tv_operation2:

                tv_operation2.setTextColor(getResources().getColor(R.color._232326));
                tv_operation1.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_operation3.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_operation4.setTextColor(getResources().getColor(R.color._BEC0C0));

                tv_sign2.setBackgroundResource(R.color._E1553E);
                tv_sign2.setVisibility(View.VISIBLE);
                tv_sign1.setVisibility(View.GONE);
                tv_sign3.setVisibility(View.GONE);
                tv_sign4.setVisibility(View.GONE);
                fragmentTransaction = fragmentManager.beginTransaction();
                // The evaluation tab also needs queryId, as does the workplace tab below.
                fragmentTransaction.replace(R.id.frame_content, new EvaluationDataFragment(personDetail,queryId));
                fragmentTransaction.commitAllowingStateLoss();
                break;
            case R.id.tv_operation3://工作经历

                tv_operation3.setTextColor(getResources().getColor(R.color._232326));
                tv_operation2.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_operation1.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_operation4.setTextColor(getResources().getColor(R.color._BEC0C0));

                tv_sign3.setBackgroundResource(R.color._E1553E);
                tv_sign3.setVisibility(View.VISIBLE);
                tv_sign1.setVisibility(View.GONE);
                tv_sign2.setVisibility(View.GONE);
                tv_sign4.setVisibility(View.GONE);
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frame_content, new WorkingExperienceFragment(personDetail));
                fragmentTransaction.commitAllowingStateLoss();
                break;
            case R.id.tv_operation4://工作室信息

                tv_operation4.setTextColor(getResources().getColor(R.color._232326));
                tv_operation2.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_operation3.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_operation1.setTextColor(getResources().getColor(R.color._BEC0C0));

                tv_sign4.setBackgroundResource(R.color._E1553E);
                tv_sign4.setVisibility(View.VISIBLE);
                tv_sign3.setVisibility(View.GONE);
                tv_sign1.setVisibility(View.GONE);
                tv_sign2.setVisibility(View.GONE);
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frame_content, new WorkplaceInformationFragment(personDetail,queryId));
                fragmentTransaction.commitAllowingStateLoss();
                break;
            case R.id.tv_refused:
                // Marking the candidate as not suitable is left entirely to the presenter.
                presenter.markNotSuitable();
                break;
            case R.id.tv_sendwant:
                // Inviting is also left to the presenter; setSendWantText controls this button's
                // label and visibility.
                presenter.inviteCandidate();
                break;
            case R.id.tv_look_over:
                // With no commitment text the tap does nothing, matching the hidden link.
                if (!TextUtils.isEmpty(personDetail.getCommitment())) {
                    // The popup is built only once, so its list keeps the commitment text from the
                    // first opening; later taps just show it again.
                    if (promisePopup == null) {
                        popupView = LayoutInflater.from(this).inflate(R.layout.popupwindow_department_promise, null);
                        promisePopup = new CustomPopupWindow(this);
                        promisePopup.setContentView(popupView);
                        // Full-screen size with a translucent _44000000 background. Clipping is
                        // off so the window may extend past the screen edges, and it is focusable
                        // so it takes input while open.
                        promisePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                        promisePopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                        promisePopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color._44000000)));
                        promisePopup.setClippingEnabled(false);
                        promisePopup.setFocusable(true);

                        RecyclerView list = (RecyclerView) popupView.findViewById(R.id.rv_list);
                        // 承诺内容以 "||" 分隔
                        List<String> promise = Arrays.asList(personDetail.getCommitment().split("\\|\\|"));
                        if (promise == null) {
                            promise = new ArrayList<>();
                        }

                        // Each string becomes one item_department_promise row, with the text
                        // placed in tv_content.
                        BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_department_promise, promise) {
                            @Override
                            protected void convert(BaseViewHolder helper, String str) {
                                bindText(helper, str);
                            }

                            protected void bindText(BaseViewHolder helper, String str) {
                                helper.setText(R.id.tv_content, str);
                            }
                        };

                        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                        list.setAdapter(adapter);


                        // The dismiss icon only closes the popup; the same instance is reused on
                        // the next tap.
                        popupView.findViewById(R.id.iv_dismiss).setOnClickListener(v1 -> promisePopup.dismiss());
                        // Anchored to the window that holds the title view; at MATCH_PARENT size
                        // it covers the whole screen.
                        promisePopup.showAtLocation(tvCenterTitlebar1, Gravity.BOTTOM, 0, 0);
                    } else {
                        promisePopup.showAtLocation(tvCenterTitlebar1, Gravity.BOTTOM, 0, 0);
                    }
                }
                break;
            case R.id.iv_back_titlebar1:
                finish();
                break;
            case R.id.iv_editor_titlebar1:
                presenter.toggleCollect();
                break;
            default:
                break;
        }
    }

    /**
     * Banner autoplay follows visibility: it starts in onStart and stops in onStop. The null
     * checks skip this when the banner field is not set.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (null != banner) {
            banner.startAutoPlay();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != banner) {
            banner.stopAutoPlay();
        }
    }

    @Override
    public void setCollectState(boolean collected,boolean show) {
        // When show is true, the icon reflects collected (ic_collect_ok or ic_collect) and plays a
        // pulse. When show is false, the icon is hidden and collected is ignored.
        if(show){
            iv_collect.setImageResource(collected ? R.drawable.ic_collect_ok : R.drawable.ic_collect);
            iv_collect.setVisibility(View.VISIBLE);
            ViewAnimations.playPulse(iv_collect);
        }else{
            iv_collect.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSendWantText(String text, boolean show) {
        // The text is updated even when the button is being hidden.
        tvsendWant.setText(text);
        tvsendWant.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProgress(boolean show) {
        // The dialog is created once with fixed text and reused; a hide request before any show
        // does nothing.
        if(show){
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this, "职位获取中...");
            }
            loadingDialog.show();
        }else{
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void setRefusedVisible(boolean show) {
        tvRefused.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onUrlClicked(String title, String url) {
        // A null or empty url is ignored; otherwise WebActivity opens with the title and url as
        // extras.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base class handles the result first, then the presenter receives it unchanged.
        presenter.onActivityResult(requestCode, resultCode, data);
    }
}
