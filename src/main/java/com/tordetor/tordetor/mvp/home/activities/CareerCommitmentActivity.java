/*
 * Lets the user pick promises for a workplace (type 0) or a department (type 1) and save them. The
 * top list shows preset strings from a string array; tapping a preset adds it to the bottom list,
 * where each tap toggles its checked state. selectedPromises holds what will actually be
 * submitted. Promises passed in the "promise" extra are split on "||" and start checked. The add
 * dialog inserts custom promises at the top of the bottom list. submit joins the selected set into
 * a "||"-terminated string, sends it through the call for the current type, and returns it in the
 * "promise" extra with RESULT_OK.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.PromiseAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.entity.Promise;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 职场承诺
 */
public class CareerCommitmentActivity extends BaseActivity {
    @BindView(R.id.ry1)
    RecyclerView ry1;
    @BindView(R.id.ry2)
    RecyclerView ry2;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_warm)
    TextView tvWarm;
    private PromiseAdapter promiseAdapter;
    private PromiseAdapter selectedAdapter;
    /**
     * What submit sends is decided by membership in this set, not by what the bottom list shows.
     */
    private Set<Promise> selectedPromises = new HashSet<>(); //选中的承诺
    /**
     * From the "type" extra, default 0. It chooses the title, the preset array, whether the
     * warning text is shown, and which save call submit makes.
     */
    private int type;
    /**
     * The launching Intent, reused as the result so the caller gets the saved "promise" string
     * back.
     */
    private Intent intent;

    private AlertDialog addPromiseDialog;
    private ImageView cancelView;
    private EditText promiseInput;
    private TextView completeView;
    private TextView countView;
    /**
     * Read from the "teamId" extra; it is passed only to the department save call (type 1).
     */
    private String teamId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_careercommitment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        teamId = intent.getStringExtra("teamId");
        String promise = intent.getStringExtra("promise");
        tvCenterTitlebar2.setText(type == 0 ? "职场承诺" : "部门承诺");
        ry1.setLayoutManager(new LinearLayoutManager(this));
        ry2.setLayoutManager(new LinearLayoutManager(this));
        promiseAdapter = new PromiseAdapter(0);
        selectedAdapter = new PromiseAdapter(1);
        ry1.setAdapter(promiseAdapter);
        ry2.setAdapter(selectedAdapter);
        String[] promises = null;
        if (type == 0) {
            tvWarm.setVisibility(View.VISIBLE);
            promises = getResources().getStringArray(R.array.careerCommitment);
        } else if (type == 1) {
            promises = getResources().getStringArray(R.array.unitcommitment);
        }
        List<Promise> data = new ArrayList<>();
        for (String promiss : promises) {
            data.add(new Promise(promiss));
        }
        promiseAdapter.setNewData(data);
        if (!TextUtils.isEmpty(promise)) {
            // split takes a regex, so the pipes are escaped to match a literal "||". For example,
            // "A||B||" becomes ["A","B"], because trailing empty strings are dropped; this is the
            // format submit produces.
            String[] split = promise.split("\\|\\|");
            List<Promise> list = new ArrayList<>();
            for (String s : split) {
                // Previously saved promises start checked and in the set, so saving again without
                // changes sends them again.
                list.add(new Promise(s, true));
            }
            selectedAdapter.setNewData(list);
            selectedPromises.addAll(list);
        }

        promiseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<Promise>() {
            @Override
            public void onItemClick(BaseQuickAdapter<Promise, ? extends BaseViewHolder> adapter, View view, int position) {
                Promise promise = adapter.getItem(position);
                // A preset already in the bottom list is not added a second time. Otherwise the
                // same object is marked checked, put at the top of the bottom list, and added to
                // the set.
                if (!selectedAdapter.getData().contains(promise)) {
                    promise.setChecked(true);
                    selectedAdapter.addData(0, promise);
                    selectedPromises.add(promise);
                }
            }
        });
        selectedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<Promise>() {
            @Override
            public void onItemClick(BaseQuickAdapter<Promise, ? extends BaseViewHolder> adapter, View view, int position) {
                // The tapped row's icon is changed directly instead of notifying the adapter. The
                // checked flag is flipped afterwards, so the icon reflects the new state.
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_item_checked);
                Promise promise = adapter.getItem(position);
                if (promise.isChecked()) {
                    imageView.setImageResource(R.drawable.ic_checked_unpress);
                    selectedPromises.remove(promise);
                } else {
                    imageView.setImageResource(R.drawable.ic_checked_press);
                    selectedPromises.add(promise);
                }
                promise.setChecked(!promise.isChecked());
            }
        });
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.tv_right_titlebar2, R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.tv_right_titlebar2:
                submit();
                break;
            case R.id.tv_add:
                showAddPromiseDialog();
                break;
        }
    }

    /**
     * 显示添加自定义承诺的dialog
     */
    private void showAddPromiseDialog() {
        // The dialog and its views are built on the first call only; later calls just reset the
        // counter and input and show the dialog again.
        if (addPromiseDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogStyle);
            // The decor view is passed only for layout parameters, with attachToRoot false,
            // because the view is handed to the builder.
            View inflate = getLayoutInflater().inflate(R.layout.layout_dialog_addpromise, (ViewGroup) getWindow().getDecorView(), false);
            cancelView = (ImageView) inflate.findViewById(R.id.ib_cancle);
            promiseInput = (EditText) inflate.findViewById(R.id.et_addPromise);
            completeView = (TextView) inflate.findViewById(R.id.tv_complete_addPromise);
            countView = (TextView) inflate.findViewById(R.id.tv_num);
            // Not cancelable, so the dialog closes only through the cancel icon or a successful
            // completion.
            addPromiseDialog = builder.setView(inflate).setCancelable(false).create();
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addPromiseDialog.dismiss();
                }
            });
            completeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String content = promiseInput.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showToast(MyApplication.getContext(), "请填写标签内容");
                    } else {
                        // A custom promise is added unchecked and outside selectedPromises. It is
                        // sent only after the user taps it in the bottom list.
                        Promise promise = new Promise(content, false);
                        selectedAdapter.addData(0, promise);
                        addPromiseDialog.dismiss();
                    }
                }
            });
            promiseInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Shows the current length over 100; for example, 37 characters display
                    // "37/100". No limit is enforced here.
                    countView.setText(s.length() + "/100");
                }
            });
        }
        // Reset before showing so that a reopened dialog starts empty.
        countView.setText("0/100");
        promiseInput.setText("");
        addPromiseDialog.show();
    }

    public void submit() {
        // The limits apply to the selected set: 0 items or 11 and more show a toast and send
        // nothing.
        if (selectedPromises.size() == 0) {
            ToastUtils.showToast(this, "请选择承诺");
        } else if (selectedPromises.size() > 10) {
            ToastUtils.showToast(this, "最多只能选择10项承诺");
        } else {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this, "保存中...");
            }
            loadingDialog.show();
            // Each name is followed by "||", so {A, B} becomes "A||B||". The order follows HashSet
            // iteration, not the on-screen order.
            String promise = "";
            for (Promise p : selectedPromises) {
                promise += p.getName() + "||";
            }
            rx.Subscription request = null;
            if (type == 0) {
                // A final copy is needed so the anonymous observer can put the string into the
                // result.
                final String finalPromise = promise;
                request = ApiManager.getInstance().submitCommitment(promise, new rx.Observer() {
                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(Object o) {
                        // On success the joined string is returned under "promise", in the same
                        // format initData parses when the screen is opened again.
                        loadingDialog.dismiss();
                        ToastUtils.showToast(MyApplication.getContext(), "保存成功");
                        intent.putExtra("promise", finalPromise);
                        setResult(ResultCodes.RESULT_OK, intent);
                        finish();
                    }
                });
            } else if (type == 1) {
                final String finalPromise1 = promise;
                request = ApiManager.getInstance().editDepartmentPromise(teamId, promise, new rx.Observer() {
                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(Object o) {
                        // Same success handling as the workplace branch, after the department call
                        // has been made with teamId.
                        loadingDialog.dismiss();
                        ToastUtils.showToast(MyApplication.getContext(), "保存成功");
                        intent.putExtra("promise", finalPromise1);
                        setResult(ResultCodes.RESULT_OK, intent);
                        finish();
                    }
                });
            }
            // The chosen request is registered with BaseActivity's subscription.
            subscription.add(request);
        }
    }
}
