/*
 * Binds FoldingTextView's views the ButterKnife way: each required view is found in source through
 * the Finder and stored on the target. Clicks on shrink_up and show_more are forwarded to
 * target.onClick via debouncing listeners. The clickable views are held so unbind can detach their
 * listeners before clearing the target's fields and its own target reference.
 */
package com.tordetor.tordetor.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

/**
 * Binding class for FoldingTextView
 */
public class FoldingTextViewBinding<T extends FoldingTextView> implements Unbinder {
    /**
     * Null once unbound; unbind checks it to reject repeat calls.
     */
    protected T target;

    private View shrinkUpView; // "field 'shrinkUp' and method 'onClick'"

    private View showMoreView; // "field 'showMore' and method 'onClick'"

    public FoldingTextViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Throws if text_content is absent or not a TextView; the description string appears in
        // that error.
        target.tvContent = finder.findRequiredViewAsType(source, R.id.text_content, "field 'tvContent'", TextView.class);
        target.spread = finder.findRequiredViewAsType(source, R.id.spread, "field 'spread'", ImageView.class);

        View view;
        // The same view is cast for the field and then given the listener.
        view = finder.findRequiredView(source, R.id.shrink_up, "field 'shrinkUp' and method 'onClick'");
        target.shrinkUp = finder.castView(view, R.id.shrink_up, "field 'shrinkUp'", ImageView.class);
        shrinkUpView = view;
        // Rapid repeat clicks are collapsed by the debouncing listener before reaching onClick.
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
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvContent = null;
        target.spread = null;
        target.shrinkUp = null;
        target.showMore = null;
        target.tvState = null;

        // Detaching the listener stops the view from holding the target through it.
        shrinkUpView.setOnClickListener(null);
        shrinkUpView = null;
        showMoreView.setOnClickListener(null);
        showMoreView = null;

        this.target = null;
    }
}
