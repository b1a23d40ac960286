/*
 * Lists cooperation customers page by page, with pull-to-refresh, a keyword box and a filter that
 * picks one staff member. Every first-page load goes through onRefresh, which reload calls on
 * resume, on each keystroke, after a staff pick and after returning from another screen. onRefresh
 * resets pageNo to 1 and increments requestSeq, and onLoadMoreRequested fetches the following
 * pages. Both paths call requestEnterpList with the shared filter fields (clientType, staffId,
 * clientFilter, keyword). Any reply whose captured sequence no longer equals requestSeq is
 * dropped, so only the newest refresh and its own follow-up pages reach the adapter. The
 * department and staff data comes from requestStaff in initData and feeds the two-level popup that
 * showTypePopup builds.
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
import com.tordetor.tordetor.Data.RequestData.EnterpExecuteStaffInfo;
import com.tordetor.tordetor.Data.RequestData.UserEnterpListInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.adapter.BaseListAdapter;
import com.tordetor.tordetor.mvp.adapter.CommonViewHolder;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 合作客户列表页
 */
public class CustomerCooperationActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * One-based page number sent with each list request. onRefresh sets it to 1, each load-more
     * adds 1, and a failed load-more subtracts 1 again so that a retry asks for the same page.
     */
    private int pageNo;
    /** Incremented by each first-page request; responses from older requests are ignored. */
    private int requestSeq;
    /**
     * Never sent to the server. It is only compared with list sizes: a reply shorter than 16 rows
     * ends paging.
     */
    private int pageSize = 16;
    @BindView(R.id.iv_sign2)
    ImageView iv_sign2;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_keyword)
    EditText et_keyword;
    // 二级菜单
    @BindView(R.id.rl_type2)
    RelativeLayout rl_type2;
    @BindView(R.id.tv_type2)
    TextView tv_type2;
    @BindView(R.id.tv_sign2)
    TextView tv_sign2;
    /**
     * Sent with every list request. The row binder separately shows tv_join for rows whose client
     * type is 4.
     */
    private String clientType = "4";
    /** 员工ID */
    private String staffId = "";
    /**
     * Nothing in this class changes it, so every request sends it empty.
     */
    private String clientFilter = "";
    /** 关键字 */
    private String keyword = "";
    /**
     * The list the adapter is created with. onRefresh falls back to it instead of passing an empty
     * or null reply to the adapter.
     */
    private List<UserEnterpListInfo> userList;
    private BaseQuickAdapter<UserEnterpListInfo, BaseViewHolder> userAdapter;
    /** 二级菜单详情列表 */
    private ListView departmentListView = null;
    private ListView staffListView = null;
    /** 部门 部门员工列表*/
    private List<EnterpExecuteStaffInfo> departments = null;
    private List<EnterpExecuteStaffInfo.StaffBean> staffs = null;
    private BaseListAdapter<EnterpExecuteStaffInfo> departmentAdapter;
    /**
     * Rebuilt each time a department is tapped. It is kept in the field so that reopening the
     * popup can show the last staff list again.
     */
    private BaseListAdapter<EnterpExecuteStaffInfo.StaffBean> staffAdapter;
    /** 员工列表弹出框 */
    private View popupView;
    /**
     * Replaced by initPopuWindow every time showTypePopup runs, so it always refers to the popup
     * built most recently.
     */
    private PopupWindow popupWindow;

    /**
     * Read from the launching intent and passed on unchanged to CustomerDetailsActivity. It can be
     * null when the extra is absent.
     */
    private String sourceActivity;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_cooperation;
    }

    @Override
    protected void initData(Bundle state) {
        tv_title.setText("合作客户");
        // Starts the department/staff request with an empty search and page "1". The popup's
        // adapter is built from departments when the popup opens, so a reply that lands after an
        // opening shows up on the next one.
        requestStaff("","1");
        sourceActivity = getIntent().getStringExtra("OutsideReleaseActivity");
        initList();

        // Every text change restarts the list from page one. When keys are typed quickly, each
        // keystroke raises requestSeq, so the reply for "a" is dropped once "ab" has started its
        // own request.
        et_keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                LogUtils.log("beforeTextChanged","beforeTextChanged"+charSequence);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                LogUtils.log("onTextChanged","onTextChanged"+charSequence);
                keyword = "" + et_keyword.getText().toString();
                reload();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                LogUtils.log("afterTextChanged","afterTextChanged"+editable);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground reloads page one. After startActivityForResult, Android
        // calls onActivityResult before onResume, so two reloads start, and the sequence check
        // discards the first one's reply.
        reload();
    }

    @OnClick({R.id.rl_type2, R.id.btn_back, R.id.tv_go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_type2:
                showTypePopup();
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_go:
                // Request code 202 is not checked on return; onActivityResult reloads for any
                // result.
                startActivityForResult(new Intent(this,AddCustomerActivity.class),202);

                break;
            default:
                break;
        }
    }

    private void initList() {
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(MyApplication.getContext(), R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.VERTICAL, false));
        userList = new ArrayList<>();
        // Binds each row from its UserEnterpListInfo. The row's click handler captures that info,
        // so a tap opens the customer it was bound to.
        userAdapter = new BaseQuickAdapter<UserEnterpListInfo, BaseViewHolder>(R.layout.item_user_enterp_list, userList) {
            @Override protected void convert(BaseViewHolder helper, final UserEnterpListInfo info) {

                LogUtils.log("tv_nametv_name",info.getEnterpname());
                TextView tv_name = helper.getView(R.id.tv_name);
                TextView tv_join = helper.getView(R.id.tv_join);
                ImageView iv_head = helper.getView(R.id.iv_head);
                ImageView iv_hide = helper.getView(R.id.iv_hide);
                TextView tv_intro = helper.getView(R.id.tv_intro);
                tv_name.setText(info.getEnterpname());

                RelativeLayout rl_btn = helper.getView(R.id.rl_btn);

                // The tv_join badge is shown only for rows whose client type is 4.
                if(info.getClienttype() == 4){
                    tv_join.setVisibility(View.VISIBLE);
                }else{
                    tv_join.setVisibility(View.GONE);
                }

                // For private customers the intro names the owner only when belong is non-empty,
                // and it adds the remaining protection days only when outtime is non-empty. For
                // example, with belong set and outtime "5" the text ends in "剩余保护天数：5天". The head
                // icon and the hide icon swap visibility between the private and the public case.
                if (info.getIs_private() == 1) { // 私有客户

                    if(info.getBelong() != null && !"".equals(info.getBelong())) {
                        if (info.getOuttime() != null && !"".equals(info.getOuttime())) {
                            tv_intro.setText("私有客户" + "  " + "归属人:" + info.getRealname() + " 剩余保护天数：" + info.getOuttime() + "天");
                        } else {
                            tv_intro.setText("私有客户" + "  " + "归属人:" + info.getRealname());
                        }
                    }else{
                        if (info.getOuttime() != null && !"".equals(info.getOuttime())) {
                            tv_intro.setText("私有客户" + "  " + "归属人:" + "  " + "剩余保护天数：" + info.getOuttime() + "天");
                        } else {
                            tv_intro.setText("私有客户" + "  " + "归属人:" + " ");
                        }
                    }

                    iv_head.setVisibility(View.INVISIBLE);
                    iv_hide.setVisibility(View.VISIBLE);
                } else {  // 公有客户
                    tv_intro.setText("公有客户" + "  " + "暂无人保护");
                    iv_head.setVisibility(View.VISIBLE);
                    iv_hide.setVisibility(View.INVISIBLE);
                }


                // Uses request code 202, so coming back from the details screen reloads the list.
                rl_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(CustomerCooperationActivity.this, CustomerDetailsActivity.class);
                        intent.putExtra("client_id", info.getClient_id());
                        intent.putExtra("type", 2);
                        intent.putExtra("OutsideReleaseActivity",sourceActivity);
                        startActivityForResult(intent, 202);
                    }
                });
            }
        };
        // Attaches paging to mRecyclerView. onLoadMoreRequested is then called when the list nears
        // its end and load-more is enabled.
        userAdapter.setOnLoadMoreListener(this, mRecyclerView);
        userAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        mRecyclerView.setAdapter(userAdapter);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    /**
     * Shows the refresh spinner first, because onRefresh clears it on both success and failure.
     */
    private void reload() {
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Load-more stays disabled until this page's reply arrives, so no page 2 request can start
        // from stale rows. The captured seq is the new value of requestSeq.
        pageNo = 1;
        userAdapter.setEnableLoadMore(false);
        final int seq = ++requestSeq;

        LogUtils.log("onRefreshonRefreshonRefresh","onRefreshonRefreshonRefresh");

        requestEnterpList(MyApplication.userId, clientType, staffId, clientFilter, keyword, pageNo + "", new ResultCallback<List<UserEnterpListInfo>>() {
            @Override public void onSuccess(List<UserEnterpListInfo> result) {
                // A newer refresh has started since this one. Its own callback will clear the
                // spinner and re-enable paging.
                if (seq != requestSeq) return;
                dismissProgress();
                // An empty or null first page shows userList instead, so the adapter is never
                // given null.
                if (result == null || result.size() == 0) {
                    userAdapter.setNewData(userList);
                } else {

                    LogUtils.log("onRefreshonRefreshonRefresh","setNewDatasetNewData");

                    userAdapter.setNewData(result);
                }
                swipeLayout.setRefreshing(false);
                userAdapter.setEnableLoadMore(true);
            }

            // On failure the rows already shown stay in place, and only the spinner and paging are
            // reset.
            @Override public void onFailure(String message) {
                if (seq != requestSeq) return;
                dismissProgress();
                swipeLayout.setRefreshing(false);
                userAdapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull to refresh is disabled while a page loads. Typing or returning can still reset
        // pageNo, so a page from before the latest refresh is dropped. Every path below turns it
        // back on.
        swipeLayout.setEnabled(false);
        LogUtils.log("onLoadMoreRequestedonLoadMoreRequestedonLoadMoreRequested","onLoadMoreRequested");

        // Paging continues only if at least one full page is shown. With 10 rows after the first
        // load, paging ends at once. With 16, page 2 is requested.
        if (userAdapter.getData().size() >= pageSize) {
            pageNo ++ ;
            // Captures requestSeq without incrementing it, so a load-more never invalidates the
            // refresh that preceded it, but any later refresh invalidates the load-more. In that
            // case pageNo is left alone because onRefresh has already reset it.
            final int seq = requestSeq;
            requestEnterpList(MyApplication.userId, clientType, staffId, clientFilter, keyword, pageNo + "", new ResultCallback<List<UserEnterpListInfo>>() {
                @Override public void onSuccess(List<UserEnterpListInfo> result) {
                    if (seq != requestSeq) {
                        swipeLayout.setEnabled(true);
                        return;
                    }
                    // A short page, for example 7 rows, is appended and then paging ends. A full
                    // 16-row page is appended with loadMoreComplete, which allows the next
                    // request.
                    if (result == null || result.size() < pageSize) {
                        dismissProgress();
                        if (result != null) {
                            userAdapter.addData(result);
                        }
                        userAdapter.loadMoreEnd(false);
                    } else {
                        LogUtils.log("addDataaddDataaddDataaddData","addDataaddDataaddData");
                        userAdapter.addData(result);
                        userAdapter.loadMoreComplete();
                    }
                    swipeLayout.setEnabled(true);
                }

                @Override public void onFailure(String message) {
                    if (seq != requestSeq) {
                        swipeLayout.setEnabled(true);
                        return;
                    }
                    dismissProgress();
                    // Rolls back the increment made before the request, so the retry offered by
                    // loadMoreFail asks for the same page.
                    pageNo--;
                    userAdapter.loadMoreFail();
                    swipeLayout.setEnabled(true);
                }
            });
        } else {
            userAdapter.loadMoreEnd(false);
            swipeLayout.setEnabled(true);
        }
    }

    /**
     * loadingDialog is inherited and may be null, hence the check.
     */
    private void dismissProgress() {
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
    public void initListener() {
        super.initListener();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * Marks the staff filter as active: highlight colour, arrow drawable and a visible sign label.
     */
    private void showTypeSelected(TextView textView,TextView tv_sign,ImageView iv_sign) {
        textView.setTextColor(getResources().getColor(R.color._E1553E));
        iv_sign.setBackgroundResource(R.drawable.ic_arrows_obotton);
        tv_sign.setVisibility(View.VISIBLE);
    }

    /**
     * Each call inflates a new popup and a new department adapter over the departments list.
     * Tapping a department builds a staff adapter from that department's staff, using an empty
     * list when there is none. Tapping a staff member shows their name, sets staffId, reloads and
     * closes the popup.
     */
    private void showTypePopup() {
        showTypeSelected(tv_type2, tv_sign2, iv_sign2);
        popupView = LayoutInflater.from(this).inflate(R.layout.window_secondary_list, null);
        initPopuWindow(popupView);
        departmentListView = (ListView) popupView.findViewById(R.id.pop_houselist_qy_lv1);
        staffListView = (ListView) popupView.findViewById(R.id.pop_houselist_qy_lv2);
        if(departments == null) {
            departments = new ArrayList<EnterpExecuteStaffInfo>();
        }
        departmentAdapter = new BaseListAdapter<EnterpExecuteStaffInfo>(MyApplication.getContext(),departments,R.layout.item_text) {
            @Override
            public void bindView(CommonViewHolder holder, final EnterpExecuteStaffInfo info, int position) {
                TextView tv1 = holder.findView(R.id.tv1);
                tv1.setGravity(Gravity.CENTER_VERTICAL);
                tv1.setText(info.getName());
                tv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        staffs = info.getStaff();
                        if(staffs == null) {
                            staffs = new ArrayList<EnterpExecuteStaffInfo.StaffBean>();
                        }
                        staffAdapter = new BaseListAdapter<EnterpExecuteStaffInfo.StaffBean>(MyApplication.getContext(),staffs,R.layout.item_user_simpleness) {
                            @Override
                            public void bindView(CommonViewHolder holder, final EnterpExecuteStaffInfo.StaffBean bean, int position) {

                                CircleImageView iv_head = (CircleImageView) holder.findView(R.id.iv_head);
                                Glide.with(MyApplication.getContext()).load(bean.getImg()).error(R.drawable.oneself_touxiang).into(iv_head);

                                TextView tv_name = holder.findView(R.id.tv_name);
                                tv_name.setText(bean.getRealname());
                                RelativeLayout rl_btn = (RelativeLayout) holder.findView(R.id.rl_btn);
                                rl_btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tv_type2.setText(bean.getRealname());
                                        // Set before reload because onRefresh reads the staffId
                                        // field when it builds the request.
                                        staffId = bean.getUser_id();
                                        reload();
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
        departmentListView.setAdapter(departmentAdapter);
        // Shows the last chosen department's staff again, unless tv_sign2 reads the literal shown
        // here or no department has been tapped yet.
        if(!"录入人".equals(tv_sign2.getText().toString()) && staffAdapter != null) {
            staffListView.setAdapter(staffAdapter);
        }
        // Drops the popup down directly under the filter bar, one pixel lower.
        popupWindow.showAsDropDown(rl_type2,0,1);

    }





    /**
     * 从其他页面返回后刷新列表
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the request code or result, including a cancelled add or a details
        // screen closed with no change.
        reload();
    }

    /**
     * 获取用户企业合作客户列表信息
     */
    private void requestEnterpList(String userId, String clientType, String staffId, String clientFilter, String keyword, String pageNo, final ResultCallback<List<UserEnterpListInfo>> callback) {
        // Adapts the ApiManager subscriber to a ResultCallback: onNext becomes onSuccess, and
        // onError becomes onFailure with the exception message. The parameters shadow the fields
        // of the same names, and the callers pass the current field values.
        subscription.add(ApiManager.getInstance().getUserEnterpList(userId, clientType, staffId, clientFilter, keyword, pageNo, "1", new ApiSubscriber<List<UserEnterpListInfo>>() {
            @Override
            public void onNext(List<UserEnterpListInfo> list) {
                onResult(list);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The callback runs before the error handler, so the spinner, paging and pageNo
                // are restored first.
                callback.onFailure(e.getMessage());
                ErrorHandler.handleError(e);
            }

            public void onResult(List<UserEnterpListInfo> list) {
                callback.onSuccess(list);
            }
        }));
    }

    //获取部门及员工列表
    private void requestStaff(String search,String page) {
        // A reply replaces departments. An error is only passed to ErrorHandler, leaving
        // departments null or at its previous value.
        subscription.add(ApiManager.getInstance().getExecuteStaffs(MyApplication.userId,search,page, new ApiSubscriber<List<EnterpExecuteStaffInfo>>() {
            @Override
            public void onNext(List<EnterpExecuteStaffInfo> list) {
                onResult(list);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ErrorHandler.handleError(e);
            }

            public void onResult(List<EnterpExecuteStaffInfo> list) {
                departments = list;
            }
        }));
    }

    /**
     * Full width and content height. The transparent background together with outside-touchable
     * lets a tap outside close the popup, and focusable lets it take key input such as back.
     */
    public void initPopuWindow(View popupWindow_view) {
        // 创建一个PopuWidow对象
        popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        // 设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);
        // 刷新状态
        popupWindow.update();
        popupWindow.setTouchable(true);
        // 设置可以获取焦点
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        popupWindow_view.setFocusableInTouchMode(true);
    }

}
