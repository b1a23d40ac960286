/*
 * Creates a work log entry, or edits an existing one when a logId extra is present, with a log
 * type chosen from a popup list. initData reads the caller's extras, sets the content, the
 * character counter and the type. It then maps the type text to a numeric logType from 1 to 4.
 * saveLog sends either addComment for a new log, keyed by enterpId, or addLogComment for an
 * existing one, keyed by logId. It returns position, and for edits the content and type text, in
 * the launch intent. Both the back icon and the hardware back key go through handleBack, which
 * asks before leaving when text is present.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.ConfirmDialog;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.BaseListAdapter;
import com.tordetor.tordetor.mvp.adapter.CommonViewHolder;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 新建和编辑日志页面
 */
public class AddLogActivity extends BaseActivity implements TextWatcher ,View.OnClickListener{
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_num)
    TextView tvNum;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_go)
    TextView tv_go;
    @BindView(R.id.tv_type)
    TextView tvType;


    /**
     * The popup, its adapter, list and content view are built on the first type-button click and
     * reused on every later click.
     */
    private PopupWindow typePopup;
    private BaseListAdapter<String> typeAdapter;
    private List<String> typeList;
    private ListView typeListView;
    private View popupContentView;
    /**
     * The launching intent is reused as the result data, so the caller's extras come back together
     * with the ones added on save.
     */
    private Intent intent;

    //日志类型
    private int logType = 1;
    private String enterpId = "";
    private String originalContent = "";
    /**
     * Row position supplied by the caller, default -1, passed back unchanged in the result.
     */
    private int position = -1;
    private String logTypeName = "日报";
    //如果有logId，则是编辑日志操作
    private String logId = "";
    //为true时返回前提示未保存
    private boolean contentSaved = true;
    private ConfirmDialog confirmDialog;

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void initData(Bundle savedInstanceState) {
        tv_title.setText("新建日志");
        tv_go.setVisibility(View.VISIBLE);
        tv_go.setText("保存");
        intent = getIntent();
        enterpId = intent.getStringExtra("enterpId");
        logId = intent.getStringExtra("logId");
        position = intent.getIntExtra("position", -1);
        originalContent = intent.getStringExtra("content");
        etContent.setText(originalContent);
        // The dialog is created eagerly, so saveLog can call show without a null check.
        loadingDialog = new LoadingDialog(this, "保存中...");
        if (!TextUtils.isEmpty(originalContent)) {
            // The counter is set by hand because the TextWatcher is only registered after setText;
            // with empty content the counter keeps its layout text.
            tvNum.setText(originalContent.length() + "/1000");
        }
        logTypeName = intent.getStringExtra("type");
        if (TextUtils.isEmpty(logTypeName)) {
            tvType.setText("日报");
        } else {
            tvType.setText(logTypeName);
            // The list order matches the popup's codes: for example "周报" is at index 1, giving
            // logType 2. A name that is not in the list gives -1 + 1 = 0.
            logType = Arrays.asList("日报", "周报", "月报", "年报").indexOf(logTypeName) + 1;
        }
        // The listener is registered after the initial setText, so loading existing content does
        // not go through afterTextChanged.
        etContent.addTextChangedListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_log;
    }

    /**
     * The method serves both as the Butter Knife click target and as the View.OnClickListener the
     * class implements.
     */
    @Override @OnClick({R.id.tv_go, R.id.btn_save, R.id.btn_type, R.id.btn_back})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_back:
                handleBack();
                break;
            case R.id.tv_go:
                saveLog();
                break;
            case R.id.btn_save:
                saveLog();
                break;
            case R.id.btn_type:
                // The type list is built once, and because the popup keeps the first list it was
                // given, later clicks reuse it.
                if (typeList == null) {
                    typeList = new ArrayList<>();
                    typeList.add("日报");
                    typeList.add("周报");
                    typeList.add("月报");
                    typeList.add("年报");
                }
                showTypePopup(tvType, typeList);
                break;
        }
    }

    private void saveLog() {
        // Declared final because the edit-path subscriber reads it in onNext to return the saved
        // text.
        final String content = etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showToast("请填写日志");
        } else {
            loadingDialog.show();
            // No logId means a new log under enterpId; otherwise the existing log is updated under
            // its logId.
            if (TextUtils.isEmpty(logId)) {
                subscription.add(ApiManager.getInstance().addComment(enterpId, logType, content,
                        new ApiSubscriber() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                loadingDialog.dismiss();
                                ErrorHandler.handleError(e);
                            }

                            @Override
                            public void onNext(Object o) {
                                loadingDialog.dismiss();
                                showToast("保存成功");
                                // A new log returns only position, along with the caller's
                                // original extras.
                                intent.putExtra("position", position);
                                setResult(ResultCodes.RESULT_OK, intent);
                                finish();
                            }
                        }));
            } else {
                subscription.add(ApiManager.getInstance().addLogComment(logId, logType, content,
                        new ApiSubscriber() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                loadingDialog.dismiss();
                                ErrorHandler.handleError(e);
                            }

                            @Override
                            public void onNext(Object o) {
                                loadingDialog.dismiss();
                                showToast("修改成功");
                                // An edit returns the saved content, the displayed type text and
                                // position, so the caller gets everything it needs for that row.
                                intent.putExtra("content", content);
                                intent.putExtra("type", tvType.getText().toString());
                                intent.putExtra("position", position);
                                setResult(ResultCodes.RESULT_OK, intent);
                                finish();
                            }
                        }));
            }
        }
    }

    //Toast
    private void showToast(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The count is taken from the whole text on each change, so 12 characters show as
        // "12/1000"; this only displays the count and does not cut the text.
        int num = s.toString().length();
        tvNum.setText(num + "/1000");
    }

    //处理虚拟键back
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean endEvent;
        // Only the key-down of back is intercepted, and returning true stops the default back
        // handling from finishing the activity directly.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            handleBack();
            endEvent = true;
        } else {
            endEvent = super.onKeyDown(keyCode, event);
        }
        return endEvent;
    }

    //处理退出工作日志
    private void handleBack() {
        String content = etContent.getText().toString();
        // Empty text exits at once, with no confirmation.
        if (TextUtils.isEmpty(content)) {
            finish();
        } else {
            // contentSaved starts true and nothing in this class changes it, so any non-empty text
            // leads to the confirm dialog.
            if (contentSaved) {
                // The dialog and its callback are created on first use and shown again on later
                // back presses.
                if (confirmDialog == null) {
                    confirmDialog = new ConfirmDialog("提示", "您还没有保存，确定退出吗?", AddLogActivity.this);
                    confirmDialog.setCallback(new ConfirmCallback() {
                        @Override
                        protected void onCancel() {
                            confirmDialog.dismiss();
                        }

                        @Override
                        protected void onConfirm() {
                            confirmDialog.dismiss();
                            AddLogActivity.this.finish();
                        }
                    });
                }
                confirmDialog.show();
            } else {
                finish();
            }
        }
    }

    /**
     * 选择类型
     */
    private void showTypePopup(View parentView, List<String> list) {
        // Only the first call builds the popup and adapter from the list argument; later calls
        // just show the existing popup again.
        if (typePopup == null) {
            popupContentView = LayoutInflater.from(this).inflate(R.layout.window_select_list1, null);
            initPopuWindow(popupContentView);
            typeListView = (ListView) popupContentView.findViewById(R.id.lv_list);
            typeAdapter = new BaseListAdapter<String>(this, list, R.layout.item_text1) {
                @Override
                public void bindView(CommonViewHolder holder, final String item, int position) {
                    TextView tvText = (TextView) holder.findView(R.id.tv_text1);
                    tvText.setText(item);
                    tvText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The chosen text is shown and the popup dismissed before the switch;
                            // the switch then sets logType 1 to 4 in the same order initData uses.
                            tvType.setText(item);
                            typePopup.dismiss();
                            switch (item) {
                                case "日报":
                                    tvType.setText("日报");
                                    logType = 1;
                                    typePopup.dismiss();
                                    break;

                                case "周报":
                                    tvType.setText("周报");
                                    logType = 2;
                                    typePopup.dismiss();
                                    break;

                                case "月报":
                                    tvType.setText("月报");
                                    logType = 3;
                                    typePopup.dismiss();
                                    break;
                                case "年报":
                                    tvType.setText("年报");
                                    logType = 4;
                                    typePopup.dismiss();
                                    break;
                            }
                        }
                    });
               }
            };
            typeListView.setAdapter(typeAdapter);
            // The popup drops down directly below the anchor, tvType, with no offset.
            typePopup.showAsDropDown(parentView, 0, 0);
        } else {
            typePopup.showAsDropDown(parentView, 0, 0);
        }
    }

    public void initPopuWindow(View contentView) {
        typePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        typePopup.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        typePopup.setOutsideTouchable(true); // 设置非PopupWindow区域可触摸
        // update() has no effect while the popup is not showing; the touchable and focusable flags
        // set after it still apply from the first showAsDropDown.
        typePopup.update();
        typePopup.setTouchable(true); // 设置popupwindow可点击
        typePopup.setFocusable(true); // 设置popupwindow获取焦点
        contentView.setFocusableInTouchMode(true);
    }
}
