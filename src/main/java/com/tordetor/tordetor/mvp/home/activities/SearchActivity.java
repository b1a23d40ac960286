/*
 * Search screen. It pre-fills the text passed in the "key" extra and loads the saved history from
 * AppPreferences as a JSON string array. It lists the history newest first in a grid whose cells
 * are sized by text width. A typed search or a tap on a history chip moves that term to the end of
 * the list, saves the list back as JSON, and returns the term with result code 1104 before
 * finishing. The clear icon empties the stored history and finishes without setting a result.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rv1)
    RecyclerView rv1;

    private BaseQuickAdapter<String, BaseViewHolder> historyAdapter;
    /**
     * History kept oldest first: the last element is the newest, and setupHistoryList reverses the
     * order for display.
     */
    private List<String> historyList=null;

    @Override
    protected void initData(Bundle savedInstanceState) {
        //得到首页传过来的值
        Intent intent = getIntent();
        String key = intent.getStringExtra("key");
        if (key!=null){
            et_search.setText(key);
        }
        historyList = new ArrayList<>();
        // Parsing runs only when the stored string is non-empty. Any parse error is swallowed,
        // which leaves only the entries read before the error.
        if (!"".equals(AppPreferences.getInstance().getSearchHistory())) {
            try {
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
                JsonArray Jarray = parser.parse(AppPreferences.getInstance().getSearchHistory()).getAsJsonArray();
                for (JsonElement obj : Jarray) {
                    historyList.add(gson.fromJson(obj, String.class));
                }
            } catch (Exception e) {

            }
        }
        setupHistoryList();
    }

    @OnClick({R.id.tv_search, R.id.iv_clear})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.tv_search:
                String search= et_search.getText().toString();
                // A non-empty term is moved to the end, so a repeated search appears once, as the
                // newest. For example, [a, b, c] followed by a search for a gives [b, c, a]. An
                // empty term is still returned to the caller but is not recorded.
                if(search != null&&!"".equals(search)) {
                    if (historyList.contains(search)) {
                        historyList.remove(search);
                        historyList.add(search);
                    } else {
                        historyList.add(search);
                    }
                }
                saveSearchHistory(historyList);
                Intent intent = new Intent(this,HomeActivity.class);
                intent.putExtra("key", search);
                setResult(1104, intent);
                finish();
                break;
            case R.id.iv_clear:
                AppPreferences.getInstance().setSearchHistory("");
                finish();
                break;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search2;
    }


    /**
     * Stores the whole list as a JSON array string, the format initData parses back. A null list
     * leaves the stored value unchanged.
     */
    public void saveSearchHistory(List<String> list) {
        if (list != null) {
            Gson gson = new Gson();
            String searchJson = gson.toJson(list);
            AppPreferences.getInstance().setSearchHistory(searchJson);
        }
    }

    /**
     * 将搜索记录显示到页面上
     */

    private void setupHistoryList() {
        final Paint paint = new Paint();
        paint.setTextSize(getResources().getDimension(R.dimen.dp11));
        final int padding = (int) getResources().getDimension(R.dimen.dp10);
        //理论这是每一行最大像素值
        final int spanCount = MyApplication.screenWidth - padding * 5/2;
        final List<String> items = new ArrayList<>();
        // 最新的记录排在前面
        if(historyList != null){
            // Copied in reverse so that position 0 is the newest search. getSpanSize also measures
            // this same list.
            for (int i = historyList.size() - 1; i >= 0; i--) {
                items.add(historyList.get(i));
            }
        }
        historyAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_history_text, items) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                bindHistoryItem(helper, item);
            }

            protected void bindHistoryItem(BaseViewHolder helper, final String item) {
                final TextView tv = helper.getView(R.id.tv1);
                tv.setText(item);
                LogUtils.log("item",""+item);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Applies the same move-to-end as a typed search to the tapped term, then
                        // returns it with the same result code.
                        historyList.remove(item);
                        historyList.add(item);
                        saveSearchHistory(historyList);
                        Intent intent = new Intent(SearchActivity.this,HomeActivity.class);
                        intent.putExtra("key", item);
                        setResult(1104, intent);
                        finish();
                    }
                });
            }
        };
        rv1.setAdapter(historyAdapter);
        rv1.setHasFixedSize(true);
        final GridLayoutManager manager = new GridLayoutManager(this,spanCount);
        LogUtils.log("width",""+spanCount);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Each chip takes its text width plus three paddings in spans, capped at a full
                // row. A 120 px text with a padding of 30 takes 210 spans, and a chip wraps to a
                // new line when the row's remaining spans are too few.
                int textWidth = (int) paint.measureText(items.get(position));
                int width = 3*padding + textWidth;
                LogUtils.log("textWidth",""+(width>spanCount?spanCount:width));

                return width>spanCount?spanCount:width;

            }
        });

        rv1.setLayoutManager(manager);

    }

    /**
     * These overrides only delegate to BaseActivity and add no behaviour of their own.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void readScreenSize() {
        super.readScreenSize();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }
}
