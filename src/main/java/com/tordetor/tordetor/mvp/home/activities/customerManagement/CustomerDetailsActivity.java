/*
 * Shows one customer in two tabs: the follow-up record list and the detail view. Each onResume
 * reloads the record through getDimissionRecord, then onDetailLoaded passes it to showCustomerInfo
 * and hands the follow-up list to evolveAdapter. The header button iv_go and the bottom button
 * change meaning with the selected tab and with pick mode. Pick mode is on whenever the
 * "OutsideReleaseActivity" extra is present, and in it the customer is handed back to the caller
 * with result code 403. Until the first load succeeds, customerInfo is null, and onClick ignores
 * every button that reads it. All popups share the popupWindow field, which showPopupWindow
 * replaces on each call.
 */
package com.tordetor.tordetor.mvp.home.activities.customerManagement;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.UserEnterpInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.ConfirmDialog;
import com.tordetor.tordetor.mvp.adapter.BaseListAdapter;
import com.tordetor.tordetor.mvp.adapter.CommonViewHolder;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.workOutside.AddressMapActivity;
import com.tordetor.tordetor.mvp.home.activities.workOutside.LocationMapActivity;
import com.tordetor.tordetor.mvp.home.activities.workOutside.OutsideReleaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppUtils;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.utils.StringValidator;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 客户详情
 */

