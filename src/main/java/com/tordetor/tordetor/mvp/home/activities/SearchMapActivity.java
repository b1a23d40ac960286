/*
 * Shows a map centred on the device, puts markers for the enterprises the presenter returns around
 * a search point, and lets the user narrow that search with three drop-down filter panels and a
 * keyword box. A successful location fix sets both the device and the search coordinates and
 * redraws the map, while a settled pan moves only the search point; each of these paths ends in
 * presenter.loadLocations(). The presenter gets this activity as its LocationView, the getters at
 * the end expose the current centre, filters and keyword, and showEnterpLocations() receives the
 * results. Enterprise markers carry their list index as title, which ties a tapped marker or its
 * info window back to the enterprises field.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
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
import com.tordetor.tordetor.Data.RequestData.Data_EnterpLocation;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.WorkplaceAdapter;
import com.tordetor.tordetor.mvp.base.MapActivity;
import com.tordetor.tordetor.mvp.entity.Event.LocationEvent;
import com.tordetor.tordetor.mvp.home.activities.jobManagerment.ShowJobActivity;
import com.tordetor.tordetor.mvp.home.presenter.EnterpLocationPresenter;
import com.tordetor.tordetor.mvp.home.view.LocationView;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.utils.MapNavigationUtil;
import com.tordetor.tordetor.widget.CustomPopupWindow;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * As the map's camera and marker listener it turns settled pans into new searches and marker taps
 * into the company panel; as LocationView it supplies search criteria and draws the results.
 */
public class SearchMapActivity extends MapActivity implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener, LocationView {

    @BindView(R.id.tv_searchArea) TextView tv_Area;
    @BindView(R.id.tv_searchCompany) TextView tv_company;
    @BindView(R.id.tv_searchRequest) TextView tv_request;
    @BindView(R.id.map) MapView mapView;
    @BindView(R.id.line) View anchor;
    @BindView(R.id.ll) LinearLayout enterpInfomation;//公司信息

    @BindView(R.id.tv_enterpName) TextView tv_enterpName;
    @BindView(R.id.textView3) TextView tv_distance;
    @BindView(R.id.tv_companyDetail) TextView tv_to_companyDetail;
    @BindView(R.id.btn_arrive) Button btnArrive;


    private AMap aMap;//显示地图
    /**
     * Centre of the search; 0 until the first successful fix, after which it also follows the
     * camera target each time a pan settles.
     */
    private double searchLatitude;
    private double searchLongitude;//地图中心的经纬度（搜索的经纬度）

    //自己当前的经纬度
    private double myLatitude;
    /**
     * Set only by a successful fix; they place the blue own-position marker and the target of the
     * locate button, and stay 0 until then.
     */
    private double myLongitude;

    @BindView(R.id.et_search) EditText etSearch;
    @BindView(R.id.iv_search) ImageView ivSearch;
    private EnterpLocationPresenter presenter;

    /**
     * Last result shown; marker titles are indexes into it, so it is replaced together with the
     * markers in showEnterpLocations, and it is null before the first result.
     */
    private List<Data_EnterpLocation> enterprises;

        //筛选条件
    private int companyIndex;//公司类型在列表中的下标
    /**
     * The three request filters hold the chosen tag text, "" until the request panel is confirmed,
     * after which the no-limit choice is kept as its text 不限.
     */
    private String educationLevel = "";
    private String experience = "";
    private String salary = "";
    private String industryName = "";
    /**
     * Search radius in km, set live by the area seek bar as progress + 1; the default 5 is the
     * value progress 4 would give.
     */
    private int distanceKm = 5;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The MapView needs its onCreate with the saved state before initMap asks it for the map.
        mapView.onCreate(savedInstanceState);
        initMap();

