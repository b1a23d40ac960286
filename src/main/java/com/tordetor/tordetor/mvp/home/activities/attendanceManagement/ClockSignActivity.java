/*
 * Attendance clock-in screen: it fetches the user's attendance setup from the server, then decides
 * whether the clock button is usable by matching the device against configured location points or
 * Wi-Fi entries. initView calls loadClockData, whose handler stores the point and Wi-Fi lists,
 * range, time bounds and minute thresholds in fields and fills two lists; it then either checks
 * the Wi-Fi address once or starts location updates. Each result in onLocationResult compares the
 * fix with the stored points and Wi-Fi entries and sets the button through showStatus. A
 * successful sendClockIn reloads the data, so the status is recomputed from fresh server state.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.tordetor.tordetor.Data.RequestData.Data_getClock;
import com.tordetor.tordetor.Data.RequestData.DistanceAttendance;
import com.tordetor.tordetor.Data.RequestData.WiFiAttendacne;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.ButtonLineAdapter;
import com.tordetor.tordetor.mvp.adapter.WorkTimeAdapter;
import com.tordetor.tordetor.mvp.base.MapActivity;
import com.tordetor.tordetor.mvp.home.activities.kpIManagerment.TheKpiListActivity;
import com.tordetor.tordetor.mvp.home.activities.vacateManagerment.VacateMenuActivity;
import com.tordetor.tordetor.mvp.home.activities.workOutside.OutsideCentreActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.DeviceUtils;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.utils.MapNavigationUtil;
import com.tordetor.tordetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

//考勤签到
public class ClockSignActivity extends MapActivity implements ButtonLineAdapter.ButtonClickListener {
    @BindView(R.id.btn_clock)
    Button btnclock;
    @BindView(R.id.tv_time)
    TextView tvNowtime;
    @BindView(R.id.tv_statue)
    TextView tvSatue;
    @BindView(R.id.iv_satue)
    ImageView ivSatue;
    @BindView(R.id.rv)
    RecyclerView ry;
    @BindView(R.id.ry1)
    RecyclerView ry1;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll_errorView)
    LinearLayout llErrorView;
    private WorkTimeAdapter workTimeAdapter;
    /**
     * Location points; each entry's getPoint() is a "longitude,latitude" string parsed in
     * onLocationResult. Starts empty and is only replaced when the server sends a non-empty list.
     */
    private List<DistanceAttendance> pointData;
    /**
     * Wi-Fi entries whose getWifi_ids() is compared with the device's Wi-Fi address; like
     * pointData, only replaced by a non-empty server list.
     */
    private List<WiFiAttendacne> wifiData;
    /**
     * Copied from the server in handleClockData; while false, onLocationResult ignores every fix.
     */
    private boolean isOpen;
    /**
     * Period bounds passed to the monthly and real-time statistics screens; the fallback in
     * onButtonSelected fills them in seconds.
     */
    private long time1;
    private long time2;
    /**
     * Bounds for the personal record screens; a maxTime of 0 is read as having no personal record.
     */
    private long maxTime;
    private long minTime;
    private String enterpId;
    /**
     * Stays -1 until a load succeeds; onLocationResult returns early while it is -1, so no point
     * is compared against an unset radius.
     */
    private int range = -1;
    /**
     * Thresholds from the server, passed unchanged to ClockPointActivity.
     */
    private int lateMinutes;
    private int earlyMinutes;
    private int absenteeismMinutes;
    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    private LocationManager locationManager;
    private String mobileId;
    /**
     * Built on the first failed load and reused for later failures.
     */
    private AlertDialog errorDialog;


    @Override
    protected void initView(Bundle savedInstanceState) {
        tvCenterTitlebar1.setText("考勤打卡");
        pointData = new ArrayList<>();
        wifiData = new ArrayList<>();
        // Both lists exist before the request, so later size() checks have a list to work on even
        // if the load fails.
        loadClockData();
    }

    /**
     * 0 disables the button with the gray circle, 1 enables it with the red circle; any other
     * value only changes the text. Later calls overwrite earlier ones, so the last call in a pass
     * decides the state.
     */
    private void showStatus(int canClock, String text) {
        switch (canClock) {
            case 0:
                btnclock.setEnabled(false);
                btnclock.setBackgroundResource(R.drawable.ic_circle_gray);
                ivSatue.setImageResource(R.drawable.xxx);
                break;
            case 1:
                btnclock.setEnabled(true);
                btnclock.setBackgroundResource(R.drawable.ic_circle_red);
                ivSatue.setImageResource(R.drawable.ggg);
                break;
        }
        tvSatue.setText(text);
    }

    @Override
    protected void onLocationResult(AMapLocation location) {
        // On API 27 and later every branch reads the same address; the GPS check only adds a toast
        // when the provider is off and the address is null or empty.
        String macFromWifi = "";
        if (Build.VERSION.SDK_INT >= 27) {
            locationManager = (LocationManager) MyApplication.getInstance().getSystemService(Context.LOCATION_SERVICE);
            // 判断是否用GPS定位模式
            boolean open = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // 未开启GPS定位，Mac地址将无法获取，对外进行提示
            if (!open) {
                macFromWifi = DeviceUtils.getWifiMacAddress(getBaseContext());
                if (macFromWifi == null || macFromWifi.equals("")) {
                    ToastUtils.showLongToast(MyApplication.getInstance(), "请打开手机定位,否则无法获取wif信息");
                }
            } else {
                macFromWifi = DeviceUtils.getWifiMacAddress(getBaseContext());
            }
        } else {
            macFromWifi = DeviceUtils.getWifiMacAddress(getBaseContext());
        }
        // Error code 0 marks a usable fix; any other code goes to the failure branch.
        if (location.getErrorCode() == 0) {
            // Stopped here and started again at the end of this branch, so each successful fix
            // leads to another request while the screen is open; the early return below leaves
            // location stopped.
            locationClient.stopLocation();
            // Skips matching until handleClockData has stored a range and the server reports
            // clocking as open.
            if (!isOpen || range == -1) {
                return;
            }
            //得到经纬度
            double currentLongitude = location.getLongitude();
            double currentLatitude = location.getLatitude();
            Iterator<DistanceAttendance> iterator = pointData.iterator();
            while (iterator.hasNext()) {
                DistanceAttendance distanceAttendacne = iterator.next();
                String point = distanceAttendacne.getPoint();
                //使用,号分割
                String[] s = point.split(",");
                //得到这个坐标点的经纬度
                Double plongitude = Double.valueOf(s[0]);
                Double platitude = Double.valueOf(s[1]);
                LatLng pPoint = new LatLng(platitude, plongitude);
                LatLng platLng = new LatLng(currentLatitude, currentLongitude);
                double distance = AMapUtils.calculateLineDistance(platLng, pPoint);
                // The first point within range enables the button and ends the loop; each point
                // before it sets the out-of-range status, so with no match the button ends
                // disabled.
                if (distance <= range) {
                    showStatus(1, "已进入 " + distanceAttendacne.getAddress() + "考勤范围");
                    break;
                }
                showStatus(0, "不在考勤范围内");
            }
            // Wi-Fi runs after the points, so a Wi-Fi match overrides a disabled state left by the
            // point loop; each matching entry calls showStatus, and the last match's name is the
            // one shown.
            if (wifiData.size() != 0 || !btnclock.isEnabled()) {
                for (WiFiAttendacne wiFiAttendacne : wifiData) {
                    LogUtils.log("wifiDatas", "wifiDatas:" + wiFiAttendacne.getWifi_ids() + "    macFromWifi:" + macFromWifi);
                    // Exact string comparison, so an entry must hold the address in the same form
                    // DeviceUtils returns it.
                    if (wiFiAttendacne.getWifi_ids().equals(macFromWifi)) {
                        locationClient.stopLocation();
                        showStatus(1, "已进入WIFI考勤范围:" + wiFiAttendacne.getWifi_name());
                    }

                }
            }
            locationClient.startLocation();
        } else {
            // The toast and failed status apply only when location points exist; a Wi-Fi-only
            // setup is judged by the address alone.
            if (pointData.size() != 0) {
                ToastUtils.showToast(this, "定位失败，请手动开启定位权限");
                showStatus(0, "定位失败");
            }
            if (wifiData.size() != 0 || !btnclock.isEnabled()) {
                for (WiFiAttendacne wiFiAttendacne : wifiData) {
                    LogUtils.log("wifiDatas", "wifiDatas:" + wiFiAttendacne.getWifi_ids() + "    macFromWifi:" + macFromWifi);
                    if (wiFiAttendacne.getWifi_ids().equals(macFromWifi)) {
                        locationClient.stopLocation();
                        showStatus(1, "已进入WIFI考勤范围:" + wiFiAttendacne.getWifi_name());
                    }

                }
            }
            // Unlike the success branch, location stays stopped here, so no further fixes arrive
            // until something calls startLocation again, such as handleClockData on a reload.
            locationClient.stopLocation();
        }
    }

    @Override
    protected AMapLocationClientOption createLocationOption() {
        return MapNavigationUtil.createLocationOption(2000L, false, AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
    }

    @Override
    protected void onPermissionDenied() {
        finish();
    }

    @Override
    protected void onPermissionGranted() {
        // Location may start before the clock data has loaded; the range and isOpen check in
        // onLocationResult makes such early fixes do nothing.
        startLocation();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_clock_sign;
    }

    @OnClick({R.id.tv_clockPoint, R.id.btn_clock, R.id.iv_back_titlebar1, R.id.iv_editor_titlebar1, R.id.ll_errorView,
            R.id.iv_editor2_titlebar1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clockPoint: {
                // Passes the fields as they stand, so before the first load the screen gets empty
                // lists and zero thresholds.
                ClockPointActivity.start(this, pointData, wifiData, lateMinutes, earlyMinutes, absenteeismMinutes);
                break;
            }
            case R.id.btn_clock:
                sendClockIn();
                break;
            case R.id.iv_back_titlebar1:
                finish();
                break;
            case R.id.iv_editor_titlebar1:
                // maxTime is 0 until a load stores a value, and a stored 0 is treated the same
                // way.
                if (maxTime == 0) {
                    ToastUtils.showToast(this, "暂无个人考勤记录");
                } else {
                    Intent intent = new Intent(this, PersonalAttendanceRecordActivity.class);
                    intent.putExtra("mintime", minTime);
                    intent.putExtra("maxtime", maxTime);
                    startActivity(intent);
                }

                break;
            case R.id.ll_errorView:
                // The error view is shown after a failed load; tapping it sends the same request
                // again.
                loadClockData();
                break;
            case R.id.iv_editor2_titlebar1:
                openAttendanceSettings();
                break;
            default:
                break;
        }

    }

    /**
     * Sends the enterpId stored by the last load together with the Android ID. On success the data
     * is reloaded, so the button state follows the new server record; on failure the dialog closes
     * and ErrorHandler reports the error.
     */
    private void sendClockIn() {

        String androidId = DeviceUtils.getAndroidId(MyApplication.getInstance());
        // Created on the first clock-in and reused afterwards.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this, "打卡中...");
        }
        progressDialog.show();
        subscription.add(ApiManager.getInstance().clockIn(enterpId, androidId,
                new ApiSubscriber() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.dismiss();
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onNext(Object result) {
                        progressDialog.dismiss();
                        ToastUtils.showToast(ClockSignActivity.this, "打卡成功");
                        loadClockData();
                    }
                }));
    }

    private void openAttendanceSettings() {
        TheKpiListActivity.startWithType(this, 1);
    }

    //网络加载
    private void loadClockData() {
        // One loading dialog is shared by all loads; it is closed in onError or at the start of
        // handleClockData.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
        subscription.add(ApiManager.getInstance().getClock(new ApiSubscriber() {
            @Override
            public void onNext(Object result) {
                handleClockData((Data_getClock) result);
            }


            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                // Shows the retry view and a dialog saying the user has not joined an attendance
                // scheme or it is not yet in effect.
                llErrorView.setVisibility(View.VISIBLE);
                ErrorHandler.handleError(e);
                if (errorDialog == null) {
                    errorDialog = new AlertDialog.Builder(ClockSignActivity.this).setTitle("温馨提示")
                            .setMessage("当前未加入到\"考情方案\"或还未生效\n（设置考勤规则次日生效）").create();
                }
                errorDialog.show();

            }

            // Fields are stored before location starts at the end, so range and isOpen are set by
            // the time onLocationResult runs.
            public void handleClockData(Data_getClock result) {
                LogUtils.log("distanceAttendacnedistanceAttendacne", "nullnullnullnullnullnullnullnullnullnullnullnullnullnull");
                loadingDialog.dismiss();
                llErrorView.setVisibility(View.GONE);
                tvNowtime.setText(result.getCurtime());
                enterpId = result.getEnterp_id();
                LogUtils.log("distanceAttendacnedistanceAttendacne", "2222222222222222222222222222");
                // An empty server list keeps the previous pointData, so points from an earlier
                // load stay in use; wifiData below behaves the same.
                if (result.getPointData().size() != 0) {
                    pointData = result.getPointData();
                    LogUtils.log("distanceAttendacnedistanceAttendacne", "333333");
                }
                LogUtils.log("distanceAttendacnedistanceAttendacne", "4444444");
                if (result.getWifiData().size() != 0) {
                    wifiData = result.getWifiData();
                }
                lateMinutes = result.getLate();
                earlyMinutes = result.getEarly();
                absenteeismMinutes = result.getAbsenteeism();
                // With neither points nor Wi-Fi entries, the status area and the work-time list
                // are hidden and ll is shown instead; the notice appears only when isIs_edit() is
                // false.
                if (pointData.size() == 0 && wifiData.size() == 0) {
                    rl.setVisibility(View.GONE);
                    ry.setVisibility(View.GONE);
                    ll.setVisibility(View.VISIBLE);
                    if (!result.isIs_edit()) {
                        new AlertDialog.Builder(ClockSignActivity.this).setTitle("提示")
                                .setMessage("该企业还没有设置考勤制度")
                                .setCancelable(false)
                                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                    // The confirm button only closes the dialog.
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }).show();
                    }

                }
                time1 = result.getTime1();
                time2 = result.getTime2();
                maxTime = result.getMaxtime();
                minTime = result.getMintime();
                range = result.getRange();
                // Both adapters are rebuilt on every load; the button adapter reports taps to
                // onButtonSelected.
                workTimeAdapter = new WorkTimeAdapter(result.getWorktime());
                ry.setLayoutManager(new LinearLayoutManager(ClockSignActivity.this, LinearLayoutManager.VERTICAL,
                        false));
                ry.setAdapter(workTimeAdapter);
                //注册监听
                ry1.setLayoutManager(new LinearLayoutManager(ClockSignActivity.this));
                ButtonLineAdapter buttonLineAdapter = new ButtonLineAdapter(result.getButton());
                ry1.setAdapter(buttonLineAdapter);
                buttonLineAdapter.setListener(ClockSignActivity.this);

                isOpen = result.isIs_open();
                LogUtils.log("is_open", "is_openis_open" + isOpen);
                if (isOpen) {
                    // When isIs_sign() is true, the button stays disabled and location is stopped,
                    // whatever points or Wi-Fi entries exist.
                    if (result.isIs_sign()) {
                        showStatus(0, "暂不能打卡");
                        locationClient.stopLocation();
                    } else {
                        mobileId = result.getMobile_id();
                        String macFromWifi = "";
                        // Same address lookup as in onLocationResult, including the toast when the
                        // GPS provider is off and no address comes back.
                        if (Build.VERSION.SDK_INT >= 27) {
                            LogUtils.logMessage("SDK_INTSDK_INTSDK_INTSDK_INT");
                            locationManager = (LocationManager) MyApplication.getInstance().getSystemService(Context
                                    .LOCATION_SERVICE);
                            // 判断是否用GPS定位模式
                            boolean open = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                            // 未开启GPS定位，Mac地址将无法获取，对外进行提示
                            if (!open) {
                                macFromWifi = DeviceUtils.getWifiMacAddress(getBaseContext());
                                if (macFromWifi == null || macFromWifi.equals("")) {
                                    ToastUtils.showLongToast(MyApplication.getInstance(), "请打开手机定位,否则无法获取wif信息");
                                }
                            } else {
                                macFromWifi = DeviceUtils.getWifiMacAddress(getBaseContext());
                            }
                        } else {
                            macFromWifi = DeviceUtils.getWifiMacAddress(getBaseContext());
                        }
                        LogUtils.log("macFromWifi", macFromWifi + "");
                        // Wi-Fi only: location is stopped and the address is compared once. The
                        // first match enables the button; with no match the status stays at the
                        // searching text with the button disabled.
                        if ((pointData.size() == 0 && wifiData.size() != 0)) {
                            locationClient.stopLocation();
                            LogUtils.log("WIFI搜索中", "wifiDatas" + wifiData.size());
                            showStatus(0, "WIFI搜索中...");
                            Iterator<WiFiAttendacne> iterator = wifiData.iterator();
                            while (iterator.hasNext()) {
                                WiFiAttendacne wiFiAttendacne = iterator.next();
                                LogUtils.log("wifiDatas", "wifiDatas:" + wiFiAttendacne.getWifi_ids() + "    " +
                                        "macFromWifi:" + macFromWifi);
                                if (wiFiAttendacne.getWifi_ids().equals(macFromWifi)) {
                                    showStatus(1, "已进入WIFI考勤范围:" + wiFiAttendacne.getWifi_name());
                                    return;
                                }

                            }
                            return;
                        } else {
                            // Otherwise location starts and onLocationResult decides the status;
                            // with both lists empty its loops find nothing, so the locating status
                            // remains.
                            if (!(result.getPointData() == null || result.getPointData().size() == 0)) {
                                pointData = result.getPointData();
                            }
                            locationClient.startLocation();
                            showStatus(0, "定位中...");
                            LogUtils.log("定位中", "distanceAttendacne" + pointData.size());
                        }
                    }
                } else {
                    // Clocking closed on the server: button disabled and location stopped.
                    showStatus(0, "已关闭打卡");
                    locationClient.stopLocation();
                }
            }
        }));

    }

    @Override
    public void onButtonSelected(Data_getClock.ButtonLine.BtnDataBean data) {
        // Dispatch is by the button's display name from the server, so a name not listed here
        // falls through and does nothing.
        switch (data.getName()) {
            case "补卡管理":
                startActivity(new Intent(this, CardManagementActivity.class));
                break;
            case "请假管理":
                VacateMenuActivity.start(this, 1);
                break;
            case "外出登记":
                startActivity(new Intent(this, OutsideCentreActivity.class));
                break;
            case "考勤明细":
                MyClockDetailActivity.start(this, minTime, maxTime);
                break;
            case "每月考勤":
                MonthlyAattendanceDetailActivity.start(this, time1, time2);
                break;
            case "实时统计":
                // When time1 is still 0, a fixed start value and the current time in whole seconds
                // (milliseconds divided by 1000, truncated) are used. They are written back to the
                // fields, so later taps reuse them.
                if (time1 == 0) {
                    time1 = 1546272019;
                    time2 = System.currentTimeMillis() / 1000;
                    LogUtils.logMessage(time2 + "");
                }
                Intent intent = new Intent(this, AttendanceStatisticsActivity.class);
                intent.putExtra("time1", time1);
                intent.putExtra("time2", time2);
                startActivity(intent);
                break;
            case "考勤设置":
                openAttendanceSettings();
                break;
        }
    }
}
