/*
 * Shows a new version's name, size and description with two buttons that both close the dialog;
 * only the update button then starts the download service with an Intent.
 */
package com.tordetor.tordetor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.entity.UpdateAppInfo;
import com.tordetor.tordetor.service.DownLoadVersionService;

/**
 * Offers a new version; updating downloads it in DownLoadVersionService, which then opens the
 * installer.
 */
public class UpdateDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept so onClick can read the download URL and version name after construction.
     */
    private final UpdateAppInfo info;

    public UpdateDialog(Context context, UpdateAppInfo info) {
        super(context, R.style.MyDialogStyle);
        this.info = info;
        setContentView(R.layout.dialog_update);
        ((TextView) findViewById(R.id.tv_update_version)).setText("发现新版本 " + info.getVersionName() + "（" + info.getVersionSize() + "）");
        ((TextView) findViewById(R.id.tv_update_desc)).setText(info.getVersionDesc());
        findViewById(R.id.tv_update_later).setOnClickListener(this);
        findViewById(R.id.tv_update_now).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Any other view id, such as the later button, only dismisses.
        if (v.getId() == R.id.tv_update_now) {
            Intent intent = new Intent(getContext(), DownLoadVersionService.class);
            intent.putExtra("downloadUrl", info.getDownloadUrl());
            // The file title joins app name and version with an underscore and adds .apk, e.g. App
            // and 2.0.1 give "App_2.0.1.apk".
            intent.putExtra("title", getContext().getString(R.string.app_name) + "_" + info.getVersionName() + ".apk");
            getContext().startService(intent);
        }
    }
}
