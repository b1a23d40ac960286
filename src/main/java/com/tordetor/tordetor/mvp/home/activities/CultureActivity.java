/*
 * Shows and edits three culture texts (values, vision, vocation) for either an enterprise or one
 * of its departments, chosen by whether a team id arrived in the launching intent. initData reads
 * the extras, sets the title and edit mode, then calls loadData, which fetches the summary and
 * fills the three folding fields through fillSummary. When the screen is editable, the right
 * title-bar button calls save, which posts the three texts to the enterprise or department
 * endpoint and closes the screen on success. Both requests are added to the inherited
 * subscription, and each request uses its own inherited dialog field.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.Data_Summar;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiEndpoints;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.FoldingEditTextView;

import java.util.HashMap;
import java.util.Map;

public class CultureActivity extends BaseActivity {

    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.fTv1)
    FoldingEditTextView fTv1;
    @BindView(R.id.fTv2)
    FoldingEditTextView fTv2;
    @BindView(R.id.fTv3)
    FoldingEditTextView fTv3;

    /**
     * Read only when teamId is empty; then it selects the enterprise load call and the enterp_id
     * key in save.
     */
    private String enterpId; //企业id
    /**
     * Null or empty means enterprise mode; any other value switches both loading and saving to the
     * department calls.
     */
    private String teamId;   //部门的id
    private boolean isEdit; //是否可编辑
    private String title;
    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent=getIntent();
        enterpId=intent.getStringExtra("enterpId");
        teamId=intent.getStringExtra("teamId");
        isEdit=intent.getBooleanExtra("isEdit",false);
        title=intent.getStringExtra("title");
        tvCenterTitlebar2.setText(title);
        // Read-only viewers get no save button, so save can only run when isEdit is true.
        tvRightTitlebar2.setVisibility(isEdit?View.VISIBLE:View.GONE);
        fTv1.setEdit(isEdit);
        fTv2.setEdit(isEdit);
        fTv3.setEdit(isEdit);
       loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_culture;
    }

    @OnClick({R.id.iv_back_titlebar2,R.id.tv_right_titlebar2})
    public  void onClick(View v){
        switch (v.getId()){
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.tv_right_titlebar2:
                save();
                break;
            default:
                break;
        }
    }

    private void save(){
        String values=fTv1.getText();
        String vision=fTv2.getText();
        String vocation=fTv3.getText();
        // The save is rejected only when all three texts are empty; one filled field is enough,
        // and the empty ones are still sent.
        if(TextUtils.isEmpty(values)&&TextUtils.isEmpty(vision)&&TextUtils.isEmpty(vocation)){
            ToastUtils.showToast(this,"请填写内容");
        }else{
            // The dialog is created lazily and reused across repeated saves.
            if (progressDialog == null) {
                progressDialog = new LoadingDialog(this, "保存中...");
            }
            progressDialog.show();
            Map<String,String> map=new HashMap<>();
            // Exactly one owner key goes into the body: with teamId empty and enterpId "E1" the
            // map is {enterp_id=E1, values, vision, vocation}; with teamId "T1" it is {team_id=T1,
            // ...}, and the endpoint below follows the same test.
            if(TextUtils.isEmpty(teamId)){
                map.put("enterp_id",enterpId);
            }else{
                map.put("team_id",teamId);
            }
            map.put("values",values);
            map.put("vision",vision);
            map.put("vocation",vocation);
            subscription.add(ApiManager.getInstance().postSignedRequest(
                    TextUtils.isEmpty(teamId)?ApiEndpoints.enterpSurveyChangePath:ApiEndpoints.departSurveyChangePath,
                    map, new ApiSubscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ErrorHandler.handleError(e);
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onNext(Object o) {
                            // Success dismisses the dialog, confirms with a toast and closes the
                            // screen, returning the user to the previous one.
                            progressDialog.dismiss();
                            ToastUtils.showToast(CultureActivity.this,"保存成功");
                            finish();
                        }
                    }));

        }
    }

    private void loadData(){
        if(loadingDialog==null){
            loadingDialog=new LoadingDialog(this,"加载中...");
        }
        loadingDialog.show();
       if(TextUtils.isEmpty(teamId)){ //企业文化
            // The second argument differs between the two calls (2 here, 3 for a team) and is
            // passed through unchanged.
            subscription.add(ApiManager.getInstance().getSummaryByEnterp(enterpId, 2, new ApiSubscriber() {
                @Override
                public void onNext(Object o) {
                    fillSummary((Data_Summar)o);
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    loadingDialog.dismiss();
                    ErrorHandler.handleError(e);
                }
            }));
        }else{  //部门文化
            subscription.add(ApiManager.getInstance().getSummaryByTeam(teamId, 3, new ApiSubscriber() {
                @Override
                public void onNext(Object o) {
                    fillSummary((Data_Summar)o);
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    loadingDialog.dismiss();
                    ErrorHandler.handleError(e);
                }
            }));
        }
    }

    /**
     * Dismisses the loading dialog that loadData showed; onCompleted does nothing, so this success
     * path and onError are where that dialog closes.
     */
    private void fillSummary(Data_Summar data_summar){
        loadingDialog.dismiss();
        fTv1.setEditTextText(data_summar.getValues());
        fTv2.setEditTextText(data_summar.getVision());
        fTv3.setEditTextText(data_summar.getVocation());
    }
}
