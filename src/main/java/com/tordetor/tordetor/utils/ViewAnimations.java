/*
 * Plays a one-off pulse on a view: scaleX and scaleY run together through the same six keyframes
 * over 500 ms. The view shrinks from 1.5 down to 0.5, then settles back at its normal size of 1.0.
 */
package com.tordetor.tordetor.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 Utility class for view animations.
 */
public class ViewAnimations {


    public static void playPulse(View target) {
        int duration = 500;
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(target,"scaleX",
                new float[]{1.5f, 1.2f, 1.0f, 0.5f, 0.7f, 1.0f});
        ObjectAnimator  animatorY = ObjectAnimator.ofFloat(target,"scaleY",
                new float[]{1.5f, 1.2f, 1.0f, 0.5f, 0.7f, 1.0f});
        animatorSet.play(animatorX).with(animatorY);
        animatorSet.setDuration(duration);
        animatorSet.start();
    }
}
