/*
 * Records an ExpandableTextView's expand state each time it expands or shrinks, putting it into a
 * SparseArray keyed by the view's Integer tag. Views whose tag is not an Integer are skipped. The
 * array is the one passed to the constructor, so the listener and its creator share it.
 */
package com.tordetor.tordetor.mvp.home.callback;

import android.util.SparseArray;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

public class ExpandStateListener implements ExpandableTextView.OnExpandListener {
    private SparseArray<Integer> tagStates;

    public ExpandStateListener(SparseArray<Integer> states) {
        this.tagStates = states;
    }

    @Override
    public void onExpand(ExpandableTextView textView) {
        Object tag = textView.getTag();
        if (tag != null && tag instanceof Integer)
            tagStates.put((Integer) tag, textView.getExpandState());
    }

    @Override
    public void onShrink(ExpandableTextView textView) {
        Object tag = textView.getTag();
        if (tag != null && tag instanceof Integer)
            tagStates.put((Integer) tag, textView.getExpandState());
    }
}
