/*
 * Shows the images and description of one certificate (type 0) or practice activity (any other
 * type), and in edit mode lets the user change either. start puts the id, type and edit flag into
 * the Intent. initData reads them, sets the titles and edit icons, and calls loadDetail, which
 * picks the certificate or activity endpoint by detailType. A successful load fills the horizontal
 * image list and the description, and keeps the list in imgList. imgList is passed to the picture
 * editor, and that editor's result replaces it in onActivityResult. Tapping an image opens
 * ViewPhotosActivity with that item's getMax value.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_CertificateDetail;
import com.tordetor.tordetor.Data.RequestData.ImgArrBean;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.CertificateImageAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.ViewPhotosActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;

import java.util.ArrayList;

/**
 * Also serves as the item-click listener for the photo adapter, which is the only adapter it is
 * attached to.
 */
public class CertificateDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener<ImgArrBean> {
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    /**
     * Id read from the cattiId extra; used for loading and passed to both edit screens.
     */
    private String certificateId;
    private CertificateImageAdapter photoAdapter;
    /**
     * Read from the isEdit extra; it only controls whether the two edit icons are shown.
     */
    private boolean editMode;
    @BindView(R.id.iv_edit_pic)
    ImageView ivEditPic;
    @BindView(R.id.iv_edit_content)
    ImageView ivEditContent;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.ll_errorView)
    LinearLayout llErrorView;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;

    /**
     * The extra keys isEdit, cattiId and type must match the keys that initData reads.
     */
    public static void start(Activity activity,int type, String id,boolean editMode) {

        Intent intent = new Intent(activity, CertificateDetailActivity.class);
        intent.putExtra("isEdit",editMode);
        intent.putExtra("cattiId",id);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvRightTitlebar2.setVisibility(View.GONE);
        certificateId = getIntent().getStringExtra("cattiId");
        editMode = getIntent().getBooleanExtra("isEdit",false);
        // detailType is still 0 at this point, so a missing type extra falls back to the
        // certificate view.
        detailType = getIntent().getIntExtra("type",detailType);
        tvCenterTitlebar2.setText(detailType == 0 ? "证书详情":"实践活动详情");
        tvTitle1.setText(detailType == 0 ? "已获证书":"活动照片");
        ivEditPic.setVisibility(editMode?View.VISIBLE:View.GONE);
        ivEditContent.setVisibility(editMode?View.VISIBLE:View.GONE);
        loadDetail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certificate_detail;
    }

    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }

    /**
     * Called only from initData, so returning from the edit screens does not reload. Edits are
     * applied locally in onActivityResult instead.
     */
    private void loadDetail(){
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(this,"加载中...");
        }
        loadingDialog.show();
        // The two branches differ only in the endpoint: getCertificateDetail for type 0,
        // getActivityDetail otherwise. Both cast the result to Data_CertificateDetail and render
        // it the same way.
        subscription.add(detailType == 0? ApiManager.getInstance().getCertificateDetail(certificateId, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the error view is shown and the image list stays without an adapter.
                loadingDialog.dismiss();
                llErrorView.setVisibility(View.VISIBLE);
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                showDetail((Data_CertificateDetail) o);
            }

            private void showDetail(Data_CertificateDetail data) {
                loadingDialog.dismiss();
                recyclerView.setLayoutManager(new LinearLayoutManager(CertificateDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setHasFixedSize(true);
                // The adapter is created when a load succeeds or an edited image list returns, so
                // photoAdapter stays null until then.
                photoAdapter = new CertificateImageAdapter(CertificateDetailActivity.this,data.getImg_arr());
                photoAdapter.setOnItemClickListener(CertificateDetailActivity.this);
                recyclerView.setAdapter(photoAdapter);
                tvDescribe.setText(data.getDescribe());
                // imgList holds the same list given to the adapter; the cast requires getImg_arr
                // to return an ArrayList.
                imgList = (ArrayList<ImgArrBean>) data.getImg_arr();
            }
        }):ApiManager.getInstance().getActivityDetail(certificateId, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Same failure handling as the certificate branch: the error view appears and no
                // adapter is set.
                loadingDialog.dismiss();
                llErrorView.setVisibility(View.VISIBLE);
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                showDetail((Data_CertificateDetail) o);
            }

            private void showDetail(Data_CertificateDetail data) {
                loadingDialog.dismiss();
                recyclerView.setLayoutManager(new LinearLayoutManager(CertificateDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setHasFixedSize(true);
                photoAdapter = new CertificateImageAdapter(CertificateDetailActivity.this,data.getImg_arr());
                photoAdapter.setOnItemClickListener(CertificateDetailActivity.this);
                recyclerView.setAdapter(photoAdapter);
                tvDescribe.setText(data.getDescribe());
                imgList = (ArrayList<ImgArrBean>) data.getImg_arr();
            }
        }));
    }

    /**
     * Opens ViewPhotosActivity with the getMax value of the tapped image.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<ImgArrBean, ? extends BaseViewHolder> adapter, View view, int position) {
        ViewPhotosActivity.start(this,adapter.getItem(position).getMax());
    }

    @OnClick({R.id.iv_edit_pic,R.id.iv_edit_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_edit_pic:
                // Type 0 is passed to the picture editor as 0 and any other type as 4. 1716 is the
                // request code that onActivityResult matches, and imgList is still null if no load
                // has succeeded.
                ProfessionalProfileEditPicActivity.start(this,detailType==0?0:4,certificateId,imgList,1716);
                break;
            case R.id.iv_edit_content:
                // Passes the current description text and detailType; request 1717 brings back the
                // edited text.
                ProfileEditContentActivity.start(this,certificateId,detailType,tvDescribe.getText().toString(),1717);
                break;
            default:
                break;
        }
    }
    /**
     * 0 means certificate and any other value means practice activity; read from the type extra in
     * initData.
     */
    private int detailType;
    /**
     * Current image list, shared by the load callbacks, the picture editor launch, and the 1716
     * result.
     */
    private ArrayList<ImgArrBean> imgList;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with ResultCodes.SUCCESS are applied. 1716 replaces the whole image list
        // and creates photoAdapter if it does not exist yet. 1717 replaces the description text.
        if (resultCode == ResultCodes.SUCCESS) {
            switch (requestCode) {
                case 1716:
                    // Replacing imgList here means a later picture edit starts from the edited
                    // images rather than the loaded ones.
                    imgList = data.getParcelableArrayListExtra("imgArrBeen");
                    if (photoAdapter == null) {
                        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                        photoAdapter = new CertificateImageAdapter(this, imgList);
                        photoAdapter.setOnItemClickListener(this);
                        recyclerView.setAdapter(photoAdapter);
                    } else {
                        photoAdapter.setNewData(imgList);
                    }
                    break;
                case 1717:
                    String des = data.getStringExtra("describe");
                    tvDescribe.setText(des);
                    break;
                default:
                    break;
            }
        }
    }
}
