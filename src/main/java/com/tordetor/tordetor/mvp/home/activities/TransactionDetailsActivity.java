/*
 * Shows the details of one payment transaction, identified by a capital id passed in the intent.
 * initData sets the title and calls loadOrderInfo, which hides the error panel, shows a loading
 * dialog and requests the order through ApiManager. On success the subscriber fills the text
 * views, chooses an icon by transaction kind, and stores the query id and position id. The click
 * handler later uses those stored ids to open the job screen or the job-card screen, so both stay
 * null until a load has succeeded. On failure the error panel is shown instead.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.Data_getOrderInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.jobManagerment.ShowJobActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;

/**
 * 交易详情的界面
 */

public class TransactionDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_jobName)
    TextView tvJobName;
    @BindView(R.id.tv_orderNum)
    TextView tvOrderNum;
    @BindView(R.id.tv_orderTime)
    TextView tvOrderTime;
    @BindView(R.id.tv_payWay)
    TextView tvPayWay;
    @BindView(R.id.tv_statue)
    TextView tvStatue;
    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    @BindView(R.id.btn_lookqlm)
    Button btn_lookQlm;
    @BindView(R.id.ll_errorView)
    LinearLayout llErrorview;

    /**
     * Read once from the "capitalId" extra; it is the only input to the order request.
     */
    private String capitalId;
    /**
     * Filled from the response and used only by the job-card button.
     */
    private String queryId;
    /**
     * Filled from the response and sent as the "posi_id" extra when the job screen opens.
     */
    private String posiId;
    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar1.setText("交易详情");
        capitalId=getIntent().getStringExtra("capitalId");
        loadOrderInfo();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transation;
    }

    private void loadOrderInfo(){
        if (loadingDialog==null){
            loadingDialog=new LoadingDialog(this,"加载中...");
        }
        // Hides the error panel before each attempt, so a failure from an earlier attempt does not
        // stay on screen during the new one.
        llErrorview.setVisibility(View.GONE);
        loadingDialog.show();
        subscription.add(ApiManager.getInstance().getOrderInfo(capitalId, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                llErrorview.setVisibility(View.VISIBLE);
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object value) {
                // The cast assumes the API returns a Data_getOrderInfo for this request.
                showOrderInfo((Data_getOrderInfo) value);



            }
            public void showOrderInfo(Data_getOrderInfo info){
                loadingDialog.dismiss();
                tvTitle.setText(info.getTitle());


                Drawable drawable;
                // Capital type 1 is the only value that shows the job-card button and the
                // zhuanqian icon; every other value uses fukuan and leaves the button as the
                // layout defines it.
                if (info.getCapital_types()==1){
                    btn_lookQlm.setVisibility(View.VISIBLE);
                    drawable = ContextCompat.getDrawable(MyApplication.getContext(),R.drawable.zhuanqian);
                }else {
                    drawable = ContextCompat.getDrawable(MyApplication.getContext(),R.drawable.fukuan);
                }
                // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds
                // are set to the drawable's minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTitle.setCompoundDrawables(drawable, null, null, null);

                // The amount gets a 元 suffix: a money value that prints as 12.5 shows as "12.5元".
                tvAccount.setText(info.getMoney()+"元");
                // Shows the company, team and position names on three lines; a null name prints as
                // the text "null" because of string concatenation.
                tvJobName.setText(info.getEnterp_name()+"\n"+info.getTeam_name()+"\n"+info.getPosi_name());
                tvOrderNum.setText(info.getOrder_number());
                tvOrderTime.setText(info.getAddtime());
                tvPayWay.setText(info.getTypes());
                tvStatue.setText(info.getStatus());
                queryId=info.getQuery_id();
                posiId=info.getPosi_id();

            }
        }));
    }

    @OnClick({R.id.iv_back_titlebar1,R.id.tv_searchJob,R.id.btn_lookqlm})
    public void onClick(View view) {
       switch (view.getId()){
           case R.id.iv_back_titlebar1:
               finish();
           break;
           // Sends whatever posiId holds at the time of the tap, which is null if the order has
           // not loaded.
           case R.id.tv_searchJob://查看职位详情

               Intent intent=new Intent(TransactionDetailsActivity.this,ShowJobActivity.class);
               intent.putExtra("posi_id",posiId);
               startActivity(intent);


           break;
           case R.id.btn_lookqlm://查看求职名片详情
               // Reuses the intent variable declared in the previous case, since all cases of a
               // switch share one scope; it also passes type 3 and isShowTel true along with the
               // query id.
               intent=new Intent(TransactionDetailsActivity.this,QlmDetailActivity.class);
               intent.putExtra("query_id",queryId);
               intent.putExtra("type",3);
               intent.putExtra("isShowTel",true);
               startActivity(intent);
           break;
       }
    }

}
