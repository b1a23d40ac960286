/*
 * Shows one outside-work record: it reads the record id, type and read id from the intent, fetches
 * the record, and then fills in the header, the approval badge, the list of approval nodes and a
 * two-page pager holding a summary page and a clock-in page. Location updates start once
 * permission is granted, or at once below Android 6.0, and are started again after the record
 * loads so that they reach the clock-in page, which becomes the listener. onStop pauses the
 * updates, onResume resumes them and onDestroy destroys the client. The top-right menu opens the
 * edit screen or deletes the record after a confirmation, and pages call back() to open a
 * full-screen image. Both menus share one popupWindow field, which is replaced on every showMenu
 * call.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.AppOpsManagerCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.tordetor.tordetor.Data.RequestData.MyEgressInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.ConfirmDialog;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.BaseListAdapter;
import com.tordetor.tordetor.mvp.adapter.CommonViewHolder;
import com.tordetor.tordetor.mvp.adapter.FragmentTabAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.workOutside.fragment.OutsideClockFragment;
import com.tordetor.tordetor.mvp.home.activities.workOutside.fragment.OutsideSummaryFragment;
import com.tordetor.tordetor.mvp.home.callback.BackCallback;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.utils.PermissionHelper;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.CircleImageView;
import com.tordetor.tordetor.widget.ViewPagerForScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 外出详情
 */
