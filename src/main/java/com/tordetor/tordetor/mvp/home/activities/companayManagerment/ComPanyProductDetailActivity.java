/*
 * Shows one product's image banner and description, fetched by product id through ApiManager, and
 * in edit mode opens editors for each. The id and edit flag arrive as intent extras, usually set
 * by start. initData reads them, then loadProductDetail fills the banner and text or reveals the
 * error view. The editors return results under request codes 721 (description) and 722 (images).
 * onActivityResult writes the returned values straight into the views without reloading, and
 * imageUrls is the list shared between the load, the image editor and its result.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.Data_ProductDetail;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.EditContentActivity;
import com.tordetor.tordetor.mvp.home.activities.EditorBannerPicActivity;
import com.tordetor.tordetor.mvp.home.presenter.ImageUploadPresenter;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.GlideImageLoader;
import com.tordetor.tordetor.utils.LogUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class ComPanyProductDetailActivity extends BaseActivity {
    @BindView(R.id.iv_editDescribe)
    ImageView ivEditDescribe;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_edit_pic)
    ImageView ivEditPic;
    @BindView(R.id.ll_errorView)
    LinearLayout llErrorView;
    /**
     * Null until the first successful load or image-editor result; whatever it holds is what
     * openPicEditor sends to the editor.
     */
    private List<String> imageUrls;
    private String productId;
    /**
     * False when the extra is missing, which hides both edit icons; hidden icons cannot be
     * clicked, so the editors are then unreachable.
     */
    private boolean editMode;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar1.setText("产品详情");
        productId = getIntent().getStringExtra("productId");
        editMode = getIntent().getBooleanExtra("isEdit", false);
        banner.setImageLoader(new GlideImageLoader());
        ivEditPic.setVisibility(editMode ? View.VISIBLE : View.GONE);
        ivEditDescribe.setVisibility(editMode ? View.VISIBLE : View.GONE);
        loadProductDetail();
    }

    /**
     * Writes exactly the "productId" and "isEdit" extras that initData reads back.
     */
    public static void start(Activity context, String productId, boolean editMode) {
        Intent intent = new Intent(context, ComPanyProductDetailActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("isEdit", editMode);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_product_detail;
    }

    private void loadProductDetail() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中");
        }
        // The error view is hidden before each request so it is not left showing while a new one
        // is pending; onError shows it again.
        llErrorView.setVisibility(View.GONE);
        loadingDialog.show();
        subscription.add(ApiManager.getInstance()
                .getProductDetail(productId, new ApiSubscriber<Data_ProductDetail>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        ErrorHandler.handleError(e);

                        llErrorView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(Data_ProductDetail data_productDetail) {
                        handleDetail(data_productDetail);
                    }

                    // Dismisses the dialog, keeps the image list for the image editor, then fills
                    // the banner, which falls back to a placeholder when the list is empty, and
                    // the description.
                    public void handleDetail(Data_ProductDetail data_productDetail) {
                        LogUtils.log("产品详情" + data_productDetail.toString());
                        loadingDialog.dismiss();
                        imageUrls = data_productDetail.getImg_url();
                        updateBanner(imageUrls);
                        tvContent.setText(data_productDetail.getDescribe());
                    }
                }));
    }

    @OnClick({R.id.iv_edit_pic, R.id.iv_back_titlebar1, R.id.iv_editDescribe})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_edit_pic:
                openPicEditor();
                break;
            case R.id.iv_editDescribe:
                openDescribeEditor();

                break;
            case R.id.iv_back_titlebar1:
                finish();
                break;
        }
    }

    /**
     * Request code 722 routes the editor's result to the image branch of onActivityResult. The
     * current list goes under ImageUploadPresenter.IMAGE_URLS_KEY, the same key read back from the
     * result.
     */
    private void openPicEditor() {
        Intent intent = new Intent(this, EditorBannerPicActivity.class);
        intent.putExtra("title", "企业产品及服务");
        intent.putStringArrayListExtra(ImageUploadPresenter.IMAGE_URLS_KEY,
                               (ArrayList<String>) imageUrls);
        intent.putExtra("ProductId", productId);
        intent.putExtra("type", 1); //区分是哪个类型的编辑图片，1，产品
        startActivityForResult(intent, 722);
    }

    /**
     * Passes the shown description as the starting text and request code 721, which the
     * description branch of onActivityResult matches.
     */
    private void openDescribeEditor() {
        EditContentActivity.start(this, 1, productId, "产品及服务描述", tvContent.getText()
                .toString(), 200, 721);
    }

    /**
     * Autoplay starts here and stops in onStop, so the banner cycles only while the activity is
     * visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (banner != null) {
            banner.startAutoPlay();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    /**
     * A null or empty list is replaced by a one-entry list holding the literal "ZhanWei". For
     * example, a product with no images still updates the banner with one item.
     */
    public void updateBanner(List<String> urlList) {
        if (urlList != null && urlList.size() > 0) {
            banner.update(urlList);
        } else {
            List<String> list = new ArrayList<>();
            list.add("ZhanWei");
            banner.update(list);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. A null data intent, as when an editor closes without setting
        // a result, is skipped so the current content stays.
        switch (requestCode) {
            case 721:
                if (data == null) break;
                String content = data.getStringExtra("content");
                tvContent.setText(content);
                break;
            case 722:
                if (data == null) break;
                imageUrls = data.getStringArrayListExtra(ImageUploadPresenter.IMAGE_URLS_KEY);
                updateBanner(imageUrls);
                break;
        }
    }
}