        // The camera and marker callbacks registered in initMap call into presenter, so it has to
        // exist before they fire.
        presenter = new EnterpLocationPresenter(this,this);
    }

    @Override
    protected void onLocationResult(AMapLocation location) {
        // Failed fixes are ignored, so the map and both coordinate pairs keep their previous
        // values, which are 0,0 before any success.
        if(location.getErrorCode() == AMapLocation.LOCATION_SUCCESS){
            // Each fix resets the search centre to the device as well, so a search panned
            // elsewhere snaps back to the user when a new fix arrives.
            myLongitude = searchLongitude = location.getLongitude();
            myLatitude = searchLatitude = location.getLatitude();

            // Other screens learn of the fix through EventBus; the event is built with longitude
            // before latitude.
            EventBus.getDefault().post(new LocationEvent(location.getLongitude(),location.getLatitude()));


            // Stored as text through string concatenation, so a longitude of 116.4 is saved as
            // "116.4".
            AppPreferences.getInstance().setLongitude(""+ myLongitude);
            AppPreferences.getInstance().setLatitude("" + myLatitude);

            refreshMap();

        }
    }
    @Override
    protected AMapLocationClientOption createLocationOption() {
        // Requests AMap's Battery_Saving location mode; the other two arguments are handed to
        // MapNavigationUtil as given.
        return MapNavigationUtil.getLocationOption(1800000L,true,
                AMapLocationClientOption.AMapLocationMode.Battery_Saving);
    }

    @Override
    protected void onPermissionDenied() {
        // Without location permission the screen has nothing to centre on, so it closes.
        finish();
    }

    @Override
    protected void onPermissionGranted() {
        // Starts location through the base class and then also starts the inherited locationClient
        // directly.
        startLocation();

        locationClient.startLocation();

    }

    private void refreshMap(){

        // The camera jumps without animation to the device at zoom 18, tilt 30 and bearing 0, the
        // order CameraPosition takes them in.
        LatLng myLocation = new LatLng(myLatitude, myLongitude);
        //将当前位置放在地图中心，并设置放缩级别和倾斜角度
        moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(myLocation, 18f, 30, 0)));

        // Clearing removes every marker, so the blue own-position marker is added back right
        // after; it has no title, which is how marker taps and info windows tell it apart from
        // enterprises.
        aMap.clear();
        aMap.addMarker(new MarkerOptions()
                .position(myLocation)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)));


        // Searches with the fresh coordinates; results arrive in showEnterpLocations, which clears
        // and redraws the map again.
        presenter.loadLocations();
    }

    private void initMap() {
        // The map is fetched from the view only once and reused afterwards.
        if(aMap == null)
            aMap = mapView.getMap();
        // Starts two levels below the map's maximum zoom, e.g. 17 when the maximum is 19;
        // refreshMap later replaces this with 18 on a fix.
        aMap.animateCamera(CameraUpdateFactory.zoomTo(aMap.getMaxZoomLevel() - 2));


        // The built-in zoom buttons are hidden, while AMap's own my-location button and layer are
        // switched on next to the custom iv_location button.
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);


        aMap.setMyLocationEnabled(true);

        aMap.setOnCameraChangeListener(this);
        aMap.setOnMarkerClickListener(this);
        // Every info window is drawn by JobInfoWindowAdapter, and the field keeps a reference to
        // that adapter.
        aMap.setInfoWindowAdapter(infoWindowAdapter = new JobInfoWindowAdapter());

    }
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle callback is forwarded to the MapView so it can resume, pause, save and
        // release its map along with the activity.
        mapView.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mapView != null)
            mapView.onDestroy();
    }

    private void moveCamera(CameraUpdate update){
        aMap.moveCamera(update);
    }

    @OnClick({R.id.iv_location, R.id.iv_back, R.id.tv_search, R.id.iv_search,
            R.id.rl_searchArea, R.id.rl_searchCompany, R.id.rl_searchRequest})
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the camera moves here; the search centre changes when onCameraChangeFinish
            // reports the new target.
            case R.id.iv_location:
                //  回到当前位置的函数
                LatLng myLocation = new LatLng(myLatitude, myLongitude);
                    aMap.moveCamera(CameraUpdateFactory.newLatLng(myLocation));
                break;
            case R.id.iv_back:
                // Back first closes whichever filter panel is open, checked in area, request,
                // company order; only with none showing does it leave the screen.
                if(areaPopup != null && areaPopup.isShowing()){
                    areaPopup.dismiss();
                }else if(requestPopup != null && requestPopup.isShowing()){
                    requestPopup.dismiss();
                }else if(companyPopup != null && companyPopup.isShowing()){
                    companyPopup.dismiss();
                }else {//返回顶层
                    finish();
                }
                break;
            case R.id.tv_search:
            // Both the text and the icon search with the current keyword from getKeyword and all
            // filters as they stand.
            case R.id.iv_search:
                //进行搜索
                presenter.loadLocations();
                break;
            case R.id.rl_searchArea:
                // Only one filter panel shows at a time: the other two are closed first, then this
                // one is built on first use and toggled afterwards, and its label takes the
                // primary colour while open until the dismiss listener restores it.
                if(requestPopup != null && requestPopup.isShowing())
                    requestPopup.dismiss();
                if(companyPopup != null && companyPopup.isShowing())
                    companyPopup.dismiss();
                if(areaPopup == null ){
                    areaPopup = createAreaPopup();
                    areaPopup.showAsDropDown(anchor);
                    tv_Area.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                }else if(areaPopup.isShowing()){
                    areaPopup.dismiss();
                }else {
                    areaPopup.showAsDropDown(anchor);
                    tv_Area.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                }
                break;
            case R.id.rl_searchCompany:
                // Same one-panel-at-a-time toggle as the area case, here for the company panel.
                if(areaPopup != null && areaPopup.isShowing())
                    areaPopup.dismiss();
                if(requestPopup != null && requestPopup.isShowing())
                    requestPopup.dismiss();
                if(companyPopup == null) {
                    companyPopup = createCompanyPopup();
                    companyPopup.showAsDropDown(anchor);
                    tv_company.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                }else if(companyPopup.isShowing())
                    companyPopup.dismiss();
                else {
                    companyPopup.showAsDropDown(anchor);
                    tv_company.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                }
                break;
            case R.id.rl_searchRequest:
                // Same one-panel-at-a-time toggle as the area case, here for the request panel.
                if(areaPopup != null && areaPopup.isShowing())
                    areaPopup.dismiss();
                if(companyPopup != null && companyPopup.isShowing())
                    companyPopup.dismiss();
                if(requestPopup == null) {
                    requestPopup = createRequestPopup();
                    requestPopup.showAsDropDown(anchor);
                    tv_request.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                }else if(requestPopup.isShowing())
                    requestPopup.dismiss();
                else {
                    requestPopup.showAsDropDown(anchor);
                    tv_request.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                }
                break;
        }
    }
    private CustomPopupWindow requestPopup;//创建筛选条件
    /**
     * Builds the education, experience and salary panel; each row is a tag flow whose tag 0 is the
     * no-limit choice and is preselected, and OK copies the chosen texts into the filter fields
     * and searches again.
     */
    private CustomPopupWindow createRequestPopup() {
        //数据源
        final String[] academic = new String[]{"不限", "初中及以下", "高中/中专", "大专", "本科/学士", "硕士/研究生", "博士及以上"};
        final String[] workyear = new String[]{"不限", "应届毕业生", "1年", "2年", "3年", "4年", "5年", "6年", "7年", "8年", "9年", "10年", "10年以上"};
        final String[] salary = new String[]{"不限", "3k以下", "3k-5k", "5k-10k", "10k-20k", "20k-50k", "50k以上"};

        //参数1：加载对象的视图   参数2：加载的父布局  参数3：是否附加到父布局
        View popView = getLayoutInflater().inflate(R.layout.pop_request, (ViewGroup) getWindow().getDecorView(), false);



        //绑定data
        final TagFlowLayout academicLayout =  (TagFlowLayout)popView.findViewById(R.id.id_flowlayout1);
        final TagFlowLayout workyearLayout =  (TagFlowLayout)popView.findViewById(R.id.id_flowlayout2);
        final TagFlowLayout salaryLayout =  (TagFlowLayout)popView.findViewById(R.id.id_flowlayout3);


        //流式布局绑定数据
        TagAdapter academicAdapter = new TagAdapter<String>(academic) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag is a fresh TextView from tv_flowlayout, inflated without attaching so
                // the TagFlowLayout adds it itself.
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tv_flowlayout,academicLayout,false);
                tv.setText(s);
                return tv;
            }
        };
        academicLayout.setAdapter(academicAdapter);
        //设置初始化状态
        academicAdapter.setSelectedList(new int[]{0});

        TagAdapter workyearAdapter = new TagAdapter<String>(workyear) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tv_flowlayout,workyearLayout,false);
                tv.setText(s);
                return tv;
            }
        };
        workyearLayout.setAdapter(workyearAdapter);
        workyearAdapter.setSelectedList(new int[]{0});

        TagAdapter salaryAdapter = new TagAdapter<String>(salary) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tv_flowlayout,workyearLayout,false);
                tv.setText(s);
                return tv;
            }
        };
        salaryLayout.setAdapter(salaryAdapter);
        salaryAdapter.setSelectedList(new int[]{0});

        //重置
        popView.findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only re-selects tag 0 in each row; the filter fields and the results
                // change only when OK is pressed.
                academicAdapter.setSelectedList(new int[]{0});
                workyearAdapter.setSelectedList(new int[]{0});
                salaryAdapter.setSelectedList(new int[]{0});
            }
        });
        //确定
        popView.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the panel also runs its dismiss listener, which restores the label
                // colour.
                requestPopup.dismiss();

                // Each loop keeps the text of the last index in the selected set; with nothing
                // selected the field keeps its earlier value, so 本科/学士 chosen before survives an
                // emptied row.
                for (Integer index : academicLayout.getSelectedList()) {
                    educationLevel = academic[index];
                }
                for (Integer index : workyearLayout.getSelectedList()) {
                    experience = workyear[index];
                }
                for (Integer index : salaryLayout.getSelectedList()) {
                    // The local salary array shadows the field, so the field is reached through
                    // SearchMapActivity.this.
                    SearchMapActivity.this.salary = salary[index];
                }
                presenter.loadLocations();
            }
        });
        //创建PopupWindow弹出框
        requestPopup = new CustomPopupWindow(this);
        //指定PopupWindow的内容视图
        requestPopup.setContentView(popView);
        //设置PopupWindow的宽高
        requestPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Full width and height let the backdrop cover the screen below the anchor; 0xB0000000 is
        // black with alpha 0xB0, 176 of 255, about 69% opaque.
        requestPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置背景颜色
        requestPopup.setBackgroundDrawable(new ColorDrawable(0xB0000000));
        requestPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the label from the primary highlight to the dark grey #343434 however
                // the panel was closed.
                tv_request.setTextColor(Color.parseColor("#343434"));
            }
        });
        return requestPopup;
    }
    private CustomPopupWindow companyPopup;//创建筛选条件
    /**
     * Builds the industry and company-type panel; industry starts with no tag selected and company
     * type with tag 0.
     */
    private CustomPopupWindow createCompanyPopup(){
        //数据源
        final String[] industry = new String[]{"其他行业", "互联网/电子商务", "计算机软件", "计算机硬件", "IT服务/系统集成", "通信/电信", "电子技术/半导体/集成电路",
                "仪器仪表/工业自动化", "财务/审计", "金融/银行", "保险", "贸易/进出口", "批发/零售", "快速消费品(食品/饮料等)",
                "耐用消费品（家具/家电等）", "服装/纺织/皮革", "办公用品及设备", "钢铁/机械/设备/重工", "汽车/摩托车", "医疗/保健/卫生/美容", "生物/制药/医疗器械",
                "广告/创意", "公关/市场推广/会展", "文体/影视/艺术", "媒体传播", "出版/印刷/造纸", "房地产/物业管理", "建筑/建材", "家居/室内设计/装潢",
                "中介/专业服务", "检测/认证", "法律/法务", "教育/科研/培训", "旅游/酒店", "娱乐休闲/餐饮/服务", "交通/运输/物流", "航天/航空",
                "化工/采矿/冶炼", "能源（电力/水利/矿产）", "原材料和加工", "政府/非盈利机构", "环保", "农林牧渔", "多元化集团", "人力资源服务"};


        // A type's position in this array is the value stored in companyIndex, so reordering the
        // entries changes which type a tag stands for.
        final String[] property = new String[]{"不限", "外资（欧美）", "外资(非欧美)",
                "合资", "国企", "民营公司", "外企代表处", "政府机关", "事业单位", "非营利机构", "上市公司", "创业公司"};

        //参数1：加载对象的视图   参数2：加载的父布局  参数3：是否附加到父布局
        View popView = getLayoutInflater().inflate(R.layout.pop_company, (ViewGroup) getWindow().getDecorView(), false);



        //绑定data
        final TagFlowLayout industryLayout =  (TagFlowLayout)popView.findViewById(R.id.id_flowlayout);
        final TagFlowLayout propertyLayout =  (TagFlowLayout)popView.findViewById(R.id.id_flowlayout2);

        //流式布局绑定数据
        TagAdapter industryAdapter = new TagAdapter<String>(industry) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tv_flowlayout,industryLayout,false);
                tv.setText(s);
                return tv;
            }
        };
        // With an empty preselection no industry is chosen, so industryName stays "" until one is
        // picked and confirmed.
        industryLayout.setAdapter(industryAdapter);
        //设置初始化状态
        industryAdapter.setSelectedList(new int[]{});

        TagAdapter propertyAdapter = new TagAdapter<String>(property) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tv_flowlayout,propertyLayout,false);
                tv.setText(s);
                return tv;
            }
        };
        propertyLayout.setAdapter(propertyAdapter);
        propertyAdapter.setSelectedList(new int[]{0});

        //重置
        popView.findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the industries and returns company type to tag 0, without
                // searching.
                industryAdapter.setSelectedList(new int[]{});
                propertyAdapter.setSelectedList(new int[]{0});
            }
        });
        //确定
        popView.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                companyPopup.dismiss();

                // The industry is kept as its text. The company type is kept as its index, which is
                // its code (0 = 不限). Industry index 0 is "其他行业", not a no-limit entry.
                industryName = "";
                // Because industryName was cleared just above, deselecting every industry clears
                // that filter; companyIndex gets no such reset, so an emptied company-type row
                // keeps the previous index.
                for (Integer index : industryLayout.getSelectedList()) {
                    industryName = industry[index];
                }
                for (Integer index : propertyLayout.getSelectedList()) {
                    companyIndex = index;
                }

                presenter.loadLocations();
            }
        });
        //创建PopupWindow弹出框
        companyPopup = new CustomPopupWindow(this);
        //指定PopupWindow的内容视图
        companyPopup.setContentView(popView);
        //设置PopupWindow的宽高
        companyPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        companyPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置背景颜色
        companyPopup.setBackgroundDrawable(new ColorDrawable(0xB0000000));
        companyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tv_company.setTextColor(Color.parseColor("#343434"));
            }
        });
        return companyPopup;
    }

    private CustomPopupWindow areaPopup;//创建筛选条件
    /**
     * Builds the distance panel, a seek bar whose progress maps to a radius of progress + 1 km,
     * shown live in tv_indicate.
     */
    private CustomPopupWindow createAreaPopup(){
        //参数1：加载对象的视图   参数2：加载的父布局  参数3：是否附加到父布局
        View popView = getLayoutInflater().inflate(R.layout.pop_area, (ViewGroup) getWindow().getDecorView(), false);

        TextView tv_indicate = (TextView) popView.findViewById(R.id.tv_indicate);

        final SeekBar seekBar = (SeekBar)popView.findViewById(R.id.id_seekBar);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // distanceKm changes while dragging, before OK, so closing the panel some other
                // way still keeps the new radius for the next search; progress 9 gives 10 km.
                distanceKm = progress + 1;
                tv_indicate.setText(progress + 1 + "km");
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        //重置
        popView.findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Moving the bar to 0 fires onProgressChanged only when the progress actually
                // changes, which sets the radius to 1 km rather than the default 5.
                seekBar.setProgress(0);
            }
        });
        //确定
        popView.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                areaPopup.dismiss();
                // OK only searches, since the radius is already held in distanceKm.
                presenter.loadLocations();
            }
        });
        //创建PopupWindow弹出框
        areaPopup = new CustomPopupWindow(this);
        //指定PopupWindow的内容视图
        areaPopup.setContentView(popView);
        //设置PopupWindow的宽高
        areaPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        areaPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置背景颜色
        areaPopup.setBackgroundDrawable(new ColorDrawable(0xB0000000));
        areaPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tv_Area.setTextColor(Color.parseColor("#343434"));
            }
        });
        return areaPopup;
    }

    @Override
    public void showEnterpLocations(List<Data_EnterpLocation> enterprises) {
        // Logs the whole list through its toString before drawing.
        LogUtils.log("搜索到的工作 " + enterprises.toString());
        // Stored before the markers are added so that their index titles point into this list.
        this.enterprises = enterprises;
        // The company panel belongs to a marker of the old result, so it is hidden.
        enterpInfomation.setVisibility(View.GONE);

        // Clearing drops the previous markers, including the blue own marker, which is redrawn at
        // the last known device position.
        aMap.clear();
        aMap.addMarker(new MarkerOptions()
                .position(new LatLng(myLatitude, myLongitude))
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)));

            for(int i = 0; i < enterprises.size(); i++){
                Data_EnterpLocation enterprise = enterprises.get(i);
                // The title is the index as text, so the fourth enterprise gets "3"; the snippet
                // holds the company name.
                addEnterpMarker(new LatLng(enterprise.getLatitude(), enterprise.getLongitude()),""+ i ,enterprise.getEnt_name());
            }

    }

    private AMap.InfoWindowAdapter infoWindowAdapter;

    /**
     * Intermediate camera moves are ignored; only the settled position triggers a search.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    //以地图中心的经纬度重新搜索
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Each pan or zoom that settles moves the search centre to the map centre and searches
        // again, while the device coordinates stay put.
        LatLng latLng = cameraPosition.target;
        searchLatitude = latLng.latitude;
        searchLongitude = latLng.longitude;
        presenter.loadLocations();
    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        // The title is empty only for the own-position marker, whose tap is consumed without
        // showing anything.
        final String positionStr = marker.getTitle();
        //自己位置的标记没有序号
        if(TextUtils.isEmpty(positionStr))
            return true;
        // Index back into enterprises, which holds because titles are rebuilt together with the
        // list.
        final Integer position = Integer.valueOf(positionStr);

        //显示EnterpInfomation
        final Data_EnterpLocation dataEnterpLocation = enterprises.get(position);
        if(dataEnterpLocation != null){
            tv_enterpName.setText(dataEnterpLocation.getEnt_name());
            // The distance is shown as getLength() followed by km.
            tv_distance.setText(dataEnterpLocation.getLength()+"km");
            // A second tap on the same marker closes its info window and the panel and drops the
            // click listeners bound to that enterprise.
            if(marker.isInfoWindowShown()){//已显示则隐藏职位信息的listView
                marker.hideInfoWindow();
                enterpInfomation.setVisibility(View.GONE);
                //详情
                tv_to_companyDetail.setOnClickListener(null);
                //地图导航
                btnArrive.setOnClickListener(null);
            }else{//点击了再去显示infoWindow
                // Opening shows the window built by JobInfoWindowAdapter and binds the detail and
                // navigation buttons to this enterprise.
                marker.showInfoWindow();

                enterpInfomation.setVisibility(View.VISIBLE);

                tv_to_companyDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.openCompanyDetail(dataEnterpLocation);//跳转企业详情
                    }
                });
                //地图导航
                btnArrive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.openMap(dataEnterpLocation.getLatitude(),
                                dataEnterpLocation.getLongitude(),dataEnterpLocation.getEnt_name());
                    }
                });
            }
        }
        // Returning true consumes the tap, so the map does not add its own default marker handling
        // on top of this.
        return true;
    }

    /**
     * Anchor 0.5, 0.5 puts the centre of the icon, not its bottom edge, on the coordinate.
     */
    private Marker addEnterpMarker(LatLng latlng, String position, String companyShortName) {
        return aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .position(latlng)
                .title(position)
                .snippet(companyShortName)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ditubiaoji)));
    }

    /**
     * Renders an enterprise marker's info window as a list of that enterprise's workplaces, whose
     * items open the job screen.
     */
    class JobInfoWindowAdapter implements AMap.InfoWindowAdapter{


        @Override
        public View getInfoWindow(Marker marker) {
            // The whole window is this ListView, inflated without attaching each time a window is
            // requested.
            ListView infoLayout = (ListView) getLayoutInflater().inflate(R.layout.custom_info_window,
                    (ViewGroup) getWindow().getDecorView(),false);
            fillInfoWindow(marker,infoLayout);
            return  infoLayout;
        }

        @Override
        public View getInfoContents(Marker marker) {
            // Null because getInfoWindow already supplies the full window.
            return null;
        }

        public void fillInfoWindow(final Marker marker,ListView infoLayout){
            final String positionStr = marker.getTitle();
            // The own-position marker has no title, so its window stays an empty list.
            if(!TextUtils.isEmpty(positionStr)){
                Integer position = Integer.valueOf(positionStr);

                // Rows come from the enterprise's getWpres list through WorkplaceAdapter.
                List<Data_EnterpLocation.WpresBean> wpres = enterprises.get(
                        position)
                        .getWpres();
                ListAdapter adapter = new WorkplaceAdapter(wpres);
                infoLayout.setAdapter(adapter);

                infoLayout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The tapped item is read back from the adapter, and its getWp_id goes to
                        // ShowJobActivity under the key posi_id.
                        Data_EnterpLocation.WpresBean wpresBean = (Data_EnterpLocation.WpresBean) parent.getAdapter()
                                .getItem(position);
                        Intent intent = new Intent(SearchMapActivity.this,ShowJobActivity.class);
                        intent.putExtra("posi_id",wpresBean.getWp_id());
                        startActivity(intent);
                    }
                });
          }
        }
    }



    @Override
    public void showLoading() {
        // The dialog is made once with the 搜索中 text and reused for later searches.
        if(loadingDialog == null)
            loadingDialog = new LoadingDialog(this,"搜索中");
        loadingDialog.show();
    }
    @Override
    public void hideLoading() {
        // Expects showLoading to have run first; before that loadingDialog is null.
        loadingDialog.dismiss();
    }


    @Override
    public double getSearchLongitude() {
        // Centre of the search, from the last fix or the last settled camera position.
        return searchLongitude;
    }
    @Override
    public double getSearchLatitude() {
        return searchLatitude;
    }

    @Override
    public String getEducation() {
        return educationLevel;
    }

    @Override
    public String getIndustry() {
        return industryName;
    }

    /**
     * Position of the chosen company type, 0 until one is confirmed.
     */
    @Override
    public int getCompanyIndex() {
        return companyIndex;
    }

    @Override
    public String getWorkYear() {
        return experience;
    }

    @Override
    public String getKeyword() {
        // Read from the box at call time and trimmed, so spaces around a keyword are dropped; the
        // keyword is not stored anywhere.
        return etSearch.getText().toString().trim();
    }

    @Override
    public int getDistance() {
        // Radius in km, 1 or more once the seek bar moves, otherwise the default 5.
        return distanceKm;
    }

    @Override
    public String getSalary() {
        return salary;
    }
}
