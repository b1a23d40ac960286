/*
 * Drives a job-expectation form. The constructor pre-fills the view from an IntenArrEntity passed
 * in the launching Intent. The user fills each field through pickers or child activities. Industry
 * and position come back through onActivityResult, which the hosting activity must forward; city,
 * salary, work years and job status are set directly from popup callbacks. submit reads every
 * field back from the view, writes them into the entity and posts them to the server. On success
 * it returns the entity under the same extra key with a SUCCESS result and closes the activity.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.lljjcoder.citypickerview.widget.CityPicker;
import com.tordetor.tordetor.Data.RequestData.DataChangeCredit;
import com.tordetor.tordetor.Data.RequestData.IntenArrEntity;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.mvp.home.activities.ProfessionaltypesActivity;
import com.tordetor.tordetor.mvp.home.activities.companayManagerment.CompanyIndustryActivity;
import com.tordetor.tordetor.mvp.home.view.ExpectationView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.widget.AreaPickerPopup;
import com.tordetor.tordetor.widget.CountWheelPopup;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

public class ExpectationPresenter {
    /**
     * Stays null when the launching Intent carries no "intenArr" extra; submit creates it lazily
     * in that case.
     */
    private IntenArrEntity intention=null;
    private ExpectationView view;
    private Activity activity;
    /**
     * Kept here as well as in the view so openIndustryPicker can hand the current choice to the
     * industry screen for pre-selection.
     */
    private String industry;
    private Intent intent;
    /**
     * The switch in onActivityResult uses the literal values 112 and 110 rather than these fields,
     * so changing a field alone breaks result routing.
     */
    private int jobTypeRequestCode=112;
    private int industryRequestCode=110;
    private CompositeSubscription subscriptions;
    /**
     * Shown by showWorkYearsPicker; the chosen string itself is what is sent, not its index.
     */
    private String[] workYearOptions={"应届毕业生","1年","2年","3年","4年","5年","6年","7年","8年","9年","10年","10年以上"};
    private String[] jobStatusOptions={"离职-随时到岗","在职-月内到岗","在职-考虑机会","在职-暂不考虑"};
    public ExpectationPresenter(ExpectationView view, Activity activity, Intent intent, CompositeSubscription subscriptions){
        this.view=view;
        this.activity=activity;
        this.subscriptions=subscriptions;
        this.intent=intent;
        // The key "intenArr" must match the one submit writes back on success, so an edited entity
        // can be passed in again.
        intention= (IntenArrEntity) intent.getSerializableExtra("intenArr");
        if (intention != null) {
            // The fields are filled only when an entity was passed; otherwise every view field
            // keeps its empty state and submit's validation will require all of them.
            view.setPosition(intention.getHopeposition());
            view.setSalary(intention.getHopesalary());
            industry = intention.getHopeindustry();
            view.setIndustry(industry);
            view.setWorkTime(intention.getWorkyears());
            view.setCity(intention.getAddress());
            view.setJobStatus(intention.getPost_type());
        }
    }

    public void openIndustryPicker(){

        Intent intent=new Intent(activity, CompanyIndustryActivity.class);
        // The current industry string is passed as "content" so the chosen industry can be shown
        // as selected; it is null on a fresh form.
        intent.putExtra("content",industry);
        activity.startActivityForResult(intent,industryRequestCode);

    }
    public void openJobTypePicker(){
        Intent intent=new Intent(activity, ProfessionaltypesActivity.class);
        activity.startActivityForResult(intent,jobTypeRequestCode);
    }

    /**
     * The resultCode is not consulted: any result that carries data updates the matching field,
     * and a null data intent, for example after backing out, leaves everything unchanged.
     */
    public void onActivityResult(int requestCode,int resultCode,Intent data){
        if (data!=null){
            switch (requestCode){
                case 110:
                    // The industry field is updated too, so a later openIndustryPicker pre-selects
                    // the newly chosen value.
                    industry=data.getStringExtra("hangye");
                    view.setIndustry(industry);
                    break;
                case 112:
                    String jobType=data.getStringExtra("jobtype");
                    view.setPosition(jobType);
                    break;
                default:
                    break;
            }
        }
    }
    public void showCityPicker(){
        // Opens with a fixed default province, city and district preselected. The province wheel
        // wraps around and the lower two wheels do not; the district level is shown because
        // onlyShowProvinceAndCity is false.
        CityPicker cityPicker = new CityPicker.Builder(activity).textSize(20)
                .title("地址选择")
                .backgroundPop(0xa0000000)
                .titleBackgroundColor("#ee7662")
                .titleTextColor("#ffffff")
                .backgroundPop(0xa0000000)
                .confirTextColor("#fce8e5")
                .cancelTextColor("#fce8e5")
                .province("广东省")
                .city("深圳市")
                .district("龙岗区")
                .textColor(Color.parseColor("#585858"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(5)
                .textSize(15)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();
        cityPicker.show();
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                // The callback relies on at least four entries in the varargs array; only the
                // first three are used.
                String province = citySelected[0];          //省份
                String city = citySelected[1];              //城市
                String district = citySelected[2];          //区县
                String code = citySelected[3];              //区县编码

                // The parts are joined with no separator, e.g. "广东省" + "深圳市" + "龙岗区" gives
                // "广东省深圳市龙岗区", and that joined string is what submit later sends as the city.
                view.setCity(province+city+district);

            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * The fields are validated in a fixed order: position, industry, salary, city, work years, job
     * status. Only the first empty one produces a toast, and nothing is sent until all six are
     * non-empty.
     */
    public void submit(){
        String jobTitle=view.getPosition();
        if (TextUtils.isEmpty(jobTitle)){
            view.showToast("请选择期望职位");
        }else {
            final String profession=view.getIndustry();
            if (TextUtils.isEmpty(profession)){
                view.showToast("请选择期望行业");
            }else {
                String salary=view.getSalary();
                if (TextUtils.isEmpty(salary)){
                    view.showToast("请选择期望薪资");
                }else {
                    String city=view.getCity();
                    if (TextUtils.isEmpty(city)){
                        view.showToast("请选择工作城市");
                    }else {
                        String jobYear=view.getWorkTime();
                        if (TextUtils.isEmpty(jobYear)){
                            view.showToast("请选择工工作年限");
                        }else {
                            String jobStatus=view.getJobStatus();
                            if (TextUtils.isEmpty(jobStatus)){
                                view.showToast("请选择求职状态");
                                return;
                            }
                            // From here the request is committed. The entity is overwritten before
                            // the call, so after a failed request it already holds the new values.
                            view.showLoading();
                            if (intention == null) {
                                intention = new IntenArrEntity();
                            }
                            intention.setHopeposition(jobTitle);
                            intention.setHopeindustry(profession);
                            intention.setAddress(city);
                            intention.setHopesalary(salary);
                            intention.setWorkyears(jobYear);
                            intention.setPost_type(jobStatus);
                            // The subscription goes into the shared CompositeSubscription so the
                            // owner can unsubscribe it together with others. onNext assumes the
                            // emitted object is a DataChangeCredit.
                            subscriptions.add(ApiManager.getInstance().editPositionRequirement(jobTitle, profession, salary, city, jobYear, jobStatus+"", new Observer() {
                                @Override
                                public void onNext(Object o) {
                                    onSuccess((DataChangeCredit) o);
                                }

                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // The loading indicator is hidden on both the error and
                                    // success paths. Otherwise it would stay up after a failed
                                    // request.
                                    view.hideLoading();
                                    ErrorHandler.handleError(e);
                                }

                                public void onSuccess(DataChangeCredit qblCredit) {
                                    view.hideLoading();
                                    view.showToast("编辑成功");
                                    // The server returns an updated credit value, which is stored
                                    // globally before the screen closes.
                                    AppPreferences.getInstance().setCredit(qblCredit.getQbl_credit());
                                    // The original launching Intent is reused as the result, so
                                    // any extras it already carried are returned alongside the
                                    // edited entity.
                                    intent.putExtra("intenArr",intention);
                                    activity.setResult(ResultCodes.SUCCESS,intent);
                                    activity.finish();
                                }
                            }));
                        }
                    }

                }
            }
        }
    }
    public void showJobStatusPicker(ViewGroup parent){
        // A one-element array lets the anonymous listener change the value. It starts at the first
        // option, so a confirm that yields null still sets the first status.
        final String[] initialProvinceName={jobStatusOptions[0]};
        // An empty second-level array together with setTwoLevel(false) makes the popup a single
        // list.
        AreaPickerPopup popup = new AreaPickerPopup.Builder(activity,jobStatusOptions,new String[]{})
                .setParent(parent)
                .setTwoLevel(false)
                .setTitle("请选择求职状态")
                .build();
        popup.show();
        popup.setListener(new AreaPickerPopup.OnPickListener() {
            @Override
            public void onConfirm(String... name) {
                if(name[0]!=null){
                    initialProvinceName[0] =name[0];
                }
                view.setJobStatus(initialProvinceName[0]);
            }

            @Override
            public void onCancel() {

            }
        });
    }
    public void showSalaryPicker(ViewGroup parent){
        CountWheelPopup popup = new CountWheelPopup.CountWheelBuilder(activity)
                .setParent(parent)
                .setFlag(false)
                .setTitleText("请选期望薪资")
                .build();
        popup.show();
        popup.setListener(new CountWheelPopup.CountWheelListener() {
            @Override
            public void onConfirm(String... count) {

                // An empty upper bound gives a single value; otherwise a range string, e.g. "5"
                // and "8" become "5-8".
                if(TextUtils.isEmpty(count[1])){
                    view.setSalary(count[0]);
                }else
                view.setSalary(count[0]+"-"+count[1]);
            }

            @Override
            public void onCancel() {

            }
        });
    }
    public void showWorkYearsPicker(ViewGroup parent){
        // Same holder pattern as showJobStatusPicker. A null pick falls back to the first entry of
        // workYearOptions.
        final String[] initialProvinceName={workYearOptions[0]};
        AreaPickerPopup popup = new AreaPickerPopup.Builder(activity,workYearOptions,new String[]{})
                .setParent(parent)
                .setTwoLevel(false)
                .setTitle("请选择工作年限")
                .build();
        popup.show();
        popup.setListener(new AreaPickerPopup.OnPickListener() {
            @Override
            public void onConfirm(String... name) {
                if(name[0]!=null){
                    initialProvinceName[0] =name[0];
                }
                view.setWorkTime(initialProvinceName[0]);
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
