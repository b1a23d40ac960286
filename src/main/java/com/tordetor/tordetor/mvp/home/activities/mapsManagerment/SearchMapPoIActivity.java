/*
 * Lets the user type an address, shows live place suggestions, and returns the one they tap. Each
 * text change sends an asynchronous AMap input-tips query. Replies are passed on only while the
 * field still holds the text they were asked for. onGetInputtips then fills PoiSearchAdapter or
 * shows an empty view. Tapping a row puts that Tip into the launching intent and ends the screen
 * with ResultCodes.SEARCH_POI.
 */
package com.tordetor.tordetor.mvp.home.activities.mapsManagerment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.mvp.adapter.PoiSearchAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchMapPoIActivity extends BaseActivity  implements TextWatcher,
        Inputtips.InputtipsListener, BaseQuickAdapter.OnItemClickListener<Tip> {
    @BindView(R.id.et_inputAddress)
    EditText etInputAddress;
    @BindView(R.id.rv)
    RecyclerView ry;
    private PoiSearchAdapter tipAdapter;
    /**
     * The intent that started this screen, reused as the result intent so the chosen tip is added
     * next to any extras the caller sent.
     */
    private Intent intent;

    @Override
    protected void initData(Bundle savedInstanceState) {
        intent = getIntent();
       etInputAddress.addTextChangedListener(this);
        ry.setLayoutManager(new LinearLayoutManager(this));
        ry.setHasFixedSize(true);
        tipAdapter = new PoiSearchAdapter();
        ry.setAdapter(tipAdapter);
        tipAdapter.setOnItemClickListener(this);
        // Ties the adapter to ry, the RecyclerView that the empty-view layout set in
        // onGetInputtips is shown inside.
        tipAdapter.bindToRecyclerView(ry);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_map_poi;
    }

    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Every edit, including deleting text, creates a new Inputtips request. Earlier requests are
     * not cancelled, so their replies can arrive late or out of order.
     */
    public void afterTextChanged(Editable s) {
        String newText = s.toString();
        InputtipsQuery inputquery  = new InputtipsQuery(newText, null);
        // The city argument is null and the city limit is off, so suggestions are not limited to
        // one city.
        inputquery.setCityLimit(false);
        Inputtips inputTips = new Inputtips(SearchMapPoIActivity.this,
                inputquery);
        final String query = newText;
        inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> tipList, int rCode) {
                // Drops stale replies. For example, typing "ab" sends queries for "a" and "ab". If
                // the "a" reply arrives while the field already reads "ab", the texts differ and
                // that reply is ignored.
                if (query.equals(etInputAddress.getText().toString())) {
                    SearchMapPoIActivity.this.onGetInputtips(tipList, rCode);
                }
            }
        });
        inputTips.requestInputtipsAsyn();

    }

    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // An empty result clears the old rows and shows layout_empty_view, so suggestions from
        // earlier text do not stay on screen.
        if (tipList.size() == 0) {
            tipAdapter.setNewData(new ArrayList<Tip>());
            tipAdapter.setEmptyView(R.layout.layout_empty_view);
        } else {
            // The current field text is passed. Only responses for that text reach this method.
            tipAdapter.setData(etInputAddress.getText().toString(), tipList);

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Tip, ? extends BaseViewHolder> adapter, View view, int position) {
        Tip tip = adapter.getItem(position);
        // The caller gets the selection under the extra "tip", with result code SEARCH_POI.
        intent.putExtra("tip", tip);
        setResult(ResultCodes.SEARCH_POI, intent);
        finish();
    }
}
