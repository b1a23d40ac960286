/*
 * Full-screen popup over a translucent dark backdrop, offering four text options and a cancel
 * entry from the window_bottom_select layout. Tapping an option marks it in _E1553E, resets the
 * other three to _232326, hands the option's displayed text to the listener, then dismisses;
 * cancel only dismisses. The views live as long as the popup, so the last marked option stays
 * marked when the same instance is shown again. highlightOption can mark one beforehand.
 */
package com.tordetor.tordetor.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tordetor.tordetor.R;

public class BottomSelectPopup extends PopupWindow
{
    /**
     * Used to inflate the layout and to look up text colours on each click.
     */
    private Context context;

    private View contentView;

    /**
     * Receives the option's text, not its position; it is called without a null check.
     */
    private OnOptionSelectedListener listener;

    private TextView option1Text;
    private TextView option2Text;
    private TextView option3Text;
    private TextView option4Text;
    private TextView cancelText;

    public BottomSelectPopup(Context context, OnOptionSelectedListener listener){
        super(context);
        this.context = context;
        this.listener = listener;
        init();
    }

    private void init() {
        //窗口布局
        LayoutInflater mLayoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root the root element's own layout attributes are not applied; the popup
        // size comes from setWidth and setHeight instead.
        contentView = mLayoutInflater.inflate(R.layout.window_bottom_select,null);
        //设置外部可点击
        this.setOutsideTouchable(true);
        //设置弹出窗口特征
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Both dimensions fill the available area, so the dark background covers everything behind
        // the option list.
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //     设置背景
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        //设置窗口布局
        this.setContentView(contentView);
        this.update();
        this.setTouchable(true);
        contentView.setFocusableInTouchMode(true);

        bindViews();
    }

    /**
     * All five ids must exist in the layout, since each found view gets a listener with no null
     * check.
     */
    private void bindViews(){
        option1Text = (TextView) contentView.findViewById(R.id.tv_1);
        option2Text = (TextView) contentView.findViewById(R.id.tv_2);
        option3Text = (TextView) contentView.findViewById(R.id.tv_3);
        option4Text = (TextView) contentView.findViewById(R.id.tv_4);
        cancelText = (TextView) contentView.findViewById(R.id.tv_cancel);

        // All four colours are set on every tap so exactly one option is marked afterwards; the
        // listener runs before the popup is dismissed.
        option1Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                option1Text.setTextColor(context.getResources().getColor(R.color._E1553E));
                option2Text.setTextColor(context.getResources().getColor(R.color._232326));
                option3Text.setTextColor(context.getResources().getColor(R.color._232326));
                option4Text.setTextColor(context.getResources().getColor(R.color._232326));
                listener.onOptionSelected(option1Text.getText().toString());
                dismiss();
            }
        });
        // Same pattern as the first option, with the second one marked.
        option2Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                option1Text.setTextColor(context.getResources().getColor(R.color._232326));
                option2Text.setTextColor(context.getResources().getColor(R.color._E1553E));
                option3Text.setTextColor(context.getResources().getColor(R.color._232326));
                option4Text.setTextColor(context.getResources().getColor(R.color._232326));
                listener.onOptionSelected(option2Text.getText().toString());
                dismiss();
            }
        });
        // Same pattern, marking the third option.
        option3Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                option1Text.setTextColor(context.getResources().getColor(R.color._232326));
                option2Text.setTextColor(context.getResources().getColor(R.color._232326));
                option3Text.setTextColor(context.getResources().getColor(R.color._E1553E));
                option4Text.setTextColor(context.getResources().getColor(R.color._232326));
                listener.onOptionSelected(option3Text.getText().toString());
                dismiss();
            }
        });
        // Same pattern, marking the fourth option.
        option4Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                option1Text.setTextColor(context.getResources().getColor(R.color._232326));
                option2Text.setTextColor(context.getResources().getColor(R.color._232326));
                option3Text.setTextColor(context.getResources().getColor(R.color._232326));
                option4Text.setTextColor(context.getResources().getColor(R.color._E1553E));
                listener.onOptionSelected(option4Text.getText().toString());
                dismiss();
            }
        });
        // Cancel leaves the colours as they were and does not notify the listener.
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Positions 1 to 4 map to the options and other values do nothing. The rest are not reset, so
     * calling with 1 and then 3 leaves both marked until an option is tapped.
     */
    public void highlightOption(int position){
        switch (position){
            case 1:
                option1Text.setTextColor(context.getResources().getColor(R.color._E1553E));
                break;
            case 2:
                option2Text.setTextColor(context.getResources().getColor(R.color._E1553E));
                break;
            case 3:
                option3Text.setTextColor(context.getResources().getColor(R.color._E1553E));
                break;
            case 4:
                option4Text.setTextColor(context.getResources().getColor(R.color._E1553E));
                break;
            default:
                break;
        }
    }

    /**
     * Called from the click handler on the main thread with the tapped text, just before
     * dismissal.
     */
    public interface OnOptionSelectedListener{
        void onOptionSelected(String key);
    }
}
