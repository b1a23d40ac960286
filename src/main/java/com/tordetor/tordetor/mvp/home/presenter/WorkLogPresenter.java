/*
 * Backs a work log list. It keeps the query id and company id from the launch intent, loads log
 * pages through ApiManager into a callback supplied by the caller, and opens screens to view, add
 * or edit a log. The add button is shown only when a company id was passed.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.tordetor.tordetor.Data.RequestData.Data_Log;
import com.tordetor.tordetor.mvp.home.activities.AddLogActivity;
import com.tordetor.tordetor.mvp.home.activities.workplacebillsManagement.CommentDetailsActivity;
import com.tordetor.tordetor.mvp.home.view.WorkLogView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.RequestCallback;
import com.tordetor.tordetor.utils.AppPreferences;

import java.text.SimpleDateFormat;
import java.util.List;

public class WorkLogPresenter {
    private WorkLogView view;
    private Activity activity;
    private rx.subscriptions.CompositeSubscription subscriptions;
    private String enterpId = "";
    private String queryId = "";
    private int addLogRequestCode = 400;

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private String currentUserId = AppPreferences.getInstance().getRealName();

    public WorkLogPresenter(WorkLogView view, Activity activity, Intent intent, rx.subscriptions.CompositeSubscription subscriptions) {
        this.view = view;
        this.activity = activity;
        queryId = intent.getStringExtra("queryId");
        enterpId = intent.getStringExtra("enterpId");
        view.setAddButtonVisible(!TextUtils.isEmpty(enterpId));
        this.subscriptions = subscriptions;
    }


    public void openLogDetail(Data_Log log) {
        Intent intent = new Intent(activity, CommentDetailsActivity.class);
        intent.putExtra("Log_id", log.getLog_id());
        intent.putExtra("query_id", queryId);
        // Request code 401 marks the detail screen; the query id goes along with the log id.
        activity.startActivityForResult(intent, 401);//显示日志的详情
    }

    public void openAddLog() {
        Intent intent = new Intent(activity, AddLogActivity.class);
        intent.putExtra("enterpId", enterpId);
        // Add and edit both use request code 400, so a result handler can only tell them apart by
        // the extras: edit sends content, type, position and logId, while add sends only the
        // company id.
        activity.startActivityForResult(intent, addLogRequestCode);//添加日志
    }

    public void loadLogs(int dept, String pubTime, String keyword, final RequestCallback<List<Data_Log>> callback) {
        // dept, pubTime and keyword are passed through unchanged together with the query id;
        // results and errors reach the caller only through the callback.
        subscriptions.add(ApiManager.getInstance().getLogList(dept, pubTime, keyword, queryId, new rx.Observer() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The failure callback gets the exception's message, which can be null, before the
                // shared error handling runs.
                callback.onFailure(e.getMessage());
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                handleLogs((List<Data_Log>) o);
            }

            public void handleLogs(List<Data_Log> logs) {
                callback.onSuccess(logs);
            }
        }));
    }

    //编辑一个日志
    public void openEditLog(Data_Log log, int position) {
        Intent intent = new Intent(activity, AddLogActivity.class);
        intent.putExtra("content", log.getContent());
        intent.putExtra("type", log.getTypes());
        intent.putExtra("position", position);
        intent.putExtra("logId", log.getLog_id());
        activity.startActivityForResult(intent, addLogRequestCode);
    }
}
