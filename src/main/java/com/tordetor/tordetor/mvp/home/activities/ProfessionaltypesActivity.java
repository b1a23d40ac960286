/*
 * Lets the user pick a job type from a three-level expandable list and returns the choice to the
 * caller. parseJobTypes reads the raw "job" XML resource into a tree of JobLeve1, Jobleve2 and
 * JobLeve0 items, which ExpandableJobAdapter displays. When a leaf is chosen, onJobSelected puts
 * it on the launching intent as "jobtype" and finishes with RESULT_OK.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.mvp.adapter.ExpandableJobAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.entity.JobLeve0;
import com.tordetor.tordetor.mvp.entity.JobLeve1;
import com.tordetor.tordetor.mvp.entity.Jobleve2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class ProfessionaltypesActivity extends BaseActivity implements ExpandableJobAdapter.OnJobSelectedListener {
    @BindView(R.id.rv_professiontypes)
    RecyclerView mRecyclerView;
    ExpandableJobAdapter jobTypeAdapter;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    /**
     * This is the intent that launched the screen, reused as the result, so any extras the caller
     * sent are returned alongside "jobtype".
     */
    private Intent resultIntent;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("请选择职位类型");
        tvRightTitlebar2.setVisibility(View.GONE);

        resultIntent = getIntent();
        List<MultiItemEntity> jobTypes = parseJobTypes(getResources().openRawResource(R.raw.job));
        jobTypeAdapter = new ExpandableJobAdapter(jobTypes, this);
        // Three spans, but every position is given the full span count, so each item fills a whole
        // row.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return layoutManager.getSpanCount();
            }
        });
        mRecyclerView.setAdapter(jobTypeAdapter);
        mRecyclerView.setLayoutManager(layoutManager);
    }


    /**
     * Builds the tree with a pull parser. A t1 element becomes a JobLeve1, a t2 becomes a
     * Jobleve2, and a t3 becomes a JobLeve0 leaf; each node is labelled with the element's first
     * attribute. A t3 is added to the open t2 at once. A t2 is added to its t1 when it closes, and
     * a t1 is added to the result when it closes. So t3 must sit inside t2, and t2 inside t1. Any
     * exception is printed and whatever was built so far is returned, or null if the list was
     * never created. The stream is closed in every case.
     */
    private List<MultiItemEntity> parseJobTypes(InputStream is) {
        List<MultiItemEntity> res = null;
        XmlPullParserFactory pullParserFactory = null;
        try {
            pullParserFactory = XmlPullParserFactory.newInstance();
            XmlPullParser pullParser = pullParserFactory.newPullParser();
            pullParser.setInput(is, "UTF-8");
            int eventType = pullParser.getEventType();
            JobLeve1 jobLeve1 = null;
            Jobleve2 jobLeve2 = null;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        res = new ArrayList<>();
                        break;
                    case XmlPullParser.START_TAG:
                        if ("t1".equals(pullParser.getName())) {
                            jobLeve1 = new JobLeve1(pullParser.getAttributeValue(0));
                        } else if ("t2".equals(pullParser.getName())) {
                            jobLeve2 = new Jobleve2(pullParser.getAttributeValue(0));
                        } else if ("t3".equals(pullParser.getName())) {
                            jobLeve2.addSubItem(new JobLeve0(pullParser.getAttributeValue(0)));
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if ("t2".equals(pullParser.getName())) {
                            // Clearing the open node after adding it keeps a later child from
                            // attaching to an element that has already closed.
                            jobLeve1.addSubItem(jobLeve2);
                            jobLeve2 = null;
                        } else if ("t1".equals(pullParser.getName())) {
                            res.add(jobLeve1);
                            jobLeve1 = null;
                        }
                        break;
                }
                eventType = pullParser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
        return res;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_professionaltypes;
    }


    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }

    @Override
    public void onJobSelected(String jobType) {
        // A null selection is ignored and the screen stays open.
        if (jobType == null) return;
        resultIntent.putExtra("jobtype", jobType);
        setResult(ResultCodes.RESULT_OK, resultIntent);
        finish();
    }
}
