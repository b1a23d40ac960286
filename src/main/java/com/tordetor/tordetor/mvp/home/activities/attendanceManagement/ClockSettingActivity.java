/*
 * Edits the clock settings of one attendance rule. It loads the current setting for the ruleId
 * given to start and lets the user change check points, Wi-Fi entries, one or two clock periods, a
 * weekday span, an ignore period and the late, early and absence counts. It then validates
 * everything and submits it in one call. Loading fills both lists and all views through
 * applySetting, and the listeners registered in initData before loading keep checkType and the
 * ignore section's visibility in step with the loaded values. Child screens return Wi-Fi entries,
 * check points and counts through onActivityResult, matched by the request codes used in onClick.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.tordetor.tordetor.Data.RequestData.Data_ClockSetting;
import com.tordetor.tordetor.Data.RequestData.DistanceAttendance;
import com.tordetor.tordetor.Data.RequestData.WiFiAttendacne;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.ConfirmDialog;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.DistanceAttendanceAdapter;
import com.tordetor.tordetor.mvp.adapter.WifiAdapter2;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.LocationCompanyActivity;
import com.tordetor.tordetor.mvp.home.activities.companySystem.AttendanceRulesActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.DateUtils;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.AreaPickerPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The class is its own listener for the radio group, the ignore toggle and clicks on both lists.
 * The two onCheckedChanged overloads are told apart only by their parameter types.
 */
