/*
 * Shows a web page in a ProgressWebView. The title and address come from the launching intent's
 * "title" and "url" extras, the right title text is hidden, and the back icon finishes the
 * activity. getLayoutId names the layout that the @BindView fields are read from.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.widget.ProgressWebView;

public class WebActivity extends BaseActivity {

    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.webview)
    ProgressWebView webview;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText(getIntent().getStringExtra("title"));
        tvRightTitlebar2.setVisibility(View.GONE);
        String url = getIntent().getStringExtra("url");
        if (!url.contains("http")){
            url = "http://" + url;
        }
        // JavaScript is enabled before the first load, so the initial page can run scripts.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl(url);
        // The client is installed after loadUrl; links followed inside the page are then loaded in
        // this same view.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }


}
