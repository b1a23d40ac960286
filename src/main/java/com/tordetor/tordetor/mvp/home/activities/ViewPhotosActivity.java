/*
 * Displays one image loaded from a URL in a photo view. start passes the URL under the "uploadUrl"
 * key and applies a custom enter animation. initData reads the URL back and loads it with Glide,
 * showing the same placeholder drawable while the image loads and if loading fails.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.widget.photoview.EasePhotoView;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.base.BaseActivity;

public class ViewPhotosActivity extends BaseActivity {
    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    @BindView(R.id.image)
    EasePhotoView image;

    private String imageUrl;

    public static void start(Activity context, String url) {
        Intent i = new Intent(context, ViewPhotosActivity.class);
        i.putExtra("uploadUrl", url);
        context.startActivity(i);
        // Called right after startActivity so that the custom transition replaces the default one
        // for this launch.
        context.overridePendingTransition(R.anim.activity_anim_in, R.anim.activity_anim_out);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar1.setText("图片浏览");
        imageUrl = getIntent().getStringExtra("uploadUrl");
        Glide.with(this).load(imageUrl).placeholder(R.drawable.xiangqing_zhanwei).error(R.drawable.xiangqing_zhanwei).into(image);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_photo;
    }


    @OnClick(R.id.iv_back_titlebar1)
    public void onClick() {
        finish();
    }
}
