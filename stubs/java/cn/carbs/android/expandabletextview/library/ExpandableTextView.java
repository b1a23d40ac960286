// Replacement of library cn.carbs ExpandableTextView (not served): a text view that shows long text cut to
// a few lines with an "展开" hint, and the whole text with a "收起" hint; a tap toggles between the two.
package cn.carbs.android.expandabletextview.library;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class ExpandableTextView extends TextView {
    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;
    private static final int MAX_LINES_ON_SHRINK = 3;
    private static final String ELLIPSIS = "...";
    private static final String TO_EXPAND = " 展开";
    private static final String TO_SHRINK = " 收起";

    private CharSequence fullText;
    private int futureTextViewWidth;
    private int expandState = STATE_SHRINK;
    private OnExpandListener expandListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    /**
     * Only TextView's own attributes are read here. The shrunk line count, the hint texts and the
     * hint colour are fixed, while the library lets its XML attributes set them.
     */
    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
        setClickable(false);
    }

    public int getExpandState() {
        return expandState;
    }

    public void setExpandListener(OnExpandListener listener) {
        expandListener = listener;
    }

    /**
     * Shows the text in the given state; the width is used while the view has not been laid out yet
     * (a recycled row), else the view's own width.
     */
    public void updateForRecyclerView(CharSequence text, int futureTextViewWidth, int expandState) {
        this.fullText = text;
        this.futureTextViewWidth = futureTextViewWidth;
        this.expandState = expandState;
        show();
    }

    private void toggle() {
        expandState = expandState == STATE_EXPAND ? STATE_SHRINK : STATE_EXPAND;
        show();
        if (expandListener != null) {
            if (expandState == STATE_EXPAND) {
                expandListener.onExpand(this);
            } else {
                expandListener.onShrink(this);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (fullText != null && w != oldw) {
            post(new Runnable() {
                @Override
                public void run() {
                    show();
                }
            });
        }
    }

    private void show() {
        int width = (getWidth() > 0 ? getWidth() : futureTextViewWidth) - getPaddingLeft() - getPaddingRight();
        int end = fullText == null || width <= 0 ? -1 : endOfLines(fullText, width);
        if (end < 0) {
            setClickable(false);
            setText(fullText);
            return;
        }
        setClickable(true);
        if (expandState == STATE_EXPAND) {
            setText(withHint(fullText, TO_SHRINK));
            return;
        }
        CharSequence shown;
        do {
            shown = withHint(fullText.subSequence(0, end).toString().trim() + ELLIPSIS, TO_EXPAND);
            end--;
        } while (end > 0 && endOfLines(shown, width) >= 0);
        setText(shown);
    }

    /** Where the text's lines past the first MAX_LINES_ON_SHRINK start, or -1 if it has no more lines. */
    private int endOfLines(CharSequence text, int width) {
        int start = 0;
        for (int line = 0; line < MAX_LINES_ON_SHRINK && start < text.length(); line++) {
            int newline = TextUtils.indexOf(text, '\n', start);
            int end = newline < 0 ? text.length() : newline;
            int fit = start;
            for (int hi = end; fit < hi; ) {
                int mid = (fit + hi + 1) / 2;
                if (getPaint().measureText(text, start, mid) <= width) {
                    fit = mid;
                } else {
                    hi = mid - 1;
                }
            }
            start = Math.max(start + 1, fit);
            if (start == newline) {
                start++;
            }
        }
        return start < text.length() ? start : -1;
    }

    private CharSequence withHint(CharSequence text, String hint) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text).append(hint);
        builder.setSpan(new ForegroundColorSpan(Color.rgb(0x33, 0x99, 0xff)), text.length(), builder.length(), 0);
        return builder;
    }

    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onShrink(ExpandableTextView view);
    }
}
