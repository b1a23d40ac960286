/*
 * Shows a paged, pull-to-refresh job list and a full-screen filter popup whose choices become the
 * query for that list. onRefresh resets to page 1 and replaces the rows, while onLoadMoreRequested
 * asks for the next page and appends. Both send the same set of fields: coordinates, keyword and
 * the filter strings. Those fields are shared state written by the popup handlers, by
 * onActivityResult (keyword from SearchActivity) and by the LocationEvent subscriber. initView
 * must run before any load, because it creates the adapter and presenter that every load uses.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.BolePopuwindowSelectInfo;
import com.tordetor.tordetor.Data.RequestData.Job;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.JobAdapter;
import com.tordetor.tordetor.mvp.base.BaseFragment;
import com.tordetor.tordetor.mvp.entity.Event.JobCollectionEvent;
import com.tordetor.tordetor.mvp.entity.Event.LocationEvent;
import com.tordetor.tordetor.mvp.home.activities.SearchActivity;
import com.tordetor.tordetor.mvp.home.presenter.JobSearchPresenter;
import com.tordetor.tordetor.mvp.home.view.JobSearchView;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.widget.CustomPopupWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */

public class BoLeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,BaseQuickAdapter.OnItemClickListener<Job>, BaseQuickAdapter.RequestLoadMoreListener,JobSearchView {
    /**
     * Bound by ButterKnife from the inflated layout. The load-more listener is attached to this
     * view, so scrolling near its end triggers onLoadMoreRequested.
     */
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Created in initAdapter and starts empty. Refresh replaces its data, load-more appends to it,
     * and onEvent(JobCollectionEvent) edits rows by position.
     */
    JobAdapter adapter;
    private JobSearchPresenter presenter;
    /**
     * Cached by getInstance, so every call after the first returns this same fragment object.
     */
    private static BoLeFragment instance;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * One-based page number, sent to the presenter as a string. onRefresh resets it to 1,
     * load-more increments it, and a failed load-more decrements it back.
     */
    private int page = 1;
    /**
     * Not sent with the request; it is only compared with the size of each load-more reply to
     * decide whether another page may exist.
     */
    private int pageSize = 16;
    /**
     * Filled from saved preferences in initView and overwritten by each LocationEvent. Kept as
     * strings because loadJobs takes strings.
     */
    private String longitude = "";
    private String latitude = "";
    private View errorView;
    private View emptyView;
    /**
     * Chooses what the right-hand icon opens. It is restored from the "isLogin" key of the saved
     * state and updated through setLoginState.
     */
    private boolean loggedIn;
    /* 参数 地区 行业 公司类型 工作经验 薪水 学历 搜索关键字 距离 筛选 最新 */
    @BindView(R.id.tv_search)
    TextView tv_search;

    /**
     * An empty string means "no filter" for each of these fields. The popup handlers write them,
     * and both loadJobs calls read them, so a change applies to the next refresh and to later
     * pages.
     */
    private String industryType = "";
    private String companyType = "";
    private String experience = "";
    private String salary = "";
    private String education = "";
    private String keyword = "";
    private String distance = "";
    /**
     * Set to "2" when the distance-first toggle is switched off and to "" when it is switched on.
     */
    private String distanceSort = "";
    /**
     * "1" while the newest toggle is on, "" while it is off.
     */
    private String newJobFilter = "";