public class CustomerDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_sign1)
    TextView tv_sign1;
    @BindView(R.id.tv_sign2)
    TextView tv_sign2;
    @BindView(R.id.tv_type1)
    TextView tv_type1;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_customer_name)
    TextView tv_customer_name;
    @BindView(R.id.lv_phone)
    ListView listViewPhone;
    @BindView(R.id.rv_1)
    RecyclerView evolveRecyclerView;
    @BindView(R.id.tv_type2)
    TextView tv_type2;
    @BindView(R.id.sv_2)
    NestedScrollView detailScrollView;
    @BindView(R.id.tv_customer_type)
    TextView tv_customer_type;
    @BindView(R.id.tv_creator_affiliation)
    TextView tv_creator_affiliation;
    @BindView(R.id.iv_go)
    ImageView iv_go;
    @BindView(R.id.tv_cooperation)
    TextView tv_cooperation;
    @BindView(R.id.tv_company_location)
    TextView tv_company_location;
    @BindView(R.id.tv_company_address)
    TextView tv_company_address;
    @BindView(R.id.tv_customer_presentation)
    TextView tv_customer_presentation;
    @BindView(R.id.tv_creator_name)
    TextView tv_creator_name;
    @BindView(R.id.tv_industry_type)
    TextView tv_industry_type;
    @BindView(R.id.tv_customer_email)
    TextView tv_customer_email;
    @BindView(R.id.tv_customer_wx)
    TextView tv_customer_wx;
    @BindView(R.id.btn_addouts)
    Button btn_addouts;
    @BindView(R.id.iv_log)
    ImageView iv_log;
    @BindView(R.id.iv_phone)
    ImageView iv_phone;
    @BindView(R.id.iv_message)
    ImageView iv_message;

    /**
     * Selected tab: 1 is the follow-up list, and any other value is treated as the detail tab by
     * refreshTabState. It also decides what iv_go does in onClick.
     */
    private int type;
    /**
     * Read from the "client_id" extra. It is sent with every request here and forwarded to each
     * screen opened from this one.
     */
    private String clientId;
    /**
     * Backed by evolveList at first. Later loads replace its data through setNewData.
     */
    private BaseQuickAdapter<UserEnterpInfo.EvolveArrBean, BaseViewHolder> evolveAdapter;
    /**
     * Feeds listViewPhone. showCustomerInfo swaps its data on each load.
     */
    private BaseListAdapter<UserEnterpInfo.PhoneListBean> phoneAdapter;
    /**
     * Most recently inflated popup content. showEnlargedPic, showOperationMenu and showPhoneMenu
     * each overwrite it.
     */
    private View popupView;
    /**
     * Most recently created popup. Dismiss handlers inside the popups reach it through this field,
     * so they always close whichever popup was created last.
     */
    private PopupWindow popupWindow;
    private List<UserEnterpInfo.PhoneListBean> phoneList;
    private List<UserEnterpInfo.EvolveArrBean> evolveList;
    /**
     * Built on the first tap of the cooperation label and reused afterwards.
     */
    private ConfirmDialog confirmDialog;
    /**
     * Null until the first successful load, and replaced on each reload. onClick reads it for
     * every action except tab switching, back and the log screen.
     */
    private UserEnterpInfo customerInfo;
    /**
     * Edit and delete menu entries, built lazily on first use. The click handler in
     * showOperationMenu switches on these exact strings.
     */
    private List<String> operationItems;
    /**
     * Only null versus non-null matters: non-null turns on pick mode. Its value is never read.
     */
    private String fromOutsideRelease;
    /**
     * Copied from the last loaded record. It is forwarded to the map and outside-release screens
     * and in the pick-mode result.
     */
    private String coordinate;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_customerdetails;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        clientId = intent.getStringExtra("client_id");
        fromOutsideRelease = intent.getStringExtra("OutsideReleaseActivity");
        type = intent.getIntExtra("type", 1);
        // The adapters are attached before any data arrives, so the load callback only has to swap
        // their lists.
        initRecyclerView();
        // The "type" extra (default 1, the follow-up list) is forced to 2 in pick mode before the
        // tabs are drawn, so the drawn tab matches the state.
        if (fromOutsideRelease != null) {
            type = 2;
        }
        refreshTabState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also covers the first load. It makes edits made in
        // AddCustomerActivity or after a type change show up on return.
        loadCustomerDetail();
    }

    private void initRecyclerView() {
        evolveRecyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.getAppContext(), LinearLayoutManager.VERTICAL, false));
        phoneList = new ArrayList<>();
        initPhoneAdapter();
        evolveList = new ArrayList<>();
        // Each row is a follow-up record: author avatar, name, position, end time, text and up to
        // two image thumbnails.
        evolveAdapter = new BaseQuickAdapter<UserEnterpInfo.EvolveArrBean, BaseViewHolder>(R.layout.item_customerdetails, evolveList) {
            @Override
            protected void convert(BaseViewHolder holder, UserEnterpInfo.EvolveArrBean item) {
                bindItem(holder, item);
            }

            protected void bindItem(BaseViewHolder holder, UserEnterpInfo.EvolveArrBean item) {
                CircleImageView item_Head = holder.getView(R.id.iv_head);
                LinearLayout item_ll_ll = holder.getView(R.id.ll_images);
                ImageView item_pic1 = holder.getView(R.id.iv_pic1);
                ImageView item_pic2 = holder.getView(R.id.iv_pic2);
                // Non-empty feedback takes precedence over content in the same text slot.
                if (item.getFeedback() != null && !"".equals(item.getFeedback())) {
                    holder.setText(R.id.tv_count, item.getFeedback() + "");
                } else {
                    holder.setText(R.id.tv_count, item.getContent() + "");
                }
                holder.setText(R.id.tv_name, item.getRealname() + "");
                holder.setText(R.id.tv_job, item.getPosition() + "");
                holder.setText(R.id.tv_time, item.getEndtime() + "");
                // The listeners are set whether or not the images exist. They can only fire when
                // the image view is visible, which the branch below allows only when that index
                // exists. The enlarged view loads the max URL while the thumbnail loads the min
                // one.
                item_pic1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showEnlargedPic(tv_creator_name, item.getImgs_path().get(0).getMax());
                    }
                });
                item_pic2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showEnlargedPic(tv_creator_name, item.getImgs_path().get(1).getMax());
                    }
                });
                Glide.with(MyApplication.getAppContext()).load(item.getImg()).error(R.drawable.oneself_touxiang).into(item_Head);
                // Rows are recycled, so every branch sets visibility explicitly. Two or more
                // images show only indices 0 and 1: a row with 3 images shows two thumbnails. One
                // image hides the second view. None hides the whole image strip.
                if (item.getImgs_path().size() > 1) {
                    item_ll_ll.setVisibility(View.VISIBLE);
                    item_pic1.setVisibility(View.VISIBLE);
                    item_pic2.setVisibility(View.VISIBLE);
                    Glide.with(MyApplication.getAppContext()).load(item.getImgs_path().get(0).getMin()).error(R.drawable.ic_new_testpic).into(item_pic1);
                    Glide.with(MyApplication.getAppContext()).load(item.getImgs_path().get(1).getMin()).error(R.drawable.ic_new_testpic).into(item_pic2);
                } else if (item.getImgs_path().size() == 1) {
                    item_ll_ll.setVisibility(View.VISIBLE);
                    item_pic1.setVisibility(View.VISIBLE);
                    item_pic2.setVisibility(View.GONE);
                    Glide.with(MyApplication.getAppContext()).load(item.getImgs_path().get(0).getMin()).error(R.drawable.ic_new_testpic).into(item_pic1);
                } else {
                    item_ll_ll.setVisibility(View.GONE);
                }

            }
        };
        evolveRecyclerView.setAdapter(evolveAdapter);
    }

    /**
     * Full-screen popup with a black background showing one image. Tapping the image or the
     * surrounding layout dismisses it. The view argument only anchors showAtLocation.
     */
    private void showEnlargedPic(View view, String url) {
        popupView = LayoutInflater.from(this).inflate(R.layout.window_enlargement, null);
        // Popup type 2 makes the window MATCH_PARENT in both directions.
        showPopupWindow(popupView, R.color.black1, 2);
        ImageView iv_exit = (ImageView) popupView.findViewById(R.id.iv_pic_enlargement);
        RelativeLayout rl_pic = (RelativeLayout) popupView.findViewById(R.id.rl_pic);
        Glide.with(MyApplication.getAppContext()).load(url).into(iv_exit);
        iv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        rl_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        if (popupWindow != null) {
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    private void showCustomerInfo(UserEnterpInfo customerInfo) {
        if (customerInfo != null) {
            // The follow-up tab title carries the server's count, for example "跟进记录(5)".
            tv_type1.setText("跟进记录" + "(" + customerInfo.getEvolveNum() + ")");
            // Stored for onClick, the menus and the edit intent, which all read this field rather
            // than the argument.
            this.customerInfo = customerInfo;
            tv_customer_name.setText(customerInfo.getClientname());
            // addtime must be a decimal string of epoch seconds. For example, "1500000000" becomes
            // 1500000000000 ms before formatting in the device's default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy 年 MM 月 dd 日 HH 时 mm 分");
            long lt = Long.parseLong(customerInfo.getAddtime());
            String res = sdf.format(new Date(lt * 1000L));
            tv_creator_name.setText("录入时间：" + res + "    录入人员：" + customerInfo.getRealname());
            // The owner line is written only for private customers ("1"). Otherwise the text from
            // a previous load stays as it was.
            if(customerInfo.getIs_private().equals("1")){
                tv_creator_affiliation.setText("客户归属人：" + customerInfo.getBelong());
            }
            // Types "1" to "3" get their label and the "+合作" action text. "4" is the cooperating
            // customer and reads "已合作". Any other value leaves both texts unchanged.
            switch (customerInfo.getClienttype()) {
                case "1":
                    tv_customer_type.setText("（重要客户）");
                    tv_cooperation.setText("+合作");
                    break;
                case "2":
                    tv_customer_type.setText("（普通客户）");
                    tv_cooperation.setText("+合作");
                    break;
                case "3":
                    tv_customer_type.setText("（潜在客户）");
                    tv_cooperation.setText("+合作");
                    break;
                case "4":
                    tv_customer_type.setText("（合作客户）");
                    tv_cooperation.setText("已合作");
                    break;
            }
            tv_company_name.setText(customerInfo.getEnterpname() + "");
            tv_industry_type.setText(customerInfo.getIndustrytype() + "");
            tv_customer_email.setText(customerInfo.getEmail() + "");
            tv_customer_wx.setText(customerInfo.getVxaccount() + "");
            tv_company_location.setText(customerInfo.getAddress() + "");
            tv_company_address.setText(customerInfo.getDetailaddress() + "");
            tv_customer_presentation.setText(customerInfo.getIntroduce() + "");
            coordinate = customerInfo.getCoordinate();
            // The cooperation label is visible for private customers or for type "4". It is hidden
            // only when both conditions fail, e.g. is_private "0" with type "2".
            if(!customerInfo.getIs_private().equals("1")&&!customerInfo.getClienttype().equals("4")){
                tv_cooperation.setVisibility(View.GONE);
            }else{
                tv_cooperation.setVisibility(View.VISIBLE);
            }
            // The phone list is swapped in on every load. An empty or missing list clears the rows
            // from the previous load.
            phoneList = customerInfo.getPhone_list() != null ? customerInfo.getPhone_list() : new ArrayList<UserEnterpInfo.PhoneListBean>();
            phoneAdapter.setData(phoneList);
            phoneAdapter.notifyDataSetChanged();
            AppUtils.fitListViewHeight(listViewPhone);
        }

    }

    /**
     * One handler for every clickable view. Butter Knife binds it to the listed ids.
     */
    @OnClick({R.id.rl_type1, R.id.rl_type2, R.id.btn_back, R.id.iv_go, R.id.iv_log, R.id.tv_cooperation, R.id.iv_phone, R.id.iv_message, R.id.tv_company_location, R.id.btn_addouts})
    public void onClick(View v) {
        // Before the first load only tab switching, back and the log screen can run, since every
        // other branch dereferences customerInfo.
        if (customerInfo == null && v.getId() != R.id.rl_type1 && v.getId() != R.id.rl_type2
                && v.getId() != R.id.btn_back && v.getId() != R.id.iv_log) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_type1:
                type = 1;
                refreshTabState();
                break;
            case R.id.rl_type2:
                type = 2;
                refreshTabState();
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.iv_go:
                // In pick mode, iv_go returns client_id, address and coordinate with result code
                // 403 and closes the screen. btn_addouts does the same below.
                if (fromOutsideRelease != null) {
                    Intent intent = new Intent(this, CustomerManagementListActivity.class);
                    intent.putExtra("client_id", clientId);
                    intent.putExtra(LocationMapActivity.ADDRESS_EXTRA, customerInfo.getAddress());
                    intent.putExtra(LocationMapActivity.POINT_EXTRA, coordinate);
                    setResult(403, intent);
                    finish();
                } else {
                    // In the detail tab, iv_go opens the edit/delete menu. In the follow-up tab it
                    // starts OutsideReleaseActivity to add a record, except for type "4"
                    // customers, where the tap does nothing.
                    if (type == 2) {
                        if (operationItems == null) {
                            operationItems = new ArrayList<>();
                            operationItems.add("修改客户资料");
                            operationItems.add("删除");
                        }
                        showOperationMenu(iv_go, operationItems);
                    } else {
                        if(!customerInfo.getClienttype().equals("4")){
                            Intent intent = new Intent(this, OutsideReleaseActivity.class);
                            intent.putExtra("client_id", clientId);
                            intent.putExtra("coordinate", coordinate);
                            intent.putExtra("address", customerInfo.getAddress());
                            startActivity(intent);
                        }
                    }
                }
                break;
            case R.id.iv_log:
                // The log screen only needs clientId, which is why this action is allowed before
                // customerInfo loads.
                Intent intent = new Intent(this, CustomerLogActivity.class);
                intent.putExtra("client_id", clientId);
                startActivity(intent);
                break;
            case R.id.tv_cooperation:
                // Type "4" customers are already cooperating, so the tap does nothing for them.
                // The dialog callback reads customerInfo when confirm is pressed, so it uses the
                // record loaded at that moment.
                if(!customerInfo.getClienttype().equals("4")){
                    if (confirmDialog == null) {
                        confirmDialog = new ConfirmDialog("提示", "请选择是否确定修改当前客户为合作客户?", this);
                        confirmDialog.setCallback(new ConfirmCallback() {
                            @Override
                            protected void onCancel() {
                                confirmDialog.dismiss();
                            }

                            @Override
                            protected void onConfirm() {
                                confirmDialog.dismiss();
                                // Sends the token, the client id and the customer's current
                                // clienttype value as the type argument.
                                updateClientType(MyApplication.token, clientId, customerInfo.getClienttype());
                            }
                        });
                    }
                    confirmDialog.show();
                }
                break;
            case R.id.iv_phone:
                // A missing or empty phone list shows a toast instead of an empty menu. The
                // message action below does the same.
                if (customerInfo.getPhone_list() == null || customerInfo.getPhone_list().size() == 0) {
                    ToastUtils.showToast(MyApplication.getAppContext(), "该用户资料未收录手机号信息");
                } else {
                    showPhoneMenu(iv_phone, customerInfo.getPhone_list(), 1);
                }
                break;
            case R.id.iv_message:
                if (customerInfo.getPhone_list() == null || customerInfo.getPhone_list().size() == 0) {
                    ToastUtils.showToast(MyApplication.getAppContext(), "该用户资料未收录手机号信息");
                } else {
                    showPhoneMenu(iv_message, customerInfo.getPhone_list(), 0);
                }
                break;
            case R.id.tv_company_location:
                // Opens the map screen with the stored coordinate and the record's address, id and
                // company name.
                intent = new Intent(this, AddressMapActivity.class);
                intent.putExtra("coordinate", coordinate);
                intent.putExtra("title", customerInfo.getAddress());
                intent.putExtra("client_id", customerInfo.getClient_id());
                intent.putExtra("companyName", customerInfo.getEnterpname());
                intent.putExtra("address", customerInfo.getAddress());
                startActivity(intent);
                break;
            case R.id.btn_addouts:
                if (fromOutsideRelease != null) {
                    intent = new Intent(this, CustomerManagementListActivity.class);
                    intent.putExtra("client_id", clientId);
                    intent.putExtra(LocationMapActivity.ADDRESS_EXTRA, customerInfo.getAddress());
                    intent.putExtra(LocationMapActivity.POINT_EXTRA, coordinate);
                    setResult(403, intent);
                    finish();
                } else {
                    // Outside pick mode, the bottom button always starts OutsideReleaseActivity,
                    // with no check on the client type.
                    intent = new Intent(this, OutsideReleaseActivity.class);
                    intent.putExtra("client_id", clientId);
                    intent.putExtra("coordinate", coordinate);
                    intent.putExtra("address", customerInfo.getAddress());
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * On success, shows a toast and reloads the record so the type label and cooperation text are
     * redrawn from the server. Errors go to ErrorHandler. The call is added to the activity's
     * subscription collection.
     */
    private void updateClientType(String token, String clientId,String type) {
        subscription.add(ApiManager.getInstance().updateClientType(token, clientId,type, new ApiSubscriber<Object>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object data) {
                ToastUtils.showToast(MyApplication.getAppContext(), "修改成功");
                loadCustomerDetail();
            }
        }));
    }

    /**
     * Redraws the tabs from type: title colours, the underline marker, which content view is
     * visible, and the size and icon of iv_go.
     */
    private void refreshTabState() {
        // The follow-up tab shows a 30dp square add icon with no padding.
        if (type == 1) {
            tv_type1.setTextColor(getResources().getColor(R.color._E1553E));
            tv_type2.setTextColor(getResources().getColor(R.color._8E8E93));
            tv_sign1.setVisibility(View.VISIBLE);
            tv_sign2.setVisibility(View.INVISIBLE);
            evolveRecyclerView.setVisibility(View.VISIBLE);
            detailScrollView.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = iv_go.getLayoutParams();
            params.width = (int) getResources().getDimension(R.dimen.dp30);
            params.height = (int) getResources().getDimension(R.dimen.dp30);
            iv_go.setLayoutParams(params);
            iv_go.setPadding(0, 0, 0, 0);
            iv_go.setImageResource(R.drawable.ic_add_white);
        } else {
            tv_type1.setTextColor(getResources().getColor(R.color._8E8E93));
            tv_type2.setTextColor(getResources().getColor(R.color._E1553E));
            tv_sign1.setVisibility(View.INVISIBLE);
            tv_sign2.setVisibility(View.VISIBLE);
            evolveRecyclerView.setVisibility(View.GONE);
            detailScrollView.setVisibility(View.VISIBLE);
            // The detail tab outside pick mode shows the 21x25dp menu icon with 10dp top and
            // bottom padding, because iv_go opens the edit/delete menu there.
            if (fromOutsideRelease == null) {
                ViewGroup.LayoutParams params = iv_go.getLayoutParams();
                params.width = (int) getResources().getDimension(R.dimen.dp21);
                params.height = (int) getResources().getDimension(R.dimen.dp25);
                iv_go.setLayoutParams(params);
                iv_go.setPadding(0, (int) getResources().getDimension(R.dimen.dp10), 0, (int) getResources().getDimension(R.dimen.dp10));
                iv_go.setImageResource(R.drawable.ic_ddd);
            } else {
                // In pick mode the log button is hidden. The type 1 branch never makes it visible
                // again, so it stays hidden while this screen lives.
                iv_log.setVisibility(View.GONE);
                ViewGroup.LayoutParams params = iv_go.getLayoutParams();
                params.width = (int) getResources().getDimension(R.dimen.dp30);
                params.height = (int) getResources().getDimension(R.dimen.dp30);
                iv_go.setLayoutParams(params);
                iv_go.setPadding(0, 0, 0, 0);
                iv_go.setImageResource(R.drawable.ic_add_white);
            }
        }

    }

    private void initPhoneAdapter() {
        // Each row shows "通讯号" plus the zero-based list position passed to
        // StringValidator.toCircledNumber, then the contact's name and number.
        phoneAdapter = new BaseListAdapter<UserEnterpInfo.PhoneListBean>(MyApplication.getAppContext(), phoneList, R.layout.item_customerdetails_phone) {
            @Override
            public void bindView(CommonViewHolder holder, UserEnterpInfo.PhoneListBean item, int position) {
                TextView tv_phone_serial = (TextView) holder.findView(R.id.tv_phone_serial);
                TextView tv_customer_phone = (TextView) holder.findView(R.id.tv_customer_phone);
                tv_phone_serial.setText("通讯号" + StringValidator.toCircledNumber(position));
                tv_customer_phone.setText(item.getName() + "   " + item.getPhone());
            }
        };
        // Whatever else this adapter does, showCustomerInfo calls AppUtils.fitListViewHeight after
        // each data change to size the list to its rows.
        listViewPhone.setAdapter(phoneAdapter);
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
     * Fetches the record by token and clientId. onNext casts the result to UserEnterpInfo and
     * passes it to onDetailLoaded.
     */
    private void loadCustomerDetail() {
        subscription.add(ApiManager.getInstance()
                .getDimissionRecord(MyApplication.token, clientId, new ApiSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        onDetailLoaded((UserEnterpInfo) o);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handleError(e);
                    }

                    // Fills the header and detail views first, then the follow-up list. A null
                    // follow-up array leaves the previous rows in evolveAdapter.
                    public void onDetailLoaded(UserEnterpInfo customerInfo) {
                        showCustomerInfo(customerInfo);
                        evolveList = customerInfo.getEvolveArr();
                        if (evolveList != null) {
                            evolveAdapter.setNewData(evolveList);
                        }
                    }
                }));
    }

    /**
     * Runs directly from the menu tap, without its own confirmation dialog. Errors go to
     * ErrorHandler.
     */
    private void deleteCustomer() {
        subscription.add(ApiManager.getInstance().deleteClientEnterp(MyApplication.token, clientId, new ApiSubscriber<Object>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object data) {
                ToastUtils.showToast(MyApplication.getAppContext(), "删除成功");
                // Result code 103 tells the calling screen the customer was deleted, and this
                // screen closes.
                Intent intent = new Intent(CustomerDetailsActivity.this, CustomerManagementListActivity.class);
                setResult(103, intent);
                finish();
            }
        }));
    }

    /**
     * Small transparent popup dropped below the anchor, listing the entries in list. A tap
     * dismisses the popup first, then acts on the entry's text.
     */
    private void showOperationMenu(View view, final List<String> list) {
        popupView = LayoutInflater.from(this).inflate(R.layout.window_select_list1, null);
        showPopupWindow(popupView, R.color.transparent, 1);
        ListView lv = (ListView) popupView.findViewById(R.id.lv_list);
        lv.setAdapter(new BaseListAdapter<String>(this, list, R.layout.item_text1) {
            @Override
            public void bindView(CommonViewHolder holder, final String item, int position) {
                TextView tv = (TextView) holder.findView(R.id.tv_text1);
                tv.setText(item);
                if (tv_customer_type.getText().toString().equals(item)) {
                    tv.setTextColor(getResources().getColor(R.color._E1553E));
                } else {
                    tv.setTextColor(getResources().getColor(R.color._8E8E93));
                }
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        switch (item) {
                            case "修改客户资料":
                                // Opens the editor in "修改" mode with the whole record, using
                                // request code 200. The reload in onResume shows the changes on
                                // return.
                                Intent intent = new Intent(CustomerDetailsActivity.this, AddCustomerActivity.class);
                                intent.putExtra("type", "修改");
                                intent.putExtra("userEnterpInfo", customerInfo);
                                startActivityForResult(intent, 200);
                                break;
                            case "删除":
                                deleteCustomer();
                                break;
                        }
                    }
                });
            }

        });
        if (popupWindow != null) {
            popupWindow.showAsDropDown(view, 0, 0);
        }
    }

    /**
     * callType selects the action: 1 dials the chosen number, any other value opens an SMS to it.
     */
    private void showPhoneMenu(View view, final List<UserEnterpInfo.PhoneListBean> list, int callType) {
        // Lists the contacts by name in a small popup below the anchor. callType is captured by
        // the click listener, which dismisses the popup and then dials or texts the chosen number.
        popupView = LayoutInflater.from(this).inflate(R.layout.window_select_list1, null);
        showPopupWindow(popupView, R.color.transparent, 1);
        ListView lv = (ListView) popupView.findViewById(R.id.lv_list);
        lv.setAdapter(new BaseListAdapter<UserEnterpInfo.PhoneListBean>(this, list, R.layout.item_text1) {
            @Override
            public void bindView(CommonViewHolder holder, final UserEnterpInfo.PhoneListBean item, int position) {
                TextView tv = (TextView) holder.findView(R.id.tv_text1);
                tv.setText(item.getName() + "");
                if (tv_customer_type.getText().toString().equals(item)) {
                    tv.setTextColor(getResources().getColor(R.color._E1553E));
                } else {
                    tv.setTextColor(getResources().getColor(R.color._8E8E93));
                }
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        if (callType == 1) {
                            LogUtils.log("callPhone", item.getPhone() + "");
                            dialPhone(item.getPhone());
                        } else {
                            LogUtils.log("sendMessages", item.getPhone() + "");
                            sendSms(item.getPhone());
                        }
                    }
                });
            }

        });
        if (popupWindow != null) {
            popupWindow.showAsDropDown(view, 0, 0);
        }
    }

    /**
     * 拨号
     */
    private void dialPhone(String telPhoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in. The user still places the
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + telPhoneNumber);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 发短信
     */
    private void sendSms(String telPhoneNumber) {
        Intent intent = new Intent();
        // ACTION_SENDTO with an smsto URI opens a messaging app addressed to the number.
        intent.setAction(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("smsto:" + telPhoneNumber));
        startActivity(intent);
    }

    /**
     * Creates a new PopupWindow into the shared field but does not show it; callers call
     * showAsDropDown or showAtLocation themselves. Type 1 sizes it to its content, and any other
     * value fills the screen. bg is a colour resource id.
     */
    public void showPopupWindow(View popupView, int bg, int type) {
        if (type == 1) {
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // A background drawable is set before outside-touch is turned on, because older platform
        // versions only dismiss on an outside touch when a background is present.
        ColorDrawable dw = new ColorDrawable(getResources().getColor(bg));
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.setTouchable(true);
        // Being focusable lets the popup take key events, so the back key dismisses it rather than
        // leaving the activity.
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        popupView.setFocusableInTouchMode(true);
    }
}
