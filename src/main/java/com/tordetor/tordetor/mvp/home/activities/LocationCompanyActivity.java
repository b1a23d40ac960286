/*
 * Lets the user pick a location on a map and returns it to the caller. A successful location fix
 * centres the map on the user, marks the spot and lists POIs within 1500 m. Typed text brings
 * input tips, the search button runs a keyword search, and dragging the map searches around the
 * new centre once the camera stops. Tapping a listed POI stores selectedAddress and selectedPoint,
 * and the confirm button sends them to EditLocationActivity under request 600. A successful result
 * from there is copied onto the launch intent and returned with ResultCodes.SUCCESS.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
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
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.mvp.adapter.LocationAdapter;
import com.tordetor.tordetor.mvp.base.MapActivity;
import com.tordetor.tordetor.mvp.entity.Event.LocationEvent;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.MapNavigationUtil;
import com.tordetor.tordetor.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能描述:位置选择界面
 *
 */
public class LocationCompanyActivity extends MapActivity implements TextWatcher,
        AdapterView.OnItemClickListener,
        AMap.OnCameraChangeListener,
        AMap.OnMapTouchListener,
        Inputtips.InputtipsListener,
        PoiSearch.OnPoiSearchListener {

    /**
     * Extra keys under which the chosen address and point go to EditLocationActivity.
     */
    public static String EXTRA_ADDRESS = "address";
    public static String EXTRA_POINT = "point";

    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.ll)
    ListView resultList;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.et_input)
    AutoCompleteTextView etInput;

    @BindView(R.id.iv_back_titlebar2)
    ImageView ivBackTitlebar2;
    @BindView(R.id.lv_empty)
    LinearLayout emptyView;

    private AMap aMap;

    /**
     * The intent that started this screen, kept so that the final result can be returned on it.
     */
    private Intent launchIntent;

    /**
     * 0 gives the "企业位置" title and any other value gives "打卡位置"; it is also passed on to
     * EditLocationActivity.
     */
    private int type;

    private LocationAdapter poiAdapter;
    private SimpleAdapter tipsAdapter;

    private PoiSearch.Query poiQuery; // Poi查询条件类
    private PoiSearch poiSearch;// POI搜索

    /**
     * Set only by a successful location fix. Until then both are 0, so the locate button would
     * centre on 0,0.
     */
    private double currentLongitude, currentLatitude; // 当前位置的经纬度

    private double cameraLongitude, cameraLatitude;// 地图中心点的经纬度

    /**
     * selectedAddress joins city, district and snippet of the tapped POI; selectedPoint is
     * "longitude,latitude". Confirm is refused while the address is empty.
     */
    private String selectedAddress, selectedPoint;

    private float downX, downY, moveX, moveY;

    /**
     * Set when a touch ends as a drag; the next onCameraChangeFinish uses it once and clears it.
     */
    private boolean searchAfterDrag;

    /**
     * Opens this screen for a result, passing type to choose the title.
     */
    public static void start(Activity activity, int type, int requestCode) {
        Intent intent = new Intent(activity, LocationCompanyActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * System touch slop in pixels, scaled for the screen density; onTouch uses it as the least
     * movement that counts as a drag.
     */
    int touchSlop = ViewConfiguration.get(MyApplication.getContext()).getScaledTouchSlop();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_map;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // MapView needs the activity lifecycle passed on to it: onCreate here, and onResume,
        // onPause, onDestroy and onSaveInstanceState further down.
        mapView.onCreate(savedInstanceState);
        tvRightTitlebar2.setText("确认");
        launchIntent = getIntent();
        type = launchIntent.getIntExtra("type", 0);
        tvCenterTitlebar2.setText(type == 0 ? "企业位置" : "打卡位置");
        // Sets aMap up before any location result arrives, because showLocation and the touch and
        // camera callbacks use it.
        requestLocationPermission();

        etInput.addTextChangedListener(this);

        poiAdapter = new LocationAdapter(this, new ArrayList<PoiItem>());
        resultList.setAdapter(poiAdapter);
        resultList.setOnItemClickListener(this);
        // The empty view shows while the POI list has no items.
        resultList.setEmptyView(emptyView);

    }

    /**
     * 定位回调
     */
    @Override
    protected void onLocationResult(AMapLocation aMapLocation) {
        // Failed fixes are ignored, so the map and list keep their current state.
        if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            Log.i("LHT", "企业位置 定位成功");
            currentLongitude = aMapLocation.getLongitude();
            currentLatitude = aMapLocation.getLatitude();
            // The fix is also broadcast as a LocationEvent and stored as strings in
            // AppPreferences.
            EventBus.getDefault().post(new LocationEvent(aMapLocation.getLongitude(), aMapLocation.getLatitude()));
            AppPreferences.getInstance().setLongitude(currentLongitude + "");
            AppPreferences.getInstance().setLatitude(currentLatitude + "");
            showLocation(currentLatitude, currentLongitude);
        }
    }

    /**
     * 定位配置
     */
    @Override
    protected AMapLocationClientOption createLocationOption() {
        // Passes 1800000L, true and Battery_Saving mode to MapNavigationUtil.createLocationOption.
        return MapNavigationUtil.createLocationOption(1800000L, true,
                AMapLocationClientOption.AMapLocationMode.Battery_Saving);
    }

    @Override
    protected void onPermissionDenied() {
        // Without location permission the screen closes.
        finish();
    }

    @Override
    protected void onPermissionGranted() {
        startLocation();
        locationClient.startLocation();
    }

    /**
     * 初始化地图
     */
    private void requestLocationPermission() {

        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // Zooms to one level below the map's maximum.
        aMap.animateCamera(CameraUpdateFactory.zoomTo(aMap.getMaxZoomLevel() - 1));
        // 配置地图控件与监听
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);

        aMap.setMyLocationEnabled(true);
        // Registers this activity for camera and touch events, which together drive the search
        // after a drag.
        aMap.setOnCameraChangeListener((AMap.OnCameraChangeListener) this);
        aMap.setOnMapTouchListener((AMap.OnMapTouchListener) this);
    }

    /**
     * 定位到某处
     */
    private void showLocation(double lat, double lng) {

        LatLng latLng = new LatLng(lat, lng);
        // CameraPosition takes target, zoom 18, tilt 30 and bearing 0.
        moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 18, 30, 0)));

        // Each call adds a new blue marker; markers from earlier calls stay on the map.
        aMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)));

        // Empty keyword, no city code, bounded to 1500 m around the point.
        searchPoi("", 0, "", true, lat, lng);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 移动镜头
     */
    private void moveCamera(CameraUpdate update) {
        aMap.moveCamera(update);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String newText = s.toString().trim();
        // Each text change sends a new async tip request for the trimmed text, with a null city
        // and setCityLimit(true); answers arrive in onGetInputtips.
        InputtipsQuery inputquery = new InputtipsQuery(newText, null);
        inputquery.setCityLimit(true);
        Inputtips inputTips = new Inputtips(LocationCompanyActivity.this, inputquery);
        inputTips.setInputtipsListener(this);
        inputTips.requestInputtipsAsyn();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * 输入提示
     */
    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // 1000 is the success code; other codes leave the current suggestions in place. Each
        // answer builds a new adapter that shows name in text1 and district in text2.
        if (rCode == 1000) {// 正确返回
            List<HashMap<String, String>> listString = new ArrayList<>();
            for (int i = 0; i < tipList.size(); i++) {
                HashMap<String, String> map = new HashMap<>();
                map.put("name", tipList.get(i).getName());
                map.put("address", tipList.get(i).getDistrict());
                listString.add(map);
            }
            tipsAdapter = new SimpleAdapter(LocationCompanyActivity.this, listString,
                    android.R.layout.simple_list_item_2,
                    new String[]{"name", "address"},
                    new int[]{android.R.id.text1, android.R.id.text2});
            etInput.setAdapter(tipsAdapter);
            etInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A tip with a POI id and a point moves the camera to it at zoom 16 and
                    // searches within 1500 m. Any other tip runs an unbounded keyword search on
                    // its address.
                    Tip tip = tipList.get(position);
                    etInput.setText(tip.getName());
                    if (tip.getPoiID() != null && tip.getPoint() != null) {
                        LatLonPoint point = tip.getPoint();
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(point.getLatitude(), point.getLongitude()), 16));
                        searchPoi("", 0, "", true, point.getLatitude(), point.getLongitude());
                    } else {
                        searchPoi(tip.getAddress(), 0, "", false, 0, 0);
                    }
                }
            });
        }
    }

    /**
     * 查询所有的POI信息
     *
     * @param keyword POI查询时的关键字
     * @param pageNum 页码
     */
    public void searchPoi(String keyword, int pageNum, String cityCode, boolean isBound, double latitude, double longitude) {
        // 第一个参数表示搜索字符串，第二个参数表示POI搜索类型，第三个参数表示POI搜索区域（空字符串代表全国）
        poiQuery = new PoiSearch.Query(keyword, "", cityCode);
        // At most 10 items per page. Every caller asks for page 0.
        poiQuery.setPageSize(10);// 设置每页最多返回多少条poiitem
        // A new query and a new PoiSearch are built on every call and replace the fields; results
        // arrive in onPoiSearched.
        poiQuery.setPageNum(pageNum);// 设置页码

        poiSearch = new PoiSearch(this, poiQuery);
        poiSearch.setOnPoiSearchListener(this);

        // Only a bounded search uses latitude and longitude; keyword searches pass 0, 0, which are
        // then ignored.
        if (isBound) {
            // 设置周边搜索的中心点以及区域
            poiSearch.setBound(new PoiSearch.SearchBound(
                    new LatLonPoint(latitude, longitude), 1500)); // 设置周边搜索的中心点以及半径
        }
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.tv_right_titlebar2, R.id.btn_search, R.id.iv_location})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_location:  //定位到当前位置
                // Recentres on the last fix, adds a marker and searches around it again.
                showLocation(currentLatitude, currentLongitude);
                break;
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.tv_right_titlebar2:
                // Confirm needs a POI tapped in the list first.
                if (TextUtils.isEmpty(selectedAddress)) {
                    showToast("请选择坐标位置");
                    return;
                }
                Intent intent = new Intent(this, EditLocationActivity.class);
                intent.putExtra(EXTRA_ADDRESS, selectedAddress);
                intent.putExtra(EXTRA_POINT, selectedPoint);
                intent.putExtra("type", type);
                // The result of request 600 is handled in onActivityResult.
                startActivityForResult(intent, 600);
                break;
            case R.id.btn_search:
                String input = etInput.getText().toString().trim();
                if (TextUtils.isEmpty(input)) {
                    showToast("请输入搜索内容");
                } else {
                    // Free-text search has no bound and an empty city code.
                    searchPoi(input, 0, "", false, 0, 0);
                }
                break;
        }
    }

    private void showToast(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Toggles the checkbox of the tapped row through the holder kept in the row's tag.
        LocationAdapter.ViewHolder vh = (LocationAdapter.ViewHolder) view.getTag();
        if (vh.checkBox.isChecked()) {
            vh.checkBox.setChecked(false);
        } else {
            vh.checkBox.setChecked(true);
        }

        PoiItem poiItem = (PoiItem) parent.getAdapter().getItem(position);
        LatLonPoint point = poiItem.getLatLonPoint();
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(point.getLatitude(), point.getLongitude()), 16));
        // For a point at longitude 116.39 and latitude 39.91, selectedPoint becomes
        // "116.39,39.91".
        selectedAddress = poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet();
        selectedPoint = point.getLongitude() + "," + point.getLatitude();
    }

    /**
     * Poi查询回调
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A null result leaves the list unchanged; otherwise the returned page replaces all items.
        if (poiResult != null) {
            poiAdapter.replaceItems(poiResult.getPois());
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // 未用到
    }

    /**
     * Keeps the camera centre, and searches around it when a drag has just ended.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        LatLng latLng = cameraPosition.target;
        cameraLatitude = latLng.latitude;
        cameraLongitude = latLng.longitude;
        // The flag is cleared before searching, so later camera moves made by code only update the
        // centre.
        if (searchAfterDrag) {
            searchAfterDrag = false;
            searchPoi("", 0, "", true, cameraLatitude, cameraLongitude);
        }
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Move starts equal to down, so a tap without movement measures 0 and does not
                // search.
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                // 未移动就抬起时不算拖动
                moveX = downX;
                moveY = downY;
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = motionEvent.getX();
                moveY = motionEvent.getY();
                break;
            case MotionEvent.ACTION_UP:
                // A drag of at least touchSlop on either axis searches around the new centre once
                // the camera stops. With a slop of 8, moving 10 px sideways searches, and moving
                // 5 px does not.
                if (Math.abs(moveX - downX) >= touchSlop || Math.abs(downY - moveY) >= touchSlop) {
                    searchAfterDrag = true;
                }
                // Coordinates are reset after every release, ready for the next gesture.
                downX = 0;
                downY = 0;
                moveX = 0;
                moveY = 0;
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a SUCCESS result of request 600 completes the pick: the "Eaddress" from
        // EditLocationActivity and the selected point go back to the caller on the launch intent,
        // and this screen closes.
        if (requestCode == 600 && resultCode == ResultCodes.SUCCESS) {
            String address = data.getStringExtra("Eaddress");
            launchIntent.putExtra("Eaddress", address);
            launchIntent.putExtra("Point", selectedPoint);
            setResult(ResultCodes.SUCCESS, launchIntent);
            finish();
        }
    }
}
