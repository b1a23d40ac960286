/*
 * Shows the user's own outing records as a paged list that can be filtered by approval status and
 * by a year, a month and an optional day. Both filters write to shared fields (statusType,
 * selectedYear/Month/Day, timeRange) and then call refreshList, which reloads page one through
 * onRefresh; scrolling to the end calls onLoadMoreRequested for the next page. Each page comes
 * from loadEgressList, which wraps the ApiManager request in a ResultCallback. A loadGeneration
 * counter makes load-more replies that started before a refresh get ignored. Tapping a record
 * opens OutsideDetailsActivity, and a 404 result from it triggers a reload.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Date_Select;
import com.tordetor.tordetor.Data.RequestData.EgressListInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.BaseListAdapter;
import com.tordetor.tordetor.mvp.adapter.CommonViewHolder;
import com.tordetor.tordetor.mvp.adapter.DateSelectAdapter;
import com.tordetor.tordetor.mvp.adapter.EgressListAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.utils.ScreenUtils;
import com.tordetor.tordetor.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves as its own pull-to-refresh listener, its own load-more listener and the item-click
 * listener for all three date columns.
 */
public class MyOutsideListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener
		,BaseQuickAdapter.OnItemClickListener<Date_Select>,BaseQuickAdapter.RequestLoadMoreListener{
	
	@BindView(R.id.swipeLayout)
	SwipeRefreshLayout swipeLayout;
	@BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_go)
	TextView tvGo;
	@BindView(R.id.tv_type1)
	TextView tvType1;

	private View statusPopupView;

	private PopupWindow datePopup;
	private PopupWindow statusPopup;
	private ListView statusListView;

	private int pageSize = 16;  // 每页数据条数
	private int pageNum;  // 当前页数
	/**
	 * Incremented by each onRefresh; a load-more request records the value when it is sent and
	 * discards its reply if the counter has moved, so an older page is not appended to a newly
	 * loaded list.
	 */
	private int loadGeneration;
	
	private List<EgressListInfo> egressList;
	private EgressListAdapter adapter;
	private BaseListAdapter<String> statusAdapter;

	private DateSelectAdapter yearAdapter; // 年份数据列表适配器
	private DateSelectAdapter monthAdapter; // 月份数据列表适配器
	private DateSelectAdapter dayAdapter; // 日数据列表适配器
	
	private List<String> statusOptions; // 审批状态选择列表
	
	
	/**
	 * Status code sent to the server: empty for all, otherwise 1 to 4 as set in showStatusPopup.
	 */
	private String statusType;  // 状态类型
	/**
	 * Two epoch-second values joined by a comma, start first and end second, built from the
	 * selected date.
	 */
	private String timeRange; // 出行时间时间戳范围
	
	/**
	 * startYear, startMonth and minDay are the lower limits of the date columns; the current
	 * values below are the upper limits.
	 */
	private int startYear; // 起始年
	private int startMonth; // 起始月
	private int minDay; // 最小日
	
	private int currentYear; // 当前年
	private int currentMonth; // 当前月
	private int currentMonthDays; // 当前月的天数
	
	
	private Calendar calendar; // 日历
	
	private String selectedYear="", selectedMonth="", selectedDay=""; // 筛选的年份, 月份, 日, 日为空表示全部
	/**
	 * Values last accepted with 确定; the selected fields hold taps made while the popup is open and
	 * are reset to these when it closes.
	 */
	private String confirmedYear="", confirmedMonth="", confirmedDay="";
	
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_my_outside_list;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Reloads page one every time the activity comes to the foreground.
		refreshList();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		tvTitle.setText("外出记录");
		tvGo.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.iv_vectors_ob), null);
		tvGo.setVisibility(View.VISIBLE);
		tvGo.setText("全部");
		// An empty status means no status filter, which matches the 全部 label set above.
		statusType = "";
		
		// The selected year and month set here are what onRefresh turns into timeRange.
		initDefaultDate();
		setupRecyclerView();
	}
	
	
	@OnClick({R.id.tv_go, R.id.btn_back, R.id.rl_type1})
	public void onClick(View v){
		switch (v.getId()) {
		case R.id.rl_type1:
			showDatePopup();
			break;
		case R.id.btn_back:
			finish();
			break;
		case R.id.tv_go: 
			// The option list is rebuilt on each tap; its labels must match the cases in
			// showStatusPopup's click handler, which map them to status codes.
			statusOptions = new ArrayList<>();
			statusOptions.add("全部");
			statusOptions.add("待审批");
			statusOptions.add("外出中");
			statusOptions.add("已结束");
			statusOptions.add("未通过");
			
			showStatusPopup(tvGo, statusOptions);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the result code is checked; a 404 result from the details screen, which is opened
		// with request code 200, reloads the list.
		if(resultCode==404){
			refreshList();
		}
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
	protected void initStatusBar(){
		super.initStatusBar();
	}
	
	private void setupRecyclerView(){
		mRecyclerView.setHasFixedSize(true);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.VERTICAL, false));
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(MyApplication.getContext(), R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
		egressList = new ArrayList<>();
		// The adapter starts out with egressList; the refresh callbacks fall back to this same
		// list when a page is empty or fails.
		adapter = new EgressListAdapter(egressList, 1);
		// Ties load-more to this RecyclerView, so reaching the end calls onLoadMoreRequested.
		adapter.setOnLoadMoreListener(this, mRecyclerView);
		adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
		mRecyclerView.setAdapter(adapter);
		
		// 列表点击事件
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<EgressListInfo>(){

			@Override
			public void onItemClick(BaseQuickAdapter<EgressListInfo, ? extends BaseViewHolder> adapter, View view,
					int position) {
				// Passes the record's id and type to OutsideDetailsActivity as strings, made by
				// concatenating each with an empty string.
				Intent intent = new Intent(MyOutsideListActivity.this, OutsideDetailsActivity.class);
				intent.putExtra("egressId", "" + adapter.getData().get(position).getEgress_id());
				intent.putExtra("egresstype", "" + adapter.getData().get(position).getEgresstype());
				// Request code 200 pairs with onActivityResult, which reloads on result code 404.
				startActivityForResult(intent, 200);
			}
			
		});
	}
	
	// 初始化默认日期
	private void initDefaultDate(){
		// Lower bounds for the pickers: years from this one up, months from startMonth in
		// startYear, and days from minDay.
		startYear = 2019;
		startMonth = 1;
		minDay = 1;
		
		// 获取当前日期
        String year_month;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        year_month = sdf.format(new Date());
        LogUtils.log("strTimestrTime", year_month);
        // Splitting on the dot yields year, month and day parts; the month keeps its leading zero
        // (e.g. "03"), whereas months picked in the popup are unpadded ("3"), and toTimestamp
        // parses both forms.
        String[] yearMonthArr = year_month.split("\\.");
        
        selectedYear = yearMonthArr[0];
        selectedMonth = yearMonthArr[1];
        tvType1.setText(selectedYear + "." + selectedMonth); // 初始化显示时间
        confirmedYear = selectedYear;
        confirmedMonth = selectedMonth;
        // selectedDay is still empty here, so the default filter covers the whole month.
        confirmedDay = selectedDay;
        
        currentYear = Integer.parseInt(selectedYear);
        currentMonth = Integer.parseInt(selectedMonth);
        // currentMonthDays holds the length of the current month, not today's date, so the day list runs
        // to the month's end.
        currentMonthDays = getDaysInMonth(currentYear, currentMonth);
	}
	
	// 审批状态选择弹窗
	private void showStatusPopup(View view, final List<String> lists){
		// A new view and a new popup are built on every call, so the highlight is worked out again
		// from tvGo's text each time.
		statusPopupView = LayoutInflater.from(this).inflate(R.layout.window_select_list1, null);
		initPopuWindow(statusPopupView);

		statusListView= (ListView) statusPopupView.findViewById(R.id.lv_list);

		statusAdapter = new BaseListAdapter<String>(this, lists, R.layout.item_text1) {

			@Override
			public void bindView(CommonViewHolder holder, final String text, int position) {

				TextView textView = (TextView) holder.findView(R.id.tv_text1);
				textView.setText(text);
				// The option whose label equals tvGo's current text is drawn in the highlight
				// colour, and the rest are drawn in grey.
				if(tvGo.getText().toString().equals(text)){
					textView.setTextColor(getResources().getColor(R.color._E1553E));
				}else{
					textView.setTextColor(getResources().getColor(R.color._8E8E93));
				}
				textView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						tvGo.setText(text);
						statusPopup.dismiss();
						
						// Maps each menu label to a server code; 已结束 sends 4 and 未通过 sends 3, as
						// listed in loadEgressList's javadoc. Each case then reloads from page
						// one.
						switch (text) {
						case "全部":
							statusType = ""; // 全部
							refreshList();
							break;
						case "待审批":
							statusType = "1"; // 待审批
							refreshList();
							break;
						case "外出中":
							statusType = "2"; // 外出中
							refreshList();
							break;
						case "已结束":
							statusType = "4"; // 已结束
							refreshList();
							break;
						case "未通过":
							statusType = "3"; // 未通过
							refreshList();
							break;

						default:
							break;
						}
						
					}
				});

			}
		};
		statusListView.setAdapter(statusAdapter);

		// initPopuWindow has just assigned statusPopup, so this shows the new popup below the
		// anchor view.
		if(statusPopup != null){
			statusPopup.showAsDropDown(view, 0, 0);
		}

	}

    private void showLoading(){
        // The dialog is created lazily and reused for every later request.
        if(loadingDialog==null){
            loadingDialog=new LoadingDialog(this,"加载中...");
        }
        loadingDialog.show();
    }

    private void hideLoading(){
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }
    
    private void refreshList(){
    	// setRefreshing(true) shows the spinner but does not call the listener, so onRefresh is
    	// invoked directly.
    	swipeLayout.setRefreshing(true);
		onRefresh();
    }
	
	/**
     * 下拉刷新
     */
	@Override
	public void onRefresh() {
		// A refresh always restarts at page one and bumps the generation so pending load-more
		// replies are dropped; load-more stays disabled until a reply arrives.
		pageNum=1;
		loadGeneration++;
		adapter.setEnableLoadMore(false);
		
		try {
            // With no day chosen, the range covers the whole month: month 2 of a leap year gives a
            // start at -01 00:00:00 and an end at -29 23:59:59. With a day chosen, it spans just
            // that day.
            timeRange = toTimestamp(selectedYear+"-"+selectedMonth+(selectedDay.equals("") ? "-01":"-"+selectedDay)+" 00:00:00")+","; // 开始时间
            timeRange += toTimestamp(selectedYear+"-"+selectedMonth+(selectedDay.equals("") ? "-"+getDaysInMonth(Integer.valueOf(selectedYear), Integer.valueOf(selectedMonth)):"-"+selectedDay)+" 23:59:59"); // 截止时间
        } catch (Exception e) {
        }
		
		LogUtils.log("onRefreshonRefreshonRefresh", "onRefreshonRefreshonRefresh");
		showLoading();
    	loadEgressList(statusType, pageNum+"", timeRange, "", new ResultCallback<List<EgressListInfo>>() {
			
			@Override
			public void onSuccess(List<EgressListInfo> list) {
				hideLoading();
				// A null or empty page hands the adapter egressList instead of the response.
				if(list==null||list.size()==0){
					adapter.setNewData(egressList);
				}else{
					adapter.setNewData(list);
					LogUtils.log("adapteradapteradapter", "adapteradapter:"+list.size());
				}
				swipeLayout.setRefreshing(false);
				adapter.setEnableLoadMore(true);
			}
			
			@Override
			public void onFailure(String msg) {
				LogUtils.log("LoadFailLoadFailLoadFail", "LoadFailLoadFailLoadFail");
				hideLoading();
				adapter.setNewData(egressList);
				swipeLayout.setRefreshing(false);
				adapter.setEnableLoadMore(true);
				
			}
		});
	}
	
	/**
     * 上拉加载更多
     */
	@Override
	public void onLoadMoreRequested() {
		// Pull-to-refresh is disabled while a page loads, and every path below turns it back on.
		swipeLayout.setEnabled(false);
		LogUtils.log("onLoadMoreRequestedonLoadMoreRequestedonLoadMoreRequested", "onLoadMoreRequested");
    	// Fewer than pageSize (16) items means the loaded data is already short of a full page, so
    	// no request is made.
    	if(adapter.getData().size() >= pageSize){
    		pageNum++;
    		// Captures the generation, so a refresh started while this request is in flight
    		// invalidates its reply.
    		final int generation = loadGeneration;
    		showLoading();
    		loadEgressList(statusType, pageNum+"", timeRange, "", new ResultCallback<List<EgressListInfo>>() {
    			
				@Override
				public void onSuccess(List<EgressListInfo> list) {
					if(generation != loadGeneration){
						swipeLayout.setEnabled(true);
						return;
					}
					// A full page of 16 or more keeps load-more open; a shorter page, say 9 items,
					// is appended and load-more ends, as it also does for a null reply.
					if( list!=null && list.size() >= pageSize){
						LogUtils.log("addDataaddDataaddDataaddData", "addDataaddDataaddData");
						hideLoading();
						adapter.addData(list);
						adapter.loadMoreComplete();
					}else{ // 最后一页时或加载异常时
						hideLoading();
						if(list!=null){
							adapter.addData(list);
						}
						adapter.loadMoreEnd(false);
					}

					swipeLayout.setEnabled(true);
				}
				
				@Override
				public void onFailure(String msg) {
					if(generation != loadGeneration){
						swipeLayout.setEnabled(true);
						return;
					}
					// Stepping back keeps pageNum matched to the loaded data, so the next request
					// asks for the same page again.
					pageNum--;
					hideLoading();
					adapter.loadMoreFail();
					swipeLayout.setEnabled(true);
				}
			});
        }else{  // 数据不足一页时
        	adapter.loadMoreEnd(false);
			swipeLayout.setEnabled(true);
        }
		
	}
	
	/**
	 * 初始化状态选择弹窗
	 */
	@SuppressWarnings("deprecation")
	public void initPopuWindow(View view){
		// 包装布局的大小
		statusPopup= new PopupWindow(view,
				ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		statusPopup.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));

		statusPopup.setOutsideTouchable(true);
		statusPopup.update();
		statusPopup.setTouchable(true);
		statusPopup.setFocusable(true);
		statusPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			
			@Override
			public void onDismiss() {
				
			}
		});
		view.setFocusableInTouchMode(true);
	}
	
	
	/**
	 * 显示选择日期弹出框
	 */
	private void showDatePopup(){
		// The popup is built once and reused, so column highlights carry over between openings.
		if(datePopup==null){
			View view = LayoutInflater.from(MyOutsideListActivity.this).inflate(R.layout.view_select_date_pop, null); // 布局
			// The popup is full width and half the screen height.
			datePopup = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(MyApplication.getContext())/2);
			datePopup.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
			datePopup.setOutsideTouchable(true);
			datePopup.update();
			datePopup.setTouchable(true);
			datePopup.setFocusable(true);
			view.setFocusableInTouchMode(true);
			
			RecyclerView yearRecycler = (RecyclerView) view.findViewById(R.id.ry1);
			RecyclerView monthRecycler = (RecyclerView) view.findViewById(R.id.ry2);
			RecyclerView dayRecycler = (RecyclerView) view.findViewById(R.id.ry3);
			
			// 取消点击事件
			view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					datePopup.dismiss();
				}
			});
			// Closing without 确定 (cancel, a tap outside, back) drops the unconfirmed picks.
			datePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					// Runs after every dismissal, including the one the 确定 handler triggers.
					selectedYear = confirmedYear;
					selectedMonth = confirmedMonth;
					selectedDay = confirmedDay;
				}
			});
			
			// 确定点击事件
			view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					
					// Picking a year clears selectedMonth, so 确定 is refused until a month is
					// picked in that year.
					if(TextUtils.isEmpty(selectedMonth)){
						ToastUtils.showToast(MyApplication.getContext(), "请选择月份");
					}else{
						// The confirmed values are written before dismiss() so that the dismiss
						// listener restores the new choice rather than the old one.
						confirmedYear = selectedYear;
						confirmedMonth = selectedMonth;
						confirmedDay = selectedDay;
						datePopup.dismiss();
						
						// The label shows year.month, plus .day when a day is chosen.
						tvType1.setText(selectedYear+"."+selectedMonth+(selectedDay.equals("")?"" : "."+selectedDay));
						
						// onRefresh, reached through refreshList below, rebuilds timeRange from
						// the same fields.
						try {
		                    timeRange = toTimestamp(selectedYear+"-"+selectedMonth+(selectedDay.equals("") ? "-01":"-"+selectedDay)+" 00:00:00")+","; // 开始时间
		                    timeRange += toTimestamp(selectedYear+"-"+selectedMonth+(selectedDay.equals("") ? "-"+getDaysInMonth(Integer.valueOf(selectedYear), Integer.valueOf(selectedMonth)):"-"+selectedDay)+" 23:59:59"); // 截止时间
		                } catch (Exception e) {
		                }
						
						LogUtils.log("popupWindowpopupWindow popupWindowpopupWindow", "onClickonClickonClick");
						
						refreshList();
					}
					
					
				}
			});
			
			yearRecycler.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
			monthRecycler.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
			dayRecycler.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
			// The argument is the unit that onItemClick reads back with getUnit: 0 for year, 1 for
			// month, 2 for day.
			yearAdapter = new DateSelectAdapter(0);
			monthAdapter = new DateSelectAdapter(1);
			dayAdapter = new DateSelectAdapter(2);
			yearRecycler.setAdapter(yearAdapter);
			monthRecycler.setAdapter(monthAdapter);
			dayRecycler.setAdapter(dayAdapter);
			
			yearAdapter.setOnItemClickListener(this);
			monthAdapter.setOnItemClickListener(this);
			dayAdapter.setOnItemClickListener(this);
		
			
			// 初始化数据
			List<Date_Select> yearList = new ArrayList<>();
			
			// Years run newest first, from currentYear down to startYear, with the current year
			// marked as chosen.
			for(int i=currentYear; i>=startYear; i--){
				if(i==currentYear){
					yearList.add(new Date_Select(i+"", true));
				}else{
					yearList.add(new Date_Select(i+""));
				}
				
			}
			yearAdapter.setNewData(yearList);
			
			List<Date_Select> monthList = new ArrayList<>();
			// Months run from currentMonth down to startMonth when the range is a single year;
			// otherwise they run down to 1.
			if(startYear==currentYear){
				for(int i=currentMonth; i>=startMonth; i--){
					if(i==currentMonth){
						monthList.add(new Date_Select(i+"", true));
					}else{
						monthList.add(new Date_Select(i+""));
					}
				}
				
			}else{
				for(int i=currentMonth; i>=1; i--){
					if(i==currentMonth){
						monthList.add(new Date_Select(i+"", true));
					}else{
						monthList.add(new Date_Select(i+""));
					}
				}
			}
			
			monthAdapter.setNewData(monthList);
			
			List<Date_Select> dayList = new ArrayList<>();
			// The day column starts with 全部 selected, which means the whole month.
			dayList.add(new Date_Select("全部", true)); // 日数据，默认为全部
			if( (startYear==currentYear) && (startMonth==currentMonth) ){
				for(int i=currentMonthDays; i>=minDay; i--){
					dayList.add(new Date_Select(i+""));
				}
			}else{
				for(int i=currentMonthDays; i>=1; i--){
					dayList.add(new Date_Select(i+""));
				}
			}
			
			
			dayAdapter.setNewData(dayList);
			
		}
		datePopup.showAsDropDown(tvType1, 0, 0);
		
	}
	
	
	
	/**
	 * 外出记录列表接口
	 * @param status 状态类型（ 空 全部; 1 待审批; 2 外出中; 3 未通过; 4 已结束 ）
	 * @param page 请求页码
	 * @param seek_time 查询时间区间, 开始时间戳与结束时间戳以逗号分隔
	 * @param user_pid 员工ID
	 * @param callback ResultCallback
	 */
	private void loadEgressList(String status, String page, String seek_time, String user_pid, final ResultCallback<List<EgressListInfo>> callback){
		// The request is added to the activity's subscription group. onNext casts the response to
		// a list and forwards it to onSuccess, and onError forwards its message to onFailure.
		subscription.add(ApiManager.getInstance().getEgressList(MyApplication.token, status, page, seek_time, user_pid,new ApiSubscriber() {
			@Override
			public void onNext(Object object) {
				handleList((List<EgressListInfo> ) object);
			}
			
			@Override
			public void onCompleted() {

			}
			
			@Override
			public void onError(Throwable e) {
				callback.onFailure(e.getMessage());
			}
			
			public void handleList(List<EgressListInfo> lists){
				callback.onSuccess(lists);
			}

		}));
	}


	/**
	 * 筛选日期条目点击事件
	 */
	@Override
	public void onItemClick(BaseQuickAdapter<Date_Select, ? extends BaseViewHolder> adapter, View view,
			int position) {
		
		// Clears every flag in the tapped column and marks only the tapped item, so each column
		// shows one highlight.
		for(Date_Select date:adapter.getData()){
			date.setChoosed(false);
		}
		
		Date_Select select = adapter.getItem(position);
		select.setChoosed(true);
		adapter.notifyDataSetChanged();
		
		String number = select.getNum();
		
		// Each branch updates the selected field for its column and, for year and month, rebuilds
		// the column to its right.
		switch (((DateSelectAdapter)adapter).getUnit()) {
		case 0: // 年
			
			List<Date_Select> monthList = new ArrayList<>();
			
			selectedYear = number;
			// The month range depends on which boundary year is picked: the current year stops at
			// currentMonth, startYear begins at startMonth, and any other year shows 12 down to 1.
			if( selectedYear.equals(currentYear+"") && selectedYear.equals(startYear+"") ){
				for(int i=currentMonth; i>=startMonth; i--){
					monthList.add(new Date_Select(i+""));
				}
			}else if(selectedYear.equals(currentYear+"")){
				for(int i=currentMonth; i>=1; i--){
					monthList.add(new Date_Select(i+""));
				}

			}else if(selectedYear.equals(startYear+"")){
				for(int i=12; i>=startMonth; i--){
					monthList.add(new Date_Select(i+""));
				}
			}else{
				for(int i=12; i>=1; i--){
					monthList.add(new Date_Select(i+""));
				}
			}
			
			monthAdapter.setNewData(monthList);
			// Month and day are cleared, while the day column keeps its old entries until a month
			// is tapped.
			selectedMonth= "";
			selectedDay= "";
			
			break;
		case 1: // 月
			
			selectedMonth = number;
			
			List<Date_Select> dayList = new ArrayList<>();
			// Unlike the first build in showDatePopup, 全部 is not marked as chosen here, though
			// selectedDay is reset to empty below.
			dayList.add(new Date_Select("全部")); // 日数据，默认为全部
			if( selectedMonth.equals(currentMonth+"") && selectedMonth.equals(startMonth+"") && selectedYear.equals(currentYear+"") && selectedYear.equals(startYear+"") ){  // 首尾月份时
				for(int i=currentMonthDays; i>=minDay; i--){
					dayList.add(new Date_Select(i+""));
				}
				
			}else if(selectedMonth.equals(currentMonth+"") && selectedYear.equals(currentYear+"")){
				for(int i=currentMonthDays; i>=1; i--){
					dayList.add(new Date_Select(i+""));
				}
			}else if(selectedMonth.equals(startMonth+"") && selectedYear.equals(startMonth+"")){
				for(int i=getDaysInMonth(Integer.valueOf(selectedYear), Integer.valueOf(selectedMonth)); i>=startMonth; i--){
					dayList.add(new Date_Select(i+""));
				}
			}else{
				for(int i=getDaysInMonth(Integer.valueOf(selectedYear), Integer.valueOf(selectedMonth)); i>=1; i--){
					dayList.add(new Date_Select(i+""));
				}
			}
			dayAdapter.setNewData(dayList);
			selectedDay = "";
			
			break;
		case 2: // 日
			
			// 全部 maps to an empty day, which timeRange treats as the whole month.
			if(number.equals("全部")){
				selectedDay = "";
			}else{
				selectedDay = number;
			}
			
			break;

		default:
			break;
		}
		
	}
	
	/**
	 * 返回指定年月的天数
	 */
	public int getDaysInMonth(int year, int month) {
	    // Calendar months count from 0, so set(year, month, 0) asks for day 0 of the month after
	    // the 1-based month given, which rolls back to that month's last day; month 2 of a leap
	    // year yields 29. The Calendar is kept in the calendar field.
	    calendar = Calendar.getInstance();
	    calendar.set(year, month, 0);
	    return calendar.get(Calendar.DAY_OF_MONTH);
	}
	
	/**
	 * 指定日期转时间戳（秒）
	 */
	public String toTimestamp(String dateStr) throws ParseException {
		// Parses in the default time zone and divides milliseconds by 1000, returning whole epoch
		// seconds as a string; unparseable input throws ParseException.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return String.valueOf(sdf.parse(dateStr).getTime() / 1000L);
	}
	
}
