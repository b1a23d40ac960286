/*
 * Searches enterprises near a point using the filters a LocationView currently shows, and opens
 * either a company detail screen or an external map app for a result. loadLocations turns each
 * "不限" filter into an empty string, shows loading, and hands the returned list to the view. The
 * search is not added to any CompositeSubscription, because this presenter holds none.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tordetor.tordetor.Data.RequestData.Data_EnterpLocation;
import com.tordetor.tordetor.mvp.home.activities.showcompany.CompanyDetailsActivity;
import com.tordetor.tordetor.mvp.home.view.LocationView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;

import java.util.List;

public class EnterpLocationPresenter {
	private Activity activity;
	private LocationView view;


	public EnterpLocationPresenter(Activity activity, LocationView view) {
		this.activity = activity;
		this.view = view;
	}


	public void loadLocations() {
		String key = view.getKeyword();
		double longitude = view.getSearchLongitude();
		double latitude = view.getSearchLatitude();
		String industryType = view.getIndustry();
		// The "不限" option becomes an empty string, so industry "不限" is sent as "" and any other
		// label is sent unchanged. Each of these getters must return non-null, since equals is
		// called on the result.
		industryType = industryType.equals("不限") ? "" : industryType;
		int companyType = view.getCompanyIndex();
		String workYears = view.getWorkYear();
		workYears = workYears.equals("不限") ? "" : workYears;
		String salary = view.getSalary();
		salary = salary.equals("不限") ? "" : salary;
		String education = view.getEducation();
		education = education.equals("不限") ? "" : education;
		int distance = view.getDistance();
		// Distance and company index are passed through as the view reports them.
		view.showLoading();
		ApiManager.getInstance().
				searchEnterpLocation(longitude, latitude,
						industryType, companyType, workYears,
						salary, education, key, distance
						, new rx.Observer() {
							@Override
							public void onNext(Object o) {
								showLocations((List<Data_EnterpLocation>) o);
							}

							@Override
							public void onCompleted() {

							}

							@Override
							public void onError(Throwable e) {
								view.hideLoading();
								ErrorHandler.handleError(e);
							}

							public void showLocations(List<Data_EnterpLocation> list) {
								view.hideLoading();
								view.showEnterpLocations(list);
							}
						});
	}

	public void openCompanyDetail(Data_EnterpLocation item) {
		Intent intent = new Intent(activity, CompanyDetailsActivity.class);
		// The detail screen receives the result's ent_id under the extra "enterpId".
		intent.putExtra("enterpId", item.getEnt_id());
		activity.startActivity(intent);
	}

	public void openMap(double companyLat, double companyLon, String companyName) {
		// A position of exactly (0, 0) is treated as having no coordinates, so nothing is opened
		// and no message is shown.
		if (companyLon == 0 && companyLat == 0) {
		} else {
			try {
				// Builds a geo URI such as "geo:31.2,121.5?q=Name", which a map app can open at
				// that point with the name as its query.
				Uri uri = Uri.parse("geo:" + companyLat + "," + companyLon + "?q=" + companyName);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				activity.startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
				// startActivity throws when no installed app handles the geo URI; that is caught
				// here and the user is asked to install a map.
				ToastUtils.showToast(activity, "请安装地图");
			}
		}
	}
}