    /**
     * Lazily creates the shared instance on the first call.
     */
    public static BoLeFragment getInstance() {
        if (instance == null) {
            instance = new BoLeFragment();
        }
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bole_home;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
        rv.setHasFixedSize(true);

        tvTitle.setText("伯乐");
        iv_left.setVisibility(View.GONE);
        /* 设置右方图标 */
        ivRight.setVisibility(View.VISIBLE);
        // An empty keyword shows the placeholder prompt. OnClick compares against this same prompt
        // text to decide whether to pass a keyword to the search screen.
        if (keyword == null || "".equals(keyword)) {
            tv_search.setText("输入要搜索的职位");
        } else {
            tv_search.setText(keyword);
        }

        // Coordinates start from the saved preferences and are replaced later by LocationEvent.
        latitude = AppPreferences.getInstance().getLatitude();
        longitude = AppPreferences.getInstance().getLongitude();

        // Only a recreated fragment restores login state. A fresh one keeps loggedIn false until
        // setLoginState is called.
        if (savedInstanceState != null) {
            loggedIn = savedInstanceState.getBoolean("isLogin", false);
            setLoginState(loggedIn);
        }

        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Inflating against rv's parent without attaching gives the view proper layout params, so
        // the adapter can later use it as its empty view.
        errorView = LayoutInflater.from(getContext()).inflate(R.layout.layout_error_view, (ViewGroup) rv.getParent(), false);
        errorView.setVisibility(View.VISIBLE);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view, (ViewGroup) rv.getParent(), false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });
        emptyView.setVisibility(View.VISIBLE);
        // The adapter must exist before refreshData, because onRefresh calls into it immediately.
        initAdapter();
        presenter = new JobSearchPresenter(this, getActivity(), subscription);
        // First load with the preference coordinates and no filters.
        refreshData();
    }
    /**
     * Turns on the spinner by hand, because calling onRefresh directly does not animate the
     * SwipeRefreshLayout.
     */
    private void refreshData() {
        swipeLayout.setRefreshing(true);
        onRefresh();
    }
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    private void initAdapter() {
        // An empty list, so nothing shows until the first reply arrives.
        adapter = new JobAdapter(new ArrayList<Job>());
        adapter.setOnLoadMoreListener(this, rv);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onRefresh() {
        // Load-more is disabled while a refresh runs, so a page-2 request cannot mix with the new
        // page-1 data. Each callback turns it back on.
        page = 1;
        adapter.setEnableLoadMore(false);
        presenter.loadJobs(longitude, latitude, industryType,companyType, experience, salary, education,  keyword,  distance,  distanceSort,  newJobFilter,""+page,new ResultCallback<List<Job>>() {
            @Override
            public void onSuccess(List<Job> data) {
                // A null or empty reply clears the list and shows the empty view, which retries on
                // click.
                if (data == null || data.size() == 0) {
                    adapter.setEmptyView(emptyView);
                    adapter.setNewData(new ArrayList<Job>());
                } else {
                    adapter.setNewData(data);
                }
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String msg) {
                // Existing rows are left as they are. The error view replaces the empty view and
                // shows only while the list has no data.
                adapter.setEmptyView(errorView);
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is blocked during a page load, so onRefresh cannot reset page while this
        // request is still in flight.
        swipeLayout.setEnabled(false);
        page++;
        // page was already incremented. Right after a refresh the first load-more sends "2".
        presenter.loadJobs(longitude, latitude, industryType,companyType, experience, salary, education,  keyword,  distance,  distanceSort,  newJobFilter,""+page,new ResultCallback<List<Job>>() {
            @Override
            public void onSuccess(List<Job> jobs) {
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
                // A short page marks the end. For example, 10 jobs against pageSize 16 calls
                // loadMoreEnd and stops further requests, while exactly 16 calls loadMoreComplete
                // and allows another.
                if (jobs.size() < pageSize) {
                    adapter.addData(jobs);
                    adapter.loadMoreEnd(false);
                } else {
                    adapter.addData(jobs);
                    adapter.loadMoreComplete();
                }
                swipeLayout.setEnabled(true);
            }

            @Override
            public void onFailure(String msg) {
                // Undoing the increment makes the retry ask for the same page again.
                page--;
                adapter.loadMoreFail();
                swipeLayout.setEnabled(true);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Job, ? extends BaseViewHolder> adapter, View view, int position) {
        // Looks up the row's head icon view and hands it, with the job and its position, to the
        // presenter to open the detail screen.
        ImageView img = view.findViewById(R.id.iv_head_icon);
        presenter.openJobDetail(adapter.getItem(position), position, img);
    }

    /**
     * Built on the first filter click and reused afterwards. Reset replaces it with a fresh
     * instance.
     */
    private CustomPopupWindow filterPopup;
    /**
     * These UI toggle flags are reset on each build (distance off, newest on), but the build
     * itself does not change distanceSort or newJobFilter.
     */
    private boolean distanceChecked;
    private boolean newChecked;
    /**
     * Builds the popup view and wires every handler, but does not show the popup. The caller in
     * OnClick calls showAtLocation afterwards.
     */
    private void showFilterPopup() {

        distanceChecked = false;
        newChecked = true;

        LayoutInflater infater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View contentView = infater.inflate(R.layout.popuwindow_bole_select, null);
        final TextView tv_select1_distance2 = (TextView) contentView.findViewById(R.id.tv_select1_distance2);
        final TextView tv_select1_new1 = (TextView) contentView.findViewById(R.id.tv_select1_new1);
        final EditText et_select2_distance2 = (EditText) contentView.findViewById(R.id.et_select2_distance2);
        final NestedScrollView nsv = (NestedScrollView) contentView.findViewById(R.id.nsv);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        /* 点击隐藏弹框 */
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterPopup.dismiss();
            }
        });
        /* 距离输入框按内容切换样式 */
        et_select2_distance2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if ("".equals(editable.toString())){
                    et_select2_distance2.setTextColor(getResources().getColor(R.color._232326));
                    et_select2_distance2.setBackgroundResource(R.drawable.bole_select_unselected);
                }else {
                    et_select2_distance2.setTextColor(getResources().getColor(R.color._E1553E));
                    et_select2_distance2.setBackgroundResource(R.drawable.bole_select_selected);
                }
            }
        });
        final RecyclerView popularRecyclerView = contentView.findViewById(R.id.ry_select);
        TextView tv_reset = contentView.findViewById(R.id.tv_reset);
        TextView tv_sure = contentView.findViewById(R.id.tv_sure);

        /* 重置点击事件 */
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears every filter except the keyword, reloads, then rebuilds the popup so all
                // option highlights and fold states start over. The new popup is shown on the next
                // filter click.
                industryType = "";
                companyType = "";
                experience = "";
                salary = "";
                education = "";
                distance = "";
                distanceSort = "";
                newJobFilter = "";

                filterPopup.dismiss();
                refreshData();
                showFilterPopup();
            }
        });
        /* 确定事件 */
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a whole number is kept. "5" and "007" become "5" and "7", while empty text,
                // "5km" or a value beyond int range become "", meaning no distance limit.
                String distance1 = "";
                try {
                    Integer integer = Integer.parseInt(et_select2_distance2.getText().toString());
                    distance1 = integer+"";
                } catch (Exception e) {
                    distance1 = "";
                }
                    distance = distance1;
                LogUtils.log("rangerangerange","range" +distance);
                // Dismisses first and then reloads page 1 with the current filter fields. Category
                // choices were already written when each option was tapped.
                filterPopup.dismiss();
                refreshData();
            }
        });
        /* 距离近优先点击事件 */
        tv_select1_distance2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag and the highlight together. The sort value is "2" when
                // unhighlighted and "" when highlighted.
                if (distanceChecked){
                    distanceChecked = false;
                    tv_select1_distance2.setTextColor(getResources().getColor(R.color._232326));
                    tv_select1_distance2.setBackgroundResource(R.drawable.bole_select_unselected);
                    distanceSort = "2";
                }else {
                    tv_select1_distance2.setTextColor(getResources().getColor(R.color._E1553E));
                    tv_select1_distance2.setBackgroundResource(R.drawable.bole_select_selected);
                    distanceChecked = true;
                    distanceSort = "";
                }
            }
        });
        /* 点击发布时间 */
        tv_select1_new1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning the toggle on sets newJobFilter to "1", and turning it off clears it.
                if (newChecked){
                    newJobFilter = "";
                    tv_select1_new1.setTextColor(getResources().getColor(R.color._232326));
                    tv_select1_new1.setBackgroundResource(R.drawable.bole_select_unselected);
                    newChecked = false;
                }else {
                    newJobFilter = "1";
                    tv_select1_new1.setTextColor(getResources().getColor(R.color._E1553E));
                    tv_select1_new1.setBackgroundResource(R.drawable.bole_select_selected);
                    newChecked = true;
                }
            }
        });

        // One row per filter category. The name string is also the key that the option click
        // handler switches on, so the names here must match those case labels exactly.
        List<BolePopuwindowSelectInfo> aData = new ArrayList<>();
        aData.add(new BolePopuwindowSelectInfo("薪资", false,Arrays.asList("不限", "3k以下", "3k-5k", "5k-10k", "10k-20k", "20k-50k", "50k以上")));
        aData.add(new BolePopuwindowSelectInfo("学历要求", false,Arrays.asList("不限", "初中及以下", "高中/中专", "大专", "本科/学士", "硕士/研究生","博士及以上")));
        aData.add(new BolePopuwindowSelectInfo("工作年限", false,Arrays.asList("无经验", "1-3年", "3-5年", "5-10年","10年以上")));
        aData.add(new BolePopuwindowSelectInfo("公司类型", false,Arrays.asList("不限", "国企", "民营公司", "外资（欧美）", "合资","外资(非欧美)","上市公司","外企代表处","政府机关","事业单位","非营利组织","创业公司")));
        aData.add(new BolePopuwindowSelectInfo("行业类型", false,Arrays.asList("其他行业", "互联网/电子商务", "计算机软件", "计算机硬件", "IT服务/系统集成", "通信/电信",
                "电子技术/半导体/集成电路", "仪器仪表/工业自动化", "财务/审计","金融/银行", "保险", "贸易/进出口", "批发/零售", "快速消费品(食品/饮料等)", "耐用消费品（家具/家电等）","服装/纺织/皮革",
                "办公用品及设备","钢铁/机械/设备/重工","汽车/摩托车","医疗/保健/卫生/美容","生物/制药/医疗器械","广告/创意","公关/市场推广/会展","文体/影视/艺术","媒体传播",
                "出版/印刷/造纸","房地产/物业管理","建筑/建材","家居/室内设计/装潢","中介/专业服务","检测/认证","法律/法务","教育/科研/培训","旅游/酒店","娱乐休闲/餐饮/服务",
                "交通/运输/物流","航天/航空","化工/采矿/冶炼","能源（电力/水利/矿产）","原材料和加工","政府/非盈利机构","环保","农林牧渔","多元化集团","人力资源服务")));
        /* 创建弹出窗口 */
        filterPopup = new CustomPopupWindow(getActivity());
        filterPopup.setContentView(contentView);
        filterPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        filterPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A translucent black background dims the screen behind the full-size popup.
        filterPopup.setBackgroundDrawable(new ColorDrawable(0x60000000));
        filterPopup.setClippingEnabled(false);
        // Focusable, so the distance EditText can take keyboard input.
        filterPopup.setFocusable(true);
        filterPopup.setAnimationStyle(R.style.popp_anim_right);
        BaseQuickAdapter<BolePopuwindowSelectInfo,BaseViewHolder> mAdapter = new BaseQuickAdapter<BolePopuwindowSelectInfo, BaseViewHolder>(R.layout.item_popuwindow_bole,aData) {

            @Override
            protected void convert(BaseViewHolder helper, BolePopuwindowSelectInfo item) {
                bindInfoView(helper, item);
            }

            // Binds one category: its title, a three-column grid of options and the fold state
            // stored on the info object. Because the state lives on the object, it survives row
            // rebinding.
            protected void bindInfoView(BaseViewHolder helper, final BolePopuwindowSelectInfo info) {
                final TextView tv_unfold = helper.getView(R.id.tv_unfold);
                final TextView tv_name = helper.getView(R.id.tv_name);
                tv_name.setText(info.getName()+"");
                final RecyclerView childRecyclerView = helper.getView(R.id.ry_child);
                LogUtils.log("BolePopuwindowSelectInfo","child" + info.getStrings().size());
                // Backed by the category's own option list. The TextWatcher below re-sets that
                // same list to force a redraw.
                final  BaseQuickAdapter<String,BaseViewHolder> childAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_popuwindow_bole_child,info.getStrings()) {

                    @Override
                    protected void convert(BaseViewHolder helper1, String item) {
                        bindChildText(helper1, item);
                    }

                    protected void bindChildText(BaseViewHolder helper1, final String option) {
                        final TextView tv_option = helper1.getView(R.id.tv_option);
                        tv_option.setText(option);
                        LogUtils.log("childBaseQuickAdapter",option+"tv_unfold" + tv_unfold.getText().toString());
                        // tv_unfold holds the current choice. An option is highlighted only when
                        // its label equals that text, so at most one option per category shows as
                        // selected.
                        if (option.equals(tv_unfold.getText().toString())){
                            tv_option.setTextColor(getResources().getColor(R.color._E1553E));
                            tv_option.setBackgroundResource(R.drawable.bole_select_selected);
                        }else {
                            tv_option.setTextColor(getResources().getColor(R.color._232326));
                            tv_option.setBackgroundResource(R.drawable.bole_select_unselected);
                        }

                        tv_option.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Setting this text fires the tv_unfold TextWatcher, which rebinds
                                // the grid so the highlight moves to the tapped option.
                                tv_unfold.setText(option);
                                switch (tv_name.getText().toString()){
                                    case "薪资":
                                        // "不限" maps to an empty string for salary and education.
                                        // Work years and industry are stored as the label itself.
                                        if (option.equals("不限")){
                                            salary = "";
                                        }else {
                                            salary = ""+option;
                                        }
                                        break;
                                    case "学历要求":
                                        if (option.equals("不限")){
                                            education = "";
                                        }else {
                                            education = ""+option;
                                        }
                                        break;
                                    case "工作年限":
                                        experience = option;
                                        break;
                                    case "公司类型":
                                        // Each company-type label maps to a code string, and "不限"
                                        // clears the field. Every label in the list has a case.
                                        switch (option){
                                            case "不限":
                                                companyType = "";
                                                break;
                                            case "国企":
                                                companyType = "4";
                                                break;
                                            case "民营公司":
                                                companyType = "5";
                                                break;
                                            case "外资（欧美）":
                                                companyType = "1";
                                                break;
                                            case "合资":
                                                companyType = "3";
                                                break;
                                            case "外资(非欧美)":
                                                companyType = "2";
                                                break;
                                            case "上市公司":
                                                companyType = "10";
                                                break;
                                            case "外企代表处":
                                                companyType = "6";
                                                break;
                                            case "政府机关":
                                                companyType = "7";
                                                break;
                                            case "事业单位":
                                                companyType = "8";
                                                break;
                                            case "非营利组织":
                                                companyType = "9";
                                                break;
                                            case "创业公司":
                                                companyType = "11";
                                                break;
                                        }
                                        break;
                                    case "行业类型":
                                        industryType = ""+option;
                                        break;
                                }
                            }
                        });
                    }
                };
                // onTextChanged hands the adapter its existing data again, which redraws every
                // option against the new selection.
                tv_unfold.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        LogUtils.log("childBaseQuickAdapter",charSequence+"tv_unfold");
                        childAdapter.setNewData(childAdapter.getData());
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
                childRecyclerView.setAdapter(childAdapter);
                childRecyclerView.setHasFixedSize(true);
                childRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
                // The height of one option row in pixels. The grid height is a multiple of it.
                final int p = (int) getResources().getDimension(R.dimen.dp45);
                LogUtils.log("getMeasuredHeight", p+"");

                // Unfolded shows every row, folded shows one. For example, 7 salary options give
                // ceil(7/3)=3 rows, so 3*p; folded gives p.
                if (info.isUnfold()){
                    childRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) Math.ceil(childAdapter.getData().size()/3.0)*p));
                }else {
                    childRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, p));
                }
                // Toggles the fold state and resizes the grid. When unfolding, if the title's
                // screen y is below 4/7 of the popup height, the popup scrolls down. For example,
                // with a height of 1400 the threshold is 800, so y=900 scrolls to 300.
                tv_unfold.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (info.isUnfold()){
                            info.setUnfold(false);
                            childRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, p));
                        }else {
                            info.setUnfold(true);
                            childRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, p*(int) Math.ceil(childAdapter.getData().size()/3.0)));

                            int[] location = new int[2];
                            tv_unfold.getLocationOnScreen(location);
                            LogUtils.log("Height", ""+ contentView.getHeight());
                            if (location[1] > contentView.getHeight()*4/7){
                                nsv.fling(location[1]/3);//设置惯性滑动
                                nsv.smoothScrollTo(0, location[1]/3);
                            }
                        }
                    }
                });
            }
        };
        // A vertical list, one row per category.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        popularRecyclerView.setHasFixedSize(true);
        popularRecyclerView.setLayoutManager(linearLayoutManager);

        popularRecyclerView.setAdapter(mAdapter);

    }


    /**
     * Any result that carries data applies its "key" extra, whatever the request or result code. A
     * missing or empty key clears the keyword and shows the prompt. Both branches reload page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            String key = data.getStringExtra("key");
            if (key == null || "".equals(key)) {
                tv_search.setText("输入要搜索的职位");
                keyword = "";
                refreshData();
            } else {
                tv_search.setText(key);
                keyword = key;
                refreshData();
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate, so events stop reaching this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * One handler for the search bar, the filter button and the right icon.
     */
    @OnClick({R.id.tv_search, R.id.tv_select, R.id.iv_right})
    public void OnClick(View view){

        switch (view.getId()) {
            case R.id.tv_search:
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                // Forwards the current keyword to the search screen unless the prompt text is
                // showing.
                if (!"输入要搜索的职位".equals(tv_search.getText().toString())) {
                    intent.putExtra("key", tv_search.getText().toString());
                }
                startActivityForResult(intent, 1101);
                break;
            case R.id.iv_right://ic_white_fangdajing
                // Resizes the icon exactly as setLoginState does. Logged in: 30dp search icon,
                // which opens the search map. Logged out: 20dp about icon, which opens the about
                // page.
                if (loggedIn) {
                    ViewGroup.LayoutParams params = ivRight.getLayoutParams();
                    params.width = (int) getResources().getDimension(R.dimen.dp30);
                    params.height = (int) getResources().getDimension(R.dimen.dp30);
                    ivRight.setLayoutParams(params);
                    ivRight.setImageResource(R.drawable.ic_white_fangdajing);
                    presenter.openSearchMap();
                } else {
                    ViewGroup.LayoutParams params = ivRight.getLayoutParams();
                    params.width = (int) getResources().getDimension(R.dimen.dp20);
                    params.height = (int) getResources().getDimension(R.dimen.dp20);
                    ivRight.setLayoutParams(params);
                    ivRight.setImageResource(R.drawable.guanyu);
                    presenter.openAbout();
                }
                break;
            case R.id.tv_select:
                // Builds the popup on first use. Later clicks reshow the same instance, or the one
                // rebuilt by reset.
                if (filterPopup!=null) {
                    filterPopup.showAtLocation(tvTitle, Gravity.NO_GRAVITY,0, 0);
                }else {
                    showFilterPopup();
                    filterPopup.showAtLocation(tvTitle, Gravity.NO_GRAVITY,0, 0);
                }
                break;

            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JobCollectionEvent event) {
        // event.position must index the adapter's current list. Removing the row and inserting the
        // updated job at the same index redraws just that row.
        Job job = adapter.getItem(event.position);
        job.setIs_collection(event.isCollection);
        adapter.remove(event.position);
        adapter.addData(event.position, job);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationEvent event) {
        // Only stores the coordinates and does not trigger a reload. The next refresh or load-more
        // sends them.
        longitude = event.Longitude + "";
        latitude = event.Latitude + "";
        Log.i("DEV", "onEvent  point point point" + event.Longitude + "," + event.Latitude);
    }

    /**
     * Records the state used by OnClick and swaps the right icon: 30dp search icon when logged in,
     * 20dp about icon otherwise.
     */
    @Override
    public void setLoginState(boolean login) {
        loggedIn = login;
        if (login) {
            ViewGroup.LayoutParams params = ivRight.getLayoutParams();
            params.width = (int) getResources().getDimension(R.dimen.dp30);
            params.height = (int) getResources().getDimension(R.dimen.dp30);
            ivRight.setLayoutParams(params);
            ivRight.setImageResource(R.drawable.ic_white_fangdajing);
        } else {
            ViewGroup.LayoutParams params = ivRight.getLayoutParams();
            params.width = (int) getResources().getDimension(R.dimen.dp20);
            params.height = (int) getResources().getDimension(R.dimen.dp20);
            ivRight.setLayoutParams(params);
            ivRight.setImageResource(R.drawable.guanyu);
        }
    }
}
