/*
 * Drives the screen that creates or edits one job position. The constructor reads the team,
 * position and enterprise ids from the launching Intent, and when a position id is present it
 * fetches that position and copies it into the view and into the presenter's text fields. The
 * picker and editor methods either update the view directly or start child activities, whose
 * results come back through onActivityResult and replace the duties, skills, promote or
 * requirements text. save validates the view values and these fields, then calls addPosition when
 * there is no position id and editPosition otherwise. Both paths finish the activity with
 * RESULT_DONE and extras written onto the same launching Intent. The presenter is also the
 * ConfirmCallback of its own delete dialog, so confirming that dialog leads to deletePosition.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.lljjcoder.citypickerview.widget.CityPicker;
import com.tordetor.tordetor.Data.RequestData.Data_AddPosition;
import com.tordetor.tordetor.Data.RequestData.Position;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.ConfirmDialog;
import com.tordetor.tordetor.mvp.home.activities.DesdescribeActivity;
import com.tordetor.tordetor.mvp.home.activities.ProfessionaltypesActivity;
import com.tordetor.tordetor.mvp.home.activities.companayManagerment.EnterpiseCertificationActivity;
import com.tordetor.tordetor.mvp.home.view.PositionEditView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.KeyboardUtil;
import com.tordetor.tordetor.widget.AreaPickerPopup;
import com.tordetor.tordetor.widget.CountWheelPopup;

/**
 * Extends ConfirmCallback so the delete ConfirmDialog can use this presenter as its callback; the
 * onCancel and onConfirm overrides at the bottom are those callbacks.
 */
public class PositionEditPresenter extends ConfirmCallback{
    private PositionEditView view;
    private Activity activity;
    private Intent intent;
    /**
     * Passed in by the caller, and every request started here is added to it. The caller can
     * therefore cancel all pending requests and their callbacks together.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;

    /**
     * Created on the first showDeleteConfirm call and reused after that.
     */
    private ConfirmDialog confirmDialog;


    /**
     * Request codes for the child activities. onActivityResult switches on the literal values 107,
     * 108, 109, 200 and 110, so changing one of these fields also needs the matching case changed.
     */
    private int REQUEST_JOB_TYPE = 107;
    private int REQUEST_DUTIES = 108;
    private int REQUEST_SKILLS = 109;
    private int REQUEST_REQUIREMENTS = 200;
    private int REQUEST_PROMOTE = 110;
    /**
     * Long texts edited in the description screen. They start empty, are filled by bindPosition or
     * onActivityResult, and are sent by save. Duties, requirements and skills must be non-empty
     * before save will submit; promote may stay empty.
     */
    private String duties = "";
    private String skills = "";
    private String promote = "";
    private String requirements = "";
    private String teamId = "";

    /**
     * Workplace parts, set by bindPosition or by the city picker. save checks only province for
     * emptiness before submitting.
     */
    private String province = "";
    private String city = "";
    private String area = "";
    /**
     * An empty or null value means a new position. In that case the constructor loads nothing,
     * save calls addPosition, and deletePosition just closes the screen.
     */
    private String posiId = "";


    /**
     * Options for the education picker; the first entry is used when the picker reports no value.
     */
    final String[] educationOptions = {"初中及以下", "高中/中专", "大专", "本科/学士", "硕士/研究生", "博士及以上"};
    /**
     * Options for the work-years picker; its default selection is the same text as the first
     * entry.
     */
    private String[] workYearsOptions = {"应届毕业生", "1年", "2年", "3年", "4年", "5年", "6年", "7年", "8年", "9年", "10年", "10年以上"};

    /**
     * Used only to open the certification screen when the add result reports status 1.
     */
    private String enterpId;


    /**
     * getStringExtra returns null for a missing extra, and TextUtils.isEmpty treats null as empty,
     * so a launch without posi_id is create mode. The same Intent is later filled with result
     * extras and handed back through setResult.
     */
    public PositionEditPresenter(PositionEditView view, Activity activity, Intent intent, rx.subscriptions.CompositeSubscription subscriptions) {
        this.view = view;
        this.activity = activity;
        this.intent = intent;
        this.subscriptions = subscriptions;
        teamId = intent.getStringExtra("team_id");
        posiId = intent.getStringExtra("posi_id");            //职位Id
        enterpId = intent.getStringExtra("enterpId");        //企业id

        if(! TextUtils.isEmpty(posiId)) {
            loadPosition();
        }

    }



