/*
 * Shows a paged, pull-to-refresh customer list narrowed by a search box and four tabs: importance,
 * ownership, the staff member who entered the customer, and a year/month/day range. Each search
 * keystroke or filter choice writes one of five filter fields and calls refreshData, which reloads
 * page 1 through loadCustomerList. Reaching the end of the list appends further pages, and
 * refreshGeneration keeps a page still in flight from landing on a list that a newer refresh has
 * replaced. The staff filter is a two-column company and staff popup fed by a list fetched in
 * initData. The date picker is built once and keeps its choice in string fields that its OK button
 * turns into a start,end pair of second timestamps.
 */
package com.tordetor.tordetor.mvp.home.activities.customerManagement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Date_Select;
import com.tordetor.tordetor.Data.RequestData.EnterpExecuteStaffInfo;
import com.tordetor.tordetor.Data.RequestData.UserEnterpListInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.adapter.BaseListAdapter;
import com.tordetor.tordetor.mvp.adapter.CommonViewHolder;
import com.tordetor.tordetor.mvp.adapter.DateSelectAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.workOutside.LocationMapActivity;
import com.tordetor.tordetor.mvp.home.activities.workOutside.OutsideReleaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.utils.ScreenUtils;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 客户管理列表
 */

public class CustomerManagementListActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener<Date_Select>, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_go)
    TextView tv_go;


    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Adapter for the customer rows. A refresh replaces its data and a load-more appends to it, so
     * its current size is what onLoadMoreRequested checks against pageSize.
     */
    private BaseQuickAdapter<UserEnterpListInfo, BaseViewHolder> customerListAdapter;
    /**
     * popupView and popupWindow are rebuilt each time the importance, ownership or staff popup
     * opens, and those popups share them. The date popup keeps its own window, built once.
     */
    private View popupView;
    private PopupWindow popupWindow;
    private PopupWindow datePopupWindow;
    private BaseListAdapter<EnterpExecuteStaffInfo> companyAdapter;
    private BaseListAdapter<EnterpExecuteStaffInfo.StaffBean> staffAdapter;

    private List<UserEnterpListInfo> customerList;
    /**
     * Rows per server page. A page with fewer rows ends paging, and load-more only sends a request
     * once the list holds at least this many rows.
     */
    private int pageSize =16;

    private ListView companyListView = null;//左边企业列表
    private ListView staffListView = null;//右边人员列表

    /**
     * Companies with their staff, filled by loadStaffList and read each time the staff popup
     * opens. staffList holds the staff of the company last tapped.
     */
    private List<EnterpExecuteStaffInfo> companyList = null;//左边列项
    private List<EnterpExecuteStaffInfo.StaffBean> staffList = null;//右边列项


    /**
     * The five filter fields below go with every list request. An empty string is what 全部 or the
     * date reset leaves behind.
     */
    private String importanceType = "";//客户类型 1-4
    private String staffUserId = "";//录入人
    private String dateRange = "";//时间范围，秒级时间戳
    private String keyword = "";//搜索关键字
    private String ownershipType = "";// 0-1 公有/私有

    @BindView(R.id.rl_type1)
    RelativeLayout rl_type1;
    @BindView(R.id.tv_type1)
    TextView tv_type1;
    @BindView(R.id.tv_sign1)
    TextView tv_sign1;
    @BindView(R.id.iv_sign1)
    ImageView iv_sign1;

    @BindView(R.id.tv_type2)
    TextView tv_type2;
    @BindView(R.id.tv_sign2)
    TextView tv_sign2;
    @BindView(R.id.iv_sign2)
    ImageView iv_sign2;

    @BindView(R.id.et_keyword)
    EditText et_keyword;


    @BindView(R.id.tv_type0)
    TextView tv_type0;
    @BindView(R.id.tv_sign0)
    TextView tv_sign0;
    @BindView(R.id.iv_sign0)
    ImageView iv_sign0;

    @BindView(R.id.tv_type3)
    TextView tv_type3;
    @BindView(R.id.tv_sign3)
    TextView tv_sign3;
    @BindView(R.id.iv_sign3)
    ImageView iv_sign3;

    /**
     * pageNo is the page last requested. onRefresh sets it to 1, and each load-more request raises
     * it; a failed one lowers it back.
     */
    private int pageNo;
    /**
     * Raised by every onRefresh. A load-more request remembers the value it started with and drops
     * its result if a refresh has begun since, so an old page is not appended to a newer list.
     */
    private int refreshGeneration;
    private BaseListAdapter<String> filterAdapter;
    /**
     * Options for the single-list popup. onClick refills it before each opening of the importance
     * or ownership list.
     */
    private List<String> filterItems = new ArrayList<>();
    /**
     * Non-null when the intent carried the OutsideReleaseActivity extra. It is passed on to the
     * details screen and hides the add button.
     */
    private String sourceActivity;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tv_title.setText("全部客户");
        setupAddButton();
        // Fetches companies and staff up front so the staff popup has them on first opening. Until
        // the response arrives, that popup opens with an empty company column.
        loadStaffList("","1");
        // Sets the current year and month that showDatePopup builds its lists from, so it must run
        // before the date tab is used.
        initDate();//初始化时间控件
        sourceActivity = getIntent().getStringExtra("OutsideReleaseActivity");
        if (sourceActivity!=null){//是否从发布页面转到客户列表页面；若是；则不能在这个页面添加客户
            tv_go.setVisibility(View.GONE);
        }
        
        // Creates customerListAdapter, which every refresh uses, so it runs before the text
        // watcher is attached.
        initRecyclerView();
        //监听键盘输入框
        et_keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                LogUtils.log("beforeTextChanged", "beforeTextChanged" + charSequence);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                LogUtils.log("onTextChanged", "onTextChanged" + charSequence);
                // Each reload raises refreshGeneration, so a load-more started under an earlier
                // keyword has its result dropped.
                keyword = "" + et_keyword.getText().toString();//输入框值改变就刷新视图，搜索
                refreshData();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                LogUtils.log("afterTextChanged", "afterTextChanged" + editable);
            }
        });
    }
    /**
     * Reloads page 1 each time the screen comes to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshData();
    }


    @OnClick({R.id.rl_type1, R.id.rl_type2, R.id.rl_type0, R.id.rl_type3, R.id.btn_back, R.id.tv_go})
    public void onClick(View v) {
        // Tabs 1 and 0 open the single-list popup with their own options, tab 2 opens the company
        // and staff popup, and tab 3 opens the date picker. Every tab highlights itself through
        // resetTabs: tabs 1 and 0 here, tabs 2 and 3 inside their popup methods.
        switch (v.getId()) {
                case R.id.rl_type1://列点击
                    resetTabs(tv_type1, tv_sign1, iv_sign1, tv_type0, tv_sign0, iv_sign0,tv_type2, tv_sign2, iv_sign2,tv_type3, tv_sign3, iv_sign3);//恢复默认值
                    //type=1的第二点击列表的确定
                    filterItems.clear();
                    filterItems.add("全部");
                    filterItems.add("重要客户");
                    filterItems.add("普通客户");
                    filterItems.add("潜在客户");
                    filterItems.add("合作客户");
                    showFilterPopup(null, filterItems,1);
                break;
            case R.id.rl_type2:  //点击类型弹出控件
                showFilterPopup(null, null, 2);//联动选择控件;第二个参数可以空
                break;
            case R.id.rl_type0://type=0的第二点击列表的确定
                filterItems.clear();
                filterItems.add("全部");
                filterItems.add("公有客户");
                filterItems.add("私有客户");
                resetTabs(tv_type0, tv_sign0, iv_sign0,tv_type1, tv_sign1, iv_sign1,tv_type2, tv_sign2, iv_sign2,tv_type3, tv_sign3, iv_sign3);//恢复默认值
                // Ownership uses popup type 3, which has nothing to do with the date tab rl_type3.
                // In showFilterPopup any type other than 1 writes ownershipType and tv_type0.
                showFilterPopup(null, filterItems,3);
                break;
            case R.id.rl_type3:  //选择年月日
                showDatePopup();
                break;

            case R.id.btn_back:
                finish();
                break;

            case R.id.tv_go:
                // onActivityResult does not check request code 202. It refreshes on any return.
                startActivityForResult(new Intent(CustomerManagementListActivity.this, AddCustomerActivity.class), 202);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_management;
    }

    //添加按钮大小设置
    private void setupAddButton() {
        // Runs before sourceActivity is read, so initData's hiding of the button wins when the
        // screen was opened from the release page.
        tv_go.setVisibility(View.VISIBLE);
        tv_go.setWidth(getResources().getDimensionPixelSize(R.dimen.dp32));
        tv_go.setHeight(getResources().getDimensionPixelSize(R.dimen.dp32));
        tv_go.setBackgroundResource(R.drawable.ic_add_white);
    }

    private void initRecyclerView() {
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(MyApplication.getContext(), R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(
                MyApplication.getContext(), LinearLayoutManager.VERTICAL, false));
        // customerList is the adapter's starting data, and also what an empty refresh puts back.
        customerList = new ArrayList<>();
        customerListAdapter = new BaseQuickAdapter<UserEnterpListInfo,BaseViewHolder>(R.layout.item_user_enterp_list,customerList) {
            @Override
            protected void convert(BaseViewHolder helper, UserEnterpListInfo item) {
                convertItem(helper, item);
            }

            // Fills one row from its UserEnterpListInfo and binds the row's tap handler to that
            // item.
            protected void convertItem(BaseViewHolder helper, UserEnterpListInfo item) {
                final TextView tv_name = (TextView) helper.getView(R.id.tv_name);
                final TextView tv_join = (TextView) helper.getView(R.id.tv_join);
                final ImageView iv_head = (ImageView) helper.getView(R.id.iv_head);
                final ImageView iv_hide = (ImageView) helper.getView(R.id.iv_hide);
                final TextView tv_intro = (TextView) helper.getView(R.id.tv_intro);
                tv_name.setText(item.getEnterpname());
                RelativeLayout rl_btn = (RelativeLayout) helper.getView(R.id.rl_btn);
                if (item.getClienttype() == 4) {//合作伙伴
                    tv_join.setVisibility(View.VISIBLE);
                } else {
                    tv_join.setVisibility(View.GONE);
                }
                // A private row shows its owner and any remaining protection days, and swaps the
                // head image for iv_hide. A public row shows the public text with the head image.
                if (item.getIs_private()==1){//私有客户
                    // belong only decides whether an owner name appears. The name printed comes
                    // from realname.
                    if (item.getBelong()!=null && !"".equals(item.getBelong())){//是否有业务员
                        if (item.getOuttime()!=null && !"".equals(item.getOuttime())){//是否设置有保护天数
                            tv_intro.setText("私有客户  归属人:"+item.getRealname()+" 剩余保护天数："+item.getOuttime()+"天");
                        }else {
                            tv_intro.setText("私有客户  归属人:"+item.getRealname());
                        }
                    }else {
                        if (item.getOuttime()!=null && !"".equals(item.getOuttime())){//是否设置有保护天数
                            tv_intro.setText("私有客户  归属人:  剩余保护天数："+item.getOuttime()+"天");
                        }else {
                            tv_intro.setText("私有客户  归属人: ");
                        }
                    }
                    iv_head.setVisibility(View.INVISIBLE);
                    iv_hide.setVisibility(View.VISIBLE);
                }else{
                    tv_intro.setText("公有客户  暂无人保护");
                    iv_head.setVisibility(View.VISIBLE);
                    iv_hide.setVisibility(View.INVISIBLE);
                }

                //公有客户可以点击进去；私有客户自己保护的才可以点击进去
                rl_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both branches open details with type 2 and the source flag. Only a
                        // private customer not marked is_self is refused, with a toast.
                        if (item.getIs_private()==1){//私有客户
                            if (item.isIs_self()){//属于自己的保护
                                Intent intent = new Intent(CustomerManagementListActivity.this, CustomerDetailsActivity.class);
                                intent.putExtra("client_id", item.getClient_id());
                                intent.putExtra("type", 2);
                                intent.putExtra("OutsideReleaseActivity",sourceActivity);//标识是否是从发布页面转过来的
                                startActivityForResult(intent, 202);
                            }else {
                                ToastUtils.showToast(MyApplication.getContext(),"已被保护,无权限查看");
                            }
                        }else{//公有
                            Intent intent = new Intent(CustomerManagementListActivity.this, CustomerDetailsActivity.class);
                            intent.putExtra("client_id", item.getClient_id());
                            intent.putExtra("type", 2);
                            intent.putExtra("OutsideReleaseActivity",sourceActivity);//标识是否是从发布页面转过来的
                            startActivityForResult(intent, 202);
                        }

                    }
                });
            }
        };
        // Binds load-more to mRecyclerView, so onLoadMoreRequested is called as the end of the
        // list comes into view.
        customerListAdapter.setOnLoadMoreListener(this,mRecyclerView);
        customerListAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        mRecyclerView.setAdapter(customerListAdapter);
    }
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    private void refreshData() {
        // setRefreshing only shows the spinner and does not call the listener, so onRefresh is
        // called directly. This path serves the keyword, the filters, onResume and returns from
        // other screens.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and raises the generation before the request, so any load-more already
        // in flight sees a mismatch when it returns.
        pageNo = 1;
        refreshGeneration++;
        customerListAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载

        LogUtils.log("onRefreshonRefreshonRefresh","onRefreshonRefreshonRefresh");
         loadCustomerList(MyApplication.token, importanceType, staffUserId, dateRange, keyword, ownershipType,pageNo + "", new ResultCallback<List<UserEnterpListInfo>>() {
            @Override
            public void onSuccess(List<UserEnterpListInfo> data) {
                dismissLoading();
                // A null or empty first page puts the adapter back on customerList, the list it
                // was created with, instead of the result.
                if (data == null || data.size() == 0) {
                    customerListAdapter.setNewData(customerList);//没有数据用原来的数据
                } else {
                    LogUtils.log("onRefreshonRefreshonRefresh","setNewDatasetNewData");

                    customerListAdapter.setNewData(data);
                }
                swipeLayout.setRefreshing(false);

                // Load-more is turned back on in both callbacks. It was turned off above and is
                // turned on nowhere else, so it stays off if a refresh never finishes.
                customerListAdapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String msg) {
                dismissLoading();
                swipeLayout.setRefreshing(false);
                customerListAdapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
            // Pull-to-refresh is off while a page loads and is switched back on along every return
            // path below, including a stale result.
            swipeLayout.setEnabled(false);
            LogUtils.log("onLoadMoreRequestedonLoadMoreRequestedonLoadMoreRequested","onLoadMoreRequested");
            // The check counts the whole list. After a full first page of 16 rows, page 2 is
            // requested; a list of 10 rows ends paging with no request.
            if (customerListAdapter.getData().size() >= (pageSize)) {//>=16
                pageNo++;
                // Pins the refresh this page belongs to, compared in both callbacks.
                final int generation = refreshGeneration;
                 loadCustomerList(MyApplication.token, importanceType, staffUserId, dateRange, keyword, ownershipType,pageNo + "", new ResultCallback<List<UserEnterpListInfo>>() {
                    @Override
                    public void onSuccess(List<UserEnterpListInfo> data) {
                        if (generation != refreshGeneration) {
                            swipeLayout.setEnabled(true);
                            return;
                        }
                        // A short page is the last one: 5 rows are appended and paging ends. A
                        // full page of 16 is appended and paging stays open. A null page ends
                        // paging without adding anything.
                        if (data == null || data.size() < pageSize) {
                            dismissLoading();
                                if (data != null) {
                                    customerListAdapter.addData(data);
                                }
                                customerListAdapter.loadMoreEnd(false);
                        } else {
                            LogUtils.log("addDataaddDataaddDataaddData","addDataaddDataaddData");
                            customerListAdapter.addData(data);
                            customerListAdapter.loadMoreComplete();
                        }
                        swipeLayout.setEnabled(true);

                    }
                    @Override
                    public void onFailure(String msg) {
                        dismissLoading();
                        if (generation != refreshGeneration) {
                            swipeLayout.setEnabled(true);
                            return;
                        }
                        // Stepping pageNo back makes the next load-more ask for the same page
                        // again.
                        pageNo--;
                        customerListAdapter.loadMoreFail();
                        swipeLayout.setEnabled(true);
                    }
                });
            } else {//不足16条不在继续加载
                customerListAdapter.loadMoreEnd(false);
                swipeLayout.setEnabled(true);
            }
    }
    //当数据加载或者加载失败都关闭掉对话框
    private void dismissLoading(){
        // Called on both success and failure so the dialog closes however the request ends.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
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
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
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
     * 第一组设为选中，其余三组恢复初始化
     *
     * type 代表筛选项的TextView
     * sign 代表对应TextView下的指示条
     * imageSign 代表TextView旁边的箭头
     */
    private void resetTabs(TextView type1, TextView sign1, ImageView imageSign1, TextView type0, TextView sign0, ImageView imageSign0,
                           TextView type2, TextView sign2, ImageView imageSign2, TextView type3, TextView sign3, ImageView imageSign3) {
        // The first triple is drawn as the selected tab with its indicator shown. Each other
        // triple gets the grey colour, the other arrow and a hidden indicator. Callers pass the
        // tapped tab first.
        type1.setTextColor(getResources().getColor(R.color._E1553E));
        imageSign1.setBackgroundResource(R.drawable.ic_arrows_obotton);
        sign1.setVisibility(View.VISIBLE);
        type0.setTextColor(getResources().getColor(R.color._8E8E93));
        imageSign0.setBackgroundResource(R.drawable.ic_arrows_gbotton);
        sign0.setVisibility(View.GONE);
        type2.setTextColor(getResources().getColor(R.color._8E8E93));
        imageSign2.setBackgroundResource(R.drawable.ic_arrows_gbotton);
        sign2.setVisibility(View.GONE);

        type3.setTextColor(getResources().getColor(R.color._8E8E93));
        imageSign3.setBackgroundResource(R.drawable.ic_arrows_gbotton);
        sign3.setVisibility(View.GONE);
    }
    /**
     * 显示弹出列表
     *
     * @param v
     * @param type
     */
    private void showFilterPopup(View v, List<String> dataList, int type) {
        // Types 1 and 3 share a single list over dataList, and type 2 builds the two-column
        // company and staff popup. Each branch builds a new PopupWindow anchored under rl_type1,
        // so all these popups drop from the same spot.
        switch (type) {
            case 1://type=1的第二点击列表的确定
            case 3://type=3的第二点击列表的确定
                popupView = LayoutInflater.from(this).inflate(R.layout.window_listview, null);
                initPopuWindow(popupView);
                ListView areaListView = (ListView) popupView.findViewById(R.id.list_view);

                filterAdapter = new BaseListAdapter<String>(MyApplication.getContext(), dataList, R.layout.item_text) {


                    @Override
                    public void bindView(CommonViewHolder holder, String item, int position) {
                        TextView yk_tv1 = (TextView) holder.findView(R.id.tv1);
                        yk_tv1.setText(item);
                        yk_tv1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // Picking 全部 restores the tab's default label. Any other option
                                // shows itself as the label.
                                if ("全部".equals(item)){
                                    if (type == 1){
                                        tv_type1.setText("类型");
                                    }else{
                                        tv_type0.setText("客户");
                                    }
                                }else{
                                    if (type == 1){
                                        tv_type1.setText(item);
                                    }else{
                                        tv_type0.setText(item);
                                    }
                                }

                                // Keys on the label text. Importance labels give importanceType 1
                                // to 4 and ownership labels give ownershipType 0 or 1, while 全部
                                // clears whichever field the popup type owns. Each case reloads
                                // page 1 before the popup closes.
                                switch (item) {
                                    case "全部":
                                        if (type == 1){
                                            importanceType = "";
                                        }else{
                                            ownershipType = "";// 0-1
                                        }
                                        refreshData();
                                        break;
                                    case "重要客户":
                                        importanceType = "1";
                                        refreshData();
                                        break;
                                    case "普通客户":
                                        importanceType = "2";
                                        refreshData();
                                        break;
                                    case "潜在客户":
                                        importanceType = "3";
                                        refreshData();
                                        break;
                                    case "合作客户":
                                        importanceType = "4";
                                        refreshData();
                                        break;
                                    case "公有客户":
                                        ownershipType = "0";// 0-1
                                        refreshData();
                                        break;
                                    case "私有客户":
                                        ownershipType = "1";// 0-1
                                        refreshData();
                                        break;
                                }

                                popupWindow.dismiss();
                            }
                        });
                    }
                };
                areaListView.setAdapter(filterAdapter);
                popupWindow.showAsDropDown(rl_type1, 0, 1);
                break;

            case 2://type=2的第二点击列表的确定
                resetTabs(tv_type2, tv_sign2, iv_sign2,tv_type0, tv_sign0, iv_sign0,tv_type1, tv_sign1, iv_sign1,tv_type3, tv_sign3, iv_sign3);//恢复默认值
                popupView = LayoutInflater.from(this).inflate(R.layout.window_secondary_list, null);
                initPopuWindow(popupView);
                //popupView上的两个ListView
                companyListView = (ListView) popupView.findViewById(R.id.pop_houselist_qy_lv1);
                staffListView = (ListView) popupView.findViewById(R.id.pop_houselist_qy_lv2);

                // companyList stays null until loadStaffList returns, so an empty list is used
                // until then.
                if (companyList == null) {
                    companyList = new ArrayList<>();
                }
                companyAdapter = new BaseListAdapter<EnterpExecuteStaffInfo>(MyApplication.getContext(), companyList, R.layout.item_text) {
                    @Override
                    public void bindView(CommonViewHolder holder, final EnterpExecuteStaffInfo item, int position) {
                        TextView yk_tv1 = (TextView) holder.findView(R.id.tv1);
                        yk_tv1.setGravity(Gravity.CENTER_VERTICAL);
                        yk_tv1.setText(item.getName());
                        yk_tv1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //根据点击的企业取出里面的人员数组再去绑定第二个listView的值
                                staffList = item.getStaff();
                                // A company without staff gets an empty list. A new staffAdapter
                                // is built on every company tap.
                                if (staffList == null) {
                                    staffList = new ArrayList<>();
                                }

                                staffAdapter = new BaseListAdapter<EnterpExecuteStaffInfo.StaffBean>(MyApplication.getContext(), staffList, R.layout.item_user_simpleness) {
                                    @Override
                                    public void bindView(CommonViewHolder holder, final EnterpExecuteStaffInfo.StaffBean bean, int position) {
                                        CircleImageView imghead = (CircleImageView) holder.findView(R.id.iv_head);
                                        Glide.with(MyApplication.getContext())
                                                .load(bean.getImg())
                                                .error(R.drawable.oneself_touxiang)
                                                .into(imghead);
                                        TextView tv_name = (TextView) holder.findView(R.id.tv_name);
                                        tv_name.setText(bean.getRealname());

                                        RelativeLayout rl_btn = (RelativeLayout) holder.findView(R.id.rl_btn);
                                        rl_btn.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                tv_type2.setText(bean.getRealname());//type=2的第二点击列表的确定
                                                // The staff member's user id becomes the staff
                                                // filter and the list reloads from page 1.
                                                staffUserId = bean.getUser_id();
                                                refreshData();
                                                popupWindow.dismiss();
                                            }
                                        });
                                    }
                                };
                                staffListView.setAdapter(staffAdapter);
                            }
                        });
                    }
                };
                companyListView.setAdapter(companyAdapter);
                // When tv_sign2 no longer reads 录入人, the staff adapter from the last company tap
                // is attached again, so the right column shows that company's staff.
                if (!"录入人".equals(tv_sign2.getText().toString())){ //有值
                    if (staffAdapter!=null){
                        staffListView.setAdapter(staffAdapter);
                    }
                }
                popupWindow.showAsDropDown(rl_type1, 0, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every return from a child screen reloads page 1, whatever the request or result code.
        refreshData();
        //如果详情返回的是403就把客户信息带回发布页面
        if (resultCode ==403){
            Intent intent = new Intent(this,OutsideReleaseActivity.class);
            intent.putExtra("client_id",data.getStringExtra("client_id"));
            intent.putExtra(LocationMapActivity.ADDRESS_EXTRA,data.getStringExtra(LocationMapActivity.ADDRESS_EXTRA));
            intent.putExtra(LocationMapActivity.POINT_EXTRA,data.getStringExtra(LocationMapActivity.POINT_EXTRA));
            // The client id and the address and point extras from details become this screen's own
            // 403 result, and the screen closes.
            this.setResult(403, intent);
            finish();
        }
    }

    /**
     * 加载客户类表数据
     */
    private void loadCustomerList(String token,String importance,String salesmanId, String logTime, String content,
                                         String ownership,String page,final ResultCallback<List<UserEnterpListInfo>> callback) {
        // The request takes page before ownership, unlike this method's parameter order.
        subscription.add(ApiManager.getInstance().getUserEnterpList(
                token, importance,salesmanId, logTime, content, page,ownership,
                new ApiSubscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The caller hears of the failure first so it can reset the spinner and
                        // load-more state. The error then goes to ErrorHandler.
                        callback.onFailure(e.getMessage());
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The response object is cast to the customer list and handed to the
                        // callback's onSuccess.
                        handleList((List<UserEnterpListInfo>) o);
                    }

                    public void handleList(List<UserEnterpListInfo> data) {
                        callback.onSuccess(data);
                    }
                }
        ));
    }


    /**
     * 加载下拉选择框,那个录入人
     * @param company_id
     * @param user_type
     */
    private void loadStaffList(String company_id,final String user_type) {
        // initData calls this with an empty company id and user type 1. Errors only go to
        // ErrorHandler, leaving companyList as it was.
        subscription.add(ApiManager.getInstance().getExecuteStaffsByType(
                MyApplication.token, company_id,user_type,
                new ApiSubscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleStaffList((List<EnterpExecuteStaffInfo>) o);
                    }

                    public void handleStaffList(List<EnterpExecuteStaffInfo> data) {
                        // The fetched list replaces companyList. The staff popup reads the field
                        // each time it opens, so any opening after this shows the new list.
                        companyList = data;
                    }
                }
        ));
    }
    //将一段View设置popup
    public void initPopuWindow(View popView) {
        // Full width and content height. A new window is made on each call and stored in
        // popupWindow so the item listeners can dismiss it.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Setting a background and allowing outside touches lets a tap outside close the popup.
        // Focusable lets it take the back key.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() { }
        });
        popView.setFocusableInTouchMode(true);
    }

    //选择日期的年月日
    private int currentYear, currentMonth, currentDay;
    private int minYear, minMonth, minDay;
    private DateSelectAdapter yearAdapter;
    private DateSelectAdapter monthAdapter;
    private DateSelectAdapter dayAdapter;
    private void initDate(){
        // The earliest year, month and day the picker offers. currentYear and currentMonth mark
        // the latest.
        minYear = 2019;
        minMonth = 1;
        minDay = 1;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        Date curDate = new Date(System.currentTimeMillis());
        String strTime = sdf.format(curDate);//string的日期字符串
        LogUtils.log("strTimestrTime",strTime);
        // The dot must be escaped because split takes a regex. The month from here is
        // zero-padded, for example "03", while picker taps give "3"; both parse to the same
        // number. The day starts as "全部", the whole month, as the picker shows it.
        String[] split = strTime.split("\\.");
        selectedYear = split[0];
        selectedMonth = split[1];
        selectedDay = "";
        currentYear = Integer.parseInt(selectedYear);
        currentMonth = Integer.parseInt(selectedMonth);
        // currentDay is the number of days in the current month, not today's day. The current
        // month's day list therefore runs from its last day down.
        currentDay = getDaysInMonth(currentYear,currentMonth);

    }
    /**
     * Picker state kept as text. An empty selectedMonth means a year was tapped and no month yet;
     * an empty selectedDay means the whole month.
     */
    private String selectedYear = "";
    private String selectedMonth = "";
    private String selectedDay = "";
    private void showDatePopup() {
        resetTabs(tv_type3, tv_sign3, iv_sign3,tv_type2, tv_sign2, iv_sign2,tv_type1, tv_sign1, iv_sign1,tv_type0, tv_sign0, iv_sign0);//恢复默认值
        // Built once and then only reshown, so the picker keeps its lists and selection between
        // openings.
        if (datePopupWindow==null){
            final View inflate = LayoutInflater.from(this).inflate(R.layout.view_select_date_pop, null);
            datePopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,
                    ScreenUtils.getScreenHeight(MyApplication.getContext()) /2);
            datePopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
            datePopupWindow.setOutsideTouchable(true);
            datePopupWindow.update();
            datePopupWindow.setTouchable(true);
            datePopupWindow.setFocusable(true);
            inflate.setFocusableInTouchMode(true);
            RecyclerView ry1 = (RecyclerView)inflate.findViewById(R.id.ry1);//年
            RecyclerView ry2 = (RecyclerView)inflate.findViewById(R.id.ry2);//月
            RecyclerView ry3 = (RecyclerView)inflate.findViewById(R.id.ry3);//日
            ((TextView) inflate.findViewById(R.id.tv_cancle)).setText("重置");
            inflate.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reset clears only dateRange and the label. selectedYear, selectedMonth and
                    // selectedDay keep their values.
                    tv_type3.setText("时间");//type=3的第二点击列表的确定
                    dateRange="";
                    datePopupWindow.dismiss();
                    refreshData();
                }
            });
            inflate.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A year tap clears selectedMonth, so OK asks for a month until one is tapped.
                    if (TextUtils.isEmpty(selectedMonth)){
                        ToastUtils.showToast(MyApplication.getContext(),"请选择月份");
                    }else {
                        datePopupWindow.dismiss();
                        // With year Y, month 3 and day 15 the label reads Y.3.15. With day 全部 it
                        // reads Y.3.
                        tv_type3.setText(selectedYear+"."+selectedMonth+(selectedDay.equals("") ? "" : "."+selectedDay));//type=3的第二点击列表的确定
                        //判断日的全部STrING
                        try {
                            // dateRange becomes start,end in seconds. For month 3 with no day, the
                            // start is the 1st at 00:00:00 and the end is the month's last day,
                            // the 31st, at 23:59:59. With day 15, both ends fall on the 15th.
                            String date = selectedYear + "-" + selectedMonth+(selectedDay.equals("") ? "-01" : "-"+selectedDay)+" 00:00:00";
                            dateRange = toTimestamp(date)+",";
                            String date2 = selectedYear + "-" + selectedMonth+(selectedDay.equals("") ?
                                    "-" + getDaysInMonth(Integer.valueOf(selectedYear),Integer.valueOf(selectedMonth)) : "-"+selectedDay)+" 23:59:59";
                            dateRange+=toTimestamp(date2);
                        } catch (Exception e) {
                        }
                        LogUtils.log("popupWindowpopupWindow popupWindowpopupWindow","onClickonClickonClick");
                        refreshData();//刷新数据
                    }
                }
            });
            ry1.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
            ry2.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
            ry3.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
            yearAdapter = new DateSelectAdapter(0);
            monthAdapter = new DateSelectAdapter(1);
            dayAdapter = new DateSelectAdapter(2);

            ry1.setAdapter(yearAdapter);
            ry2.setAdapter(monthAdapter);
            ry3.setAdapter(dayAdapter);

            yearAdapter.setOnItemClickListener(this);
            monthAdapter.setOnItemClickListener(this);
            dayAdapter.setOnItemClickListener(this);

            List<Date_Select> years = new ArrayList<>();//年
            // Years run from the current year down to minYear, newest first. The current year is
            // marked to match selectedYear from initDate.
            for (int i = currentYear; i >= minYear; i--) {
                if (i == currentYear){
                    years.add(new Date_Select(i+"",true));//选中
                }else{
                    years.add(new Date_Select(i+""));
                }
            }
            yearAdapter.setNewData(years);

            List<Date_Select> months = new ArrayList<>();//月
            // Months start at the current month, which is marked. They stop at minMonth when
            // minYear is the current year, otherwise at 1.
            if (minYear == currentYear){
                for (int i = currentMonth; i >= minMonth; i--) {
                    if (i == currentMonth){
                        months.add(new Date_Select(i+"",true));
                    }else{
                        months.add(new Date_Select(i+""));
                    }
                }
            }else{//不相同
                for (int i = currentMonth; i >= 1; i--) {
                    if (i == currentMonth){
                        months.add(new Date_Select(i+"",true));
                    }else{
                        months.add(new Date_Select(i+""));
                    }
                }
            }
            monthAdapter.setNewData(months);

            List<Date_Select> days = new ArrayList<>();//日
            // 全部 is marked to match the empty selectedDay from initDate. The days follow from
            // currentDay, the month's length, down.
            days.add(new Date_Select("全部",true));//选中
            if (minYear == currentYear && minMonth == currentMonth){
                for (int i = currentDay; i >= minDay;i--) {
                    days.add(new Date_Select(i+""));
                }
            }else{
                for (int i = currentDay; i >= 1;i--) {
                    days.add(new Date_Select(i+""));
                }
            }
            dayAdapter.setNewData(days);
        }

        datePopupWindow.showAsDropDown(rl_type1, 0, 1);

    }
    private Calendar calendar;

    //通过 年月获取到日；
    public int getDaysInMonth(int year,int month){
        // Calendar months are zero-based, so day 0 of zero-based month n is the last day of
        // one-based month n. For month 4 this sets day 0 of May and returns 30.
        calendar = Calendar.getInstance();
        calendar.set(year, month, 0);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }
    //年月日列表的点击回调
    @Override
    public void onItemClick(BaseQuickAdapter<Date_Select, ? extends BaseViewHolder> adapter, View view, int position) {
        // Clears every mark in the tapped column, marks only the tapped item, then redraws the
        // column.
        for (Date_Select item : adapter.getData()) {
            item.setChoosed(false);
        }
        Date_Select item = adapter.getItem(position);
        item.setChoosed(true);
        adapter.notifyDataSetChanged();//这样就可以将该选中的变色了。
        String num = item.getNum();
        // getUnit gives the column each adapter was created with: 0 for year, 1 for month, 2 for
        // day.
        switch (((DateSelectAdapter)adapter).getUnit()){
            case 0://选择了年
                List<Date_Select> months = new ArrayList<>();
                // A year tap rebuilds the month list with nothing marked. The current year starts
                // at currentMonth and other years at 12; minYear stops at minMonth and other years
                // at 1.
                selectedYear = num;
                if (selectedYear.equals(currentYear+"") && selectedYear.equals(minYear+"")){
                    for (int i = currentMonth; i >= minMonth; i--) {
                        months.add(new Date_Select(i+""));
                    }
                }else{//不相同
                    if (selectedYear.equals(currentYear+"")){
                        for (int i = currentMonth; i >= 1; i--) {
                            months.add(new Date_Select(i+""));
                        }
                    }else{
                        if (selectedYear.equals(minYear+"")){
                            for (int i = 12; i >= minMonth; i--) {
                                months.add(new Date_Select(i+""));
                            }
                        }else{
                            for (int i = 12; i >= 1; i--) {
                                months.add(new Date_Select(i+""));
                            }
                        }
                    }
                }
                monthAdapter.setNewData(months);
                // Month and day are cleared because the new month list has no mark, so OK waits
                // for a month tap. The day column keeps its old list until a month is tapped.
                selectedMonth = "";
                selectedDay = "";
                break;
            case 1://选择了月
                // A month tap rebuilds the day list with 全部 unmarked on top. The current month of
                // the current year lists currentDay down to 1; other months start from their own
                // length, so month 4 starts at 30.
                selectedMonth = num;
                List<Date_Select> days1 = new ArrayList<>();
                days1.add(new Date_Select("全部"));
                if (selectedMonth.equals(currentMonth+"") && selectedMonth.equals(minMonth+"")
                    && selectedYear.equals(currentYear+"") && selectedYear.equals(minYear+"")){
                    for (int i = currentDay; i >= minDay;i--) {
                        days1.add(new Date_Select(i+""));
                    }
                }else{//不相同
                    if (selectedMonth.equals(currentMonth+"") && selectedYear.equals(currentYear+"") ){
                        for (int i = currentDay; i >= 1;i--) {
                            days1.add(new Date_Select(i+""));
                        }
                    }else{
                        if (selectedMonth.equals(minMonth+"")&& selectedYear.equals(minMonth+"")){
                            for (int i = getDaysInMonth(Integer.valueOf(selectedYear),Integer.valueOf(selectedMonth)); i >= minMonth; i--) {
                                days1.add(new Date_Select(i+""));
                            }
                        }else{
                            for (int i = getDaysInMonth(Integer.valueOf(selectedYear),Integer.valueOf(selectedMonth)); i >= 1; i--) {
                                days1.add(new Date_Select(i+""));
                            }
                        }
                    }
                }
                dayAdapter.setNewData(days1);
                // The range covers the whole month until a day is tapped.
                selectedDay = "";
                break;
            case 2://选择了日
                // 全部 maps to an empty selectedDay, which OK turns into the whole month.
                if (num.equals("全部")){
                    selectedDay = "";
                }else{
                    selectedDay = num;
                }
                break;
        }
    }


    /**
     * 将时间转换为时间戳（秒）
     * @param s
     * @return
     * @throws ParseException
     */
    public String toTimestamp(String s) throws ParseException {
        // The text is read in the device's default time zone. getTime gives milliseconds since the
        // epoch, and dividing by 1000 truncates to whole seconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();
        return String.valueOf(ts/1000);
    }
}
