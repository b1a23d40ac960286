/*
 * Fills the profile tab with the user's name, ID, avatar, credit score and status icons, and
 * routes taps on its rows either to MinePresenter or straight to other activities. The presenter
 * is created in initView and is then used by every click, activity result, saved-state and push
 * callback, so those must not run before initView. EventBus registration spans initData to
 * onDestroy, and PushInformation events reach the presenter on the main thread. Each onResume
 * re-reads the credit from AppPreferences and registers the host activity with ChatManager; onStop
 * removes it again.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hyphenate.easeui.utils.GlideCircleTransform;
import com.tordetor.tordetor.Data.RequestData.PushInformation;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.chat.manager.ChatManager;
import com.tordetor.tordetor.mvp.base.BaseFragment;
import com.tordetor.tordetor.mvp.home.activities.CreditEnhancementActivity;
import com.tordetor.tordetor.mvp.home.activities.LawsActivity;
import com.tordetor.tordetor.mvp.home.activities.WorkPlaceSystemActivity;
import com.tordetor.tordetor.mvp.home.presenter.MinePresenter;
import com.tordetor.tordetor.mvp.home.view.MineView;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Profile tab. MinePresenter drives it through the MineView callbacks; the presenter handles
 * navigation, results, saved state and push events.
 */
public class PersonalCenterFragment extends BaseFragment implements MineView {
    /**
     * Set once in initView; every later callback in this class dereferences it without a null
     * check.
     */
    private MinePresenter presenter;
    /**
     * Only read when the collection row is tapped, where both values are joined into one
     * "latitude,longitude" string.
     */
    private double latitude, longitude;
    @BindView(R.id.iv_icon)
    CircleImageView ivIcon;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_id_num)
    TextView tvIdNum;
    @BindView(R.id.tv_credit_num)
    TextView tvXinYongNum;
    @BindView(R.id.ll_my_job)
    RelativeLayout llMyJob;
    @BindView(R.id.unread_msg_number)
    TextView unreadLabel;
    @BindView(R.id.iv_creditStatus)
    ImageView ivCredit;
    @BindView(R.id.iv_head_status)
    ImageView ivHeadStatus;

    private String placeholder = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_center;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(Bundle view) {

        // Hands the base fragment's subscription to the presenter along with this view and the
        // host activity.
        presenter = new MinePresenter(this, getActivity(), subscription);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy; EventBus throws if the same subscriber is
        // registered twice, so this must run only once per instance.
        EventBus.getDefault().register(this);
    }

    /**
     * Most taps are delegated to the presenter; the credit, workplace-system and laws rows start
     * their activities directly from here.
     */
    @OnClick({2131756265, 2131756426, 2131756429, 2131756427, 2131756428, 2131756433, 2131756434, 2131756435,
            2131756436, 2131756437, 2131756425})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_icon:
                presenter.openEditProfile();
                break;
            case R.id.tv_promote_credit:
                Intent mIntent = new Intent(getActivity(), CreditEnhancementActivity.class);
                startActivity(mIntent);
                break;
            case R.id.ll_my_wallet:
                presenter.openWallet();
                break;
            case R.id.ll_my_details:
                presenter.openMyDetail();
                break;
            case R.id.ll_my_job:
                presenter.openEmployees();
                break;
            case R.id.rl_my_message:
                presenter.openMessages();
                break;
            case R.id.ll_my_collection:
                // String concatenation of doubles, e.g. 31.2 and 121.5 become "31.2,121.5".
                presenter.openCollection(latitude + "," + longitude);
                break;
            case R.id.ll_setting:
                presenter.openSettings();
                break;
            case R.id.ll_about:
                presenter.openAbout();
                break;
            case R.id.ll_workplaceSystem:
                startActivity(new Intent(getActivity(), WorkPlaceSystemActivity.class));
                break;
            case R.id.ll_laws:
                startActivity(new Intent(getActivity(), LawsActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(MyApplication.getContext(), msg);
    }

    @Override
    public void setNickname(String name) {
        // An empty or null name leaves the text that is already shown.
        if (!TextUtils.isEmpty(name)) {
            tvNickname.setText(name);
        }
    }

    @Override
    public void setUserId(String uid) {
        // Unlike the other setters there is no empty check, so a null uid is displayed as
        // "ID：null".
        tvIdNum.setText("ID：" + uid);
    }

    @Override
    public void loadHeadIcon(String url) {
        // The avatar is centre-cropped and then cut into a circle; if loading fails, the
        // placeholder drawable is shown instead.
        Glide.with(this)
                .load(url)
                .centerCrop()
                .transform(new GlideCircleTransform(MyApplication.getContext()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.ic_head_zhanwei)
                .into(ivIcon);
    }

    @Override
    public void setCreditNum(String credit) {
        if (!TextUtils.isEmpty(credit)) {
            tvXinYongNum.setText(credit);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Prefixing with "" turns the stored number into text, e.g. 85 becomes "85", so the empty
        // check in setCreditNum always passes here and the label is refreshed on every resume.
        setCreditNum("" + AppPreferences.getInstance().getCredit());
        // Paired with popActivity in onStop, so the host activity stays registered with
        // ChatManager only while this fragment is resumed.
        ChatManager.getInstance().pushActivity(getActivity());
    }

    @Override
    public void onStop() {
        ChatManager.getInstance().popActivity(getActivity());
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter sees the result before the base class handles it.
        presenter.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Presenter state is written into the same Bundle after the base class has saved its own.
        presenter.saveState(outState);
    }

    /**
     * MAIN delivery lets handlePush update views without switching threads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PushInformation info) {
        Log.i("LHT", "接受到的缓存信息改变 " + info.toString());
        presenter.handlePush(info);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops further push events from reaching a destroyed fragment and its
        // presenter.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setJobVisible(boolean isVisible) {
        // GONE also removes the row's space from the layout, not just its drawing.
        llMyJob.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setHeadStatusIcon(int resId) {
        // The status icon becomes visible on its first call, and nothing in this class hides it
        // again.
        ivHeadStatus.setVisibility(View.VISIBLE);
        ivHeadStatus.setImageResource(resId);
    }

    @Override
    public void setCreditIcon(int resId) {
        ivCredit.setVisibility(View.VISIBLE);
        ivCredit.setImageResource(resId);
    }
}
