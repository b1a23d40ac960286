/*
 * Inflates its own layout through FoldingTextView's layout-taking constructor, binds etContent,
 * then starts read-only; setEdit switches focusability and cursor together.
 */
package com.tordetor.tordetor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

/**
 * FoldingTextView whose text is an EditText, typed into only while edit mode is on.
 */
public class FoldingEditTextView extends FoldingTextView {

    EditText etContent;

    public FoldingEditTextView(Context context) {
        this(context, null);
    }

    public FoldingEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.widget_folding_edit_text);
        new FoldingEditTextViewBinding<>(this, Finder.VIEW, this);
        // etContent must already be bound here, since setEdit uses it directly.
        setEdit(false);
    }

    public void setEdit(boolean edit) {
        etContent.setFocusable(edit);
        etContent.setFocusableInTouchMode(edit);
        etContent.setCursorVisible(edit);
        // Leaving edit mode also drops any focus the field still holds.
        if (!edit) {
            etContent.clearFocus();
        }
    }

    public String getText() {
        return etContent.getText().toString();
    }

    public void setEditTextText(String text) {
        etContent.setText(text);
    }
}
