/*
 * Shows a read-only three-column grid of album images for an enterprise or team and opens a tapped
 * image in the photo viewer. start passes the ids and title; initData sets up the grid and
 * adapter, then loadPhotos fetches the image URLs once. The response either fills the adapter or,
 * when the list is empty or the request fails, installs an empty or error view in its place.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_PicOperation;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.PhotoAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;

import java.util.List;

public class AlbumExhibitionActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener<String> {


    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    @BindView(R.id.ry_pic)
    RecyclerView ryPic;

    private String enterpId;
    private String teamId;
    private PhotoAdapter photoAdapter;

    public static void start(Activity activity, String enterpId, String teamId, String title) {
        Intent intent = new Intent(activity, AlbumExhibitionActivity.class);
        intent.putExtra("enterpId", enterpId);
        intent.putExtra("teamId", teamId);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {

        Intent intent = getIntent();
        enterpId = intent.getStringExtra("enterpId");
        teamId = intent.getStringExtra("teamId");
        String title = intent.getStringExtra("title");


        tvCenterTitlebar1.setText(title);

        // Three columns per row; setHasFixedSize tells the RecyclerView that adapter changes do
        // not alter its own size, so it can skip a full relayout.
        ryPic.setLayoutManager(new GridLayoutManager(this, 3));
        ryPic.setHasFixedSize(true);
        photoAdapter = new PhotoAdapter();
        ryPic.setAdapter(photoAdapter);

        photoAdapter.setOnItemClickListener(this);

        loadPhotos();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_album_exhibition;
    }

    @OnClick(R.id.iv_back_titlebar1)
    public void onClick() {
        finish();
    }

    private void loadPhotos() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "请求中...");
        }
        loadingDialog.show();

        // A null or empty id is sent as an empty string, so the request never carries null; with
        // only enterpId given, teamId goes out empty.
        subscription.add(ApiManager.getInstance().getTeamImage(TextUtils.isEmpty(enterpId) ? "" : enterpId, TextUtils.isEmpty(teamId) ? "" : teamId, new ApiSubscriber() {
            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                ErrorHandler.handleError(e);

                // Inflated against the decor view only to get layout params (attachToRoot is
                // false); the adapter then shows it in place of grid items.
                View view = getLayoutInflater().inflate(R.layout.layout_error_view, (ViewGroup) getWindow().getDecorView(), false);
                view.setVisibility(View.VISIBLE);
                photoAdapter.setEmptyView(view);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(Object o) {
                showPhotos((Data_PicOperation) o);
            }

            public void showPhotos(Data_PicOperation photos) {
                loadingDialog.dismiss();

                List<String> img_urls = photos.getImg_url();
                // An empty URL list shows the empty view instead of a blank grid; otherwise the
                // list replaces the adapter's data.
                if (img_urls.size() == 0) {
                    View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) getWindow().getDecorView(), false);
                    view.setVisibility(View.VISIBLE);
                    photoAdapter.setEmptyView(view);
                } else {
                    photoAdapter.setNewData(photos.getImg_url());
                }

            }
        }));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<String, ? extends BaseViewHolder> baseQuickAdapter, View view, int position) {
        // getItem returns the image URL at that position, which is passed to the photo viewer.
        ViewPhotosActivity.start(this, baseQuickAdapter.getItem(position));
    }
}
