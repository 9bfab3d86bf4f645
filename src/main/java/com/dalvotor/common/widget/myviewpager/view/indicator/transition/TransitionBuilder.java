/*
 * Holds optional colour and text-size settings and applies a blend between the selected and normal
 * styles to a tab. IndicatorView calls onTransition with 0 for the selected style and 1 for the
 * normal one. A tab that is not a TextView is left unchanged.
 */
package com.dalvotor.common.widget.myviewpager.view.indicator.transition;

import android.view.View;
import android.widget.TextView;

import com.dalvotor.common.widget.myviewpager.view.color.ColorGradient;

/**
 * 标签文字在选中和普通样式之间的颜色、字号过渡
 */
public class TransitionBuilder {

    private static final int STEPS = 100;

    private ColorGradient gradient;
    private float selectedSize;
    private float normalSize;

    public TransitionBuilder setColors(int selectedColor, int normalColor) {
        gradient = new ColorGradient(selectedColor, normalColor, STEPS);
        return this;
    }

    /**
     * @param selectedSize 选中字号，单位 sp
     * @param normalSize   普通字号，单位 sp
     */
    public TransitionBuilder setSizes(float selectedSize, float normalSize) {
        this.selectedSize = selectedSize;
        this.normalSize = normalSize;
        return this;
    }

    /**
     * @param percent 0 为选中样式，1 为普通样式
     */
    public void onTransition(View tab, float percent) {
        if (!(tab instanceof TextView)) {
            return;
        }
        TextView textView = (TextView) tab;
        if (gradient != null) {
            // percent from 0 to 1 maps to gradient steps 0 to 100: 0.37 gives step 37.
            textView.setTextColor(gradient.interpolate((int) (percent * STEPS)));
        }
        // normalSize stays 0 until setSizes is called, and then the size is not touched. Sizes 18
        // and 14 at percent 0.5 give 16 sp.
        if (normalSize > 0) {
            textView.setTextSize(selectedSize + (normalSize - selectedSize) * percent);
        }
    }
}
