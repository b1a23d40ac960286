/*
 * Shows a share sheet for one Shared item and sends it through the JShare SDK. share builds the
 * ShareDialog on its first call, adding one item per platform the SDK reports and registering this
 * object as the click listener; later calls just show the same dialog again. onItemClick shows a
 * progress dialog and hands this object to the SDK as its PlatActionListener. Its onComplete,
 * onError and onCancel callbacks then hide the progress and toast the outcome.
 */
package com.tordetor.tordetor.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.BitmapFactory;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatFavorite;
import cn.jiguang.share.wechat.WechatMoments;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.entity.Shared;
import com.tordetor.tordetor.widget.uiShare.ShareDialog;
import com.tordetor.tordetor.widget.uiShare.ShareItem;
import com.tordetor.tordetor.widget.uiShare.ShareListener;

import java.util.HashMap;
import java.util.List;

public class ShareHelper implements PlatActionListener, ShareListener {

    private ShareDialog shareDialog;

    private ProgressDialog progressDialog;

    private Activity activity;

    private Shared shared;

    public ShareHelper(Activity activity, Shared shared){
        this.activity = activity;
        this.shared = shared;

        progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle("分享中");
    }

    public void share(){
        if(shareDialog==null) {
            shareDialog = new ShareDialog(activity, shared);
            List<String> platformList = JShareInterface.getPlatformList();
            // A null platform list leaves the dialog without items, but it is still shown.
            if (platformList != null) {
                for (String platform : platformList) {
                    ShareItem item = createShareItem(platform);
                    shareDialog.addItem(item);
                }
            }
            shareDialog.setShareListener(this);
        }
        shareDialog.show();
    }

    /**
     * The three WeChat platforms get SDK resource names for their label and icons; any other
     * platform shows its raw name as text, with empty icon names.
     */
    private ShareItem createShareItem(String platform) {
        String text;
        String iconNormal = "";
        String iconPressed = "";
        if (platform.equals(Wechat.Name)) {
            text = "jiguang_socialize_text_weixin_key";
            iconNormal = "jiguang_socialize_wechat";
            iconPressed = "jiguang_socialize_wechat";
        } else if (platform.equals(WechatMoments.Name)) {
            text = "jiguang_socialize_text_weixin_circle_key";
            iconNormal = "jiguang_socialize_wxcircle";
            iconPressed = "jiguang_socialize_wxcircle";
        } else if (platform.equals(WechatFavorite.Name)) {
            text = "jiguang_socialize_text_weixin_favorite_key";
            iconNormal = "jiguang_socialize_wxfavorite";
            iconPressed = "jiguang_socialize_wxfavorite";
        } else {
            text = platform;
        }
        return ShareDialog.newItem(text, platform, iconNormal, iconPressed, 0);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        dismissProgress();
        ToastUtils.showToast(activity, "分享成功");
    }

    @Override
    public void onError(Platform platform, int i, int i1, Throwable throwable) {
        dismissProgress();
        // The toast appends the throwable's message, which reads as the text null when the error
        // carries no message.
        ToastUtils.showToast(activity, "分享失败"+throwable.getMessage());
    }

    @Override
    public void onCancel(Platform platform, int i) {
        dismissProgress();
        ToastUtils.showToast(activity, "已取消分享");
    }

    @Override
    public void onItemClick(ShareItem shareItem, String platform) {
        progressDialog.show();
        ShareParams param = new ShareParams();
        param.setShareType(shared.getSharedType());
        param.setTitle(shared.getTitle());
        param.setText(shared.getText());
        param.setUrl(shared.getUrl());
        // The image is always the bundled logo, decoded afresh on each click; Shared supplies only
        // the type, title, text and URL.
        param.setImageData(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_qbl_log));
        JShareInterface.share(platform, param, this);
    }

    /**
     * Checks isShowing so that a callback arriving after the dialog is already gone does nothing.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


}
