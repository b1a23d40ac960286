/*
 * ButterKnife-style binding for FoldingEditTextView. The constructor looks up each required view
 * in source through the Finder, stores it in the target's fields, and routes clicks on shrink_up
 * and show_more to target.onClick through debouncing listeners. The two clickable views are kept
 * so unbind can remove their listeners. unbind clears every bound field and marks the binding
 * spent.
 */
package com.tordetor.tordetor.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

/**
 * Binding class for FoldingEditTextView
 */
public class FoldingEditTextViewBinding<T extends FoldingEditTextView> implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    protected T target;

    private View shrinkUpView; // "field 'shrinkUp' and method 'onClick'"

    private View showMoreView; // "field 'showMore' and method 'onClick'"

    public FoldingEditTextViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // A missing or wrongly typed view throws, with the quoted text naming the field in the
        // message.
        target.etContent = finder.findRequiredViewAsType(source, R.id.text_content, "field 'etContent'", EditText.class);
        target.spread = finder.findRequiredViewAsType(source, R.id.spread, "field 'spread'", ImageView.class);

        View view;
        // One lookup serves both the field and the click listener.
        view = finder.findRequiredView(source, R.id.shrink_up, "field 'shrinkUp' and method 'onClick'");
        target.shrinkUp = finder.castView(view, R.id.shrink_up, "field 'shrinkUp'", ImageView.class);
        shrinkUpView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = finder.findRequiredView(source, R.id.show_more, "field 'showMore' and method 'onClick'");
        target.showMore = finder.castView(view, R.id.show_more, "field 'showMore'", RelativeLayout.class);
        showMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvState = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etContent = null;
        target.spread = null;
        target.shrinkUp = null;
        target.showMore = null;
        target.tvState = null;

        // Removing the listener drops the anonymous class's reference to the target.
        shrinkUpView.setOnClickListener(null);
        shrinkUpView = null;
        showMoreView.setOnClickListener(null);
        showMoreView = null;

        this.target = null;
    }
}
