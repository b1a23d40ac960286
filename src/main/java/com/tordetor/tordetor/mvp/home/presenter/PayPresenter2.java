/*
 * Starts a payment for an order that the server creates. createOrder sends the type, the amount
 * text from the view and payType, and the response goes to Alipay for type 3 or WeChat Pay for
 * type 4. The Alipay result is produced on a worker thread and posted to PayHandler, while the
 * WeChat result arrives later through handlePayEvent as an Event6. Both success paths end in
 * finishToPaymentPrompt, which sets PAY_DONE as this activity's result, opens
 * EnterprisePromptActivity and finishes. wxApi is created only inside a type 4 createOrder call,
 * so startWeChatPay needs such a call to have run first.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.tordetor.tordetor.Data.RequestData.Data_Order;
import com.tordetor.tordetor.Data.RequestData.WXPayData;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.mvp.entity.Event.Event6;
import com.tordetor.tordetor.mvp.entity.PayResult;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.EnterprisePromptActivity;
import com.tordetor.tordetor.mvp.home.view.HintView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ThreadUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.Map;

public class PayPresenter2 {
    private HintView view;
    private Activity activity;
    private Intent intent;
    private rx.subscriptions.CompositeSubscription subscriptions;

    /**
     * Copied from the view's money text on each createOrder call and sent without any check.
     */
    private String orderParam = "";
    private String payDescription = "";
    private PayHandler handler;

    /**
     * Null until the first createOrder with type 4, then reused by later calls.
     */
    private IWXAPI wxApi;
    private int payType;



    public PayPresenter2(HintView view, Activity activity, Intent intent, rx.subscriptions.CompositeSubscription subscriptions) {
        this.view = view;
        this.activity = activity;
        this.intent = intent;
        this.subscriptions = subscriptions;

        // A Handler built with no arguments binds to the Looper of the thread running this
        // constructor, and handleMessage runs there.
        handler = new PayHandler(activity);
    }

    public void createOrder(final int type, int payType) {
        orderParam = view.getMoney();
        // Only type 4 checks that WeChat is installed. If it is missing, the method returns before
        // loading is shown and before any order is created.
        if (type == 4) {
            if (wxApi == null) {
                wxApi = WXAPIFactory.createWXAPI(activity, "WECHAT_APP_ID_PLACEHOLDER");
                wxApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
            }
            if (!isWeChatInstalled(wxApi)) {
                view.showToast("请先安装微信客户端");
                return;
            }
        }
        this.payType = payType;
        view.showLoading();
        subscriptions.add(
                ApiManager.getInstance().createOrder(
                        type,
                        orderParam,
                        payType,
                        new rx.Observer<Data_Order>() {
                            @Override
                            public void onNext(Data_Order responseBody) {
                                handleOrder(responseBody);
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                view.hideLoading();
                                ErrorHandler.handleError(e);
                            }

                            public void handleOrder(Data_Order responseBody) {
                                view.hideLoading();
                                // Types other than 3 and 4 only hide loading; no payment is
                                // started.
                                switch (type) {
                                    case 3:
                                        startAlipay(responseBody.getZfbPayData().getPayStr());
                                        break;
                                    case 4:
                                        startWeChatPay(responseBody.getWxPayData());
                                        break;
                                }
                            }
                        }));
    }

    public void startAlipay(final String payStr) {
        // payV2 blocks until the Alipay flow returns, so it runs on a new thread. Its result map
        // is sent with what = 1 so that it is handled on the handler's thread.
        ThreadUtils.runOnNewThread(new Runnable() {
                                       @Override
                                       public void run() {
                                           PayTask alipay = new PayTask(activity);
                                           Map<String, String> result = alipay.payV2(payStr, true);
                                           Message msg = new Message();
                                           msg.what = 1;
                                           msg.obj = result;
                                           handler.sendMessage(msg);
                                       }
                                   }

        );
    }

    public void startWeChatPay(WXPayData wxPayData) {
        // The server's fields are copied into the PayReq one by one, including the signature,
        // which this code does not compute.
        PayReq req = new PayReq();
        req.appId = wxPayData.getAppid();//应用id
        req.partnerId = wxPayData.getPartnerId();//商户号
        req.prepayId = wxPayData.getPrepayId();//预支付交易会话ID
        req.packageValue = wxPayData.getPackageX();
        req.nonceStr = wxPayData.getNonceStr();//随机字符
        req.timeStamp = wxPayData.getTimeStamp();//时间戳
        req.sign = wxPayData.getSign();//签名

        wxApi.sendReq(req);
    }

    public void handlePayEvent(Event6 event6) {
        // Type 0 continues like a successful Alipay payment, 1 shows the failure toast, and any
        // other value is ignored.
        switch (event6.type) {
            case 0:
                finishToPaymentPrompt();
                break;
            case 1:
                view.showToast("支付失败");
                break;
        }
    }

    public void openPaymentPrompt() {
        // setResult receives the intent held before it is replaced, which is the constructor's
        // intent or the last one built here.
        activity.setResult(ResultCodes.PAY_DONE, intent);
        intent = new Intent(activity, EnterprisePromptActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    private void finishToPaymentPrompt() {
        activity.setResult(ResultCodes.PAY_DONE, intent);
        intent = new Intent(activity, EnterprisePromptActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * 处理支付宝支付结果
     */
    private class PayHandler extends Handler {
        private final WeakReference<Activity> activityRef;

        public PayHandler(Activity context) {
            activityRef = new WeakReference<Activity>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // msg.obj is the map from payV2, cast without a check.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        finishToPaymentPrompt();
                    } else {
                        // Any other status, including null, shows the failure toast and leaves the
                        // screen open.
                        view.showToast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * 判断微信客户端是否安装
     *
     * @return 已安装则返回true, 否则返回false
     */
    private boolean isWeChatInstalled(IWXAPI wxapi) {
        return wxapi.isWXAppInstalled();
    }
}
