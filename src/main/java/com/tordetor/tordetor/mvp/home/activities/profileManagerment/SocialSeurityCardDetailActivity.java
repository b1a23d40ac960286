/*
 * Displays a bound social security card looked up by a query id. When editing is allowed, it lets
 * the user open the edit screen or unbind the card. start passes the query id and an isEdit flag,
 * and initData uses the flag only for the first visibility of the edit icon and the unbind button.
 * onResume calls loadCard every time the screen comes to the front. When a card arrives, showCard
 * fills the views, stores the card and its id, and sets both visibilities from the card's own
 * is_edit flag. Unbinding asks for confirmation first and closes the screen on success.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordetor.tordetor.Data.RequestData.Data_SinCard;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.ConfirmDialog;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;

/**
 * 社保卡信息
 */
public class SocialSeurityCardDetailActivity extends BaseActivity {

    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_computerNum)
    TextView tvComputerNum;
    @BindView(R.id.tv_idCard)
    TextView tvIdCard;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.ll_errorView)
    LinearLayout llErrorView;
    @BindView(R.id.btn_unbind)
    Button btnUnbind;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;

    /**
     * This stays 0 until a card has loaded. Edit uses whatever value is present; unbind needs a loaded card.
     */
    private int sinCardId;
    /**
     * Built on the first unbind tap and reused after that.
     */
    private ConfirmDialog confirmDialog;
    /**
     * Read once in initData and passed to loadCard on every resume.
     */
    private String queryId;
    /**
     * Null until the first successful load. unbindCard returns early while it is null, and the
     * edit screen receives whatever value it holds.
     */
    private Data_SinCard card;

    public static void start(Activity activity,String qurryId,boolean isEdit){
        Intent intent = new Intent(activity,SocialSeurityCardDetailActivity.class);
        intent.putExtra("queryId",qurryId);
        intent.putExtra("isEdit",isEdit);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("社保卡");
        tvRightTitlebar2.setVisibility(View.GONE);
        queryId = getIntent().getStringExtra("queryId");
        boolean isEdit = getIntent().getBooleanExtra("isEdit",false);
        // These visibilities last only until a load succeeds, because showCard overwrites them
        // with the server's is_edit value.
        ivEdit.setVisibility(isEdit? View.VISIBLE:View.GONE);
        btnUnbind.setVisibility(isEdit? View.VISIBLE:View.GONE);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means that returning from AddSocialSecurityCardActivity shows the edited
        // card without any result handling.
        loadCard(queryId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_social_seurity_detail;
    }

    @OnClick({R.id.iv_back_titlebar2,R.id.iv_edit,R.id.btn_unbind})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.iv_edit:
                AddSocialSecurityCardActivity.start(this,sinCardId,card);
                break;
            case R.id.btn_unbind:
                if (confirmDialog == null) {
                    confirmDialog = new ConfirmDialog("提示", "确认解绑该社保卡吗?", this);
                }
                // The callback is set again on each tap, so the reused dialog always routes to
                // this activity's current handlers.
                confirmDialog.setCallback(new ConfirmCallback() {
                    @Override
                    protected void onCancel() {
                        confirmDialog.dismiss();
                    }

                    @Override
                    protected void onConfirm() {
                        confirmDialog.dismiss();
                        // The dialog is dismissed before the request starts, so only the loading
                        // dialog is visible during unbind.
                        unbindCard();
                    }
                });
                confirmDialog.show();
                break;
        }
    }

    private void loadCard(String qurryId) {
        showLoading();
        subscription.add(ApiManager.getInstance().getIdentityInfo(qurryId, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                ErrorHandler.handleError(e);
                // On failure the error layout is shown on top, and views filled by an earlier load
                // are left as they were.
                llErrorView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(Object o) {
                showCard((Data_SinCard) o);
            }

            void showCard(Data_SinCard card) {
                loadingDialog.dismiss();
                // Hides an error layout left over from a previous failed load, for example a
                // failure followed by a successful reload on resume.
                llErrorView.setVisibility(View.GONE);
                sinCardId = card.getSin_card_id();
                tvName.setText(card.getRealname());
                tvComputerNum.setText(card.getPerson_code());
                tvIdCard.setText(card.getIdentity());
                tvMobile.setText(card.getMobile());
                // If the image fails to load, the placeholder drawable is shown instead.
                Glide.with(SocialSeurityCardDetailActivity.this).load(card.getImg_url()).error(R.drawable.xiangqing_zhanwei).into(iv);
                // The server's is_edit flag takes precedence over the isEdit extra. A card with
                // is_edit false hides both controls even when the screen was started with isEdit
                // true.
                ivEdit.setVisibility(card.isIs_edit()? View.VISIBLE:View.GONE);
                btnUnbind.setVisibility(card.isIs_edit()? View.VISIBLE:View.GONE);
                SocialSeurityCardDetailActivity.this.card = card;
            }
        }));
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * Unbinding is allowed only after a successful load, which guarantees sinCardId comes from a
     * real card.
     */
    private void unbindCard() {
        if (card == null) {
            return;
        }
        showLoading();
        subscription.add(ApiManager.getInstance().deleteIdentityInfo(sinCardId, new ApiSubscriber() {
            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(Object o) {
                loadingDialog.dismiss();
                ToastUtils.showToast(SocialSeurityCardDetailActivity.this, "解绑成功");
                // The screen closes without setting a result, so callers learn of the unbind only
                // by reloading on their side.
                finish();
            }
        }));
    }
}
