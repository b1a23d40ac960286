/*
 * Drives the add-department screen. The constructor reads the enterprise id and an optional salary
 * day from the launching intent, and the picker methods write the chosen values straight into the
 * view. loadExecutives lets the user choose a department manager and keeps that user's id in
 * executiveUserId; openDutyEditor launches a text editor whose returned text handleActivityResult
 * stores in dutyText. submit reads the other fields from the view and sends them with dutyText and
 * executiveUserId. On success it returns the name and the new team id to the caller through the
 * same intent the screen was started with, then finishes.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.tordetor.tordetor.Data.RequestData.Data_AddDepartment;
import com.tordetor.tordetor.Data.RequestData.Data_findCEO_Executives;
import com.tordetor.tordetor.Data.RequestData.Executives;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.mvp.home.activities.AddDepartMentActivity;
import com.tordetor.tordetor.mvp.home.activities.DesdescribeActivity;
import com.tordetor.tordetor.mvp.home.view.AddDepartmentView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.widget.AreaPickerPopup;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 添加部门的Presenter，供添加部门界面使用
 */

public class AddDepartmentPresenter {
	/**
	 * dutyText and executiveUserId are set only by the editor result and the manager dialog, so
	 * submit sends empty strings for whichever step the user skipped.
	 */
	private String enterpId = "", dutyText = "", executiveUserId = "";
	/**
	 * Used when launching the editor, but handleActivityResult matches the literal 117, so
	 * changing this value alone would stop the editor's result from being read.
	 */
	private int requestCode = 117;
	private Activity activity;
	private AddDepartmentView view;
	private rx.subscriptions.CompositeSubscription subscriptions;
	/**
	 * Kept so that submit can add its result extras to this intent and hand it back through
	 * setResult.
	 */
	private Intent intent;
	private String grant;

	public AddDepartmentPresenter(Activity activity, AddDepartmentView view, Intent intent, rx.subscriptions.CompositeSubscription subscriptions) {
		this.activity = activity;
		this.view = view;
		this.subscriptions = subscriptions;
		this.intent = intent;
		enterpId = intent.getStringExtra("enterpId");
		grant = intent.getStringExtra("grant");
		// The grant extra is optional; when it is present it pre-fills the salary day shown in the
		// view.
		if (!TextUtils.isEmpty(grant)){
			view.setSalaryTime(grant);
		}
	}

	/**
	 * Acts only when data is non-null, the result code is RESULT_ADD_DEPARTMENT and the request
	 * code is 117; every other combination is ignored.
	 */
	public void handleActivityResult(AddDepartMentActivity activity, int requestCode, int resultCode, Intent data) {
		if (data != null) {
			if (resultCode == ResultCodes.RESULT_ADD_DEPARTMENT) {
				switch (requestCode) {
					case 117:
						dutyText = data.getStringExtra("result");
						// dutyText is overwritten even by an empty result, and the view's filled
						// flag follows it.
						view.setPromiseVisible(!TextUtils.isEmpty(dutyText));
						break;
				}
			}
		}
	}


	public void openDutyEditor() {
		Intent intent = new Intent(activity, DesdescribeActivity.class);
		intent.putExtra("type", "部门承诺");
		// The current dutyText is passed so the editor reopens with what the user wrote before,
		// and 200 is sent as editlength.
		intent.putExtra("content", dutyText);
		intent.putExtra("editlength", 200);
		activity.startActivityForResult(intent, requestCode);
	}

	public void showSalaryPicker(ViewGroup parent) {
		// Holds 29 labels built from the index, from i = 0 giving "1日" to i = 28 giving "29日".
		String days[] = new String[29];// 日子
		for (int i = 0; i < days.length; i++) {
			days[i] = (i + 1) + "日";
		}

		// A one-element array lets the anonymous listener update the choice; it starts at "1日", so
		// a confirm that delivers a null value still sets the first day.
		final String[] selected = {days[0]};
		final AreaPickerPopup picker = new AreaPickerPopup.Builder(activity, days, new String[0])
				.setParent(parent)
				.setTwoLevel(false)
				.setTitle("请选择薪资发放日")
				.build();
		picker.show();
		picker.setListener(new AreaPickerPopup.OnPickListener() {
			@Override
			public void onConfirm(String... content) {
				// A null first value keeps the previous selection instead of clearing the field.
				if (content[0] != null)
					selected[0] = content[0];
				view.setSalaryTime(selected[0]);

			}

			// Cancelling leaves the salary day in the view unchanged.
			@Override
			public void onCancel() {

			}
		});


	}