public class ClockSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener, BaseQuickAdapter.OnItemChildClickListener<WiFiAttendacne>, BaseQuickAdapter.OnItemClickListener<DistanceAttendance> {
    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar2;
    @BindView(R.id.et_distance)
    EditText etDistance;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.tv_time2_start)
    TextView tvTimeStart2;
    @BindView(R.id.tv_time2_end)
    TextView tvTimeEnd2;
    @BindView(R.id.tv_week_start)
    TextView tvWeekStart;
    @BindView(R.id.tv_week_end)
    TextView tvWeekEnd;
    @BindView(R.id.tb)
    ToggleButton toggleButton;
    @BindView(R.id.rl_add_rule)
    RelativeLayout rlRule;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.ry_wifi)
    RecyclerView ryWifi;
    @BindView(R.id.ry_attendance)
    RecyclerView ryAttendance;
    /**
     * Holds the Wi-Fi entries; its data is serialized with Gson and sent on save.
     */
    private WifiAdapter2 wifiAdapter;
    /**
     * Holds the distance check points; it is serialized on save just like the Wi-Fi list.
     */
    private DistanceAttendanceAdapter pointAdapter;
    /**
     * Loaded from resources on the first week pick and reused afterwards.
     */
    private String[] weekNames;
    @BindView(R.id.tb_checkTime)
    ToggleButton tbCheckTime;
    @BindView(R.id.ll_chooseCheckTime)
    LinearLayout llchooseCheckTime;
    /**
     * Is 1 for one clock period and 2 for two, and is set only by the radio handler. The default
     * of 1 matches rlRule being hidden in initData.
     */
    private int checkType = 1;
    private String ruleId;
    /**
     * Taken from the loaded setting and sent back unchanged on save.
     */
    private String signId;
    /**
     * Shared by applySetting and the date mode of showTimePicker, so loaded and picked ignore days
     * show in the same yyyy-MM-dd form.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Both ignore bounds are in epoch seconds. A value of 0 means never picked or loaded as 0,
     * which saveSettings rejects while the ignore toggle is on.
     */
    private long ignoreStartTime;
    private long ignoreEndTime;
    @BindView(R.id.tv_checkStartTime)
    TextView tvCheckStartTime;
    @BindView(R.id.tv_checkStopTime)
    TextView tvCheckEndTime;
    @BindView(R.id.tv_unClockNum)
    TextView tvUnclockNum;
    @BindView(R.id.tv_kpi_num)
    TextView tv_kpi_num;
    /**
     * These three counts are shown in tv_kpi_num, edited in AttendanceRulesActivity and submitted
     * on save.
     */
    private int lateCount;
    private int earlyCount;
    private int absenteeismCount;

    /**
     * Puts ruleId under the extra key that initData reads back; without it the load request gets a
     * null id.
     */
    public static void start(String ruleId, Activity activity){
        Intent intent=new Intent(activity,ClockSettingActivity.class);
        intent.putExtra("ruleId",ruleId);
        activity.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_clock_setting;
    }

    /**
     * The listeners are registered before loadSettings. This way the radio selection made in
     * applySetting runs onCheckedChanged and sets checkType.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("设考勤点及班制度");
        lateCount=0;
        earlyCount=0;
        absenteeismCount=0;
        ruleId=getIntent().getStringExtra("ruleId");
        rg.setOnCheckedChangeListener(this);
        rlRule.setVisibility(View.GONE);
        tbCheckTime.setOnCheckedChangeListener(this);
        wifiAdapter= new WifiAdapter2(new ArrayList<>(),true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setAutoMeasureEnabled(true);
        ryWifi.setLayoutManager(layoutManager);
        ryAttendance.setLayoutManager(new LinearLayoutManager(this));
        pointAdapter =new DistanceAttendanceAdapter();
        ryAttendance.setAdapter(pointAdapter);
        ryWifi.setAdapter(wifiAdapter);
        // Wi-Fi rows can only be deleted through child views, while point rows can be deleted
        // through child views or a tap on the whole row.
        wifiAdapter.setOnItemChildClickListener(this);
        pointAdapter.setOnItemClickListener(this);
        pointAdapter.setOnItemChildClickListener(this);
        loadSettings();
    }

    /**
     * The loading dialog shown here is hidden either in applySetting or in onError; onCompleted
     * does nothing.
     */
    private void loadSettings() {
        showLoading();
        subscription.add(ApiManager.getInstance().getClockSetting(ruleId, new ApiSubscriber() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                // The cast assumes that getClockSetting emits a Data_ClockSetting.
                applySetting((Data_ClockSetting) o);
            }

            public void applySetting(Data_ClockSetting data){
                hideLoading();
                // setNewData replaces each list rather than appending, so a reload does not
                // duplicate entries.
                pointAdapter.setNewData(data.getPointData());
                etDistance.setText(data.getRange());
                wifiAdapter.setNewData(data.getWifiData());


                tvTimeStart.setText(data.getAm_starttime());
                tvTimeEnd.setText(data.getAm_endtime());
                signId=data.getSign_id();
                // Checking a radio button fires the radio handler, which sets checkType. The
                // afternoon times are only filled when sign_type is not 1.
                if(data.getSign_type()==1) {
                    RadioButton radioButton= (RadioButton) rg.getChildAt(0);
                    radioButton.setChecked(true);
                }else{
                    RadioButton radioButton= (RadioButton) rg.getChildAt(1);
                    radioButton.setChecked(true);
                    tvTimeStart2.setText(data.getPm_starttime());
                    tvTimeEnd2.setText(data.getPm_endtime());
                }

                // When the loaded weekday is empty, the view keeps its layout text.
                if(!TextUtils.isEmpty(data.getStartweek()))
                tvWeekStart.setText(data.getStartweek());
                if(!TextUtils.isEmpty(data.getEndweek()))
                tvWeekEnd.setText(data.getEndweek());

                toggleButton.setChecked(data.is_open());


                tbCheckTime.setChecked(data.is_open_ignore());
                // setChecked fires the listener only when the state actually changes, so the
                // visibility is also set directly here.
                llchooseCheckTime.setVisibility(data.is_open_ignore() ? View.VISIBLE : View.GONE);

                lateCount=data.getLate();
                earlyCount=data.getEarly();
                absenteeismCount=data.getAbsenteeism();
                tv_kpi_num.setText("迟到（"+lateCount+"） "+"早退（"+earlyCount+"）  旷工（"+absenteeismCount+"） ");
                // the ignore period is stored in seconds
                ignoreStartTime=data.getIgnore_starttime();
                ignoreEndTime=data.getIgnore_endtime();
                // Seconds are scaled to milliseconds for Date; for example, 1,700,000,000 s
                // becomes 1,700,000,000,000 ms.
                tvCheckStartTime.setText(dateFormat.format(new Date(ignoreStartTime*1000)));
                tvCheckEndTime.setText(dateFormat.format(new Date(ignoreEndTime*1000)));
            }

        }));
    }


    /**
     * This single handler serves every bound view and dispatches by view id.
     */
    @OnClick({R.id.btn_save,R.id.rl_kpi_setting,R.id.rl_unAttend ,R.id.iv_back_titlebar1, R.id.tv_addattendance, R.id.tv_addWifi, R.id.tv_time_start, R.id.tv_time_end, R.id.tv_time2_start, R.id.tv_time2_end, R.id.tv_week_start, R.id.tv_week_end, R.id.tv_checkStartTime, R.id.tv_checkStopTime })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_addattendance:
                // Request code 733 matches the onActivityResult case that appends a check point.
                LocationCompanyActivity.start(this, 1, 733);
                break;
            case R.id.tv_addWifi:
                // Passes the current Wi-Fi list; the entries chosen come back under 732 and are
                // appended.
                AddWifiAttendacneActivity.start(this, (ArrayList) wifiAdapter.getData(), 732);
                break;
            case R.id.tv_time_start:
                showTimePicker(tvTimeStart,false);

                break;
            case R.id.tv_time_end:
                showTimePicker(tvTimeEnd,false);
                break;
            case R.id.tv_time2_start:
                showTimePicker(tvTimeStart2,false);

                break;
            case R.id.tv_time2_end:
                showTimePicker(tvTimeEnd2,false);
                break;
            case R.id.tv_week_start:
                // The second argument is the text used when the pick comes back empty.
                showWeekPicker(tvWeekStart, "星期一");
                break;
            case R.id.tv_week_end:
                showWeekPicker(tvWeekEnd, "星期六");
                break;
            case R.id.rl_kpi_setting:
                // Sends the current counts so the next screen starts from them. The edited values
                // come back under 735.
                Intent intent=new Intent(this,AttendanceRulesActivity.class);
                intent.putExtra("late",lateCount);
                intent.putExtra("early",earlyCount);
                intent.putExtra("absenteeism",absenteeismCount);
                startActivityForResult(intent, 735);
                break;
            case R.id.iv_back_titlebar1:
                showExitDialog();
                break;

            case R.id.btn_save:
                saveSettings();
                break;
            case R.id.tv_checkStartTime:
                // Date mode: besides setting the text, the pick stores an ignore bound in seconds.
                showTimePicker(tvCheckStartTime,true);
                break;
            case R.id.tv_checkStopTime:
                showTimePicker(tvCheckEndTime,true);
                break;
        case R.id.rl_unAttend:
            AttendanceListActivity.start(this,ruleId,731);
            break;
        }
    }

    /**
     * Only results equal to ResultCodes.RESULT_OK are handled; anything else leaves the screen
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode== ResultCodes.RESULT_OK){
            switch (requestCode){
                case 732:
                    ArrayList<WiFiAttendacne> chooseData = data.getParcelableArrayListExtra("chooseData");
                    // addData appends the entries, so Wi-Fi entries picked earlier stay in the
                    // list.
                    wifiAdapter.addData(chooseData);
                    break;
                case 733:
                    String address=data.getStringExtra("Eaddress");
                    String point= data.getStringExtra("Point");
                    // Builds a new check point from the Point and Eaddress extras and appends it.
                    pointAdapter.addData(new DistanceAttendance(point,address));
                    break;

                case 735:
                    lateCount=data.getIntExtra("late",0);
                    earlyCount=data.getIntExtra("early",0);
                    absenteeismCount=data.getIntExtra("absenteeism",0);
                    tv_kpi_num.setText("迟到（"+lateCount+"） "+"早退（"+earlyCount+"）  旷工（"+absenteeismCount+"） ");
                    break;
            }
        }
    }

    /**
     * The checks run in order, and the first failure shows a toast and returns with nothing sent:
     * morning times, afternoon times when checkType is 2, then at least one point or Wi-Fi entry,
     * then the ignore range when it is on.
     */
    private void saveSettings() {
        String distance = etDistance.getText().toString();
        String amStartTime= tvTimeStart.getText().toString();
        // A text still equal to the layout's prompt means the user never picked a time.
        if(amStartTime.equals("请选择")){
            ToastUtils.showToast(this, "请选择考勤开始时间");
            return;
        }
        String amEndTime= tvTimeEnd.getText().toString();
        if(amEndTime.equals("请选择")){
            ToastUtils.showToast(this, "请选择考勤结束时间");
            return;

        }
        // Rejected when DateUtils.isAfter reports the start as later than the end.
        if (DateUtils.isAfter(amStartTime, amEndTime)) {
            ToastUtils.showToast(this, "考勤时间1的开始时间不能晚于结束时间");
            return;
        }
        // The afternoon times are read in every case but validated only for two periods. They are
        // submitted whatever they show.
        String pmStartTime= tvTimeStart2.getText().toString();
        String pmEndTime= tvTimeEnd2.getText().toString();
        if(checkType==2){
            if(pmStartTime.equals("请选择")){
                ToastUtils.showToast(this, "请选择考勤开始时间");
                return;
            }
            if(pmEndTime.equals("请选择")){
                ToastUtils.showToast(this, "请选择考勤结束时间");
                return ;

            }

            // The second period may not start before the first one ends, judged by
            // DateUtils.isAfter.
            if (DateUtils.isAfter(amEndTime,pmStartTime)) {
                ToastUtils.showToast(this, "考勤时间2的开始时间不能早于考勤时间1的结束时间");
                return;
            }

            if (DateUtils.isAfter(pmStartTime, pmEndTime)) {
                ToastUtils.showToast(this, "考勤时间2的开始时间不能晚于结束时间");
                return;
            }
        }

        String startWeek= tvWeekStart.getText().toString();
        String endWeek=tvWeekEnd.getText().toString();

        // Both lists are sent as JSON array strings.
        String pointReal=new Gson().toJson(pointAdapter.getData());
        String wifiReal=new Gson().toJson(wifiAdapter.getData());
        // an empty list serializes to "[]"
        if((pointReal.isEmpty() || pointReal.equals("[]")) && (wifiReal.isEmpty() || wifiReal.equals("[]"))){
            ToastUtils.showToast(this, "请添加考勤地址，或考勤WiFi");
            return;
        }

        boolean checkTime = tbCheckTime.isChecked();
        if(checkTime){
            // A zero bound means the user never set that day.
            if(ignoreStartTime==0|| ignoreEndTime ==0){
                ToastUtils.showToast(this, "请选择系统不处理数据起止时间");
                return;
            }
            // Equal bounds pass; only an end earlier than the start is refused.
            if(ignoreEndTime < ignoreStartTime){
                ToastUtils.showToast(this, "系统不处理数据的起始时间不能晚于结束时间");
                return;
            }

        }


        showLoading();
        // The open toggle is sent as 1 when checked and 2 otherwise. The ignore bounds are sent
        // even when checkTime is false.
        subscription.add(ApiManager.getInstance().submitClockSettings(checkType, pointReal, wifiReal, amStartTime, amEndTime, pmStartTime, pmEndTime, startWeek, endWeek, distance,signId, toggleButton.isChecked()?1:2,checkTime,ignoreStartTime,ignoreEndTime
        ,lateCount,earlyCount,absenteeismCount
        , new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                hideLoading();
                // Uses the application context because the activity finishes right after the
                // toast.
                ToastUtils.showLongToast(MyApplication.getContext(),"设置成功,本次修改次日生效");
                finish();
            }
        }));
    }




    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * Confirm closes the screen without saving and cancel only dismisses the dialog. Both back
     * paths end up here.
     */
    private void showExitDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog("提示", "是否保存?","已保存","去保存",this);
        confirmDialog.setCallback(new ConfirmCallback(){
            @Override
            protected void onCancel() {
                confirmDialog.dismiss();
            }
            @Override
            protected void onConfirm() {
                confirmDialog.dismiss();
                finish();
            }
        });
        confirmDialog.show();
    }

    /**
     * Fills tv with the chosen weekday, or with default_data when the pick is empty.
     */
    private void showWeekPicker(TextView tv, String default_data) {
        if (weekNames == null) {
            weekNames = getResources().getStringArray(R.array.week_data);
        }
        // A single-level popup, so the second array is empty and only names[0] is used.
        AreaPickerPopup areaPopup = new AreaPickerPopup.Builder(this, weekNames, new String[0]).setParent((ViewGroup) getWindow().getDecorView()).setTwoLevel(false).setTitle("选择时间").build();
        areaPopup.show();
        areaPopup.setListener(new AreaPickerPopup.OnPickListener() {
            @Override
            public void onConfirm(String... names) {
                String name = names[0];
                if (TextUtils.isEmpty(name)) {
                    tv.setText(default_data);
                } else {
                    tv.setText(name);
                }

            }

            @Override
            public void onCancel() {
            }
        });

    }

    /**
     * When isDate is true, this picks a yyyy-MM-dd day and stores it as an ignore bound. Otherwise
     * it picks HH:mm and only sets the view's text. Both kinds start at the current time, and
     * only the day cannot go earlier.
     */
    public void showTimePicker(final TextView textView,boolean isDate) {
        // Time mode builds an HH:mm format for each call, while date mode reuses the shared field.
        SimpleDateFormat dateFormat;
        if(isDate){
            dateFormat=this.dateFormat;
        }else{
            dateFormat=new SimpleDateFormat("HH:mm");
        }
        final SimpleDateFormat finalDateFormat = dateFormat;
        // textView.toString() serves as the fragment tag for show.
        new TimePickerDialog.Builder()
                .setType(isDate?Type.YEAR_MONTH_DAY:Type.HOURS_MINS)
                .setCancelStringId("取消")
                .setSureStringId("确认")
                .setTitleStringId("请选择时间")
                .setMinMillseconds(isDate?System.currentTimeMillis():0)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setWheelItemTextNormalColor(ContextCompat.getColor(MyApplication.getContext(), R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(MyApplication.getContext(), R.color.colorPrimary))
                .setWheelItemTextSize(12)
                .setThemeColor(ContextCompat.getColor(MyApplication.getContext(), R.color.colorPrimary))
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // finalDateFormat is the format chosen above, so the text is either a day
                        // or an hour and minute.
                        textView.setText(finalDateFormat.format(new Date(millseconds)));
                        if(isDate){
                            switch (textView.getId()){
                                case R.id.tv_checkStartTime:
                                    // Milliseconds are cut down to whole seconds; for example,
                                    // 1,700,000,000,999 ms becomes 1,700,000,000.
                                    ignoreStartTime =millseconds/1000L;
                                    break;
                                case R.id.tv_checkStopTime:
                                    ignoreEndTime =millseconds/1000L;
                                    break;
                            }
                        }
                    }

                }).build().show(getSupportFragmentManager(),textView.toString());
    }

    /**
     * Deletes a Wi-Fi entry or check point, from its delete mark, only after confirmation. The
     * position is captured at click time.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter<WiFiAttendacne, ? extends BaseViewHolder> adapter, View view, int position) {
        ConfirmDialog confirmDialog = new ConfirmDialog("提示", "确认删除",this);
        confirmDialog.setCallback(new ConfirmCallback(){
            @Override
            protected void onCancel() {
                confirmDialog.dismiss();
            }
            @Override
            protected void onConfirm() {
                confirmDialog.dismiss();
                adapter.remove(position);
            }
        });
        confirmDialog.show();
    }

    /**
     * Tapping a whole check-point row asks for the same delete confirmation. The position used is
     * the one clicked.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<DistanceAttendance, ? extends BaseViewHolder> adapter, View view, int position) {
        ConfirmDialog confirmDialog = new ConfirmDialog("提示", "确认删除",this);
        confirmDialog.setCallback(new ConfirmCallback(){
            @Override
            protected void onCancel() {
                confirmDialog.dismiss();
            }
            @Override
            protected void onConfirm() {
                confirmDialog.dismiss();
                adapter.remove(position);
            }
        });
        confirmDialog.show();
    }

    /**
     * Creates the shared loadingDialog on first use and reuses it after that.
     */
    private void showLoading() {
        if(loadingDialog==null){
            loadingDialog=new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * The null check covers a hide before any show.
     */
    private void hideLoading(){
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }

    /**
     * rb_two selects one period and hides the second-period row, while rb_four selects two periods
     * and shows it. Any other id leaves checkType unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
        switch (i){
            case R.id.rb_two:
                rlRule.setVisibility(View.GONE);
                checkType=1;
                break;
            case R.id.rb_four:
                rlRule.setVisibility(View.VISIBLE);
                checkType=2;
                break;
        }
    }

    /**
     * Only the ignore toggle is registered here. It just shows or hides the day pickers, and its
     * state is read again in saveSettings.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    llchooseCheckTime.setVisibility(b? View.VISIBLE:View.GONE);
    }
}
