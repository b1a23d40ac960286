/*
 * Builds the main work screen for a company employee: profile, credit and KPI figures, attendance
 * and record counters, a grid of feature buttons, a carousel and a rotating notice strip, and it
 * routes taps to other screens. Job data comes through HomeMenuPresenter, which calls back into
 * showMyJob, showLoading and showErrorView. The notice strip and the update check are requested
 * directly from ApiManager. initData sets up the presenter, grid and carousel once, and each
 * onResume reloads job data and notices. The grid's button types, the carousel entries and the
 * click handlers all read the adapter and bannerList fields that showMyJob fills.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.BtnBean;
import com.tordetor.tordetor.Data.RequestData.Data_Banner;
import com.tordetor.tordetor.Data.RequestData.Data_Myjob;
import com.tordetor.tordetor.Data.RequestData.TopNoticeInfo;
import com.tordetor.tordetor.Data.RequestData.TopNoticeListInfo;
import com.tordetor.tordetor.Data.RequestData.WorkplaceData;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.ConfirmDialog;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.dialog.UpdateDialog;
import com.tordetor.tordetor.mvp.adapter.JobButtonAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.entity.UpdateAppInfo;
import com.tordetor.tordetor.mvp.home.activities.companyNotice.CompanyNoticeDetailsActivity;
import com.tordetor.tordetor.mvp.home.activities.customerManagement.CustomerCentreActivity;
import com.tordetor.tordetor.mvp.home.activities.kpIManagerment.KPICheckDetailActivity;
import com.tordetor.tordetor.mvp.home.activities.taskManagement.TaskManagementActivity;
import com.tordetor.tordetor.mvp.home.activities.workOutside.OutsideCentreActivity;
import com.tordetor.tordetor.mvp.home.activities.workplacebillsManagement.MonthlyOfficeBillActivity;
import com.tordetor.tordetor.mvp.home.presenter.HomeMenuPresenter;
import com.tordetor.tordetor.mvp.home.view.MyJobView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppUtils;
import com.tordetor.tordetor.utils.DateUtils;
import com.tordetor.tordetor.utils.GlideImageLoader;
import com.tordetor.tordetor.widget.CircleImageView;
import com.tordetor.tordetor.widget.CustomPopupWindow;
import com.tordetor.tordetor.widget.HeadNewsView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 在职员工自由操作界面
 */
public class EmployeesOperatingActivity extends BaseActivity implements MyJobView, OnBannerListener {

