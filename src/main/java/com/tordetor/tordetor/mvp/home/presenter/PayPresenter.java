/*
 * Runs the payment screen for one order. The constructor reads the order and its enterprise, team
 * and position IDs from the launch intent and shows the order number and amount. requestPayment
 * asks the server to create a payment order, and the reply is handed to the Alipay or WeChat SDK
 * by pay type. Alipay results come back through PayHandler, and pay events arrive through
 * onPayEvent. Either path ends in finishWithSuccess, which returns the launching intent with
 * ResultCodes.SUCCESS, or in a failure toast.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.tordetor.tordetor.Data.RequestData.Data_EnterpPayMoney;
import com.tordetor.tordetor.Data.RequestData.Data_Order;
import com.tordetor.tordetor.Data.RequestData.WXPayData;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.mvp.entity.Event.Event6;
import com.tordetor.tordetor.mvp.entity.PayResult;
import com.tordetor.tordetor.mvp.home.view.DialogView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ThreadUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.Map;

public class PayPresenter {

    /**
     * Created in the constructor, so it delivers messages on the Looper of the thread that built
     * the presenter. payWithAlipay relies on it to bring results back from its worker thread.
     */
    private PayHandler handler;

    private DialogView view;
    private Activity activity;
    /**
     * Created lazily by requestPayment for pay type 4; payWithWeChat needs it already set.
     */
    private IWXAPI wxApi;
    private rx.subscriptions.CompositeSubscription subscriptions;
    private Intent resultIntent;
    private Data_EnterpPayMoney orderInfo;
    private String enterpriseId;
    private String teamId;
    private String positionId;

    public PayPresenter(DialogView view, Activity activity, Intent intent, rx.subscriptions.CompositeSubscription subscriptions) {
        this.view = view;
        this.activity = activity;
        this.subscriptions = subscriptions;
        handler = new PayHandler(activity);

        resultIntent = intent;
        // The intent must carry "OrderNum", since it is dereferenced at once. Its order number is
        // reused by every requestPayment call.
        orderInfo = ((Data_EnterpPayMoney) intent.getSerializableExtra("OrderNum"));
        view.showOrderInfo(orderInfo.getOrder_number(), orderInfo.getMoney() + "元");

        enterpriseId = intent.getStringExtra("enterpId");
        teamId = intent.getStringExtra("teamId");
        positionId = intent.getStringExtra("posiId");
    }

    public void payWithWeChat(WXPayData data) {
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerId();
        req.prepayId = data.getPrepayId();
        req.packageValue = data.getPackageX();
        req.nonceStr = data.getNonceStr();
        req.timeStamp = data.getTimeStamp();
        req.sign = data.getSign();
        wxApi.sendReq(req);
    }

    private boolean isWxInstalled(IWXAPI iwxapi) {

        boolean isWXAppInstalled = iwxapi.isWXAppInstalled();

        return isWXAppInstalled;
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map
     * is then posted to handler with what set to 1.
     */
    public void payWithAlipay(final String payInfo) {
        ThreadUtils.runOnNewThread(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * Pay type 3 pays through Alipay and 4 through WeChat. For type 4, a missing WeChat client
     * stops here with a toast before any loading or request. Any other type still creates the
     * order but only hides loading when it returns.
     */
    public void requestPayment(final int payType) {

        if (payType == 4) {
            if (wxApi == null) {
                wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
                wxApi.registerApp("YOUR_WECHAT_APP_ID");
            }
            if (!isWxInstalled(wxApi)) {
                view.showToast("请先安装微信客户端");
                return;
            }
        }
        view.showLoading();

        subscriptions.add(ApiManager.getInstance()
                .createOrder(enterpriseId, teamId, positionId, orderInfo.getOrder_number(), payType, new rx.Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onNext(Object object) {
                        handleOrder((Data_Order) object);
                    }

                    public void handleOrder(Data_Order order) {
                        view.hideLoading();
                        switch (payType) {
                            case 3:
                                payWithAlipay(order.getZfbPayData().getPayStr());
                                break;
                            case 4:
                                payWithWeChat(order.getWxPayData());
                                break;
                        }
                    }
                }));
    }


    /**
     * Type 0 finishes with success and type 1 shows the failure toast; other types are ignored.
     */
    public void onPayEvent(Event6 event) {
        switch (event.type) {
            case 0:
                finishWithSuccess();
                break;
            case 1:
                view.showToast("支付失败");
                break;
        }
    }

    private void finishWithSuccess() {
        // The launching intent is returned unchanged, so the caller gets its own extras back
        // alongside the success code.
        activity.setResult(ResultCodes.SUCCESS, resultIntent);
        activity.finish();
    }

    private class PayHandler extends Handler {
        private final WeakReference<Activity> activityRef;

        public PayHandler(Activity activity) {

            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Only what 1, posted by payWithAlipay, is handled; the result map is wrapped
                    // in PayResult to read its status.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        finishWithSuccess();
                    } else {
                        view.showToast("支付失败");
                    }
                    break;
                default:
                    break;
            }
        }

    }
}
