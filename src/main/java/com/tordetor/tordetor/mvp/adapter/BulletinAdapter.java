/*
 * Shows enterprise bulletins as rows with a title, content, a read marker and a hide icon. The
 * hide icon appears only for bulletins whose getIs_hide() is "2". Tapping it records that
 * bulletin's id and icon in adapter fields, then opens a shared confirm dialog. Confirming sends
 * markNoticeHidden through hideNotice with types "1". On success the recorded icon is hidden.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_EnterpriseBulletin;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.ConfirmDialog;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.utils.ToastUtils;

import java.util.List;

public class BulletinAdapter extends BaseQuickAdapter<Data_EnterpriseBulletin,BaseViewHolder> {
    private Context context;
    /**
     * noticeId and hideIcon are overwritten on every icon tap. The dialog callback reads them only
     * when it fires, so it always acts on the most recently tapped row.
     */
    private String noticeId ;
    private ImageView hideIcon;
    /**
     * The dialog is created lazily on the first tap and reused for every later tap. Its callback
     * is attached only that once.
     */
    private ConfirmDialog dialog;
    public BulletinAdapter(List<Data_EnterpriseBulletin> data,Context context) {
        super(R.layout.item_company_notice, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Data_EnterpriseBulletin item) {
        bindBulletin(helper,item);
    }

    protected void bindBulletin(BaseViewHolder helper, final Data_EnterpriseBulletin bulletin){

        helper.setText(R.id.tv_item_title, bulletin.getTitle());
        helper.setText(R.id.tv_item_count, bulletin.getContent());
        helper.setVisible(R.id.is_read,bulletin.getIs_read() == 1);
        final ImageView icon = helper.getView(R.id.iv_notice_hide);
        // Any value other than "2", including null, takes the else branch and hides the icon with
        // GONE.
        if("2".equals(bulletin.getIs_hide())){
            icon.setVisibility(View.VISIBLE);
        }else{
            icon.setVisibility(View.GONE);
        }
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BulletinAdapter.this.noticeId = bulletin.getNotice_id();
                hideIcon = icon;
                LogUtils.log("mNotice_id","mNotice_id"+noticeId);
                // The callback reads the noticeId and hideIcon fields rather than the captured
                // bulletin. This is why reusing a single dialog across rows still targets the
                // latest tap.
                if(dialog == null){
                    dialog = new ConfirmDialog("提示", "确认要取消隐藏该公告吗?",context);
                    dialog.setCallback(new ConfirmCallback() {
                        @Override
                        protected void onCancel() {
                            dialog.dismiss();
                        }

                        @Override
                        protected void onConfirm() {
                            dialog.dismiss();
                            // The types argument "1" is passed as is to markNoticeHidden. A
                            // failure is silently ignored here, apart from what hideNotice reports
                            // itself.
                            hideNotice(noticeId, "1", new ResultCallback<String>() {
                                @Override
                                public void onSuccess(String data) {
                                    hideIcon.setVisibility(View.GONE);
                                }

                                @Override
                                public void onFailure(String message) {}
                            });
                        }
                    });
                }
                dialog.show();
            }
        });

    }

    /**
     * Subscribes to ApiManager.markNoticeHidden through a new CompositeSubscription for each call.
     * onError passes the error to ErrorHandler and then reports its message to callback.onFailure.
     * onNext shows a success toast and calls callback.onSuccess("1"). onCompleted does nothing.
     */
    private void hideNotice(String notice_id,String types, final ResultCallback<String> callback){
        rx.subscriptions.CompositeSubscription manager = new rx.subscriptions.CompositeSubscription();
        ApiManager apiManager = ApiManager.getInstance();
        manager.add(apiManager.markNoticeHidden(notice_id, types, new rx.Observer<Object>() {
            @Override
            public void onError(Throwable error) {
                ErrorHandler.handleError(error);
                callback.onFailure(error.getMessage());
            }

            @Override
            public void onNext(Object object) {
                ToastUtils.showToast(MyApplication.getContext(), "设置成功");
                callback.onSuccess("1");
            }

            @Override
            public void onCompleted() {}
        }));
    }
}
