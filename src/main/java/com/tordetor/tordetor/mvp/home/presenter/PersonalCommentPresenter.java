/*
 * Edits one self-description text on PersonalCommentActivity: launch opens it with a type and the
 * current text, the constructor shows them, and save sends the changed text to the server. The
 * "type" extra picks both the title and the API call: 0 uses editEvaluation and 1 uses
 * editJobPlan. When a save succeeds, the returned credit value is stored, and the new text is
 * placed back into the same Intent that started the screen, which is returned with
 * ResultCodes.SUCCESS so the caller can read it under CONTENT_KEY.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.tordetor.tordetor.Data.RequestData.DataChangeCredit;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.mvp.home.activities.PersonalCommentActivity;
import com.tordetor.tordetor.mvp.home.view.PersonalCommentView;
import com.tordetor.tordetor.utils.AppPreferences;

/**
 * Desc:自我评价
 */
public class PersonalCommentPresenter {
    /**
     * The constructor reads the literal "content", so this value and that literal have to stay the
     * same for launch to prefill the text.
     */
    public static String CONTENT_KEY = "content";

    private PersonalCommentView view;
    private Activity activity;
    private rx.subscriptions.CompositeSubscription subscriptionManager;
    private Intent intent;
    /**
     * Defaults to 0 when the "type" extra is missing, so such a launch behaves as the first kind
     * of text.
     */
    private int commentType;

    /**
     * Holds the text the screen opened with, so save can tell whether anything changed; it stays
     * "" when no content was passed.
     */
    private String text = "";

    public PersonalCommentPresenter(PersonalCommentView view, Activity activity, Intent intent, rx.subscriptions.CompositeSubscription subscriptionManager) {
        this.view = view;
        this.activity = activity;
        this.subscriptionManager = subscriptionManager;
        this.intent = intent;

        commentType = intent.getIntExtra("type", 0);
        view.setTitle(commentType == 0 ? "我的优势" : "职业规划");
        if (!TextUtils.isEmpty(intent.getStringExtra("content"))) {
            text = intent.getStringExtra("content");
            view.setContent(text);
        }
    }

    /**
     * The requestCode is the caller's own; the result delivered to it carries the saved text under
     * CONTENT_KEY.
     */
    public static void launch(Activity activity, int type, String content, int requestCode) {
        Intent intent = new Intent(activity, PersonalCommentActivity.class);
        intent.putExtra("type", type);
        intent.putExtra(CONTENT_KEY, content);
        activity.startActivityForResult(intent, requestCode);
    }

    public void save() {
        final String input = view.getContent();
        if (TextUtils.isEmpty(input)) {
            view.showToast("请填写内容");
        } else if (text.equals(input)) {
            view.showToast("保存成功");
            activity.finish();
        } else {
            view.showLoading();
            // Type 0 saves through editEvaluation and type 1 through editJobPlan;
            // other types send nothing.
            if (commentType == 0) {
                subscriptionManager.add(
                        ApiManager.getInstance().editEvaluation(input,
                                new rx.Observer() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable throwable) {
                                        view.hideLoading();
                                        ErrorHandler.handleError(throwable);
                                    }

                                    @Override
                                    public void onNext(Object o) {
                                        // The response is expected to be a DataChangeCredit; any
                                        // other type makes this cast throw ClassCastException.
                                        saveCredit((DataChangeCredit) o);
                                    }

                                    public void saveCredit(DataChangeCredit dataChangeCredit) {
                                        view.hideLoading();
                                        AppPreferences.getInstance().setCredit(dataChangeCredit.getQbl_credit());
                                        view.showToast("保存成功");
                                        // Reuses the launching Intent, so the type extra goes back
                                        // to the caller together with the new content.
                                        intent.putExtra(CONTENT_KEY, input);
                                        activity.setResult(ResultCodes.SUCCESS, intent);
                                        activity.finish();
                                    }
                                }));
            } else if (commentType == 1) {
                subscriptionManager.add(
                        ApiManager.getInstance().editJobPlan(input,
                                new rx.Observer() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable throwable) {
                                        view.hideLoading();
                                        ErrorHandler.handleError(throwable);
                                    }

                                    @Override
                                    public void onNext(Object o) {
                                        // Works the same way as the type 0 handler; only the API
                                        // call that produces the response differs.
                                        saveCredit((DataChangeCredit) o);
                                    }

                                    public void saveCredit(DataChangeCredit dataChangeCredit) {
                                        view.hideLoading();
                                        AppPreferences.getInstance().setCredit(dataChangeCredit.getQbl_credit());
                                        view.showToast("保存成功");
                                        intent.putExtra(CONTENT_KEY, input);
                                        activity.setResult(ResultCodes.SUCCESS, intent);
                                        activity.finish();
                                    }
                                }));
            }
        }
    }
}
