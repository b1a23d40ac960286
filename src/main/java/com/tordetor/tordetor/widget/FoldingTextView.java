/*
 * Inflates a layout into itself, binds the child views, then starts folded. setExpanded keeps the
 * line limit, the state label and the two arrow icons in step with the expanded flag.
 */
package com.tordetor.tordetor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

/**
 * Text folded to three lines under a "展开" row. show_more unfolds and folds it again; shrink_up,
 * shown while unfolded, folds it.
 */
public class FoldingTextView extends LinearLayout {

    private static final int FOLDED_LINES = 3;

    TextView tvContent;
    ImageView spread;
    ImageView shrinkUp;
    RelativeLayout showMore;
    TextView tvState;

    private boolean expanded;

    public FoldingTextView(Context context) {
        this(context, null);
    }

    public FoldingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, R.layout.widget_folding_text);
    }

    /**
     * Package-private so a subclass can pass its own layout id instead of widget_folding_text.
     */
    FoldingTextView(Context context, AttributeSet attrs, int layoutId) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(layoutId, this, true);
        new FoldingTextViewBinding<>(this, Finder.VIEW, this);
        setExpanded(false);
    }

    void onClick(View view) {
        // Only show_more toggles; any other id folds. Tapping show_more twice unfolds and then
        // folds, while shrink_up always gives false.
        setExpanded(view.getId() == R.id.show_more && !expanded);
    }

    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Integer.MAX_VALUE lifts the line limit.
        tvContent.setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
        tvState.setText(expanded ? "收起" : "展开");
        spread.setVisibility(expanded ? GONE : VISIBLE);
        shrinkUp.setVisibility(expanded ? VISIBLE : GONE);
    }
}
