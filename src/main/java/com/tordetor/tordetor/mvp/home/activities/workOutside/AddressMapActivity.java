/*
 * Shows a map for an address passed in through the Intent and lets the user navigate there with an
 * installed map app. initView reads the extras and parses the destination, then configures the
 * AMap instance. Each location fix from MapActivity lands in onLocationResult. That method stores
 * the fix, broadcasts it over EventBus, and positions the camera and markers. The navigation
 * button opens a bottom chooser whose rows launch the chosen app toward destination. MapView
 * lifecycle calls are forwarded so the embedded map works.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.adapter.BaseListAdapter;
import com.tordetor.tordetor.mvp.adapter.CommonViewHolder;
import com.tordetor.tordetor.mvp.base.MapActivity;
import com.tordetor.tordetor.mvp.entity.Event.LocationEvent;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.AppUtils;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.utils.MapNavigationUtil;
import com.tordetor.tordetor.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AddressMapActivity extends MapActivity implements AMap.OnCameraChangeListener, AMap.OnMapTouchListener {
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    /**
     * coordinate is the raw extra in "longitude,latitude" order; the other two extras are display
     * text. Each is null when the extra is absent.
     */
    private String coordinate, address, companyName;
    /**
     * Last successful fix. Both stay 0.0 until one arrives.
     */
    private double latitude, longitude;
    private AMap aMap;
    /**
     * Parsed from coordinate. It stays null when the extra is missing, does not split into exactly
     * two parts, or holds a non-number.
     */
    private LatLng destination;
    /**
     * At most one marker of each kind exists. destinationMarker is added once, and myMarker is
     * replaced on every move.
     */
    private Marker destinationMarker, myMarker;
    private String title;
    private PopupWindow popupWindow;
    private BaseListAdapter<String> mapAdapter;
    private View popupView;
    /**
     * Built on the first navigation tap and reused, so later taps show the same two labels.
     */
    private List<String> mapApps;

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
    }

    @Override
    protected int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_address_map;
    }

    @OnClick({R.id.tv_navigation, R.id.iv_location, R.id.btn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_navigation:
                // A null destination blocks the chooser. That keeps the row handlers free to read
                // destination.latitude without a check.
                if (destination != null) {
                    if (mapApps == null) {
                        mapApps = new ArrayList<>();
                        mapApps.add("高德地图");
                        mapApps.add("百度地图");
                        showMapChooser(tvTitle, mapApps);
                    } else {
                        showMapChooser(tvTitle, mapApps);
                    }

                } else {
                    ToastUtils.showLongToast(MyApplication.getContext(), "该地址坐标录入有误,无法导航");
                }
                break;
            case R.id.iv_location:
                // Before any successful fix this recenters on 0.0, 0.0 and drops the user marker
                // there.
                moveToLatLng(latitude, longitude);

                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    protected void initView(Bundle bundle) {
        // MapView needs onCreate before getMap is used in requestLocationPermission below.
        mapView.onCreate(bundle);
        tvTitle.setText("位置");
        Intent intent = getIntent();
        coordinate = intent.getStringExtra("coordinate");
        LogUtils.log("coordinate", "coordinate" + coordinate);
        title = intent.getStringExtra("title");
        companyName = intent.getStringExtra("companyName");
        address = intent.getStringExtra("address");
        if (address != null) {
            tv_address.setText(address);
        }
        if (companyName != null) {
            tv_company_name.setText(companyName);
        }

        if (coordinate != null) {
            String[] split = coordinate.split(",");
            if (split.length == 2) {
                LogUtils.log("coordinatecoordinate", "" + split[0] + "coordinatecoordinatecoordinatecoordinate" + split[1]);
                try {
                    // The pair is swapped for LatLng(latitude, longitude). For example,
                    // "120.1,30.2" gives LatLng(30.2, 120.1).
                    destination = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
                } catch (NumberFormatException e) {
                    destination = null;
                }

            }
        }
        // Despite its name, this only configures the map. Location updates start in
        // onPermissionGranted.
        requestLocationPermission();
    }

    /**
     * 获取地图相关设置
     */
    private void requestLocationPermission() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // Zooms one level short of the maximum until a fix moves the camera.
        aMap.animateCamera(CameraUpdateFactory.zoomTo(aMap.getMaxZoomLevel() - 1));
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        // Turns on the map's own location layer, separate from the myMarker this class draws.
        aMap.setMyLocationEnabled(true);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapTouchListener(this);
    }

    /**
     * 获取当前位置坐标
     */
    @Override
    protected void onLocationResult(AMapLocation amapLocation) {
        // A non-zero error code means a failed fix. It is ignored entirely, so the stored
        // coordinates and camera keep their last values.
        if (amapLocation.getErrorCode() == 0) {
            longitude = amapLocation.getLongitude();
            latitude = amapLocation.getLatitude();
            // Other screens receive the fix through EventBus, and AppPreferences keeps it as
            // strings for later reads.
            EventBus.getDefault().post(new LocationEvent(amapLocation.getLongitude(), amapLocation.getLatitude()));
            LogUtils.log("myLonmyLon", "myLon" + longitude);
            LogUtils.log("myLatmyLat", "myLat" + latitude);
            AppPreferences.getInstance().setLongitude("" + longitude);
            AppPreferences.getInstance().setLatitude("" + latitude);

            // With no coordinate extra, the camera follows the user. Otherwise every fix recenters
            // on the destination, which gets a single marker, never one on the user.
            if (coordinate == null) {
                moveToLatLng(latitude, longitude);
            } else {
                if (destination != null) {

                    // Zoom 18, tilt 30, bearing 0, the same view moveToLatLng uses for the user.
                    CameraPosition targetPos = new CameraPosition(destination, 18, 30, 0);
                    moveCamera(CameraUpdateFactory.newCameraPosition(targetPos));
                    if (destinationMarker == null) {
                        // Hue 0 marks the destination. The title extra is concatenated, so a
                        // missing title shows as the text null.
                        destinationMarker = aMap.addMarker(new MarkerOptions().position(destination).title("" + title).snippet("目的地").icon(BitmapDescriptorFactory.defaultMarker(0)));
                    }
                }
            }
        }

    }

    private void showMapChooser(View anchor, List<String> mapApps) {
        // Each call inflates a fresh layout and builds a new PopupWindow, replacing the previous
        // one in popupWindow.
        popupView = LayoutInflater.from(this).inflate(R.layout.popupwodow_select_bottom, null);
        initPopuWindow(popupView);
        ListView lv = (ListView) popupView.findViewById(R.id.lv1);
        TextView tv_cancel = (TextView) popupView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Rows are the labels in mapApps. The switch below matches them by exact text, so both
        // lists must change together.
        mapAdapter = new BaseListAdapter<String>(this, mapApps, R.layout.item_text) {
            @Override
            public void bindView(CommonViewHolder holder, final String item, final int position) {
                TextView tv = (TextView) holder.findView(R.id.tv1);
                tv.setText(item);
                TextView tv_halving_line = (TextView) holder.findView(R.id.tv_halving_line);
                tv_halving_line.setVisibility(View.GONE);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The popup is dismissed before the app check, so it closes even when the
                        // app is missing and only a toast shows.
                        popupWindow.dismiss();
                        switch (item) {
                            case "高德地图":
                                if (AppUtils.isAppInstalled(MyApplication.getContext(), "com.autonavi.minimap")) {
                                    // The start point is passed as 0, 0 and null; only the
                                    // destination and title come from this screen.
                                    MapNavigationUtil.openAmapNavigation(AddressMapActivity.this, 0, 0, null, destination.latitude, destination.longitude, title);
                                } else {
                                    ToastUtils.showToast(MyApplication.getContext(), "请先安装高德地图");
                                }
                                break;
                            case "百度地图":
                                if (AppUtils.isAppInstalled(MyApplication.getContext(), "com.baidu.BaiduMap")) {
                                    ToastUtils.showToast(MyApplication.getContext(), "即将为你打开百度地图");
                                    MapNavigationUtil.openBaiduNavigation(AddressMapActivity.this, 0, 0, null, destination.latitude, destination.longitude, title);
                                } else {
                                    ToastUtils.showToast(MyApplication.getContext(), "请先安装百度地图");
                                }
                                break;
                        }

                    }

                });
            }
        };
        lv.setAdapter(mapAdapter);
        if (popupWindow != null) {
            // The popup is anchored below tvTitle.
            popupWindow.showAsDropDown(tvTitle);
        }

    }

    /**
     * 初始化PopuWindw 的属性
     */
    public void initPopuWindow(View v) {

        // Full-screen size lets the translucent background cover the whole screen behind the
        // bottom list.
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Drawable dw = getResources().getDrawable(R.color._22000000);
        popupWindow.setBackgroundDrawable(dw);
        // A background drawable plus outside-touchable lets a tap outside the content dismiss the
        // popup. Focusable lets the back key close it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        v.setFocusableInTouchMode(true);
    }

    @Override
    protected AMapLocationClientOption createLocationOption() {
        return null;
    }

    @Override
    protected void onPermissionDenied() {
        // The screen depends on location, so a denial closes it.
        finish();
    }

    @Override
    protected void onPermissionGranted() {
        // Calls the base startLocation, then starts the inherited locationClient directly.
        startLocation();
        locationClient.startLocation();
    }

    @Override
    protected void startLocation() {
        super.startLocation();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // AMap's MapView must receive the activity's resume, pause, destroy and save calls to
        // manage its rendering and state.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mapView is null-checked here, in case binding never happened before destroy.
        if (mapView != null)
            mapView.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        super.onLocationChanged(amapLocation);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    @Override
    public void onTouch(MotionEvent motionEvent) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both save overloads forward to the map so its state survives recreation.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }

    /**
     * Places the user marker at the given point. The old one is removed first so only one marker
     * shows, in hue 240.
     */
    private void moveToLatLng(double latitude, double longitude) {
        LatLng myLatLng = new LatLng(latitude, longitude);
        LogUtils.log("positonMyself", latitude + "myLat" + longitude);
        CameraPosition myPos = new CameraPosition(myLatLng, 18, 30, 0);
        moveCamera(CameraUpdateFactory.newCameraPosition(myPos));
        if (myMarker != null) {
            myMarker.remove();
        }
        myMarker = aMap.addMarker(new MarkerOptions().position(myLatLng).icon(BitmapDescriptorFactory.defaultMarker(240)));
    }

    private void moveCamera(CameraUpdate update) {
        // Jumps without animation, unlike the zoom set in requestLocationPermission.
        aMap.moveCamera(update);
    }

}