    /**
     * Created in initData and used by onResume and most click routes, so initData has to have run
     * before the first onResume.
     */
    private HomeMenuPresenter presenter;
    /**
     * Holds the button list from the latest showMyJob; ButtonItemClickListener reads items back
     * from it by position.
     */
    private JobButtonAdapter adapter;

    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_job) TextView tvJob;
    @BindView(R.id.tv_credit_num) TextView tvCreitNum;
    @BindView(R.id.tvLogNum) TextView tvLogNum;//日志数量
    @BindView(R.id.tv_jobEvaluation) TextView tvJobEvaluation;//工作点评次数
    @BindView(R.id.tv_badReview) TextView tvBadReview;//工作不良次数
    @BindView(R.id.tv_lateNum) TextView tvLateNum;//迟到次数
    @BindView(R.id.tv_leaveEarly) TextView tvLeaveEarly;//早退次数
    @BindView(R.id.tv_absenteeismNum) TextView tvAbsenteeismNum;//旷工次数
    @BindView(R.id.tv_applyNum) TextView tvApplyNum;//请假(次数）
    @BindView(R.id.tv_punishment) TextView tvPunishment;//惩罚记录
    @BindView(R.id.tv_rewards) TextView tvRewards;//奖励记录
    @BindView(R.id.tv_promotion) TextView tvPromotion;//晋升记录
    @BindView(R.id.tv_highPraise) TextView tvHighPraise;//高层表彰
    @BindView(R.id.ll_errorView) LinearLayout llErrorView;//网络错误页面
    @BindView(R.id.head_news_gg) HeadNewsView head_news_gg; //广告通知栏
    @BindView(R.id.iv_head) CircleImageView ivHead; //头像
    @BindView(R.id.tv_owe_kpi) TextView tv_owe_kpi; //拖欠KPI
    @BindView(R.id.tv_kpi_now) TextView tv_kpi_now; //当前KPI
    @BindView(R.id.iv_kqdk) ImageView iv_kqdk; //考勤打卡
    @BindView(R.id.banner) Banner banner; //广告轮播图
    @BindView(R.id.ry2) RecyclerView ry2;

    /**
     * Created on the first update notice and kept, so a later check shows the same dialog instead
     * of stacking new ones.
     */
    private UpdateDialog updateDialog;
    /**
     * Installed version code, read once in initData and compared with the server's code in
     * checkUpdate.
     */
    private int currentVersionCode;
    /**
     * Static handle to the current screen, set in initData and cleared in onDestroy.
     */
    private static EmployeesOperatingActivity instance = null;
    /**
     * Built lazily on the first tap of tv_zcgt and reused afterwards; popupView holds its inflated
     * content.
     */
    private CustomPopupWindow popupWindow;
    private View popupView;
    /**
     * Rebuilt on every showTopNotice call, with one inflated view per notice in server order.
     */
    private ArrayList<View> noticeViews;
    /**
     * Carousel entries from the last showMyJob. OnBannerClick indexes this list by carousel
     * position, so it must keep the same order as the image URLs handed to the banner.
     */
    private List<Data_Banner> bannerList;


    @Override
    protected void initData(Bundle savedInstanceState) {
        instance = EmployeesOperatingActivity.this;
        currentVersionCode = AppUtils.getVersionCode(MyApplication.getContext());
        tvTitle.setText("我的工作");
        // Carousel images load through GlideImageLoader, and taps on them arrive at OnBannerClick.
        banner.setImageLoader(new GlideImageLoader());
        banner.setOnBannerListener(this);

        // The presenter receives the activity both as context and as MyJobView, plus the shared
        // subscription, so its requests join the same set as loadTopNotice and checkUpdate.
        presenter = new HomeMenuPresenter(this, this, subscription);
        initRecycler();
        // Logs this device's JPush registration ID under the tag ABC.
        Log.i("ABC","设备ID"+ JPushInterface.getRegistrationID(MyApplication.getContext()));
        // The update check runs once per creation, not on every resume.
        checkUpdate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Job data and notices reload on every resume, so coming back from any screen opened here,
        // such as the notice detail started for result, shows fresh figures.
        presenter.loadMyJob();
        loadTopNotice();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    private void initRecycler() {
        adapter = new JobButtonAdapter(this);
        // Item clicks go to ButtonItemClickListener, which chooses a destination from each
        // button's type.
        adapter.setOnItemClickListener(new ButtonItemClickListener());
        ry2.setHasFixedSize(true);
        // Four buttons per row; setHasFixedSize lets adapter updates skip re-measuring the
        // RecyclerView itself.
        ry2.setLayoutManager(new GridLayoutManager(this, 4));
        ry2.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_employess_operation;
    }

    //显示广告公告栏
    private void showTopNotice(final TopNoticeListInfo info) {
        noticeViews = new ArrayList<>();
        // The avatar loads before the notice check, so it updates even when there are no notices;
        // a failed load shows the default avatar drawable.
        Glide.with(MyApplication.getContext())
                .load(info.getImg().getImg_url())
                .error(R.drawable.oneself_touxiang)
                .into(ivHead);
        // With no notices the strip is hidden, and the views and listener it had before are left
        // untouched.
        if (info.getData() == null || info.getData().size() == 0) {
            head_news_gg.setVisibility(View.GONE);
        } else {

            for (int i = 0; i < info.getData().size(); i++) {
                View noticeView = LayoutInflater.from(getBaseContext())
                        .inflate(R.layout.item_banner_gg, null);
                TextView tv_title = (TextView) noticeView.findViewById(R.id.tv_gg_title);
                TextView tv_cont = (TextView) noticeView.findViewById(R.id.tv_gg_cont);
                TextView tv_year = (TextView) noticeView.findViewById(R.id.tv_year);
                TextView tv_date = (TextView) noticeView.findViewById(R.id.tv_date);
                // The empty-string prefix makes setText receive a String; a null title or content
                // shows as the text null.
                tv_title.setText("" + info.getData().get(i).getTitle());
                tv_cont.setText("" + info.getData().get(i).getContent());
                String addTime = DateUtils.formatDate("yyyy-MM-dd", info.getData().get(i).getAddtime());
                // The "yyyy-MM-dd" result splits into year, month and day: the year goes to
                // tv_year and "MM-dd" goes to tv_date. If the split does not give exactly three
                // parts, both fields keep their layout text.
                String[] dateParts = addTime.split("-");
                if (dateParts.length == 3) {
                    tv_year.setText(dateParts[0]);
                    tv_date.setText(dateParts[1] + "-" + dateParts[2]);
                }
                noticeViews.add(noticeView);
            }
            head_news_gg.setVisibility(View.VISIBLE);
            head_news_gg.setViews(noticeViews);
            // The listener captures info, so position indexes the same list the views were built
            // from.
            head_news_gg.setOnItemClickListener(new HeadNewsView.OnNoticeClickListener() {
                @Override
                public void onNoticeItemClick(int position, View view) {//广告栏点击事件
                    Intent intent = new Intent(EmployeesOperatingActivity.this, CompanyNoticeDetailsActivity.class);
                    intent.putExtra("notice_id", info.getData().get(position).getId() + "");
                    // The notice id is sent as a String, is_read is sent as 2, and request code
                    // 200 tags the result.
                    intent.putExtra("is_read", 2); //已读
                    intent.putExtra("type", info.getData().get(position).getType());
                    startActivityForResult(intent, 200);
                }
            });
        }
    }


    @Override
    public void showLoading() {
        // One loading dialog is created lazily and reused for every later show.
        if(loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "");
        }
        loadingDialog.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        /**
         * 开始轮播
         */
        if (banner != null) {
            banner.startAutoPlay();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        /**
         * 结束轮播
         */
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only while it still points to this instance, so destroying an older
        // screen does not wipe a newer one that has already replaced it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showMyJob(Data_Myjob data) {
        // The title changes from the placeholder set in initData to the company name.
        tvTitle.setText(data.getEnterp_name());
        tvName.setText(data.getRealname());
        tvJob.setText(data.getPosition());
        // Appending "" turns the credit value into a String before setText.
        tvCreitNum.setText(data.getQbl_credit() + "");//信用分
        tv_owe_kpi.setText("待扣分值"+data.getOweKpiNums()+"分");//待扣分值
        tv_kpi_now.setText(data.getKpiNums());
        WorkplaceData workplaceData = data.getJobMarketArr();
        // Without workplace data, every counter keeps whatever it showed before.
        if(workplaceData != null) {
            tvLogNum.setText(workplaceData.getLogNums());//工作日志
            tvJobEvaluation.setText(workplaceData.getLogPraiseNums());//工作点评次数
            tvBadReview.setText(workplaceData.getLogBadNums());//工作不良次数
            tvLateNum.setText(workplaceData.getLateNums());//迟到次数
            tvLeaveEarly.setText(workplaceData.getEarlyNums());//早退次数
            tvApplyNum.setText(workplaceData.getLeaveNums());//请假次数
            tvAbsenteeismNum.setText(workplaceData.getAbsenteeismNums());//旷工次数
            tvPunishment.setText(workplaceData.getPunishmentNums());//惩罚
            tvRewards.setText(workplaceData.getRewardNums());//奖励
            tvPromotion.setText(workplaceData.getPromotionNums());//晋升记录
            tvHighPraise.setText(workplaceData.getEspeciallyNums());//高层表彰
        }
        // A missing or empty button list brings up a dialog saying the company invites the user.
        // Confirming refreshes job data through the presenter, and cancelling closes this screen.
        // Otherwise the grid is replaced with the new buttons.
        if(data.getButton() == null || data.getButton().size() == 0) {
            final ConfirmDialog confirmDialog = new ConfirmDialog("提示", data.getEnterp_name()+"邀请您加入该企业", this);
            confirmDialog.setCallback(new ConfirmCallback() {
                @Override
                protected void onCancel() {
                    confirmDialog.dismiss();
                    EmployeesOperatingActivity.this.finish();
                }

                @Override
                protected void onConfirm() {
                    confirmDialog.dismiss();
                    presenter.refreshMyJob();
                }
            });
            confirmDialog.show();
        } else {
            adapter.setNewData(data.getButton());
        }
        bannerList = data.getCarouselList();
        // With no carousel entries the banner view is hidden.
        if(bannerList == null || bannerList.isEmpty()) {
            banner.setVisibility(View.GONE);
        } else {
            List<String> images = new ArrayList<>();
            // Inside this loop the variable banner hides the Banner field; after the loop, the
            // calls act on the view again. The URLs keep the order of bannerList.
            for(Data_Banner banner: bannerList) {
                images.add(banner.getImg_url());
            }
            banner.setImages(images);
            banner.start();
        }
    }
    @Override
    public void showErrorView() {
        // Only shows the error layout; nothing in this class hides it again.
        llErrorView.setVisibility(View.VISIBLE);
    }

    @OnClick({2131755721, 2131755723, 2131755725, 2131755727, 2131755729, 2131755731, 2131755733, 2131755735,
            2131755715, 2131755739, 2131755748, 2131755740, 2131755744, 2131755746, 2131755742, 2131755716})
    public void onClick(View view) {

        // Dispatches on the clicked view's id, and an id with no case does nothing.
        switch (view.getId()) {

            case R.id.iv_back_titlebar2://返回
                // Goes back by starting HomeActivity with loginId 1 in its extras and then
                // finishing this screen.
                Intent intent2 = new Intent();
                intent2.setClass(this, HomeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("loginId", 1);
                intent2.putExtras(bundle);
                startActivity(intent2);
                finish();
                break;
            case R.id.tv_zcgt://非法收入申报
                // The popup is built on first use and then shown at 0,0, anchored to the title
                // view's window.
                if (popupWindow != null) {
                    popupWindow.showAtLocation(tvTitle, Gravity.NO_GRAVITY, 0, 0);
                } else {
                    initPopupWindow();
                    popupWindow.showAtLocation(tvTitle, Gravity.NO_GRAVITY, 0, 0);
                }
                break;
            case R.id.ll_late://迟到
                // Each attendance list opens with a kind code and its title: late is 2, early
                // leave is 3 and absence is 4.
                presenter.openAttendanceRecords(2, "迟到");
                break;
            case R.id.ll_leaveEarly://早退
                presenter.openAttendanceRecords(3, "早退");
                break;
            case R.id.ll_apply://请假
                presenter.openLeaveApplyList();
                break;
            case R.id.ll_absenteeism://旷工
                presenter.openAttendanceRecords(4, "旷工");
                break;
            case R.id.ll_punishment://惩罚
                // Record filter codes passed with their titles: punishment 2, reward 1, promotion
                // 3, top-level praise 11.
                presenter.openDisciplinaryRecordsFiltered(2, "惩罚记录");
                break;
            case R.id.ll_rewards://奖励
                presenter.openDisciplinaryRecordsFiltered(1, "奖励记录");
                break;
            case R.id.ll_promotion://晋升记录
                presenter.openDisciplinaryRecordsFiltered(3, "晋升记录");
                break;
            case R.id.ll_higHpraise://高层表彰
                presenter.openDisciplinaryRecordsFiltered(11, "高层表彰");
                break;
            case R.id.tv_credit_num://信用分值
                startActivity(new Intent(this, CreditEnhancementActivity.class));
                break;
            case R.id.rl_kqdk://考勤打卡
                presenter.openClockSign();
                break;
            case R.id.rl_wdrz://我的日志
                presenter.openJobLog();
                break;
            case R.id.rl_kpi://kpi评估
                presenter.openKpiAssessment();
                break;
            case R.id.rl_rwzx://任务中心
                startActivity(new Intent(this, TaskManagementActivity.class));
                break;
            case R.id.rl_KPINum://kpi分值统计
                // Opens the KPI detail directly for the current user with empty strings and zeros,
                // whereas tv_KPINum goes through the presenter.
                KPICheckDetailActivity.start(this, MyApplication.userId, "", "", 0, 0);
                break;
            case R.id.tv_KPINum://kpi分值统计
                presenter.openKpiCheckDetail();
                break;
            default:
                break;
        }
    }
    /**
     * 加载顶部广告公告栏
     */
    private void loadTopNotice() {
        // Completion and errors are ignored, so after a failed request the strip and avatar stay
        // as they were; the call joins the shared subscription.
        subscription.add(ApiManager.getInstance().getTopNoticeList(MyApplication.userId,
                new ApiSubscriber<TopNoticeListInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(TopNoticeListInfo data) {
                        showTopNotice(data);
                    }
                }));
    }

    //检查版本跟新
    private void checkUpdate() {
        subscription.add(ApiManager.getInstance().checkAppUpdate(new ApiSubscriber<UpdateAppInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Unlike the notice request, a failed update check is passed to ErrorHandler.
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(UpdateAppInfo data) {
                // The dialog appears only when the server's version code is higher. For example,
                // installed 5 and server 6 shows it, while equal codes show nothing.
                if (currentVersionCode < data.getVersionCode() && currentVersionCode < data.getVersionCode()) {
                    if (updateDialog == null) {
                        updateDialog = new UpdateDialog(EmployeesOperatingActivity.this, data);
                    }
                    updateDialog.show();
                }
            }
        }));

    }

    /**
     * Maps each BtnBean type code to a destination, mostly through the presenter. Types 14 to 16
     * start activities directly, and unknown types are ignored.
     */
    private class ButtonItemClickListener implements BaseQuickAdapter.OnItemClickListener<BtnBean> {

        @Override
        public void onItemClick(BaseQuickAdapter<BtnBean, ? extends BaseViewHolder> adapter, View view, int position) {
            // The item is read from the adapter passed to the callback, so position follows the
            // list last set by showMyJob.
            BtnBean btnBean = adapter.getItem(position);
            switch (btnBean.getType()) {
                case 0://公司详情
                    presenter.openCompanyDetail();
                    break;
                case 1://商务同事
                    presenter.openBusinessColleagues();
                    break;
                case 2://日志
                    presenter.openJobLog();
                    break;
                case 3://考勤打卡
                    presenter.openClockSign();
                    break;
                case 4://公告
                    presenter.openCompanyNotice();
                    break;
                case 5://事件公告
                    presenter.openEventAnnouncement();
                    break;
                case 6://百课日志
                    presenter.openCollegeLog();
                    break;
                case 7://公司消息
                    presenter.openCompanyMessages();
                    break;
                case 8://外呼搜索
                    presenter.openSearch();
                    break;
                case 9://惩戒记录
                    presenter.openDisciplinaryRecords();
                    break;
                case 10://职务管理
                    presenter.openPositionManagement();
                    break;
                case 11://假期申请
                    presenter.openVacateMenuApply();
                    break;
                case 12://kpi评估
                    presenter.openKpiAssessment();
                    break;
                case 13://假期请假
                    presenter.openVacateMenuLeave();
                    break;
                case 14://任务中心
                    startActivity(new Intent(EmployeesOperatingActivity.this, TaskManagementActivity.class));
                    break;
                case 15://客户中心
                    startActivity(new Intent(EmployeesOperatingActivity.this, CustomerCentreActivity.class));
                    break;
                case 16://外勤中心
                    startActivity(new Intent(EmployeesOperatingActivity.this, OutsideCentreActivity.class));
                    break;
                default:
                    break;

            }
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // Position indexes bannerList, which matches the image order built in showMyJob. Only type
        // 1 is handled: it opens the monthly office bill with the entry's title, and other types
        // do nothing.
        Data_Banner banner = bannerList.get(position);
        switch (banner.getType()) {
            case 1:
                MonthlyOfficeBillActivity.start(this, banner.getTitle());
                break;
        }
    }

    private void initPopupWindow() {
        // Inflates the popup content and makes its image dismiss the window; the listener reads
        // the popupWindow field, which is assigned below before any tap can happen.
        LayoutInflater inflater = (LayoutInflater) getBaseContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = inflater.inflate(R.layout.popwindow_zcgt, null);
        ImageView iv = (ImageView) popupView.findViewById(R.id.iv_zcgt);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // 创建PopupWindow对象

        popupWindow = new CustomPopupWindow(this);
        popupWindow.setContentView(popupView);
        // Full width and height with a translucent black background whose ARGB alpha is 0x60.
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x60000000));
        // Turning clipping off lets the window extend past the screen bounds; focusable lets it
        // take key input such as back.
        popupWindow.setClippingEnabled(false);
        popupWindow.setFocusable(true);
    }
}
