/*
 * Watches every RadioButton in the subtree: the hierarchy listener hands each child added to this
 * layout to watch, which walks nested groups, gives buttons without an id a generated one and
 * attaches the shared childListener. When a button turns checked, check unchecks the one recorded
 * before, found by id at any depth, records the new id and tells the group's listener. checkedId
 * is the state both paths share.
 */
package com.tordetor.tordetor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * RadioGroup whose RadioButtons may stand inside nested layouts (rows of buttons): checking one
 * unchecks the one checked before, at any depth.
 */
public class MyRadioGroup extends LinearLayout {

    private int checkedId = View.NO_ID;
    private boolean protectFromCheckedChange;
    private OnCheckedChangeListener onCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // Reacts only to a button becoming checked, and not while check itself is unchecking
            // one.
            if (!protectFromCheckedChange && isChecked) {
                check(button.getId());
            }
        }
    };

    public MyRadioGroup(Context context) {
        this(context, null);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup keeps one hierarchy listener, so setting another on this group replaces this
        // one and stops the watching.
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                watch(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    /** Inflated rows arrive with their buttons inside, so one walk at add time finds them all. */
    private void watch(View view) {
        if (view instanceof RadioButton) {
            if (view.getId() == View.NO_ID) {
                // An id is needed because check later finds the previous button by id.
                view.setId(View.generateViewId());
            }
            ((RadioButton) view).setOnCheckedChangeListener(childListener);
            if (((RadioButton) view).isChecked()) {
                check(view.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                watch(group.getChildAt(i));
            }
        }
    }

    private void check(int id) {
        if (checkedId != View.NO_ID && checkedId != id) {
            View previous = findViewById(checkedId);
            if (previous instanceof RadioButton) {
                // The flag brackets the unchecking so the callback it raises on childListener is
                // ignored.
                protectFromCheckedChange = true;
                ((RadioButton) previous).setChecked(false);
                protectFromCheckedChange = false;
            }
        }
        checkedId = id;
        // The listener is told even when id is already the checked one.
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyRadioGroup group, int checkedId);
    }
}
