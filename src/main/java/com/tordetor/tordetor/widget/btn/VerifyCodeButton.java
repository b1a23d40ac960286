/*
 * A button that, once started, counts down a configurable number of seconds, showing the remaining
 * seconds as its text on the countdown background and turning off clicks until the timer finishes
 * or resetButton is called, which then restores the default text and normal background. Layout
 * attributes are read in the constructor, and the single timer is built from them straight after,
 * so the duration is fixed at construction.
 */
package com.tordetor.tordetor.widget.btn;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

import com.tordetor.tordetor.R;

public class VerifyCodeButton extends Button {

    private int normalBackground;
    private int countdownBackground;
    private int countdownSeconds = 60;
    private String defaultText;
    private Context context;
    private CountDown countDownTimer;

    public VerifyCodeButton(Context context) {
        this(context, null);
    }

    public VerifyCodeButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public VerifyCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stored before readAttributes, which reads through this field.
        this.context = context;
        readAttributes(attrs);
        initView();
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeButton);
        // Attributes are read by position in the styleable array, so indices 0 to 3 must match the
        // declared attribute order; a missing background stays 0.
        normalBackground = typedArray.getResourceId(0, normalBackground);
        countdownBackground = typedArray.getResourceId(1, countdownBackground);
        countdownSeconds = typedArray.getInt(2, countdownSeconds);
        defaultText = typedArray.getString(3);
        typedArray.recycle();
    }

    private void initView() {
        setBackgroundResource(normalBackground);
        // Built once: the default 60 seconds gives 60000 ms with a tick every 1000 ms.
        countDownTimer = new CountDown(countdownSeconds * 1000, 1000);
    }

    public void startCountDown() {
        countDownTimer.start();
    }

    public void resetButton() {
        countDownTimer.cancel();
        setClickable(true);
        setText(defaultText != null ? defaultText : "");
        setBackgroundResource(normalBackground);
    }

    class CountDown extends CountDownTimer {

        public CountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            setClickable(false);
            // Integer division floors the remaining time, so 42500 ms left shows 42.
            setText(String.valueOf(millisUntilFinished / 1000 + "秒"));
            setBackgroundResource(countdownBackground);
        }

        @Override
        public void onFinish() {
            setClickable(true);
            setText(defaultText != null ? defaultText : "");
            setBackgroundResource(normalBackground);
        }
    }
}
