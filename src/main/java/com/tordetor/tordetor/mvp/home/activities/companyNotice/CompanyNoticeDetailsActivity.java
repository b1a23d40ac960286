/*
 * Shows one company notice. It fetches the notice details and a paged list of readers from the
 * server, fills the header according to the notice type passed in the intent, and lets users with
 * edit rights toggle whether the notice is hidden. initData reads the intent extras, builds the
 * reader list and then starts a refresh. onRefresh and onLoadMoreRequested both go through
 * loadNoticeDetails, which stores the response before handing it to a callback, and they share
 * pageNo, isLoadingPage and isLastPage with the scroll-to-bottom trigger. Tapping a thumbnail
 * opens a full-screen popup of the larger image.
 */
package com.tordetor.tordetor.mvp.home.activities.companyNotice;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.JournalStatusLogInfo;
import com.tordetor.tordetor.Data.RequestData.noticeDetailsInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.QlmDetailActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.CircleImageView;

import com.tordetor.tordetor.network.ApiSubscriber;

import java.util.ArrayList;
import java.util.List;

public class CompanyNoticeDetailsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.iv_pic1)
    ImageView iv_pic1;
    @BindView(R.id.iv_pic2)
    ImageView iv_pic2;
    @BindView(R.id.tv_wgsj_title)
    TextView tv_wgsj_title;
    @BindView(R.id.tv_read_count)
    TextView tv_read_count;

    @BindView(R.id.tv_gklx_title)
    TextView tv_gklx_title;
    @BindView(R.id.tv_wgtl_title)
    TextView tv_wgtl_title;
    @BindView(R.id.tv_wgtl_content)
    TextView tv_wgtl_content;//制度全文

    @BindView(R.id.tv_bzxr_title)
    TextView tv_bzxr_title;
    @BindView(R.id.tv_zxbm_title)
    TextView tv_zxbm_title;
    @BindView(R.id.tv_cffs_title)
    TextView tv_cffs_title;//KPI
    @BindView(R.id.tv_ggsm_title)
    TextView tv_ggsm_title;

    @BindView(R.id.tv_bzxr)
    TextView tv_bzxr;
    @BindView(R.id.tv_zxbm)
    TextView tv_zxbm;
    @BindView(R.id.tv_wgsj)
    TextView tv_wgsj;

    @BindView(R.id.rl_wgtl)
    RelativeLayout rl_wgtl;
    @BindView(R.id.rl_bzxr)
    RelativeLayout rl_bzxr;
    @BindView(R.id.rl_cffs)
    RelativeLayout rl_cffs;
    @BindView(R.id.rl_gklx)
    RelativeLayout rl_gklx;
    @BindView(R.id.rl_ggsm)
    RelativeLayout rl_ggsm;
    @BindView(R.id.rl_wgsj)
    RelativeLayout rl_wgsj;
    @BindView(R.id.rl_ggtp)
    RelativeLayout rl_ggtp;//查看公告图片的布局

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    /**
     * 1-based page sent as a string with each request; onRefresh resets it to 1,
     * onLoadMoreRequested advances it, and a failed load-more rolls it back.
     */
    private int pageNo;//当前页码
    /**
     * Expected rows per page: a load-more response with fewer reader entries than this marks the
     * last page, e.g. 16 rows keeps paging while 15 rows stops it.
     */
    private int pageSize = 16;
    /**
     * Stops the scroll-to-bottom trigger from starting a second page request while one is still in
     * flight.
     */
    private boolean isLoadingPage;//是否正在加载
    private boolean isLastPage;//是否已加载到最后一页

    private BaseQuickAdapter<JournalStatusLogInfo, BaseViewHolder> logAdapter;
    private List<JournalStatusLogInfo> logList;
    private String noticeId;
    /**
     * Read flag from the intent, 1 when the extra is absent; it is passed unchanged with every
     * details request.
     */
    private int isRead;
    private String noticeType;

    /**
     * Latest details response, set in loadNoticeDetails; the thumbnail click handlers read its
     * image list from here.
     */
    private noticeDetailsInfo noticeDetails;
    //放大图的遮罩布局
    private View enlargeView = null;
    /**
     * showPopupWindow replaces this with a new window on each call; the enlarged-image tap
     * handlers dismiss whichever window is current.
     */
    private PopupWindow popupWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_notice_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTitle.setText("公告详情");

        Intent intent = getIntent();
        noticeId = intent.getStringExtra("notice_id");//公告的id
        noticeType = intent.getStringExtra("type");//公告的类型
        isRead = intent.getIntExtra("is_read", 1);//公告是否已读

        // Must run before startRefresh, because onRefresh uses logAdapter, which initViews
        // creates.
        initViews();

        //加载刷新
        startRefresh();
    }


    @OnClick({R.id.btn_back, R.id.tv_go, R.id.iv_pic1, R.id.iv_pic2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pic1://显示放大图
                // The popup loads the max URL of the image while the thumbnail shows the min URL;
                // the title view serves only as the anchor for showing it.
                showEnlargedImage(tvTitle, noticeDetails.getImg_url().get(0).getMax());
                break;
            case R.id.iv_pic2://显示放大图
                showEnlargedImage(tvTitle, noticeDetails.getImg_url().get(1).getMax());
                break;
            case R.id.btn_back://返回键
                finish();
                break;
            case R.id.tv_go://隐藏/取消隐藏
                // The current label decides the request: while it reads 隐藏 the notice is visible,
                // so 2 is sent to hide it, otherwise 1 to show it again; this matches is_hide == 2
                // meaning hidden in bindNoticeDetails.
                if ("隐藏".equals(tvGo.getText().toString())) {
                    setNoticeHidden(noticeId, "2");
                } else {
                    setNoticeHidden(noticeId, "1");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void readScreenSize() {
        super.readScreenSize();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }

    /**
     * 设置公告隐藏/取消隐藏
     */
    private void setNoticeHidden(String noticeId, String type) {
        // The loading dialog stays up until the server answers; the label changes only in onNext,
        // so a failed request leaves it as it was.
        showLoading();
        subscription.add(ApiManager.getInstance().markNoticeHidden(noticeId, type, new ApiSubscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object response) {
                hideLoading();
                ToastUtils.showToast(MyApplication.getAppContext(), "设置成功");
                // Flips the label based on its own current text, the same 隐藏 check onClick used to
                // choose the type.
                if ("隐藏".equals(tvGo.getText().toString())) {
                    tvGo.setText("取消隐藏");
                } else {
                    tvGo.setText("隐藏");
                }
            }
        }));
    }

    /**
     * 获取公告详情
     *
     * @param noticeId
     * @param isRead
     * @param callback
     */
    private void loadNoticeDetails(String noticeId, int isRead, String type, String page, ResultCallback<noticeDetailsInfo> callback) {

        // One endpoint serves both refresh and load-more: it returns the notice fields and, for
        // the requested page, the reader list.
        showLoading();

        subscription.add(ApiManager.getInstance().getNoticeDetails(noticeId, isRead, type, page, new ApiSubscriber<noticeDetailsInfo>() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ErrorHandler.handleError(e);
                // Only the message reaches the caller; ErrorHandler has already received the
                // throwable itself.
                callback.onFailure(e.getMessage());
            }

            @Override
            public void onNext(noticeDetailsInfo response) {
                handleDetails(response);
            }

            public void handleDetails(noticeDetailsInfo details) {

                hideLoading();
                // Stored before the callback, so the image click handlers see the newest response,
                // including one from a load-more.
                noticeDetails = details;
                callback.onSuccess(details);
            }
        }));
    }

    /**
     * Which rows are filled, relabelled or hidden depends on noticeType from the intent, not on
     * any field of the response.
     */
    private void bindNoticeDetails(noticeDetailsInfo details) {

        // The hide toggle appears only when is_edit is 1; its starting label follows is_hide,
        // where 2 means already hidden.
        if (1 == details.getIs_edit()) {//有编辑权限
            tvGo.setVisibility(View.VISIBLE);
            if (2 == details.getIs_hide()) {//已隐藏
                tvGo.setText("取消隐藏");
            } else {
                tvGo.setText("隐藏");
            }
        } else {
            tvGo.setVisibility(View.GONE);
        }

        if (details != null) {
            tv_subtitle.setText(details.getTitle());

            if (details.getImg_url() != null) {
                // With more than two images only the first two are shown; with none, the picture
                // row keeps its layout default.
                if (details.getImg_url().size() == 1) {//只有一张
                    rl_ggtp.setVisibility(View.VISIBLE);
                    iv_pic1.setVisibility(View.VISIBLE);

                    Glide.with(MyApplication.getAppContext()).load(details.getImg_url().get(0).getMin()).into(iv_pic1);
                } else if (details.getImg_url().size() > 1) {//有两张
                    rl_ggtp.setVisibility(View.VISIBLE);
                    iv_pic1.setVisibility(View.VISIBLE);
                    Glide.with(MyApplication.getAppContext()).load(details.getImg_url().get(0).getMin()).into(iv_pic1);
                    iv_pic2.setVisibility(View.VISIBLE);
                    Glide.with(MyApplication.getAppContext()).load(details.getImg_url().get(1).getMin()).into(iv_pic2);
                }
            }
            tv_wgsj_title.setText(details.getAddtime());

            switch (noticeType) {
                case "1"://考勤制度
                    tv_gklx_title.setText("考勤制度规则");
                    // The violation label is the first of the three keywords found in the title,
                    // checked in this order; if none matches, the label keeps its layout text.
                    if (details.getTitle().contains("迟到")) {
                        tv_wgtl_title.setText("迟到");
                    } else if (details.getTitle().contains("旷工")) {
                        tv_wgtl_title.setText("旷工");
                    } else if (details.getTitle().contains("早退")) {
                        tv_wgtl_title.setText("早退");
                    }
                    tv_bzxr_title.setText(details.getViolate_user());
                    tv_zxbm_title.setText(details.getPublisher());
                    if (details.getScore() != null) {
                        // Only the integer part of the score is shown: e.g. score "5.00" splits to
                        // "5", giving 扣除KPI 5分. The prefix 扣除KPI plus its space is 6 characters,
                        // so the colour span runs from index 6 to 6 plus the number's length,
                        // covering just the 5.
                        SpannableString string = new SpannableString("扣除KPI " + details.getScore().split("\\.")[0] + "分");
                        string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color._E1553E)), 6,
                                6 + details.getScore().split("\\.")[0].length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tv_cffs_title.setText(string);
                    }
                    rl_ggsm.setVisibility(View.GONE);//公告说明隐藏

                    // Overrides the visibility set in the image block above, so attendance notices
                    // never show pictures.
                    rl_ggtp.setVisibility(View.GONE);//公告图片隐藏
                    break;
                case "2"://公司制度
                    tv_gklx_title.setText("公司制度规则");
                    tv_wgtl_title.setText("公司制度第" + details.getNumber() + "条");
                    if (details.getR_content() != null) {
                        tv_wgtl_content.setVisibility(View.VISIBLE);
                        tv_wgtl_content.setText(details.getR_content());//设置制度全文
                    }
                    tv_zxbm_title.setText(details.getPublisher());
                    if (details.getScore() != null) {
                        // Same colouring as in case 1; the extra space before 分 falls outside the
                        // span, so only the digits change colour.
                        SpannableString string = new SpannableString("扣除KPI " + details.getScore().split("\\.")[0] + " 分");
                        string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color._E1553E)), 6,
                                6 + details.getScore().split("\\.")[0].length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tv_cffs_title.setText(string);
                    }
                    tv_ggsm_title.setText(details.getContent());
                    // Joins position plus real name for each user with 、 and no trailing
                    // separator, e.g. two users give P1N1、P2N2; a null or empty list leaves the
                    // text empty.
                    String names = "";
                    if (details.getUserInfo() != null && details.getUserInfo().size() > 0) {
                        for (int i = 0; i < details.getUserInfo().size(); i++) {
                            names = names + details.getUserInfo().get(i).getPosition() + details.getUserInfo().get(i).getRealname();
                            if (i != details.getUserInfo().size() - 1) {
                                names += "、";
                            }
                        }
                    }
                    tv_bzxr_title.setText(names);
                    break;
                case "3":
                    // Plain announcements hide the rule, penalty and person rows, and reuse the
                    // time and department rows with publishing labels.
                    rl_gklx.setVisibility(View.GONE);
                    rl_wgtl.setVisibility(View.GONE);
                    rl_cffs.setVisibility(View.GONE);
                    rl_bzxr.setVisibility(View.GONE);
                    tv_wgsj.setText("发布时间：");
                    tv_zxbm.setText("发布部门：");
                    tv_zxbm_title.setText(details.getPublisher());
                    tv_ggsm_title.setText(details.getContent());
                    break;
                default:
                    break;
            }
            // Set for every notice type, after the type-specific fields.
            tv_read_count.setText("浏览" + details.getRead_count());
        }

    }

    /**
     * 显示放大的图片
     */
    private void showEnlargedImage(View rootView, String imgUrl) {


        // Inflated without a parent, then wrapped by showPopupWindow in a full-screen window with
        // the black1 background.
        enlargeView = LayoutInflater.from(this).inflate(
                R.layout.window_enlargement, null);
        showPopupWindow(enlargeView, R.color.black1, 2);

        ImageView iv_pic = (ImageView) enlargeView.findViewById(R.id.iv_pic_enlargement);
        RelativeLayout rl_pic = (RelativeLayout) enlargeView.findViewById(R.id.rl_pic);
        Glide.with(MyApplication.getAppContext()).load(imgUrl).into(iv_pic);

        // Tapping either the image or the layout around it closes the popup.
        iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        rl_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });


        if (null != popupWindow) {
            // Centred in the window that holds rootView, with no offset.
            popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        }

    }

    /**
     * Reuses a single dialog, created on the first call.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
    }

    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void initViews() {
        //滚动到底部时加载更多
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Bottom detection is set up only on API 23 and later, where
            // View.OnScrollChangeListener exists; older devices get no load-more from scrolling.
            nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    LogUtils.logDebug("nestedScrollView", "scrollY" + scrollY + "oldScrollY" + oldScrollY);
                    View child = nestedScrollView.getChildAt(0);
                    if (child != null) {
                        // Fires only when the scroll view sits exactly at the bottom (content
                        // height equals scroll offset plus viewport height), and never while a
                        // page is loading or after the last page.
                        if (child.getMeasuredHeight() ==
                                nestedScrollView.getScrollY() + nestedScrollView.getHeight()
                                && !isLoadingPage && !isLastPage) {
                            onLoadMoreRequested();
                            LogUtils.logDebug("底部", "scrollY" + scrollY + "oldScrollY" + oldScrollY);
                        }
                    }
                }
            });
        }

        swipeLayout.setColorSchemeColors(ContextCompat.getColor(
                MyApplication.getAppContext(), R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
        // Pull-to-refresh stays off: startRefresh begins the first load, and swiping is enabled
        // again only after a failed load-more.
        swipeLayout.setEnabled(false);
        if (logList == null) {
            logList = new ArrayList<>();
        }
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(MyApplication.getAppContext(), LinearLayoutManager.VERTICAL, false));
        // Each reader row shows name, mark and avatar, with the placeholder image until the avatar
        // loads.
        logAdapter = new BaseQuickAdapter<JournalStatusLogInfo, BaseViewHolder>
                (R.layout.item_employee, logList) {

            @Override
            protected void convert(BaseViewHolder helper, JournalStatusLogInfo item) {
                bindLogItem(helper, item);
            }

            protected void bindLogItem(BaseViewHolder holder, JournalStatusLogInfo info) {
                CircleImageView ivHead = holder.getView(R.id.iv_head);
                holder.setText(R.id.tv_name, info.getRealname());
                holder.setText(R.id.tv_job, info.getMark());
                holder.setVisible(R.id.iv_arrows, true);
                Glide.with(MyApplication.getAppContext())
                        .load(info.getImg_url())
                        .placeholder(R.drawable.oneself_touxiang)
                        .into(ivHead);
            }
        };

        rv.setAdapter(logAdapter);
        // Opens the detail screen for the tapped reader, passing its query_id with type 2 and
        // isShowTel set.
        logAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<JournalStatusLogInfo>() {
            @Override
            public void onItemClick(BaseQuickAdapter<JournalStatusLogInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                Intent intent = new Intent(CompanyNoticeDetailsActivity.this, QlmDetailActivity.class);
                intent.putExtra("query_id", adapter.getItem(position).getQuery_id());
                intent.putExtra("type", 2);
                intent.putExtra("isShowTel", true);
                startActivity(intent);

            }
        });
    }

    private void startRefresh() {
        // Shows the spinner by hand, because no swipe started this first refresh.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Resets paging and blocks load-more until page 1 answers, whether it succeeds or fails.
        pageNo = 1;
        isLoadingPage = true;
        isLastPage = false;
        logAdapter.setEnableLoadMore(false);
        loadNoticeDetails(noticeId, isRead, noticeType, pageNo + "", new ResultCallback<noticeDetailsInfo>() {
            @Override
            public void onSuccess(noticeDetailsInfo response) {
                bindNoticeDetails(response);//通知详情
                // The list is replaced only when page 1 returns readers; a null or empty list
                // keeps the rows already shown.
                if (response.getReadInfo() != null && response.getReadInfo().size() != 0) {
                    logAdapter.setNewData(response.getReadInfo());
                }
                swipeLayout.setRefreshing(false);
                logAdapter.setEnableLoadMore(true);
                isLoadingPage = false;
            }

            @Override
            public void onFailure(String error) {
                swipeLayout.setRefreshing(false);
                logAdapter.setEnableLoadMore(true);
                isLoadingPage = false;
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh stays disabled while a page loads.
        swipeLayout.setEnabled(false);
        // Advanced before the request so the new page number is sent; onFailure undoes it.
        pageNo++;
        isLoadingPage = true;
        loadNoticeDetails(noticeId, isRead, noticeType, pageNo + "", new ResultCallback<noticeDetailsInfo>() {
            @Override
            public void onSuccess(noticeDetailsInfo response) {
                isLoadingPage = false;
                // Fewer than pageSize rows ends paging: e.g. 10 rows are appended and paging
                // stops; a null list stops paging without adding anything.
                if (response.getReadInfo() == null || response.getReadInfo().size() < pageSize) {
                    isLastPage = true;
                    if (response.getReadInfo() != null) {
                        logAdapter.addData(response.getReadInfo());
                    }
                    // Sets the list height to one dp56 row per loaded item, e.g. 20 items give 20
                    // times dp56, so the list takes the full height of all its rows.
                    rv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            (int) getResources().getDimension(R.dimen.dp56) * logAdapter.getData().size()));
                    logAdapter.loadMoreEnd(false);
                } else {
                    logAdapter.addData(response.getReadInfo());
                    rv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            (int) getResources().getDimension(R.dimen.dp56) * logAdapter.getData().size()));
                    logAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(String error) {
                logAdapter.loadMoreFail();
                swipeLayout.setEnabled(true);
                // Rolls back the increment so the next attempt requests the same page.
                pageNo--;
                isLoadingPage = false;
            }
        });

    }

    /**
     * 不带有取消按钮的弹框
     *
     * @param contentView
     * @param type   2为全屏，其他为自适应大小
     */
    public void showPopupWindow(View contentView, int color, int type) {
        // Each call builds a new window and overwrites popupWindow; color is a colour resource id
        // used for the window background.
        if (type == 2) {
            popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            ColorDrawable dw = new ColorDrawable(getResources().getColor(color));
            popupWindow.setBackgroundDrawable(dw);
        } else {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            ColorDrawable dw = new ColorDrawable(getResources().getColor(color));
            popupWindow.setBackgroundDrawable(dw);

        }

        // Outside touch, focus and unclipped drawing are set on every window, whichever size was
        // chosen.
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        contentView.setFocusableInTouchMode(true);
    }
}