public class OutsideDetailsActivity extends BaseActivity implements BackCallback {


    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type1)
    TextView tv_type1;
    @BindView(R.id.tv_type2)
    TextView tv_type2;
    @BindView(R.id.tv_sign1)
    TextView tv_sign1;
    @BindView(R.id.tv_sign2)
    TextView tv_sign2;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.iv_sign)
    ImageView iv_sign;
    @BindView(R.id.lv_spjd)
    ListView lv_spjd;
    @BindView(R.id.view_pager)
    ViewPagerForScrollView viewPager;

    /**
     * Pages in pager order: index 0 is the summary and index 1 is the clock-in page, matching the
     * indexes the tab clicks pass to setCurrentItem and resetHeight.
     */
    private List<Fragment> fragments;
    private OutsideSummaryFragment infoFragment;
    private OutsideClockFragment clockFragment;//打卡的fragment
    private FragmentTabAdapter pagerAdapter;

    /**
     * Adapter for the approval-node list; its own bindView reads getCount() from this field to
     * find the last row.
     */
    private BaseListAdapter<MyEgressInfo.SubjectArrBean> subjectAdapter;
    /**
     * The loaded record, kept so that the edit screen can be handed the whole object.
     */
    private MyEgressInfo egressInfo;
    private String egressId;
    /**
     * Sent with the detail request alongside the record id.
     */
    private String readId;
    private String egressType;//外出状态

    /**
     * The popup currently shown by either menu; each showMenu call replaces it, and the dismiss
     * handlers close whichever one is current.
     */
    private PopupWindow popupWindow;
    private View popupView;
    private ListView popupListView;
    private BaseListAdapter<String> menuAdapter;


    /**
     * Restoring nothing and turning off the pager's saved state means that every page comes from
     * the freshly loaded record.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The pages take their record through their constructors, so copies the system restored
        // would show none: neither they nor the pager's hold on them are restored, and the pages
        // are built again from the record the screen reloads.
        super.onCreate(null);
        viewPager.setSaveEnabled(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only pauses updates; the client and its listener stay so that onResume can start them
        // again.
        if (locationClient != null) {
            locationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The extras use the keys "egressId", "egresstype" and "readId", the same keys this screen
        // passes on to the edit screen.
        Intent intent = getIntent();
        // Pan mode moves the window up instead of resizing it, so the pager's measured height is
        // kept while a keyboard is open.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        egressId = intent.getStringExtra("egressId");
        egressType = intent.getStringExtra("egresstype");
        readId = intent.getStringExtra("readId");
        tvTitle.setText("外出详情");
        Drawable rightDrawable = getResources().getDrawable(R.drawable.ic_ddd);
        tvGo.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
        tvGo.setVisibility(View.VISIBLE);
        // From Android 6.0 location starts only from the permission callback; below that,
        // permissions are granted at install, so it starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestLocationPermission();
        } else {
            startLocation();//开始定位
        }
        //初始化数据
        loadEgressInfo(egressId, readId);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Updates that onStop stopped start again when the screen returns.
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }

    @OnClick({R.id.rl_type1, R.id.rl_type2, R.id.btn_back, R.id.tv_go})
    public void onClick(View view) {
        // Each tab click recolours both labels, moves the indicator under the chosen tab, switches
        // the pager page and calls resetHeight for that page index.
        switch (view.getId()) {
            case R.id.rl_type1://考勤摘要
                tv_type1.setTextColor(getResources().getColor(R.color._E1553E));
                tv_type2.setTextColor(getResources().getColor(R.color._8E8E93));
                tv_sign1.setVisibility(View.VISIBLE);
                tv_sign2.setVisibility(View.INVISIBLE);
                viewPager.setCurrentItem(0);
                viewPager.resetHeight(0);
                break;
            case R.id.rl_type2://打卡
                tv_type2.setTextColor(getResources().getColor(R.color._E1553E));
                tv_type1.setTextColor(getResources().getColor(R.color._8E8E93));
                tv_sign2.setVisibility(View.VISIBLE);
                tv_sign1.setVisibility(View.INVISIBLE);
                viewPager.setCurrentItem(1);
                viewPager.resetHeight(1);
                break;
            case R.id.btn_back:
                // Hands result code 404 back to the caller before closing.
                setResult(404, new Intent(this, OutsideCopylistActivity.class));
                finish();
                break;
            case R.id.tv_go:
                showMenu(1, tvGo, null, null);
                break;
        }
    }

    @Override
    public void back(Object obj) {//放大图片
        String url = (String) obj;
        showMenu(2, tvTitle, null, url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_outside_details;
    }

    @Override
    protected void onDestroy() {
        // The location client outlives onStop, so it is destroyed here, and only if it was ever
        // created.
        super.onDestroy();//销毁接口
        if (locationClient != null) {
            locationClient.onDestroy();
        }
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

    private void showLoading() {
        // One dialog is created lazily and reused for every later load.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 加载外出详情
     */
    private void loadEgressInfo(String egressId, String readId) {
        // The dialog is hidden in three places: when data arrives, when the stream completes, and
        // on error, so a failed request does not leave it showing.
        showLoading();
        subscription.add(
                ApiManager.getInstance().getEgressDetail(MyApplication.userId,
                        egressId, readId, new ApiSubscriber() {
                            @Override
                            public void onNext(Object response) {
                                // The response is cast straight to MyEgressInfo, so the API must
                                // deliver that type for this call.
                                showEgressInfo((MyEgressInfo) response);
                            }

                            @Override
                            public void onCompleted() {
                                dismissLoading();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                dismissLoading();
                                // The error's own message is shown as the toast text.
                                ToastUtils.showToast(MyApplication.getAppContext(), throwable.getMessage());
                            }
                        }));
    }

    private void showEgressInfo(MyEgressInfo egressInfo) {
        // Hides the dialog as soon as the record arrives instead of waiting for onCompleted.
        dismissLoading();
        if (egressInfo != null) {
            LogUtils.log("myEgressInfomyEgressInfo", "myEgressInfo");
            // A fresh list and fresh pages are built on each load, so a reload replaces the old
            // pages rather than adding to them.
            fragments = new ArrayList<>();
            this.egressInfo = egressInfo;
            //显示我的信息
            Glide.with(MyApplication.getAppContext()).load(this.egressInfo.getUserArr().getImg()).error(R.drawable.oneself_touxiang)
                    .into(ivHead);
            tvName.setText(this.egressInfo.getUserArr().getRealname());
            tvJob.setText(this.egressInfo.getUserArr().getPosition());
            //初始化fragment
            infoFragment = new OutsideSummaryFragment(this.egressInfo, viewPager);
            clockFragment = new OutsideClockFragment(this.egressInfo, viewPager, 1);
            // The clock-in page now receives location updates; the next startLocation call
            // attaches it to the client.
            locationListener = clockFragment;
            startLocation();//开始定位
            //显示审批状态
            switch (this.egressInfo.getUserArr().getStatus()) {
                case "1":
                    iv_sign.setImageResource(R.drawable.ic_sign_spz);
                    break;
                case "2":
                    iv_sign.setImageResource(R.drawable.ic_sign_sptg);
                    break;
                case "3":
                    iv_sign.setImageResource(R.drawable.ic_sign_spjj);
                    break;
            }
            fragments.add(infoFragment);
            fragments.add(clockFragment);
            // The adapter is built only after both pages exist, because the pager reads the list
            // when the adapter is set.
            pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setCurrentItem(0);
            // Fits the pager's height to the first page, which is the one shown.
            viewPager.resetHeight(0);
            //审批节点
            showSubjects(this.egressInfo.getSubjectArr());
        }
    }

    /**
     * 审批节点
     */
    private void showSubjects(final List<MyEgressInfo.SubjectArrBean> subjects) {
        // Binds each approval node as one row of a vertical timeline: avatar, name, time, remark
        // and a status label with an icon.
        subjectAdapter = new BaseListAdapter<MyEgressInfo.SubjectArrBean>(MyApplication.getAppContext(), subjects, R.layout.item_outside_spjd) {
            @Override
            public void bindView(CommonViewHolder commonViewHolder, MyEgressInfo.SubjectArrBean subject, int i) {
                TextView tvSpName = (TextView) commonViewHolder.findView(R.id.tv_name);//审批人姓名
                CircleImageView ivSpHead = (CircleImageView) commonViewHolder.findView(R.id.iv_head);//审批人头像
                TextView sp_sign = (TextView) commonViewHolder.findView(R.id.tv_sign);//审批状态
                TextView sp_time = (TextView) commonViewHolder.findView(R.id.tv_time);//审批时间
                TextView tvLineBottom = (TextView) commonViewHolder.findView(R.id.tv_line_bottom);
                TextView tvLineTop = (TextView) commonViewHolder.findView(R.id.tv_line_top);
                ImageView sp_zt = (ImageView) commonViewHolder.findView(R.id.iv_sigin);
                TextView sp_count = (TextView) commonViewHolder.findView(R.id.tv_count);
                sp_count.setText(subject.getContent());
                // The connector line above the first row and the line below the last row are
                // hidden, so lines join only between nodes. A single-row list hides both; with
                // three rows, row 1 shows both lines.
                if (i == 0) {//首行
                    tvLineTop.setVisibility(View.INVISIBLE);
                } else {
                    tvLineTop.setVisibility(View.VISIBLE);
                }
                if (i == subjectAdapter.getCount() - 1) {//最后一行
                    tvLineBottom.setVisibility(View.INVISIBLE);
                } else {
                    tvLineBottom.setVisibility(View.VISIBLE);
                }

                sp_time.setText(subject.getEndtime());//审批日期

                // 加载头像
                Glide.with(MyApplication.getAppContext())
                        .load(subject.getImg())
                        .error(R.drawable.oneself_touxiang)
                        .into(ivSpHead);
                //显示审批人
                tvSpName.setText(subject.getSp_realname());
                //判断审批状态
                LogUtils.log("getStatusStr", "getStatusStr" + subject.getStatusStr());
                // The switch compares the status text exactly. "待审批" is shown as "审批中", and any
                // unmatched text is displayed as it stands, with the pending icon.
                switch (subject.getStatusStr()) {
                    case "待审批":
                        sp_sign.setText("审批中");
                        sp_sign.setTextColor(getResources().getColor(R.color._FF9500));
                        sp_zt.setImageResource(R.drawable.ic_outside_spz);
                        break;
                    case "审批通过":
                        sp_sign.setText("审批通过");
                        sp_zt.setImageResource(R.drawable.ic_outside_yty);
                        sp_sign.setTextColor(getResources().getColor(R.color._22C83E));
                        break;
                    case "审批未通过":
                        sp_sign.setText("审批未通过");
                        sp_zt.setImageResource(R.drawable.ic_outside_bty);
                        sp_sign.setTextColor(getResources().getColor(R.color._FF2B00));
                        break;
                    default:
                        sp_zt.setImageResource(R.drawable.ic_outside_spz);
                        sp_sign.setText(subject.getStatusStr());
                        break;
                }
            }
        };
        lv_spjd.setAdapter(subjectAdapter);
        // Runs after the adapter is set, because the height is summed from that adapter's rows.
        setListViewHeight(lv_spjd);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the clock-in page first, whatever its request code, so that
        // page picks out its own photo results.
        if (clockFragment != null) {
            LogUtils.log("fragmentOutsideClockfragmentOutsideClockfragmentOutsideClock");
            clockFragment.handlePhotoResult(this, requestCode, resultCode, data);
        }

        // On return from the system settings screen, permissions are checked again, which either
        // starts location or shows the settings dialog once more.
        if (requestCode == PermissionHelper.SETTING_REQUEST_CODE) {//定位
            requestLocationPermission();//请求内存卡读取权限权限&请求定位权限
        }
    }

    /**
     * All five permissions are requested together and must all pass hasAllPermissions before
     * location starts; one missing storage or phone-state permission also sends the user to
     * settings.
     */
    protected String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};

    //显示菜单
    private void showMenu(int menuType, View view, List<String> menus, final String url) {
        switch (menuType) {
            case 1://外出详情的菜单
                //修改外出、删除外出
                if (menus == null) {
                    menus = new ArrayList<>();
                    menus.add("修改外出");
                    menus.add("删除");
                }
                popupView = LayoutInflater.from(this).inflate(R.layout.window_select_list1, null);
                setPopupWindow(popupView, R.color.transparent, 1);
                popupListView = (ListView) popupView.findViewById(R.id.lv_list);
                menuAdapter = new BaseListAdapter<String>(this, menus, R.layout.item_text1) {
                    @Override
                    public void bindView(CommonViewHolder commonViewHolder, final String item, int i) {//菜单项
                        TextView tvItem = (TextView) commonViewHolder.findView(R.id.tv_text1);
                        tvItem.setText(item);
                        tvItem.setTextColor(getResources().getColor(R.color._232326));
                        tvItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The menu is closed before acting, so the edit screen or the
                                // confirmation dialog does not open underneath it.
                                popupWindow.dismiss();
                                switch (item) {
                                    case "修改外出":
                                        Intent intent = new Intent(OutsideDetailsActivity.this, OutsideReleaseActivity.class);
                                        intent.putExtra("egressId", egressId);
                                        intent.putExtra("egresstype", egressType);
                                        intent.putExtra("MyEgressInfo", egressInfo);
                                        // Request code 300 marks the edit screen's result; the
                                        // record id, the type and the full record are passed
                                        // along.
                                        startActivityForResult(intent, 300);
                                        break;
                                    case "删除":
                                        ConfirmDialog confirmDialog = new ConfirmDialog("提示", "确认删除", OutsideDetailsActivity.this);
                                        confirmDialog.setCallback(new ConfirmCallback() {
                                            @Override
                                            protected void onCancel() {
                                                confirmDialog.dismiss();
                                            }

                                            @Override
                                            protected void onConfirm() {
                                                confirmDialog.dismiss();
                                                //删除外出
                                                deleteEgress();
                                            }
                                        });
                                        confirmDialog.show();
                                        break;
                                }
                            }
                        });
                    }
                };
                popupListView.setAdapter(menuAdapter);
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(view,
                            0, 0);
                }
                break;
            case 2://放大图片
                // Opens a full-screen, dark-backed popup; tapping the image or the area around it
                // closes it.
                popupView = LayoutInflater.from(this).inflate(R.layout.window_enlargement, null);
                setPopupWindow(popupView, R.color.black1, 2);
                ImageView ivPicEnm = (ImageView) popupView.findViewById(R.id.iv_pic_enlargement);
                RelativeLayout rl_pic = (RelativeLayout) popupView.findViewById(R.id.rl_pic);
                Glide.with(MyApplication.getAppContext()).load(url).into(ivPicEnm);//加载图片
                ivPicEnm.setOnClickListener(new View.OnClickListener() {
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
                    popupWindow.showAtLocation(view,
                            Gravity.CENTER, 0, 0);
                }
                break;
        }
    }

    /**
     * 删除外出记录
     */
    private void deleteEgress() {
        // Success shows a toast and closes this screen; an error shows only its message and keeps
        // the screen open.
        subscription.add(
                ApiManager.getInstance().deleteEgressRecord(MyApplication.userId,
                        egressId, new ApiSubscriber<Object>() {
                            @Override
                            public void onNext(Object response) {
                                ToastUtils.showToast(MyApplication.getAppContext(), "删除成功");
                                finish();
                            }

                            @Override
                            public void onCompleted() {
                                dismissLoading();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                ToastUtils.showToast(MyApplication.getAppContext(), throwable.getMessage());
                            }
                        })
        );
    }

    /**
     * 设置窗口的相关属性
     */
    public void setPopupWindow(View popupView, int color, int type) {
        // Type 2 (the image viewer) fills the screen; every other type wraps its content, as the
        // drop-down menu does.
        if (type == 2) {
            popupWindow = new PopupWindow(popupView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            popupWindow = new PopupWindow(popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // A background drawable is set along with outside-touchable so that a tap outside the
        // popup closes it.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(color));
        // 设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.setTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        popupView.setFocusableInTouchMode(true);
    }

    /**
     * 设置ListView的高度
     */
    private void setListViewHeight(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {
            int listcount =
                    listAdapter.getCount(); // 获取子项的总个数
            int totalHeight = 0; // 记录总的高度
            for (int i = 0; i < listcount; i++) {
                View listItem = listAdapter.getView(i, null, listView); // 获取子项的View
                // Passing 0 for both specs means UNSPECIFIED, so each row is measured at its
                // natural size. Rows whose height depends on the parent's width may measure
                // differently once laid out.
                listItem.measure(0, 0); // 测量子项的宽高
                totalHeight += listItem.getMeasuredHeight(); // 累加子项的高度
            }
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // There is one divider between each pair of rows, so count − 1 dividers are added.
            params.height = totalHeight + (listView.getDividerHeight() *
                    (listAdapter.getCount() - 1
                    ));
            listView.setLayoutParams(params);
        }
    }

    /**
     * Checks each permission both as a runtime grant and as an app op. If the op is noted as
     * ignored, or the grant check fails, the method returns false at once. A permission with no op
     * name is skipped entirely, and an empty array returns true.
     */
    public static boolean hasAllPermissions(@NonNull Context context, @NonNull String[] permissions) {
        for (String perm : permissions) {
            String op = AppOpsManagerCompat.permissionToOp(perm);
            if (!TextUtils.isEmpty(op)
                    && (AppOpsManagerCompat.noteProxyOp(context, op, context.getPackageName())
                    == AppOpsManagerCompat.MODE_IGNORED
                    || ContextCompat.checkSelfPermission(context, perm)
                    != PackageManager.PERMISSION_GRANTED)) {
                return false;
            }
        }
        return true;
    }

    private void requestLocationPermission() {
        // Request code 103. A granted callback is checked again against app ops, so a permission
        // allowed at runtime but whose op is ignored still leads to the settings dialog.
        PermissionHelper.getInstance().requestPermissions(this, this, 103, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                //判断是否取得全部权限
                if (hasAllPermissions(OutsideDetailsActivity.this, permissions)) {
                    startLocation();//开始定位
                } else {
                    // The settings screen returns with SETTING_REQUEST_CODE, which
                    // onActivityResult uses to run this check again; choosing cancel closes this
                    // screen.
                    com.yanzhenjie.permission.AndPermission.defaultSettingDialog(OutsideDetailsActivity.this, PermissionHelper.SETTING_REQUEST_CODE)
                            .setTitle(R.string.permission_request_error)
                            .setMessage(R.string.permission_location)
                            .setPositiveButton("好，去设置")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            })
                            .show();
                }
            }

            @Override
            public void onDenied() {
                Log.i("JKL", "定位权限失败 ");
            }

            @Override
            public void onSettingCancel() {//设置中拒绝授权
                Log.i("JKL", "取消");
                // Declining in settings closes the screen, since clock-in needs location.
                finish();
            }
        }, permissions);
    }

    //定位
    /**
     * 定位接口
     */
    public AMapLocationClient locationClient;
    /**
     * Built once on the first startLocation call: high-accuracy mode, an update every 5000 ms, no
     * address lookup, and a 20000 ms HTTP timeout.
     */
    public AMapLocationClientOption locationOption;
    /**
     * 位置更新监听
     */
    public AMapLocationListener locationListener;

    /**
     * Can be called more than once. The option and client are created only the first time, but the
     * listener and options are set again on every call, and updates are stopped and restarted so
     * the current listener receives them. On the first call, before the record loads, the listener
     * may still be null.
     */
    private void startLocation() {
        if (locationOption == null) {
            locationOption = new AMapLocationClientOption();
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationOption.setInterval(5000);
            locationOption.setNeedAddress(false);//true 是否返回地址信息
            locationOption.setHttpTimeOut(20000);//http访问超时 20s
        }
        if (locationClient == null) {
            // Uses the application context so that the long-lived client does not hold on to this
            // screen.
            locationClient = new AMapLocationClient(getApplicationContext());
        }
        locationClient.setLocationListener(locationListener);
        locationClient.setLocationOption(locationOption);
        locationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
        locationClient.startLocation();//开始定位
    }

}
