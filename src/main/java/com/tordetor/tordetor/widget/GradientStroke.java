/*
 * Wraps a GradientDrawable and remembers its stroke width and color, because setStroke takes both
 * together; each setter stores one value and re-applies the pair. Both start at 0, so setting only
 * the color gives a zero-width stroke until a width is set.
 */
package com.tordetor.tordetor.widget;

import android.graphics.drawable.GradientDrawable;

class GradientStroke {

    private GradientDrawable drawable;
    private int strokeWidth;
    private int strokeColor;

    public GradientStroke(GradientDrawable gradientDrawable){
        drawable = gradientDrawable;
    }

    public int getStrokeWidth(){
        return strokeWidth;
    }

    public void setStrokeWidth(int strokeWidth){
        this.strokeWidth = strokeWidth;
        drawable.setStroke(strokeWidth, this.getStrokeColor());
    }

    public int getStrokeColor(){
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor){
        this.strokeColor = strokeColor;
        drawable.setStroke(this.getStrokeWidth(), strokeColor);
    }

    public GradientDrawable getDrawable(){
        return  drawable;
    }
}