    /**
     * Shows the loading indicator, then fetches the position by posiId. Both success and error
     * hide the indicator again, and errors go to ErrorHandler.
     */
    private void loadPosition() {
        view.showLoading();
        subscriptions.add(ApiManager.getInstance().getPositionInfo(posiId, new rx.Observer() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                // The observer is raw, so the emitted item is cast to Position here.
                onPositionLoaded((Position) o);
            }

            public void onPositionLoaded(Position position) {
                view.hideLoading();
                bindPosition(position);
            }

        }));
    }



    /**
     * Copies a loaded position into the view. It also keeps duties, skills, promote, requirements
     * and the three location parts in fields, so save sends them even if the user never reopens
     * their editors. Each sign flag is set to true only when its text is non-empty.
     */
    private void bindPosition(Position position) {

        view.setDutiesSign(true);                            //职位详情
        view.setJobType(position.getTypes() + "");
        view.setEducation(position.getEducation() + "");
        view.setJobName(position.getName());
        view.setRecruitNumber(position.getNumbers());                          //招聘人数
        view.setWorkTime(position.getWorkyears());
        // Status 1 shows as published; save sends 1 for published and 2 otherwise.
        view.setPublished(position.getStatus() == 1);                                   //当前岗位状态

        view.setSalary(position.getSalary());

        duties = position.getPosi_details();                         //职位描述
        view.setDutiesSign(!TextUtils.isEmpty(duties));

        skills = position.getSkills();                         //技能要求
        view.setRequestSign(!TextUtils.isEmpty(skills));

        promote = position.getPromote();                         //晋升发展
        view.setPromoteSign(!TextUtils.isEmpty(promote));

        view.setChatPrice(position.getMoney() + "");

        // For each of the three server flags, value 1 selects the first label and any other value
        // selects the second label.
        view.setProbation(position.getProbation() == 1 ? "有试用期" : "无试用期");     //试用期
        view.setLodge(position.getIs_quarter() == 1 ? "不提供住宿" : "提供住宿");       //公司住房
        view.setEat(position.getIs_bageats() == 1 ? "不包吃" : "包吃");         //提供伙食


        requirements = position.getPosi_require();                                 //岗位要求
        view.setProjectRequireSign(!TextUtils.isEmpty(requirements));

        //城市
        province = position.getProvince();
        city = position.getCity();
        area = position.getArea();

        // The parts are joined with no separator; for example 广东省, 深圳市 and 龙岗区 give 广东省深圳市龙岗区.
        view.setWorkplaceCity(province + city + area);

    }


    //打开 岗位类型编辑页面
    public void openJobTypePicker() {

        //打开 岗位类型 界面
        Intent intent = new Intent(activity, ProfessionaltypesActivity.class);
        // The result comes back to onActivityResult under case 107, with the chosen type in the
        // jobtype extra.
        activity.startActivityForResult(intent, REQUEST_JOB_TYPE);

    }


    //打开城市选择器
    public void openCityPicker() {
        // The picker opens preselected on the province, city and district given below. Only the
        // province wheel is cyclic, and all three levels are shown.
        CityPicker cityPicker = new CityPicker.Builder(activity)
                .textSize(20)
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
        //监听方法，获取选择结果
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            // Stores indexes 0 to 2 (province, city, district) into the fields that save sends,
            // and shows them joined. Cancelling leaves the previous values unchanged.
            @Override
            public void onSelected(String... citySelected) {
                //省份
                province = citySelected[0];
                //城市
                city = citySelected[1];
                //区县
                area = citySelected[2];
                String code = citySelected[3];

                view.setWorkplaceCity(province + city + area);

            }

            @Override
            public void onCancel() {

            }
        });
    }



    /**
     * The activity must forward its results here. A null data Intent is ignored, so the previous
     * values stay. resultCode is not checked; only the request code decides which value is
     * replaced.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (data != null) {
            switch (requestCode) {
                case 107:
                    // The job type goes only to the view, not to a field; save reads it back with
                    // getJobType.
                    String jobType = data.getStringExtra("jobtype");
                    view.setJobType(jobType);
                    break;


                case 108:

                    // If the editor returns no result extra, duties becomes null.
                    // TextUtils.isEmpty treats null as empty, so the sign is cleared and save will
                    // refuse until duties is filled again.
                    duties = data.getStringExtra("result");
                    view.setDutiesSign(!TextUtils.isEmpty(duties));
                    break;

                case 109:
                    skills = data.getStringExtra("result");
                    view.setRequestSign(!TextUtils.isEmpty(skills));
                    break;

                case 110:
                    promote = data.getStringExtra("result");
                    view.setPromoteSign(!TextUtils.isEmpty(promote));
                    break;

                case 200:
                    requirements = data.getStringExtra("result");
                    view.setProjectRequireSign(!TextUtils.isEmpty(requirements));
                    break;
            }
        }

    }

    /**
     * Opens the shared description editor with a title, the current text and an editlength. Duties
     * and skills use 10000; promote and requirements use 200.
     */
    public void openDutiesEditor() {
        Intent intent = new Intent(activity, DesdescribeActivity.class);
        intent.putExtra("type", "职位职责");
        intent.putExtra("content", duties);
        intent.putExtra("editlength", 10000);
        activity.startActivityForResult(intent, REQUEST_DUTIES);
    }

    public void openSkillsEditor() {
        Intent intent = new Intent(activity, DesdescribeActivity.class);
        intent.putExtra("type", "技能要求");
        intent.putExtra("content", skills);
        intent.putExtra("editlength", 10000);
        activity.startActivityForResult(intent, REQUEST_SKILLS);
    }

    public void openPromoteEditor() {
        Intent intent = new Intent(activity, DesdescribeActivity.class);
        intent.putExtra("type", "晋升发展");
        intent.putExtra("content", promote);
        intent.putExtra("editlength", 200);
        activity.startActivityForResult(intent, REQUEST_PROMOTE);
    }

    public void openRequirementsEditor() {
        Intent intent = new Intent(activity, DesdescribeActivity.class);
        intent.putExtra("type", "岗位要求");
        intent.putExtra("content", requirements);
        intent.putExtra("editlength", 200);
        activity.startActivityForResult(intent, REQUEST_REQUIREMENTS);
    }

    /**
     * Checks values in a fixed order and stops at the first failure with a toast: job type, name,
     * recruit count, work years, education, salary, workplace, duties, requirements, then skills.
     * The job type, work years, education and salary are treated as unset while the view still
     * returns the placeholder 请选择.
     */
    public void save() {

        final String jobType = view.getJobType();
        if (jobType.equals("请选择")) {
            view.showToast("请选择岗位类型");
            return;
        }

        final String posName = view.getJobName();
        if (TextUtils.isEmpty(posName)) {
            view.showToast("请填写职位名称");
            return;
        }

        final String numbers = view.getRecruitNumber();
        if (TextUtils.isEmpty(numbers)) {
            view.showToast("请填写招聘人数");
            return;
        }

        String workYears = view.getWorkTime();
        if (workYears.equals("请选择")) {
            view.showToast("请选择工作年限");
            return;
        }

        String education = view.getEducation();
        if (education.equals("请选择")) {
            view.showToast("请选择学历");
            return;
        }

        final String salary = view.getSalary();
        if (salary.equals("请选择")) {
            view.showToast("请选择职位薪资");
            return;
        }

        if (TextUtils.isEmpty(province)) {
            view.showToast("请选择工作地点");
            return;
        }

        if (TextUtils.isEmpty(duties)) {
            view.showToast("请填写岗位职责");
            return;
        }

        if (TextUtils.isEmpty(requirements)) {
            view.showToast("请填写岗位要求");
            return;
        }

        if (TextUtils.isEmpty(skills)) {
            view.showToast("请填写技能要求");
            return;
        }

        // The chat price is sent as entered, with no emptiness check.
        String money = view.getChatPrice();

        String probation;
        // Probation type 1 is sent as "1"; any other value is sent as "2".
        if (view.getProbationType() == 1) {
            probation = "1";
        } else {
            probation = "2";
        }

        // Loading is shown only after every check has passed, so the early returns above leave no
        // indicator to hide.
        view.showLoading();

        int status = view.isPublished() ? 1 : 2;             //当前状态

        int quarter = view.getLodgeType();            //公司住房
        int bageats = view.getEatType();            //提供伙食

        //没有职位Id时新增，否则修改
        if (TextUtils.isEmpty(posiId)) {
            // Create path: the server's reply carries an rzstatus that decides how the screen
            // closes.
            subscriptions.add(ApiManager.getInstance().addPosition(teamId, jobType, posName, numbers, workYears,
                    education, duties, promote, skills, probation, salary, money, status, quarter, bageats, province, city, area, requirements,
                    new rx.Observer() {
                        @Override
                        public void onNext(Object o) {
                            onPositionSaved((Data_AddPosition) o);
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                            ErrorHandler.handleError(e);
                        }

                        // rzstatus 1 opens a dialog. Cancel finishes with the result; confirm
                        // opens the certification screen for enterpId without finishing this one.
                        // Statuses 2, 3 and 4 show a toast and finish with the result. Any other
                        // value only hides the loading indicator and leaves the screen open.
                        public void onPositionSaved(Data_AddPosition position) {
                            view.hideLoading();
                            switch (position.getRzstatus()) {
                                case 1:                   //弹窗 ： 企业未认证，职位信息不展示
                                    final ConfirmDialog confirm = new ConfirmDialog("提示", "企业未认证，职位信息不展示", activity);
                                    confirm.setCallback(new ConfirmCallback() {
                                        @Override
                                        protected void onCancel() {
                                            confirm.dismiss();
                                            finishWithResult(position, posName, salary);
                                        }

                                        @Override
                                        protected void onConfirm() {
                                            confirm.dismiss();
                                            EnterpiseCertificationActivity.start(activity,enterpId, 1);
                                        }
                                    });
                                    confirm.show();

                                    break;
                                case 2:                  // 企业认证中，职位信息不展示
                                    view.showToast("企业认证中，职位信息不展示");
                                    finishWithResult(position, posName, salary);
                                    break;

                                case 3:                      //添加成功
                                    view.showToast("添加成功");
                                    finishWithResult(position, posName, salary);
                                    break;

                                case 4:                     //企业认证失败，职位信息不展示
                                    view.showToast("企业认证失败，职位信息不展示");
                                    finishWithResult(position, posName, salary);
                                    break;


                            }
                        }
                    }));
        } else {
            // Edit path: the same values as the create path, plus posiId to identify the position
            // being changed.
            subscriptions.add(ApiManager.getInstance().editPosition(teamId, posiId, jobType, posName, numbers, workYears,
                    education, duties, promote, skills, probation, salary, money, status, quarter, bageats, province, city, area, requirements,
                    new rx.Observer() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                            ErrorHandler.handleError(e);
                        }

                        @Override
                        public void onNext(Object o) {
                            view.hideLoading();

                            view.showToast("修改成功");
                            // Built from the values that were just submitted, not from the server
                            // response, and returned to the caller under the position extra.
                            Position position = new Position();
                            position.setTypes(jobType);
                            position.setName(posName);
                            position.setNumbers(numbers);
                            position.setWorkyears(workYears);
                            position.setEducation(education);

                            position.setSalary(salary);
                            position.setPosi_details(duties);
                            position.setSkills(skills);
                            position.setPromote(promote);

                            position.setIs_bageats(bageats);
                            position.setIs_quarter(quarter);

                            position.setPosi_require(requirements);

                            position.setProvince(province);
                            position.setCity(city);
                            position.setArea(area);

                            intent.putExtra("position", position);
                            intent.putExtra("type", 1);    // 为了区分 删除还是 修改
                            activity.setResult(ResultCodes.RESULT_DONE, intent);
                            activity.finish();

                        }
                    }));

        }

    }



    /**
     * Used by the create path. It returns the name, the new posiId from the server response and
     * the salary text on the launching Intent, without the type extra that edit and delete set.
     */
    private void finishWithResult(Data_AddPosition position, String posName, String salary) {
        intent.putExtra("pName", posName);
        intent.putExtra("posiId", position.getPosi_id());
        intent.putExtra("Salary", salary);
        activity.setResult(ResultCodes.RESULT_DONE, intent);
        activity.finish();
    }


    //显示 删除 弹窗
    public void showDeleteConfirm() {
        // This presenter is registered as the dialog's callback, so its own onCancel and onConfirm
        // handle the two buttons.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog("提示", "确认删除该职位吗？", activity);
            confirmDialog.setCallback(this);
        }

        confirmDialog.show();
    }

    //删除职位
    private void deletePosition() {
        // Without a posiId nothing has been saved yet, so the screen just closes without setting a
        // result, which Android reports as RESULT_CANCELED.
        if (TextUtils.isEmpty(posiId)) {
            activity.finish();
        } else {
            view.showLoading();
            subscriptions.add(ApiManager.getInstance().deletePosition(posiId + "", new rx.Observer() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    view.hideLoading();
                    ErrorHandler.handleError(e);
                }

                @Override
                public void onNext(Object o) {
                    view.hideLoading();
                    view.showToast("删除成功");
                    // type 0 tells the caller the position was deleted; save sets type 1 after an
                    // edit.
                    intent.putExtra("type", 0);      // 为了区分 删除还是 修改
                    activity.setResult(ResultCodes.RESULT_DONE,intent);
                    activity.finish();

                }
            }));
        }
    }

    //显示 职位薪资
    public void showSalaryPicker(ViewGroup rootLayout) {
        KeyboardUtil.hideKeyboard(activity);

        final CountWheelPopup wheelBuilder = new CountWheelPopup.CountWheelBuilder(activity)
                .setParent(rootLayout)
                .setFlag(false)
                .setTitleText("请选职位薪资")
                .build();
        wheelBuilder.show();
        wheelBuilder.setListener(new CountWheelPopup.CountWheelListener() {
            @Override
            public void onConfirm(String... result) {

                // An empty second value gives a single salary. Otherwise the two values are joined
                // with a dash, so "5000" and "8000" give "5000-8000".
                if (TextUtils.isEmpty(result[1])) {
                    view.setSalary(result[0]);
                } else {
                    view.setSalary(result[0] + "-" + result[1]);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }


    //显示 学历信息
    public void showEducationPicker(final ViewGroup rootLayout) {
        KeyboardUtil.hideKeyboard(activity);

        // A one-element array, so the anonymous listener can replace the default. A null first
        // result keeps 初中及以下.
        final String[] finalSelected = {educationOptions[0]};   //默认 初中以下
        final AreaPickerPopup pickerPopup = new AreaPickerPopup.Builder(activity, educationOptions, new String[]{}).setParent(rootLayout).setTwoLevel(false).setTitle("请选择学历").build();
        pickerPopup.show();
        pickerPopup.setListener(new AreaPickerPopup.OnPickListener() {
            @Override
            public void onConfirm(String... result) {
                if (result[0] != null) {
                    finalSelected[0] = result[0];
                }
                view.setEducation(finalSelected[0]);

            }

            @Override
            public void onCancel() {
            }
        });

    }


    //显示 工作年限
    public void showWorkYearsPicker(final ViewGroup rootLayout) {
        KeyboardUtil.hideKeyboard(activity);

        // Same pattern as the education picker; a null first result keeps 应届毕业生.
        final String[] finalSelected = {"应届毕业生"};  //默认：应届毕业生
        final AreaPickerPopup pickerPopup = new AreaPickerPopup.Builder(activity, workYearsOptions, new String[]{}).setParent(rootLayout).setTwoLevel(false).setTitle("请选择工作年限").build();
        pickerPopup.show();

        pickerPopup.setListener(new AreaPickerPopup.OnPickListener() {
            @Override
            public void onConfirm(String... result) {
                if (result[0] != null) {
                    finalSelected[0] = result[0];
                }
                view.setWorkTime(finalSelected[0]);   //工作年限

            }

            @Override
            public void onCancel() {
            }
        });
    }





    /**
     * These callbacks come only from the delete dialog. confirmDialog is already set when they
     * run, because the only place that registers this presenter as a callback is
     * showDeleteConfirm, right after creating the dialog.
     */
    @Override
    protected void onCancel() {                //取消按钮

        confirmDialog.dismiss();

    }

    @Override
    protected void onConfirm() {              //删除按钮

        confirmDialog.dismiss();
        // Dismisses the dialog first, then either deletes on the server or closes the screen when
        // the position is new.
        deletePosition();

    }
}
