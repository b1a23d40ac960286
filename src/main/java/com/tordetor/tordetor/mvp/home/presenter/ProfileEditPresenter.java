/*
 * Backs a profile-editing screen by moving user data between a serialized user record, the view
 * and the update API. The constructor reads the record from the launching intent's "userArr" extra
 * and copies its fields into the view. Each picker method hides the soft keyboard, opens a popup
 * and writes the confirmed choice into one view field. save reads every field back, validates the
 * name and email, copies the values into the record and submits them. On success it stores the
 * returned credit, puts the record back into the same intent and finishes the activity with the
 * edited result code.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.lljjcoder.citypickerview.widget.CityPicker;
import com.tordetor.tordetor.Data.RequestData.DataChangeCredit;
import com.tordetor.tordetor.Data.RequestData.UserArrEntity;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.mvp.home.view.ProfileView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.widget.AreaPickerPopup;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

/**
 * Edit user profile
 */

public class ProfileEditPresenter {

    /**
     * Shared by the constructor, save and every picker; it is both the source of the values sent
     * to the API and the target of the pickers' choices.
     */
    private ProfileView view;
    private Activity activity;
    /**
     * Owned by the caller; save adds its request subscription here so it can be released together
     * with the caller's other subscriptions.
     */
    private CompositeSubscription rxManager;
    /**
     * The launching intent, kept because save returns this same object as the result data.
     */
    private Intent intent;
    /**
     * Null when the launching intent had no "userArr" extra; the view then starts unfilled, and
     * save skips updating the record but still sends the request.
     */
    private UserArrEntity userEntity;
    /**
     * Options for showMaritalPicker; element 0 is written to the view when the popup confirms an
     * empty value.
     */
    final String[] maritalStatuses = {"未婚", "已婚", "离异"};

    /**
     * Options for showConstellationPicker; element 0 is the fallback for an empty confirmation.
     */
    private String[] constellations = {
            "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"
    };

    /**
     * Options for showAgePicker; element 0 is the fallback for an empty confirmation.
     */
    private String[] ageRanges = { "00后", "90后", "80后", "70后", "60后" };

    /**
     * Options for showNationPicker; element 0 is the fallback for an empty confirmation.
     */
    private String[] nations = new String[]{
            "汉族", "壮族", "满族", "回族", "苗族", "维吾尔族", "土家族", "彝族", "蒙古族", "藏族",
            "布依族", "侗族", "瑶族", "朝鲜族", "白族", "哈尼族", "哈萨克族", "黎族", "傣族", "畲族",
            "傈僳族", "仡佬族", "东乡族", "高山族", "拉祜族", "水族", "佤族", "纳西族", "羌族", "土族",
            "仫佬族", "锡伯族", "柯尔克孜族", "达斡尔族", "景颇族", "毛南族", "撒拉族", "布朗族",
            "塔吉克族", "阿昌族", "普米族", "鄂温克族", "怒族", "京族", "基诺族", "德昂族", "保安族",
            "俄罗斯族", "裕固族", "乌孜别克族", "门巴族", "鄂伦春族", "独龙族", "塔塔尔族", "赫哲族", "珞巴族"
    };

    /**
     * Options for showEducationPicker; element 0 is the fallback for an empty confirmation.
     */
    private String[] educations = {"初中及以下", "高中/中专", "大专", "本科/学士", "硕士/研究生", "博士及以上"};

    public ProfileEditPresenter(ProfileView view, Activity activity, Intent intent,
                                CompositeSubscription rxManager) {
        this.view = view;
        this.activity = activity;
        this.rxManager = rxManager;
        this.intent = intent;
        // Returns null if the extra is missing; casting null succeeds, so the null check below
        // decides whether the view is filled.
        userEntity = (UserArrEntity)intent.getSerializableExtra("userArr");

        if (userEntity != null) {
            view.setName(userEntity.getRealname());
            view.setNative(userEntity.getOrigin());
            view.setNation(userEntity.getNation());
            view.setAge(userEntity.getAge());
            view.setHeight(userEntity.getHeight());
            view.setAddress(userEntity.getAddress());
            view.setConstellation(userEntity.getConstellation());
            view.setMarital(userEntity.getMarital_status());
            view.setPhone(userEntity.getMobile());
            view.setEmail(userEntity.getEmail());
            view.setEducation(userEntity.getEducation());
        }
    }

