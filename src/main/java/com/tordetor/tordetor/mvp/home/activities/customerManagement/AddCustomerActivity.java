/*
 * Lets the user fill in a customer record and send it to the server, either as a new customer or,
 * when started with the extra "type" equal to "修改", as an edit of the UserEnterpInfo passed in the
 * intent. initData builds the phone list adapter first, and in edit mode fillCustomerInfo then
 * copies the stored values into the views and into the shared fields customerType, isPrivate,
 * coordinate and phoneList. While the screen is open, onClick, the type popup and onActivityResult
 * keep those fields and views in step. The industry and map address come back through
 * onActivityResult, and the phone rows write into phoneList through text watchers. Saving reads
 * the views, builds a JSON array string from phoneList, checks the required fields in order and
 * calls saveCustomer or updateCustomer, which show a loading dialog and close the screen on
 * success.
 */
package com.tordetor.tordetor.mvp.home.activities.customerManagement;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.UserEnterpInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.BaseListAdapter;
import com.tordetor.tordetor.mvp.adapter.CommonViewHolder;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.workOutside.LocationMapActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppUtils;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的--客户管理--客户管理类或添加客户--新建客户
 */
public class AddCustomerActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_customer_name)
    EditText et_customer_name;
    @BindView(R.id.et_company_name)
    EditText et_company_name;
    @BindView(R.id.et_customer_wx)
    EditText et_customer_wx;
    @BindView(R.id.et_customer_email)
    EditText et_customer_email;
    @BindView(R.id.tv_industry_type)
    TextView tv_industry_type;
    @BindView(R.id.tv_customer_type)
    TextView tv_customer_type;
    @BindView(R.id.tv_customer_private)
    TextView tv_customer_private;
    @BindView(R.id.tv_customer_public)
    TextView tv_customer_public;
    @BindView(R.id.tv_company_address)
    TextView tv_company_address;
    @BindView(R.id.et_company_address)
    EditText et_company_address;
    @BindView(R.id.et_customer_presentation)
    EditText et_customer_presentation;
    @BindView(R.id.tv_go)
    TextView tv_go;
    /**
     * Holds one row per entry of phoneList; after every change to that list its height is
     * recalculated with AppUtils.setListViewHeight so all rows are shown.
     */
    @BindView(R.id.lv_phone)
    ListView listViewPhone;
    // 客户联系电话登记集合
    private List<UserEnterpInfo.PhoneListBean> phoneList;
    // 客户类型选项
    private List<String> typeOptions;
    // 客户意向类型选择弹窗
    private PopupWindow typePopupWindow;
    // 外部传入参数
    private String actionType;
    /**
     * Adapter over phoneList; whenever phoneList is replaced or changed it is given the list again
     * with setData, as fillCustomerInfo and the add and remove handlers do.
     */
    private BaseListAdapter<UserEnterpInfo.PhoneListBean> phoneAdapter;
    private String customerName = "";
    /**
     * Server code for the customer type: "1" important, "2" ordinary, "3" potential, "4"
     * cooperating. It starts as "1" and is changed only by fillCustomerInfo or by a pick in the
     * type popup, never by reading tv_customer_type.
     */
    private String customerType = "1";
    private String companyName = "";
    private String industryType = "";
    private String wxAccount = "";
    private String companyAddress = "";
    /**
     * Location point from the map picker or from the edited record; it is sent as it is and is not
     * among the checked fields, so it can still be empty when saving.
     */
    private String coordinate = "";
    private String detailAddress = "";
    private String introduction = "";
    private String email = "";
    /**
     * "1" marks a private customer and "0" a public one; the code forces "1" whenever type "4" is
     * set, and the public button refuses to switch while the type label reads 合作客户.
     */
    private String isPrivate = "1";
    // 传入数据 客户信息
    private UserEnterpInfo customerInfo;

    /**
     * 初始化数据
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Defaults are for creating a customer; in edit mode the title is overwritten below.
        tv_title.setText("新建客户");
        tv_go.setVisibility(View.VISIBLE);
        tv_go.setText("保存");

        // 外部传入参数
        Intent intent = getIntent();
        // Only the exact value "修改" switches to edit mode; a missing or different extra leaves the
        // screen in create mode.
        actionType = intent.getStringExtra("type");
        // Has to run before fillCustomerInfo, which calls setData on phoneAdapter and would
        // otherwise find no adapter.
        initPhoneAdapter();
        if ("修改".equals(actionType)) {
            // The record arrives as a Serializable extra; updateCustomer later reads its client
            // id, so edit mode depends on it.
            customerInfo = (UserEnterpInfo) intent.getSerializableExtra("userEnterpInfo");
            tv_title.setText("修改客户资料");
            fillCustomerInfo(customerInfo);
        }
        // Pan mode shifts the window instead of resizing it, so the focused field stays visible
        // above the soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_customer_activity;
    }

    /**
     * One handler for every listed control; Butter Knife routes each of these view ids here, and
     * the switch picks the action.
     */
    @OnClick({R.id.tv_customer_type, R.id.btn_back, R.id.tv_customer_public, R.id.tv_customer_private, R
            .id.tv_industry_type, R.id.tv_add_phone, R.id.tv_company_address, R.id.tv_go})
    public void onClick(View view) {
        switch (view.getId()) {
            // 选择意向客户类型
            case R.id.tv_customer_type:
                // The labels are rebuilt on every tap, and their order matches codes "1" to "4";
                // the popup's click handler maps a label back to its code by exact text.
                typeOptions = new ArrayList<String>();
                typeOptions.add("重要客户");
                typeOptions.add("普通客户");
                typeOptions.add("潜在客户");
                typeOptions.add("合作客户");
                showTypePopup(tv_customer_type, typeOptions);
                break;

            // 选择隐私设置
            case R.id.tv_customer_public:
                // Switches to public only if the customer is not public already and the type label
                // is not 合作客户, so a cooperating customer cannot be made public here.
                if (!isPrivate.equals("0") && !tv_customer_type.getText().toString().equals("合作客户")) {
                    isPrivate = "0";
                    tv_customer_public.setTextColor(getResources().getColor(R.color._E1553E));
                    tv_customer_public.setBackgroundResource(R.drawable.shape_e1553e_rim);
                    tv_customer_private.setBackgroundResource(R.drawable.shape_efeff4_rim);
                    tv_customer_private.setTextColor(getResources().getColor(R.color._BEC0C0));
                }
                break;
            case R.id.tv_customer_private:
                // Tapping private again does nothing; otherwise the highlight colour and border
                // move to the private button.
                if (!isPrivate.equals("1")) {
                    isPrivate = "1";
                    tv_customer_private.setTextColor(getResources().getColor(R.color._E1553E));
                    tv_customer_private.setBackgroundResource(R.drawable.shape_e1553e_rim);
                    tv_customer_public.setBackgroundResource(R.drawable.shape_efeff4_rim);
                    tv_customer_public.setTextColor(getResources().getColor(R.color._BEC0C0));
                }
                break;

            // 行业类型
            case R.id.tv_industry_type:
                Intent intentIndustry = new Intent(AddCustomerActivity.this, SelectIndustryActivity.class);
                intentIndustry.putExtra("content", tv_industry_type.getText());
                // The current label goes along as "content"; the answer is recognised in
                // onActivityResult by ResultCodes.INDUSTRY_SELECTED, not by this request code.
                startActivityForResult(intentIndustry, 300);
                break;

            // 添加电话
            case R.id.tv_add_phone:
                // Allows at most five rows: with four rows a tap adds a fifth blank bean, and with
                // five it only shows a toast.
                if (phoneList.size() < 5) {
                    phoneList.add(new UserEnterpInfo.PhoneListBean());
                    phoneAdapter.setData(phoneList);
                    phoneAdapter.notifyDataSetChanged();
                    AppUtils.setListViewHeight(listViewPhone);
                } else {
                    ToastUtils.showToast(MyApplication.getContext(), "不能录入超过5个号码");
                }
                break;

            // 公司地址
            case R.id.tv_company_address:
                // The answer of the map picker is handled in onActivityResult under result code
                // 600, which sets coordinate and the address label.
                LocationMapActivity.start(AddCustomerActivity.this, 1, 733);
                break;

            // 返回键
            case R.id.btn_back:
                finish();
                break;

            // 保存
            case R.id.tv_go:
                //客户名称
                customerName = et_customer_name.getText() + "";
                // 客户单位名称
                companyName = et_company_name.getText() + "";
                // 行业类别
                industryType = "" + tv_industry_type.getText();

                // 获取集合 拼接字符串
                StringBuffer phoneBuffer = new StringBuffer();
                // Builds the phone_list parameter by hand as a JSON array of
                // {"name":...,"phone":...} objects.
                phoneBuffer.append("[");
                // Records whether an object has been written yet, so a comma is put before every
                // object except the first.
                boolean entryAppended = false;

                for (UserEnterpInfo.PhoneListBean bean : phoneList) {
                    // A row whose name or phone was never typed stays null and is skipped; a row
                    // that was typed and then cleared holds an empty string and is still included.
                    if (bean.getName() != null)
                        if (bean.getPhone() != null) {
                            if (entryAppended) {
                                phoneBuffer.append(",");
                            } else {
                                entryAppended = true;
                            }
                            phoneBuffer.append("{");
                            // Both values pass through escapeJson so a quote or backslash inside
                            // them keeps the string intact; one row with name Li and phone 123
                            // gives [{"name":"Li","phone":"123"}].
                            phoneBuffer.append("\"").append("name").append("\":").append("\"").append(escapeJson(bean.getName
                                    ())).append("\"");
                            phoneBuffer.append(",");
                            phoneBuffer.append("\"").append("phone").append("\":").append("\"").append(escapeJson(bean
                                    .getPhone())).append("\"");
                            phoneBuffer.append("}");
                        }
                }
                phoneBuffer.append("]");
                LogUtils.log("AddCustomerActivity", "phoneBuffer:" + phoneBuffer.toString());
                // The optional fields are read without checks; concatenating with an empty string
                // turns each Editable or CharSequence into a String.
                wxAccount = "" + et_customer_wx.getText();
                email = "" + et_customer_email.getText();
                companyAddress = "" + tv_company_address.getText();
                detailAddress = "" + et_company_address.getText();
                introduction = "" + et_customer_presentation.getText();
                // 客户名字
                if (customerName.length() == 0) {
                    // The first empty required field ends the save with its toast, in the order
                    // name, company, address, detail address, phones, so nothing is sent and later
                    // checks are not reached.
                    ToastUtils.showToast(MyApplication.getContext(), "请输入客户名称");
                    return;
                }

                // 客户公司名称
                if (companyName.length() == 0) {
                    ToastUtils.showToast(MyApplication.getContext(), "请输入客户单位名称");
                    return;
                }

                // 客户地址
                if (companyAddress.length() == 0) {
                    ToastUtils.showToast(MyApplication.getContext(), "请选择客户地址");
                    return;
                }
                // 客户详细地址
                if (detailAddress.length() == 0) {
                    ToastUtils.showToast(MyApplication.getContext(), "请输入客户详细地址");
                    return;
                }
                //客户手机号集合
                if (phoneBuffer.length() < 3) {
                    // The buffer is just "[]", two characters, when no row had both name and
                    // phone, so any length under three means there is no usable phone entry.
                    ToastUtils.showToast(MyApplication.getContext(), "请输入客户手机号和称呼");
                    return;
                }

                // 修改客户资料
                if ("修改".equals(actionType)) {
                    // Edit mode sends the same fields, and updateCustomer adds the edited record's
                    // client id.
                    updateCustomer(MyApplication.token, customerName, customerType, companyName, industryType, phoneBuffer.toString(),
                            wxAccount, companyAddress, coordinate, detailAddress, introduction, isPrivate, email);
                }
                // 新建客户
                else {
                    // Create mode; customerType, coordinate and isPrivate come from the fields
                    // that the popup, the map result and the privacy buttons keep up to date.
                    saveCustomer(MyApplication.token, customerName, customerType, companyName, industryType, phoneBuffer.toString(),
                            wxAccount, companyAddress, coordinate, detailAddress, introduction, isPrivate, email);
                }
                break;

            default:
                break;
        }
    }

    // 电话列表适配器 初始化
    private void initPhoneAdapter() {
        //客户联系电话登记集合 初始化
        if (phoneList == null) {
            // A new customer starts with one blank row so there is somewhere to type; in edit mode
            // fillCustomerInfo may later replace this list with the record's own.
            phoneList = new ArrayList<UserEnterpInfo.PhoneListBean>();
            //添加新的phone对象
            phoneList.add(new UserEnterpInfo.PhoneListBean());
        }
        //创建Adapter对象，上下文、数据集合、item布局，初始化
        phoneAdapter = new BaseListAdapter<UserEnterpInfo.PhoneListBean>(MyApplication.getContext(),
                phoneList, R.layout.item_customer_phone) {
            // Called for each shown row; row views can be reused for other positions, so text and
            // watchers are set again from item and position on every call.
            @Override
            public void bindView(CommonViewHolder viewHolder, final UserEnterpInfo.PhoneListBean item,
                                               final int position) {
                //称呼
                final EditText et_phone_name = (EditText) viewHolder.findView(R.id.et_phone_name);
                //手机号码
                final EditText et_phone_number = (EditText) viewHolder.findView(R.id.et_phone_number);
                // A reused row view still carries the watchers of the row it showed before: take them
                // off first, then show this row's own values (an empty value shows the hint).
                et_phone_name.removeTextChangedListener((TextWatcher) et_phone_name.getTag());
                et_phone_number.removeTextChangedListener((TextWatcher) et_phone_number.getTag());
                // The text is set while no watcher is attached, so filling the view does not write
                // back into phoneList.
                et_phone_name.setText(item.getName());
                et_phone_number.setText(item.getPhone());
                /**
                 * 监听名字
                 */
                et_phone_name.setTag(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        LogUtils.log("et_phone_name", "et_phone_name" + editable);
                        // Writes through position into phoneList rather than into item, so the
                        // bean at that index follows what the user types.
                        phoneList.get(position).setName(editable.toString());
                    }
                });
                // The watcher is kept in the view's tag so the next bind of this view can remove
                // exactly this instance.
                et_phone_name.addTextChangedListener((TextWatcher) et_phone_name.getTag());
                /**
                 * 监听电话
                 */
                et_phone_number.setTag(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        LogUtils.log("et_phone_number", "et_phone_number" + editable);
                        // Same pattern as the name field: the typed number goes into the bean at
                        // this position.
                        phoneList.get(position).setPhone(editable.toString());
                    }
                });
                et_phone_number.addTextChangedListener((TextWatcher) et_phone_number.getTag());

                // 移除
                ImageView iv_phone_remove = (ImageView) viewHolder.findView(R.id.iv_phone_remove);
                iv_phone_remove.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        LogUtils.log("customerPhoneInfos", "removeremove");
                        // Removes by the position captured at bind time, then refreshes the
                        // adapter and the list height so the remaining rows are bound again with
                        // their new positions.
                        phoneList.remove(position);
                        phoneAdapter.setData(phoneList);
                        phoneAdapter.notifyDataSetChanged();
                        AppUtils.setListViewHeight(listViewPhone);
                    }
                });
            }
        };
        listViewPhone.setAdapter(phoneAdapter);
    }

    // 如果是修改客户资料，传递数据
    private void fillCustomerInfo(UserEnterpInfo customerInfo) {
        // A null record leaves the form at its defaults; each text view is filled only when the
        // record has a value for it.
        if (customerInfo != null) {
            if (customerInfo.getClientname() != null) {
                et_customer_name.setText(customerInfo.getClientname());
            }
            if (customerInfo.getEnterpname() != null) {
                et_company_name.setText(customerInfo.getEnterpname());
            }
            if (customerInfo.getIndustrytype() != null) {
                tv_industry_type.setText(customerInfo.getIndustrytype());
            }
            //是否公开
            if (customerInfo.getIs_private().equals("1")) {
                // Any value other than "1" is treated as public and stored as "0".
                isPrivate = "1";
                tv_customer_private.setTextColor(getResources().getColor(R.color._E1553E));
                tv_customer_private.setBackgroundResource(R.drawable.shape_e1553e_rim);
                tv_customer_public.setBackgroundResource(R.drawable.shape_efeff4_rim);
                tv_customer_public.setTextColor(getResources().getColor(R.color._BEC0C0));
            } else {
                isPrivate = "0";
                tv_customer_public.setTextColor(getResources().getColor(R.color._E1553E));
                tv_customer_public.setBackgroundResource(R.drawable.shape_e1553e_rim);
                tv_customer_private.setBackgroundResource(R.drawable.shape_efeff4_rim);
                tv_customer_private.setTextColor(getResources().getColor(R.color._BEC0C0));
            }
            //客户类型
            switch (customerInfo.getClienttype()) {
                // 1 表示重要客户 2 表示普通客户 3 表示潜在客户 4 表示合作客户
                case "1":
                    // Sets both the code and its label; a code outside "1" to "4" leaves
                    // customerType at its default "1" and the label as it was.
                    customerType = "1";
                    tv_customer_type.setText("重要客户");
                    break;
                case "2":
                    customerType = "2";
                    tv_customer_type.setText("普通客户");
                    break;
                case "3":
                    customerType = "3";
                    tv_customer_type.setText("潜在客户");
                    break;
                case "4":
                    customerType = "4";
                    tv_customer_type.setText("合作客户");
                    //如果是合作客户，修改为私有
                    if (!isPrivate.equals("1")) {
                        // A cooperating customer is forced private, the same rule that applies
                        // when 合作客户 is picked in the popup.
                        isPrivate = "1";
                        tv_customer_private.setTextColor(getResources().getColor(R.color._E1553E));
                        tv_customer_private.setBackgroundResource(R.drawable.shape_e1553e_rim);
                        tv_customer_public.setBackgroundResource(R.drawable.shape_efeff4_rim);
                        tv_customer_public.setTextColor(getResources().getColor(R.color._BEC0C0));
                    }
                    break;
            }
            //手机号和名称
            if (customerInfo.getPhone_list() != null) {
                // phoneList now refers to the record's own list object, so the row watchers and
                // the save read and change those beans.
                phoneList = customerInfo.getPhone_list();
                phoneAdapter.setData(phoneList);
                phoneAdapter.notifyDataSetChanged();
                AppUtils.setListViewHeight(listViewPhone);
            }
            if (customerInfo.getVxaccount() != null) {
                et_customer_wx.setText(customerInfo.getVxaccount());
            }
            if (customerInfo.getEmail() != null) {
                et_customer_email.setText(customerInfo.getEmail());
            }
            if (customerInfo.getAddress() != null) {
                tv_company_address.setText(customerInfo.getAddress());
            }
            if (customerInfo.getDetailaddress() != null) {
                et_company_address.setText(customerInfo.getDetailaddress());
            }
            if (customerInfo.getIntroduce() != null) {
                et_customer_presentation.setText(customerInfo.getIntroduce());
            }
            // Kept so that an edit which never opens the map still sends the stored coordinate.
            coordinate = "" + customerInfo.getCoordinate();
        }
    }

    /**
     * 显示窗体选择列表
     *
     * @param anchor
     * @param lists
     */
    private void showTypePopup(View anchor, final List<String> lists) {
        // A new popup is built on every call; initPopuWindow replaces typePopupWindow, which the
        // item click handlers then dismiss.
        LayoutInflater inflater = LayoutInflater.from(AddCustomerActivity.this);
        View popView = inflater.inflate(R.layout.window_select_list1, null);
        initPopuWindow(popView);
        //初始化控件
        ListView listView = (ListView) popView.findViewById(R.id.lv_list);
        // 适配
        BaseListAdapter baseListAdapter = new BaseListAdapter<String>(
                AddCustomerActivity.this, lists, R.layout.item_text1) {
            @Override
            public void bindView(CommonViewHolder viewHolder, final String item, int position) {
                final TextView tv_text1 = (TextView) viewHolder.findView(R.id.tv_text1);
                tv_text1.setText(item);
                // The option equal to the current type label is drawn in the highlight colour and
                // the others in grey.
                if (AddCustomerActivity.this.tv_customer_type.getText().toString().equals(item)) {
                    tv_text1.setTextColor(getResources().getColor(R.color._E1553E));
                } else {
                    tv_text1.setTextColor(getResources().getColor(R.color._8E8E93));
                }
                tv_text1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //赋值
                        AddCustomerActivity.this.tv_customer_type.setText(item);
                        typePopupWindow.dismiss();
                        //1 表示重要客户 2 表示普通客户 3 表示潜在客户 4 表示合作客户
                        switch (item) {
                            // Maps the chosen label back to its server code; a label not listed
                            // here leaves customerType unchanged.
                            case "重要客户":
                                customerType = "1";
                                break;
                            case "普通客户":
                                customerType = "2";
                                break;
                            case "潜在客户":
                                customerType = "3";
                                break;
                            case "合作客户":
                                customerType = "4";
                                //选择合作客户，强制设为私有客户
                                if (!isPrivate.equals("1")) {
                                    // Same forced-private rule as in fillCustomerInfo.
                                    isPrivate = "1";
                                    tv_customer_private.setTextColor(getResources().getColor(R.color._E1553E));
                                    tv_customer_private.setBackgroundResource(R.drawable.shape_e1553e_rim);
                                    tv_customer_public.setBackgroundResource(R.drawable.shape_efeff4_rim);
                                    tv_customer_public.setTextColor(getResources().getColor(R.color._BEC0C0));
                                }
                                break;
                        }
                    }
                });
            }
        };
        listView.setAdapter(baseListAdapter);
        if (typePopupWindow != null) {
            typePopupWindow.showAsDropDown(anchor, 0, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code decides the source, the request code is never checked: 600 is
        // answered with the point and address extras of LocationMapActivity, INDUSTRY_SELECTED
        // with the "hangye" extra.
        if (resultCode == 600) {
            coordinate = data.getStringExtra(LocationMapActivity.POINT_EXTRA);
            tv_company_address.setText(data.getStringExtra(LocationMapActivity.ADDRESS_EXTRA));
        } else if (resultCode == ResultCodes.INDUSTRY_SELECTED) {
            tv_industry_type.setText("" + data.getStringExtra("hangye"));
        }
    }

    private void showLoadingDialog() {
        // The dialog is created on first use and then reused, so repeated saves show the same
        // instance.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
    }

    private void dismissLoadingDialog() {
        // Does nothing until a dialog exists; the request callbacks call it on result, on error
        // and on completion, so it can run more than once per request.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // These overrides only call the superclass and add nothing of their own.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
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
    public void readScreenSize() {
        super.readScreenSize();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }

    /**
     * 添加新客户请求
     *
     * @param token
     * @param name
     * @param clienttype     1 表示重要客户 2 表示普通客户 3 表示潜在客户 4 表示合作客户
     * @param enterpname
     * @param industrytype
     * @param phone_list     []
     * @param vxaccount
     * @param address
     * @param coordinate     坐标
     * @param detailaddress
     * @param introduce
     * @param is_private     0 表示公开的客户 1表示私有的客户
     * @param email
     */
    private void saveCustomer(String token,
                              String name,
                              String clienttype,
                              String enterpname,
                              String industrytype,
                              String phone_list,
                              String vxaccount,
                              String address,
                              String coordinate,
                              String detailaddress,
                              String introduce,
                              String is_private,
                              String email) {
        // The dialog stays up until the subscriber reports a result, an error or completion.
        showLoadingDialog();

        // The request is added to subscription; onNext shows a toast and closes the screen,
        // onError passes the throwable to ErrorHandler, and both hide the loading dialog first.
        subscription.add(ApiManager.getInstance().addUserEnterp(
                token, name, clienttype, enterpname, industrytype, phone_list, vxaccount,
                address, coordinate, detailaddress, introduce, is_private, email,
                new ApiSubscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissLoadingDialog();
                        ErrorHandler.handleError(throwable);
                    }

                    @Override
                    public void onNext(Object object) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(MyApplication.getContext(), "添加成功");
                        finish();
                    }
                }));
    }

    public void initPopuWindow(View popView) {
        // 创建宽高自适应内容的PopupWindow
        typePopupWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置background后在外部点击才能够响应dismiss事件
        typePopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        // 设置点击窗口外边窗口消失
        typePopupWindow.setOutsideTouchable(true);
        typePopupWindow.update();
        typePopupWindow.setTouchable(true);
        // Focusable lets the popup take focus while shown, so a back press closes the popup
        // instead of reaching the activity.
        typePopupWindow.setFocusable(true);
        typePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        popView.setFocusableInTouchMode(true);
    }

    /**
     * 修改客户资料
     *
     * @param token
     * @param name
     * @param clienttype     1 表示重要客户 2 表示普通客户 3 表示潜在客户 4 表示合作客户
     * @param enterpname
     * @param industrytype
     * @param phone_list     []
     * @param vxaccount
     * @param address
     * @param coordinate     坐标
     * @param detailaddress
     * @param introduce
     * @param is_private     0 表示公开的客户 1表示私有的客户
     * @param email
     */
    private void updateCustomer(String token,
                                String name,
                                String clienttype,
                                String enterpname,
                                String industrytype,
                                String phone_list,
                                String vxaccount,
                                String address,
                                String coordinate,
                                String detailaddress,
                                String introduce,
                                String is_private,
                                String email) {
        showLoadingDialog();
        // Same flow as saveCustomer, but it also sends customerInfo.getClient_id(), so it depends
        // on the record loaded in edit mode by initData.
        subscription.add(ApiManager.getInstance().updateUserEnterp(
                token, name, clienttype, enterpname, industrytype, phone_list, vxaccount, address, coordinate,
                detailaddress, introduce, customerInfo.getClient_id(), is_private, email,
                new ApiSubscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissLoadingDialog();
                        ErrorHandler.handleError(throwable);
                    }

                    @Override
                    public void onNext(Object object) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(MyApplication.getContext(), "修改成功");
                        finish();
                    }
                }));
    }

    // 转义 JSON 字符串中的反斜杠和双引号
    private static String escapeJson(String value) {
        // Backslashes are doubled before quotes are escaped; in the reverse order the backslash
        // added before each quote would be doubled as well. For example a"b\ becomes a\"b\\.
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

}
