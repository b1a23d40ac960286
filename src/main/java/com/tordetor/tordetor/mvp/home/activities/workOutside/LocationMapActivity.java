/*
 * Lets the user pick a place on a map and hands the chosen address and coordinates back to the
 * caller. When the base class delivers a successful location fix, the screen centers on it and
 * searches for points of interest within 1500 m. Dragging the map past the touch slop searches
 * again around the camera center that was recorded when the camera stopped. Typing fills an
 * autocomplete dropdown, and choosing a tip or pressing search runs a keyword or bounded search.
 * Every search result replaces the list. Tapping a row records the selection, and the confirm
 * button returns it with result code 600.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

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
import java.util.Map;

/**
 * 选择企业位置或打卡位置的地图页
 */
public class LocationMapActivity extends MapActivity implements TextWatcher,
        AdapterView.OnItemClickListener, AMap.OnCameraChangeListener, AMap.OnMapTouchListener, Inputtips.InputtipsListener, PoiSearch.OnPoiSearchListener {

    /**
     * Lists the point-of-interest results; emptyView is shown in its place while the adapter holds
     * no items.
     */
    @BindView(R.id.ll)
    ListView ll;
    @BindView(R.id.lv_empty)
    LinearLayout emptyView;
    /**
     * Keys for the extras that the confirm button puts on the result intent.
     */
    public static String ADDRESS_EXTRA = "address";
    public static String POINT_EXTRA = "point";
    /**
     * Set only by tapping a list row; the confirm button refuses to finish while this is empty or
     * null.
     */
    private String selectedAddress;
    /**
     * Holds longitude first, e.g. longitude 116.4 and latitude 39.9 give "116.4,39.9".
     */
    private String selectedPoint;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.et_input)
    AutoCompleteTextView etInput;
    @BindView(R.id.iv_back_titlebar2)
    ImageView ivBackTitlebar2;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    /**
     * Read from the "type" extra with a default of 0; 0 selects the first title and any other
     * value selects the second.
     */
    private int pickType;
    /**
     * Kept so that onActivityResult can add extras to the launching intent and return it as the
     * result.
     */
    private Intent launchIntent;
    private AMap aMap;
    /**
     * Last successful fix; both stay 0 until the first fix arrives, so the location button centers
     * on 0,0 before then.
     */
    private double currentLatitude;
    private double currentLongitude;
    /**
     * Updated only when a camera move finishes, and read by the drag search in onTouch.
     */
    private double centerLatitude;
    private double centerLongitude;
    private LocationAdapter poiAdapter;
    /**
     * Down position and last move position of the current touch, used to tell a drag from a tap.
     */
    private float downX;
    private float downY;
    private float lastMoveX;
    private float lastMoveY;
    /**
     * Platform drag threshold in pixels, read once from the application context when the instance
     * is created.
     */
    int touchSlop = ViewConfiguration.get(MyApplication.getContext()).getScaledTouchSlop();
    /**
     * Both are replaced by each searchPoi call, and every search reports back to this activity.
     */
    private PoiSearch poiSearch;
    private PoiSearch.Query poiQuery;
    private SimpleAdapter tipsAdapter;

    /**
     * The pick type travels as the "type" extra, and the caller receives the outcome in its
     * onActivityResult under requestCode.
     */
    public static void start(Activity activity, int pickType, int requestCode) {
        Intent intent = new Intent(activity, LocationMapActivity.class);
        intent.putExtra("type", pickType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_map;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //同步地图生命周期
        mapView.onCreate(savedInstanceState);
        // The confirm label is on the right title bar view, whose click returns the selection.
        tvRightTitlebar2.setText("确认");
        launchIntent = getIntent();
        pickType = launchIntent.getIntExtra("type", 0);
        tvCenterTitlebar2.setText(pickType == 0 ? "企业位置" : "打卡位置");
        // Despite its name, this call requests no permission; it only obtains and configures the
        // map and its listeners.
        requestLocationPermission();
        etInput.addTextChangedListener(this);

        poiAdapter = new LocationAdapter(this, new ArrayList<>());
        ll.setAdapter(poiAdapter);
        ll.setOnItemClickListener(this);
        ll.setEmptyView(emptyView);
    }

    @Override
    protected void onLocationResult(AMapLocation aMapLocation) {
        // Failed fixes are ignored, leaving the current coordinates unchanged.
        if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            Log.i("LHT", "企业位置 定位成功");
            currentLongitude = aMapLocation.getLongitude();
            currentLatitude = aMapLocation.getLatitude();
            // The event takes longitude before latitude, and the preferences store both as decimal
            // strings.
            EventBus.getDefault().post(new LocationEvent(aMapLocation.getLongitude(), aMapLocation.getLatitude()));
            AppPreferences.getInstance().setLongitude(currentLongitude + "");
            AppPreferences.getInstance().setLatitude(currentLatitude + "");
            showLocation(currentLatitude, currentLongitude);
        }
    }

    @Override
    protected AMapLocationClientOption createLocationOption() {
        // The interval is 30 × 60 × 1000 = 1,800,000 ms, or 30 minutes, in battery-saving mode.
        return MapNavigationUtil.createLocationOption(30 * 60 * 1000,
                true, AMapLocationClientOption.AMapLocationMode.Battery_Saving);
    }

    @Override
    protected void onPermissionDenied() {
        // Without permission the screen closes, and no result is set.
        finish();
    }

    @Override
    protected void onPermissionGranted() {
        //启动定位，结果在onLocationResult中返回
        startLocation();
        locationClient.startLocation();
    }

    private void requestLocationPermission() {
        // The map object is fetched once and reused on later calls.
        if (aMap == null) {
            //获取地图对象
            aMap = mapView.getMap();
        }

        //地图缩放与控件设置
        aMap.animateCamera(CameraUpdateFactory.zoomTo(aMap.getMaxZoomLevel() - 1f));
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        //添加摄像头移动监听
        aMap.setOnCameraChangeListener(this);
        //添加touch状态监听
        aMap.setOnMapTouchListener(this);
    }

    /**
     * Tilts the camera 30° at zoom 18, adds a marker with hue 240, and runs a nearby search with
     * an empty keyword around the point.
     */
    private void showLocation(double latitude,double longitude) {
        //定位成功，添加当前位置图标
        LatLng location = new LatLng(latitude, longitude);
        //移动视角到定位点，设定缩放比例为18f
        moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(location, 18F, 30f, 0)));
        //添加定位图标
        aMap.addMarker(new MarkerOptions().position(location).icon(BitmapDescriptorFactory.defaultMarker(240F)));
        //搜索附近信息
        searchPoi("", 0, "", true,latitude,longitude);
    }

    //高德地图生命周期管理，需在Activity生命周期方法中调用对应方法
    @Override
    protected void onResume() {
        super.onResume();
        //同步地图生命周期
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //同步地图生命周期
        mapView.onPause();
    }

    //移动地图视角
    private void moveCamera(CameraUpdate update) {
        aMap.moveCamera(update);
    }


    //高德地图生命周期管理，需在Activity生命周期方法中调用对应方法
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Null check before forwarding destroy to the map view.
        if (mapView != null) {
            //同步地图生命周期
            mapView.onDestroy();
        }
    }

    //高德地图生命周期管理，需在Activity生命周期方法中调用对应方法
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //同步地图生命周期
        mapView.onSaveInstanceState(outState);
    }

    /**
     * This overload also forwards only the plain bundle to the map view.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        //同步地图生命周期
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each text change starts a new asynchronous tips request, limited to the city, and the
        // reply arrives in onGetInputtips.
        String newText = s.toString().trim();
        InputtipsQuery inputttipsQuery = new InputtipsQuery(newText, null);
        inputttipsQuery.setCityLimit(true);
        Inputtips inputtips = new Inputtips(this, inputttipsQuery);
        inputtips.setInputtipsListener(this);
        inputtips.requestInputtipsAsyn();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onGetInputtips(final List<Tip> tips, int rCode) {
        //输入提示结果的回调，rCode为1000时成功
        if (rCode == 1000) {// 正确返回
            List<Map<String, String>> listString = new ArrayList<Map<String, String>>();
            for (int i = 0; i < tips.size(); i++) {
                Map<String, String> map = new HashMap<String, String>();
                map.put("name", tips.get(i).getName());
                map.put("address", tips.get(i).getDistrict());
                // Stores the tip's position so that a click can find the tip even if the dropdown
                // filters or reorders rows.
                map.put("index", String.valueOf(i));
                listString.add(map);
            }
            tipsAdapter = new SimpleAdapter(this, listString, android.R.layout.simple_list_item_2,
                    new String[]{"name", "address"}, new int[]{android.R.id.text1, android.R.id.text2});
            etInput.setAdapter(tipsAdapter);
            // The listener is replaced on each successful reply and holds on to that reply's tips
            // list.
            etInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position i indexes the possibly filtered dropdown, so the row's stored index
                    // is used to find its tip in this reply's list.
                    @SuppressWarnings("unchecked")
                    Map<String, String> picked = (Map<String, String>) adapterView.getItemAtPosition(i);
                    Tip bean = tips.get(Integer.parseInt(picked.get("index")));
                    etInput.setText(bean.getName());
                    if (bean.getPoiID() != null) {//数据中有经纬度
                        LatLonPoint point = bean.getPoint();
                        // Moves the camera to the tip at zoom 16 before searching within 1500 m of
                        // it.
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(point.getLatitude(), point.getLongitude()), 16f));
                        //搜索附近信息
                        searchPoi("", 0, "", true, point.getLatitude(), point.getLongitude());
                    } else {
                        // Without a POI id, the tip's address is used as the keyword of an
                        // unbounded search.
                        searchPoi(bean.getAddress(), 0, "", false, 0, 0);
                    }
                }
            });

        }
    }

    /**
     * 获取POI信息
     *
     * @param query    查询关键字
     * @param page     当前页
     * @param city     当前定位的城市，如"北京"
     * @param isNeedBound 是否需要设置中心点查询
     * @param latitude  设置中心点的纬度
     * @param longitude  设置中心点的经度
     */
    public void searchPoi(String query, int page, String city,boolean isNeedBound,double latitude,double longitude) {
        // The query has an empty type and the given city, and returns page "page" with 10 items
        // per page.
        poiQuery = new PoiSearch.Query(query, "", city);
        poiQuery.setPageSize(10);
        poiQuery.setPageNum(page);
        poiSearch = new PoiSearch(this, poiQuery);
        poiSearch.setOnPoiSearchListener(this);
        if(isNeedBound){
            // A circle of radius 1500 m around the given center; with an empty keyword this
            // amounts to a nearby search.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 1500));
        }
        poiSearch.searchPOIAsyn();//开始poi搜索
    }

    //poi信息查询回调方法
    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // A null result is ignored; otherwise the list is replaced with that page's items,
        // whatever rCode says.
        if (poiResult != null) {
            poiAdapter.replaceItems(poiResult.getPois());
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    @OnClick({R.id.btn_search,R.id.iv_back_titlebar2, R.id.iv_location, R.id.tv_right_titlebar2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.iv_location:
                // Uses the last fix, which adds another marker and runs a nearby search.
                showLocation(currentLatitude,currentLongitude);
                break;
            case R.id.btn_search:
                String keyword = etInput.getText().toString().trim();
                // An empty or blank keyword only shows a toast and starts no search.
                if(TextUtils.isEmpty(keyword)){
                    showToast("请输入搜索内容");
                    return;
                }
                // A keyword search with no city and no bound.
                searchPoi(keyword, 0, "", false, 0, 0);
                break;
            case R.id.tv_right_titlebar2:
                // Confirming needs a row tapped first; a search alone does not set
                // selectedAddress.
                if(TextUtils.isEmpty(selectedAddress)){
                    showToast("请选择坐标位置");
                    return;
                }
                Intent intent = new Intent(LocationMapActivity.this, OutsideReleaseActivity.class);
                intent.putExtra(ADDRESS_EXTRA, selectedAddress);
                intent.putExtra(POINT_EXTRA, selectedPoint);
                // Returns result code 600 with the address and "lng,lat" point extras.
                setResult(600, intent);
                finish();
                break;

        }
    }

    private void showToast(String msg) {
        ToastUtils.showToast(LocationMapActivity.this, msg);
    }

    //点击能搜索到的地址
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the row's ViewHolder from the view tag and flips that row's checkbox.
        LocationAdapter.ViewHolder holder = (LocationAdapter.ViewHolder) view.getTag();
        if (holder.checkBox.isChecked()) {
            holder.checkBox.setChecked(false);
        } else {
            holder.checkBox.setChecked(true);
        }
        PoiItem item = (PoiItem) parent.getAdapter().getItem(position);
        LatLonPoint point = item.getLatLonPoint();
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(point.getLatitude(), point.getLongitude()), 16f));
        // Concatenates city, district and snippet with no separator, e.g. "A", "B" and "C" give
        // "ABC".
        selectedAddress = item.getCityName() + item.getAdName() + item.getSnippet();
        selectedPoint = point.getLongitude() + "," + point.getLatitude();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    //记录地图中心点
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Records where the camera settled so that the next drag search is centered there.
        LatLng target = cameraPosition.target;
        centerLatitude = target.latitude;
        centerLongitude = target.longitude;
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        // Records the down and move points, and on release decides whether the gesture was a drag.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                lastMoveX = downX;
                lastMoveY = downY;
                break;
            case MotionEvent.ACTION_MOVE:
                lastMoveX = motionEvent.getX();
                lastMoveY = motionEvent.getY();
                break;
            case MotionEvent.ACTION_UP:

                //判断move产生的滑动距离
                if ((Math.abs(lastMoveX - downX) >= touchSlop) || (Math.abs(downY - lastMoveY) >= touchSlop)) {
                    searchPoi("", 0, "", true, centerLatitude, centerLongitude);
                }
                // Resets the touch state so that the next gesture starts from zero.
                lastMoveX = lastMoveY = downX = downY = 0;
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an ADDRESS_PICKED result for request 600 is handled; the launching intent gains
        // "Eaddress" and "Point" and goes back as this screen's result.
        if (resultCode == ResultCodes.ADDRESS_PICKED && requestCode == 600) {
            String eAddress = data.getStringExtra("Eaddress");
            //从上一个页面传递过来的intent上，添加返回值，然后传递给上上个页面
            launchIntent.putExtra("Eaddress", eAddress);
            launchIntent.putExtra("Point", selectedPoint);
            setResult(ResultCodes.ADDRESS_PICKED, launchIntent);
            finish();
        }
    }


}