    /**
     * Uses the focused view's window token; with no focused view there is no token to pass, so
     * nothing is done.
     */
    private void hideKeyboard() {
        if (activity.getCurrentFocus() != null) {
            ((InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    public void showMaritalPicker(ViewGroup viewGroup) {
        hideKeyboard();

        // An empty second-level array plus setTwoLevel(false) gives a single column drawn from
        // maritalStatuses.
        AreaPickerPopup areaPickerPopup = new AreaPickerPopup.Builder(
                activity,
                maritalStatuses,
                new String[] {}
        )
                .setParent(viewGroup)
                .setTwoLevel(false)
                .setTitle("请选择婚姻状态")
                .build();
        areaPickerPopup.show();
        areaPickerPopup.setListener(new AreaPickerPopup.OnPickListener() {
            @Override
            public void onConfirm(String... strings) {
                // Only the first value is read because the popup is single-level; an empty value
                // falls back to the first option instead of clearing the field.
                String province = strings[0];
                if (TextUtils.isEmpty(province)) {
                    view.setMarital(maritalStatuses[0]);
                } else {
                    view.setMarital(province);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Only the name is required and only the email is format-checked, and only when non-empty;
     * every other field is sent as read, possibly empty. Loading is shown before the request and
     * hidden on both the success and error paths.
     */
    public void save() {
        String realName = view.getName();
        if (TextUtils.isEmpty(realName)) {
            view.showMessage("姓名不能为空");
            return;
        }

        String mobile = view.getPhone();
        String age = view.getAge();
        String height = view.getHeight();
        String constellation = view.getConstellation();
        String email = view.getEmail();

        // For example, an empty email skips the check, while "a@b" fails it because the domain
        // needs a dot and a top-level part of at least two letters.
        if (!TextUtils.isEmpty(email) && !isValidEmail(email)) {
            view.showMessage("邮箱格式错误");
            return;
        }

        String origin = view.getNative();
        String address = view.getAddress();
        String nation= view.getNation();
        String maritalStatus = view.getMarital();

        String education = view.getEducation();
        view.showLoading();

        // The record is changed before the request returns, so after a failure it already holds
        // the edits; it is handed back to the caller only on success.
        if (userEntity != null) {
            userEntity.setRealname(realName);
            userEntity.setMobile(mobile);
            userEntity.setAge(age);
            userEntity.setHeight(height);
            userEntity.setEmail(email);
            userEntity.setOrigin(origin);
            userEntity.setAddress(address);
            userEntity.setNation(nation);
            userEntity.setMarital_status(maritalStatus);
            userEntity.setEducation(education);
            userEntity.setConstellation(constellation);
        }

        // Arguments are positional strings, so this order must match updatePersonalInfo's
        // parameter list exactly.
        rxManager.add(ApiManager.getInstance().updatePersonalInfo(
                mobile, realName, age, height, constellation, email, origin, address, nation,
                maritalStatus, education, new Observer() {
                    @Override
                    public void onNext(Object o) {
                        // The emitted item is cast to DataChangeCredit; any other type would throw
                        // here.
                        handleChangeCredit((DataChangeCredit) o);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    // The activity stays open after an error, so the user can edit the fields and
                    // call save again.
                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        ErrorHandler.handleError(e);
                    }

                    // setResult must come before finish so the caller receives RESULT_EDITED with
                    // the updated record.
                    public void handleChangeCredit(DataChangeCredit dataChangeCredit) {
                        view.hideLoading();
                        view.showMessage("编辑成功");
                        AppPreferences.getInstance().setCredit(dataChangeCredit.getQbl_credit());

                        // Put back under the key the constructor read from, so the caller can read
                        // the edited record the same way it passed it in.
                        intent.putExtra("userArr", userEntity);
                        activity.setResult(ResultCodes.RESULT_EDITED, intent);

                        activity.finish();
                    }
                }));
    }

    public void showConstellationPicker(ViewGroup viewGroup) {
        hideKeyboard();

        AreaPickerPopup areaPickerPopup = new AreaPickerPopup.Builder(
                activity,
                constellations,
                new String[] {}
        )
                .setParent(viewGroup)
                .setTwoLevel(false)
                .setTitle("请选择星座")
                .build();
        areaPickerPopup.show();
        areaPickerPopup.setListener(new AreaPickerPopup.OnPickListener() {
            @Override
            public void onConfirm(String... strings) {
                String province = strings[0];
                if (TextUtils.isEmpty(province)) {
                    view.setConstellation(constellations[0]);
                } else {
                    view.setConstellation(province);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * The popup opens preselected on the province, city and district given below, and
     * onlyShowProvinceAndCity(false) keeps the district column visible.
     */
    public void showHometownPicker() {
        hideKeyboard();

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
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                // The picker's listener is read at indexes 0 to 3, so the selection is expected to
                // carry at least four values.
                String province = citySelected[0];
                String city = citySelected[1];
                String district = citySelected[2];
                String postcode = citySelected[3];
                // The parts are joined without separators; province "P", city "C" and district "D"
                // become "PCD".
                view.setNative(province + city + district);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private boolean isValidEmail(String email) {
        // Returns false for null or empty input; save calls this only for a non-empty email, so
        // those cases do not block saving.
        if (email == null || "".equals(email)) {
            return false;
        }

        // Compiled on every call; matches() requires the whole string to fit, so any trailing text
        // fails.
        String check = "^[a-z0-9A-Z]([-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
        Pattern regex = Pattern.compile(check);
        Matcher matcher = regex.matcher(email);
        return matcher.matches();
    }

    public void showAgePicker() {
        hideKeyboard();

        // Anchored to the window's decor view rather than a caller-supplied parent, so callers
        // pass no view group.
        AreaPickerPopup areaPickerPopup = new AreaPickerPopup.Builder(
                activity,
                ageRanges,
                new String[] {}
        )
                .setParent((ViewGroup)activity.getWindow().getDecorView())
                .setTwoLevel(false)
                .setTitle("请选择年龄段")
                .build();
        areaPickerPopup.show();
        areaPickerPopup.setListener(new AreaPickerPopup.OnPickListener() {
            @Override
            public void onConfirm(String... strings) {
                // An empty confirmation falls back to the first age range.
                String ageRange = strings[0];
                if (TextUtils.isEmpty(ageRange)) {
                    view.setAge(ageRanges[0]);
                } else {
                    view.setAge(ageRange);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Configured like showHometownPicker but written to the address field; the builder here omits
     * the second textSize and onlyShowProvinceAndCity calls.
     */
    public void showAddressPicker() {
        hideKeyboard();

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
                .itemPadding(10)
                .build();
        cityPicker.show();
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                String province = citySelected[0];
                String city = citySelected[1];
                String district = citySelected[2];
                String postcode = citySelected[3];
                // Joined without separators, as in showHometownPicker.
                view.setAddress(province + city + district);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public void showNationPicker() {
        hideKeyboard();

        // Anchored to the decor view; a single-level list over nations.
        AreaPickerPopup areaPickerPopup = new AreaPickerPopup.Builder(
                activity,
                nations,
                new String[] {}
        )
                .setParent((ViewGroup)activity.getWindow().getDecorView())
                .setTwoLevel(false)
                .setTitle("请选择民族")
                .build();
        areaPickerPopup.show();
        areaPickerPopup.setListener(new AreaPickerPopup.OnPickListener() {
            @Override
            public void onConfirm(String... strings) {
                // An empty confirmation falls back to the first entry of nations.
                String nation = strings[0];
                if (TextUtils.isEmpty(nation)) {
                    view.setNation(nations[0]);
                } else {
                    view.setNation(nation);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public void showEducationPicker() {
        hideKeyboard();

        // Anchored to the decor view; a single-level list over educations.
        AreaPickerPopup areaPickerPopup = new AreaPickerPopup.Builder(
                activity,
                educations,
                new String[] {}
        )
                .setParent((ViewGroup)activity.getWindow().getDecorView())
                .setTwoLevel(false)
                .setTitle("请选择学历")
                .build();
        areaPickerPopup.show();
        areaPickerPopup.setListener(new AreaPickerPopup.OnPickListener() {
            @Override
            public void onConfirm(String... strings) {
                // An empty confirmation falls back to the first education level.
                String education = strings[0];
                if (TextUtils.isEmpty(education)) {
                    view.setEducation(educations[0]);
                } else {
                    view.setEducation(education);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
