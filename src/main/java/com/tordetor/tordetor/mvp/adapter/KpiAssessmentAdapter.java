/*
 * Binds each assessment item to a row that shows its title, its weight and an editable score, and
 * turns edits of that score into listener calls. The weight is the upper bound for the score. A
 * larger entry shows a toast and resets the field to "0", and an empty field counts as 0. Rows are
 * recycled, so the watcher from the last bind is kept in the EditText's tag and detached before
 * new text is set. This leaves at most one watcher on the field, tied to the item now shown.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.KpiAssessmenItem;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.utils.DecimalInputLimiter;
import com.tordetor.tordetor.utils.ToastUtils;

import java.util.List;

public class KpiAssessmentAdapter extends BaseQuickAdapter<KpiAssessmenItem, BaseViewHolder> {
    private AssessmentScoreListener scoreListener;

    @Override
    protected void convert(BaseViewHolder helper, KpiAssessmenItem item) {
        fillAssessmentItem(helper, item);
    }

    public KpiAssessmentAdapter(List<KpiAssessmenItem> data, AssessmentScoreListener scoreListener) {
        super(R.layout.layout_item_kpi_assessment, data);
        this.scoreListener = scoreListener;
    }

    protected void fillAssessmentItem(BaseViewHolder helper,
                                                    final KpiAssessmenItem item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_weight, item.getProportion() + "");
        final float maxScore = Float.valueOf(item.getProportion());
        final EditText editText = helper.getView(R.id.et);
        // The old watcher has to be removed before the setText below. Otherwise it would fire for
        // the new item's text, write that text into the previous item's score and report the
        // change to the listener.
        TextWatcher previousWatcher = (TextWatcher) editText.getTag(R.id.et);
        if (previousWatcher != null) {
            editText.removeTextChangedListener(previousWatcher);
        }
        helper.setText(R.id.et, item.getScore() + "");
        DecimalInputLimiter.limitDecimalPlaces(editText, 1);
        final float[] oldScore = new float[]{0};
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example with weight 10 and stored score "4": typing "6" calls onScoreChanged(4,
                // 6) and stores "6"; clearing the field calls onScoreChanged(4, 0) and stores "0".
                // In both reporting branches the listener runs before setScore, so it receives the
                // previous value.
                String scoreY = editText.getText().toString();
                if (TextUtils.isEmpty(scoreY)) {
                    scoreListener.onScoreChanged(Float.valueOf(item.getScore()), 0);
                    item.setScore("0");
                } else {
                    float newScore = Float.valueOf(scoreY);
                    if (newScore > maxScore) {
                        ToastUtils.showToast(MyApplication.getContext(), "请输入小于单项的总分值");
                        // This setText runs afterTextChanged again with "0". That passes the bound
                        // and reports (stored score, 0) to the listener before the item's score is
                        // stored as "0".
                        editText.setText("0");
                        item.setScore("0");

                    } else {

                        scoreListener.onScoreChanged(Float.valueOf(item.getScore()), newScore);
                        item.setScore(scoreY);
                    }
                }
            }
        };
        editText.addTextChangedListener(watcher);
        // The watcher is stored under the key R.id.et so that the next bind of this view can find
        // it and remove it.
        editText.setTag(R.id.et, watcher);

    }

    /**
     * Receives the item's previously stored score and its new value each time an entry within the
     * bound is made or the field is cleared.
     */
    public static interface AssessmentScoreListener {
        public void onScoreChanged(float oldScore, float newScore);
    }
}