	public void showDatePicker(FragmentManager manager) {
		// Formats the picked time as a year-month-day string before it is handed to the view.
		final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd");
		// The selectable range runs from ten ResultCodes.MILLIS_PER_UNIT before now up to now, so
		// a future date cannot be chosen, and the wheel starts at the current moment.
		TimePickerDialog picker = new TimePickerDialog.Builder()
				.setType(Type.YEAR_MONTH_DAY)
				.setCancelStringId("取消")
				.setSureStringId("确认")
				.setTitleStringId("请选择时间")
				.setYearText("年")
				.setMonthText("月")
				.setDayText("日")
				.setMinMillseconds(System.currentTimeMillis() - ResultCodes.MILLIS_PER_UNIT * 10L)
				.setMaxMillseconds(System.currentTimeMillis())
				.setCurrentMillseconds(System.currentTimeMillis())
				.setWheelItemTextNormalColor(ContextCompat.getColor(MyApplication.getContext(), R.color.timetimepicker_default_text_color))
				.setWheelItemTextSelectorColor(ContextCompat.getColor(MyApplication.getContext(), R.color.colorPrimary))
				.setWheelItemTextSize(12)
				.setThemeColor(ContextCompat.getColor(MyApplication.getContext(), R.color.colorPrimary))
				.setCallBack(new OnDateSetListener() {
					@Override
					public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
						view.setBuildTime(SDF.format(new Date(millseconds)));
					}
				})
				.build();
		picker.show(manager, "");

	}

	public void loadExecutives() {
		view.showLoading();
		// enterpId + "" turns the id into a String argument for the request.
		subscriptions.add(ApiManager.getInstance().findCeoExecutives(enterpId + "", new rx.Observer() {
			@Override
			public void onNext(Object o) {
				handleExecutives((Data_findCEO_Executives) o);
			}

			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				view.hideLoading();
				ErrorHandler.handleError(e);
			}

			public void handleExecutives(final Data_findCEO_Executives e){
				view.hideLoading();
				// A null or empty list shows a message and opens no dialog.
				if (e.getExecutiveArr() == null || e.getExecutiveArr().isEmpty()){
					view.showToast("没有高管信息");
				}else {
					// Names are copied in list order, so the index the dialog reports maps
					// straight back to executiveArr.
					final List<Executives> executiveArr=e.getExecutiveArr();
					String[] items=new String[executiveArr.size()];
					for (int i=0;i<executiveArr.size();i++){
						items[i]=executiveArr.get(i).getRealname();
					}
					// Starts at 0 to match the item pre-checked in the dialog, so confirming
					// without touching the list picks the first executive.
					final int[] selected={0};
					new AlertDialog.Builder(activity)
							.setTitle("请选择部门高管")
							.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialogInterface, int i) {
									selected[0] = i;
								}
							})
							.setPositiveButton("确认", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialogInterface, int i) {
									dialogInterface.dismiss();
									Executives executive=executiveArr.get(selected[0]);
									view.setManagerName(executive.getRealname());
									// This id is what submit later sends as the department's
									// manager.
									executiveUserId=executive.getRe_user_id();

								}
							})
							.setNegativeButton("取消", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialogInterface, int i) {
									dialogInterface.dismiss();
								}
							})
							.show();

				}
			}
		}));
	}

	public void submit(){
		final String departmentName=view.getName();
		// The name is the only field checked; an empty name stops the request and shows a prompt.
		if(TextUtils.isEmpty(departmentName)) {
			view.showToast("请填写部门名称");
		}else {
			// Each value reaches addDepartment by position, so the argument order below, not these
			// local names, decides which request field it fills.
			String dutyStart = view.getBuildTime();
			String dutyEnd = view.getSalary();
			String dutyNote = view.getWorkTime();
			String dutyType = view.getWorkerCount();
			String salary = view.getSalaryTime();
			String salaryDay = view.getXwyd();
			view.showLoading();
			subscriptions.add(ApiManager.getInstance().addDepartment(enterpId + "", dutyText, dutyStart, dutyEnd, dutyNote, executiveUserId,
					salary, dutyType, salaryDay, departmentName, new rx.Observer() {
						@Override
						public void onNext(Object o) {
							handleAddResult((Data_AddDepartment) o);
						}

						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							view.hideLoading();
							ErrorHandler.handleError(e);
						}

						// The caller receives dName and TeamId in the original intent under
						// RESULT_ADD_DEPARTMENT, and the screen closes right after.
						public void handleAddResult(Data_AddDepartment result) {
							view.hideLoading();
							view.showToast("添加成功");
							intent.putExtra("dName",departmentName);
							intent.putExtra("TeamId",result.getTeam_id());
							activity.setResult(ResultCodes.RESULT_ADD_DEPARTMENT,intent);

							activity.finish();
						}
					}));
		}

	}
}
