/*
 * Shows the signed-in user's customers as a paged, searchable RecyclerView with pull-to-refresh,
 * load-more and a customer-type filter popup. A refresh starts on resume, on return from another
 * screen, on each keystroke in the search box, on a filter choice and on a pull. Each refresh
 * resets page to 1 and bumps requestGen, and every callback compares its captured generation with
 * requestGen, so a late response from an older query cannot overwrite newer rows. Load-more
 * appends the next page with the same filters, and refresh and load-more disable each other until
 * their request ends. Rows open the details screen, and a 403 result from there is relayed to the
 * caller.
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
import android.text.TextWatcher;
import android.util.AttributeSet;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.UserEnterpListInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.BaseListAdapter;
import com.tordetor.tordetor.mvp.adapter.CommonViewHolder;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.workOutside.LocationMapActivity;
import com.tordetor.tordetor.mvp.home.activities.workOutside.OutsideReleaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户管理--私有客户列表
 */
public class CustomerPrivateListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.et_keyword)
    EditText et_keyword;
    @BindView(R.id.iv_sign1)
    ImageView iv_sign1;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_type1)
    RelativeLayout rl_type1;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_go)
    TextView tv_go;
    @BindView(R.id.tv_sign1)
    TextView tv_sign1;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_type1)
    TextView tv_type1;
    /**
     * Both are rebuilt each time the type filter opens.
     */
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * The adapter's first backing list; a refresh that returns null or nothing hands this list
     * back to the adapter instead of the empty result.
     */
    private List<UserEnterpListInfo> enterpList;
    private BaseQuickAdapter<UserEnterpListInfo, BaseViewHolder> adapter;
    /**
     * 1-based page, sent as a string; each refresh sets it to 1, load-more increments it, and a
     * failed page steps it back.
     */
    private int page;
    /**
     * Only onRefresh increments this. Load-more reuses the current value, so if a refresh starts
     * while a page is loading, that page's response is dropped.
     */
    private int requestGen;//当前列表请求的序号
    /**
     * Also the paging threshold: load-more only requests when at least 16 rows are shown, and a
     * page of fewer than 16 rows ends paging.
     */
    private int pageSize = 16;//每页显示的条目个数
    /**
     * Empty means no type filter; showTypeFilter sets "1" to "4".
     */
    private String clientType = "";//客户类型
    /**
     * Never reassigned in this class, so every request passes an empty string here.
     */
    private String extraFilter = "";
    private String keyword = "";//搜索关键字
    private BaseListAdapter<String> typeAdapter;
    /**
     * When the extra is non-null, the add button is hidden and the value is forwarded to the
     * details screen.
     */
    private String sourceActivity;//标示来自于OutsideReleaseActivity

    @Override
    protected void initData(Bundle savedInstanceState) {
        tv_title.setText("私有客户");
        styleAddButton();
        sourceActivity = getIntent().getStringExtra("OutsideReleaseActivity");
        if (sourceActivity != null) {
            tv_go.setVisibility(View.GONE);
        }
        initRecyclerView();
        // Every text change re-runs the query with the whole box text, so fast typing sends one
        // request per keystroke, and requestGen keeps only the last response.
        et_keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtils.log("beforeTextChanged", "beforeTextChanged" + s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.log("onTextChanged", "onTextChanged" + s);
                keyword = "" + et_keyword.getText().toString();
                startRefresh();
            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.log("afterTextChanged", "afterTextChanged" + s);

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, so the list reflects changes made elsewhere.
        startRefresh();
    }


    @OnClick({R.id.rl_type1, R.id.btn_back, R.id.tv_go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_type1:
                showTypeFilter();
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_go:
                // Shares request code 202 with the details screen; onActivityResult refreshes
                // whatever code comes back.
                startActivityForResult(new Intent(this, AddCustomerActivity.class), 202);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_private_list;
    }

    /**
     * 设置添加按钮的样式
     */
    private void styleAddButton() {
        tv_go.setVisibility(View.VISIBLE);
        tv_go.setWidth(getResources().getDimensionPixelSize(R.dimen.dp32));
        tv_go.setHeight(getResources().getDimensionPixelSize(R.dimen.dp32));
        tv_go.setBackgroundResource(R.drawable.ic_add_white);
    }

    /**
     * 初始化内容显示界面 包括下拉刷新和上拉加载的初始化
     */
    private void initRecyclerView() {
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(MyApplication.getContext(), R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
        // Fixed size tells the RecyclerView that adapter changes do not resize it.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.VERTICAL, false));
        enterpList = new ArrayList<>();
        // Rows are built from item_user_enterp_list and filled by bindItem for each
        // UserEnterpListInfo.
        adapter = new BaseQuickAdapter<UserEnterpListInfo, BaseViewHolder>(R.layout.item_user_enterp_list, enterpList) {
            @Override
            protected void convert(BaseViewHolder helper, UserEnterpListInfo item) {
                bindItem(helper, item);
            }

            protected void bindItem(BaseViewHolder holder, final UserEnterpListInfo enterp) {
                LogUtils.log("tv_nametv_name", enterp.getEnterpname());
                TextView tv_name = (TextView) holder.getView(R.id.tv_name);
                TextView tv_join = holder.getView(R.id.tv_join);
                ImageView iv_head = holder.getView(R.id.iv_head);
                ImageView iv_hide = holder.getView(R.id.iv_hide);
                TextView tv_intro = holder.getView(R.id.tv_intro);
                tv_name.setText(enterp.getEnterpname());
                RelativeLayout rl_btn = holder.getView(R.id.rl_btn);
                // Client type 4 is the same code the last filter option sets; only those rows show
                // the tv_join badge.
                if (enterp.getClienttype() == 4) {//合作客户
                    tv_join.setVisibility(View.VISIBLE);
                } else {
                    tv_join.setVisibility(View.GONE);
                }
                // For private customers the intro names the owner by realname only when belong is
                // non-empty, and adds remaining protection days only when outtime is non-empty;
                // e.g. belong set, realname "A", outtime "5" gives owner A and 5 days.
                if (enterp.getIs_private() == 1) {//私有客户
                    if (enterp.getBelong() == null || "".equals(enterp.getBelong())) {
                        if (enterp.getOuttime() != null && !"".equals(enterp.getOuttime())) {
                            tv_intro.setText("私有客户  归属人: " + " 剩余保护天数：" + enterp.getOuttime() + "天");
                        } else {
                            tv_intro.setText("私有客户  归属人: ");
                        }
                    } else {
                        if (enterp.getOuttime() == null || "".equals(enterp.getOuttime())) {
                            tv_intro.setText("私有客户  归属人:" + enterp.getRealname());
                        } else {
                            tv_intro.setText("私有客户  归属人:" + enterp.getRealname() + " 剩余保护天数：" + enterp.getOuttime() + "天");
                        }
                    }

                    // The two icons swap: private rows show iv_hide, public rows show iv_head;
                    // INVISIBLE keeps each icon's space in the row.
                    iv_head.setVisibility(View.INVISIBLE);
                    iv_hide.setVisibility(View.VISIBLE);
                } else {//公有客户
                    tv_intro.setText("公有客户  暂无人保护");
                    iv_head.setVisibility(View.VISIBLE);
                    iv_hide.setVisibility(View.INVISIBLE);
                }
                // Set on every bind because holders are reused, so the listener captures the
                // enterp of the row currently shown.
                rl_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //客户详情
                        Intent intent = new Intent(CustomerPrivateListActivity.this, CustomerDetailsActivity.class);
                        intent.putExtra("client_id", enterp.getClient_id());
                        // Type 2 and request code 202 are fixed here; the result comes back
                        // through onActivityResult.
                        intent.putExtra("type", 2);
                        intent.putExtra("OutsideReleaseActivity", sourceActivity);
                        startActivityForResult(intent, 202);
                    }
                });
            }
        };
        // Load-more fires when scrolling reaches the end of mRecyclerView.
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * This and the later lifecycle, touch, screen-size and status-bar overrides only call super.
     */
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    /**
     * setRefreshing only shows the spinner and does not call the listener, so onRefresh is called
     * directly.
     */
    private void startRefresh() {
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        page = 1;
        // The new generation is captured so that the callbacks below ignore themselves once a
        // later refresh has started.
        final int gen = ++requestGen;
        // Load-more stays off while page 1 loads, so no page can be appended to rows that are
        // about to be replaced.
        adapter.setEnableLoadMore(false);
        LogUtils.log("onRefreshonRefreshonRefresh", "onRefreshonRefreshonRefresh");
        showLoading();
        //request network
        requestUserList(MyApplication.userId, clientType, MyApplication.userId, extraFilter, keyword, page + "", new ResultCallback<List<UserEnterpListInfo>>() {
            @Override
            public void onSuccess(List<UserEnterpListInfo> datas) {
                // A stale response returns without touching the dialog or spinner; the newer
                // request's callback clears them.
                if (gen != requestGen) {
                    return;
                }
                hideLoading();
                if (datas == null || datas.size() == 0) {
                    adapter.setNewData(enterpList);
                } else {
                    LogUtils.log("onRefreshonRefreshonRefresh", "setNewDatasetNewData");
                    // setNewData replaces all rows with page 1.
                    adapter.setNewData(datas);
                }
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String exceptionMessage) {
                if (gen != requestGen) {
                    return;
                }
                hideLoading();
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }
        });
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMoreRequested() {
        // Blocks pull-to-refresh while this page is in flight; every branch below enables it
        // again.
        swipeLayout.setEnabled(false);
        LogUtils.log("onLoadMoreRequestedonLoadMoreRequestedonLoadMoreRequested", "onLoadMoreRequested");
        // E.g. 16 rows after page 1 sets page to 2, and 32 rows after a full page 2 sets page to
        // 3; 10 rows ends paging without a request.
        int size = adapter.getData().size();
        if (size >= pageSize) {
            page++;
            // Not incremented: the request belongs to the current query, and a refresh in between
            // bumps requestGen so this response is discarded.
            final int gen = requestGen;
            //request network
            showLoading();
            requestUserList(MyApplication.userId, clientType, MyApplication.userId, extraFilter, keyword, page + "", new ResultCallback<List<UserEnterpListInfo>>() {
                @Override
                public void onSuccess(List<UserEnterpListInfo> datas) {
                    if (gen != requestGen) {
                        swipeLayout.setEnabled(true);
                        return;
                    }
                    // A null or short page is the last one: any rows are appended and loadMoreEnd
                    // stops further load-more calls.
                    if (datas == null || datas.size() < pageSize) {
                        hideLoading();
                        if (datas != null) {
                            adapter.addData(datas);
                        }
                        adapter.loadMoreEnd(false);
                    } else {
                        hideLoading();
                        LogUtils.log("addDataaddDataaddDataaddData", "addDataaddDataaddData");
                        adapter.addData(datas);
                        // A full page of 16 keeps load-more on for the next page.
                        adapter.loadMoreComplete();
                    }
                    swipeLayout.setEnabled(true);
                }

                @Override
                public void onFailure(String exceptionMessage) {
                    if (gen != requestGen) {
                        swipeLayout.setEnabled(true);
                        return;
                    }
                    hideLoading();
                    // A failed page steps page back, and loadMoreFail lets the
                    // user retry the same page from the list footer.
                    page--;
                    adapter.loadMoreFail();
                    swipeLayout.setEnabled(true);
                }
            });
        } else {
            // Fewer rows than one page means page 1 was already the last.
            adapter.loadMoreEnd(false);
            swipeLayout.setEnabled(true);
        }
    }

    /**
     * loadingDialog is inherited and created once, then reused by every request.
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
     * Marks the type tab as active with the highlight color, the down arrow and the visible sign.
     */
    private void highlightTypeFilter(TextView tv, TextView sign, ImageView arrow) {
        tv.setTextColor(getResources().getColor(R.color._E1553E));
        arrow.setBackgroundResource(R.drawable.ic_arrows_obotton);
        sign.setVisibility(View.VISIBLE);
    }

    /**
     * Each open inflates a new popup and adapter; choosing a label sets clientType, refreshes from
     * page 1 and closes the popup.
     */
    private void showTypeFilter() {
        highlightTypeFilter(tv_type1, tv_sign1, iv_sign1);
        popupView = LayoutInflater.from(this).inflate(R.layout.window_listview, null);
        initPopuWindow(popupView);
        List<String> list = new ArrayList<String>();
        list.add("全部");
        list.add("重要客户");
        list.add("普通客户");
        list.add("潜在客户");
        list.add("合作客户");
        ListView listView = (ListView) popupView.findViewById(R.id.list_view);
        typeAdapter = new BaseListAdapter<String>(MyApplication.getContext(), list, R.layout.item_text) {
            @Override
            public void bindView(CommonViewHolder holder, final String item, int position) {
                TextView tv1 = holder.findView(R.id.tv1);
                tv1.setText(item);
                tv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // "全部" puts the tab text back to "类型"; any other label becomes the tab
                        // text.
                        if ("全部".equals(item)) {
                            tv_type1.setText("类型");
                        } else {
                            tv_type1.setText(item);
                        }
                        // Labels map in list order to codes "1" to "4", and "全部" clears the filter
                        // with an empty string.
                        switch (item) {
                            case "全部":
                                clientType = "";
                                startRefresh();
                                break;
                            case "重要客户":
                                clientType = "1";
                                startRefresh();
                                break;
                            case "普通客户":
                                clientType = "2";
                                startRefresh();
                                break;
                            case "潜在客户":
                                clientType = "3";
                                startRefresh();
                                break;
                            case "合作客户":
                                clientType = "4";
                                startRefresh();
                                break;
                        }
                        popupWindow.dismiss();
                    }
                });
            }
        };
        listView.setAdapter(typeAdapter);
        // Drops the popup just below rl_type1, one pixel lower.
        popupWindow.showAsDropDown(rl_type1, 0, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes after any returning screen, whatever its code.
        startRefresh();
        // A 403 result is relayed: client_id and the address and point extras are copied into a
        // new intent, returned with 403, and this screen closes.
        if (resultCode == 403) {
            Intent intent = new Intent(this, OutsideReleaseActivity.class);
            intent.putExtra("client_id", data.getStringExtra("client_id"));
            intent.putExtra(LocationMapActivity.ADDRESS_EXTRA, data.getStringExtra(LocationMapActivity.ADDRESS_EXTRA));
            intent.putExtra(LocationMapActivity.POINT_EXTRA, data.getStringExtra(LocationMapActivity.POINT_EXTRA));
            setResult(403, intent);
            finish();
        }
    }

    /**
     * @param clientType  客户类型
     * @param keyword     搜索关键字
     * @param page        当前页数
     */
    private void requestUserList(String user_id, String clientType, String org_id, String extraFilter, String keyword, String page, final ResultCallback<List<UserEnterpListInfo>> callback) {
        // The user id goes in as both user_id and org_id, and page is already a string; the
        // inherited subscription holds the call.
        subscription.add(ApiManager.getInstance().getUserEnterpList(user_id, clientType, org_id, extraFilter, keyword, page, "1", new ApiSubscriber() {

            @Override
            public void onNext(Object o) {
                // The emitted object is cast to the row list and passed on through onSuccess.
                onSuccess((List<UserEnterpListInfo>) o);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable error) {
                // The callback runs first so the UI resets, then ErrorHandler handles the same
                // error.
                callback.onFailure(error.getMessage());
                ErrorHandler.handleError(error);
            }

            public void onSuccess(List<UserEnterpListInfo> response) {
                callback.onSuccess(response);
            }
        }));
    }

    /**
     * The popup matches the parent's width and wraps its height. A background drawable plus
     * outside-touchable and focusable lets a tap outside or the back key close it; the dismiss
     * listener does nothing.
     */
    public void initPopuWindow(View view) {
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        view.setFocusableInTouchMode(true);
    }

}
