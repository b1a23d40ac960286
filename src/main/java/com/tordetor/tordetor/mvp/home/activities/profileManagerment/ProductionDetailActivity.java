/*
 * Shows one work's images, title, description and link, fetched by the id passed at launch, and in
 * edit mode lets the user change the images or the text on separate screens. initData reads the
 * extras, shows the two edit icons only when isEdit is true, and starts loadProduction. When that
 * load succeeds it fills the views and keeps the image list in imgArrBeans. The edit screens are
 * started with request codes 1716 and 1717. When they return with ResultCodes.RESULT_EDIT,
 * onActivityResult writes the returned data straight into the views without reloading.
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
import com.tordetor.tordetor.Data.RequestData.Data_ProductionInfo;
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

public class ProductionDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener<ImgArrBean> {
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.iv_edit_pic)
    ImageView ivEditPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.iv_edit_content)
    ImageView ivEditContent;
    @BindView(R.id.ll_errorView)
    LinearLayout llErrorView;
    @BindView(R.id.tv_URl)
    TextView tvURl;
    private String productionId;
    private CertificateImageAdapter imageAdapter;
    /**
     * Current image list: set from the response, replaced by edit results and passed to the image
     * editor; null until the load succeeds.
     */
    private ArrayList<ImgArrBean> imgArrBeans;
    private boolean isEdit;

    public static void launch(Activity activity, String productionId, boolean isEdit) {
        Intent intent = new Intent(activity, ProductionDetailActivity.class);
        intent.putExtra("productionId", productionId);
        intent.putExtra("isEdit", isEdit);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("作品详情");
        tvRightTitlebar2.setVisibility(View.GONE);
        productionId = getIntent().getStringExtra("productionId");
        isEdit = getIntent().getBooleanExtra("isEdit", false);

        // The edit icons are hidden when not editable, so the edit branches in onClick can only be
        // reached in edit mode.
        ivEditPic.setVisibility(isEdit ? View.VISIBLE:View.GONE);
        ivEditContent.setVisibility(isEdit ? View.VISIBLE:View.GONE);

        loadProduction();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_production_detail;
    }

    private void loadProduction() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
        // The request is added to subscription; success dismisses the dialog in showProduction,
        // and failure dismisses it, shows the error view and reports.
        subscription.add(ApiManager.getInstance().getProductionDetail(productionId, new ApiSubscriber() {

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                llErrorView.setVisibility(View.VISIBLE);
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object object) {
                showProduction(((Data_ProductionInfo) object));
            }

            public void showProduction(Data_ProductionInfo data) {
                loadingDialog.dismiss();
                // Images are laid out in a single horizontal row.
                recyclerView.setLayoutManager(new LinearLayoutManager(ProductionDetailActivity.this,
                        LinearLayout.HORIZONTAL, false));
                recyclerView.setHasFixedSize(true);
                imageAdapter = new CertificateImageAdapter(ProductionDetailActivity.this, data.getImg_arr());
                imageAdapter.setOnItemClickListener(ProductionDetailActivity.this);
                recyclerView.setAdapter(imageAdapter);
                tvDescribe.setText(data.getExplain());
                tvTitle.setText(data.getTitle());
                tvURl.setText(data.getUrl());
                // Keeps the same list object the adapter was given, as an ArrayList, so it can be
                // passed to the image editor later.
                imgArrBeans = (ArrayList<ImgArrBean>) data.getImg_arr();
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<ImgArrBean, ? extends BaseViewHolder> adapter, View view, int position) {
        ImgArrBean item = adapter.getItem(position);
        // Opens the photo viewer with the tapped item's getMax() value.
        ViewPhotosActivity.start(this, item.getMax());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_EDIT results are applied; any other result code leaves the screen unchanged.
        if (resultCode == ResultCodes.RESULT_EDIT) {
            switch (requestCode) {
                case 1716://编辑图片成功
                    // The edited list arrives under the key "imgArrBeen" and replaces both the
                    // field and the adapter data, so a second edit starts from the updated list.
                    imgArrBeans = data.getParcelableArrayListExtra("imgArrBeen");
                    imageAdapter.setNewData(imgArrBeans);
                    break;
                case 1717://编辑作品内容成功
                    // The title, content and url extras overwrite the three text views, and
                    // onClick reads those views when it opens the text editor again, so each edit
                    // builds on the one before.
                    String titlle = data.getStringExtra("title");
                    tvTitle.setText(titlle);
                    String content = data.getStringExtra("content");
                    tvDescribe.setText(content);
                    String urlName = data.getStringExtra("url");
                    tvURl.setText(urlName);
                    break;
            }
        }
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.iv_edit_pic, R.id.iv_edit_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_edit_pic:
                // Passes 1, the record id, the current image list and request code 1716, which
                // onActivityResult matches.
                ProfessionalProfileEditPicActivity.start(this, 1, productionId, imgArrBeans, 1716);
                break;
            case R.id.iv_edit_content:
                // Sends the views' current text rather than the first loaded data, so the editor
                // opens on the latest edits; 1717 routes its result.
                EditProductContentActivity.start(this, productionId, tvTitle.getText().toString(),
                        tvDescribe.getText().toString(), tvURl.getText().toString(), 1717);
                break;
            case R.id.iv_back_titlebar2:
                finish();
                break;
        }
    }
}
