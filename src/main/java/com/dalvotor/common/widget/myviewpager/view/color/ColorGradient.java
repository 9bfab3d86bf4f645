package com.dalvotor.common.widget.myviewpager.view.color;

import android.graphics.Color;

public class ColorGradient {
    private int fromColor; //开始的颜色
    private int toColor; //用哪个颜色结束
    private int steps;// 总步骤多长。数量
    private int[] fromChannels;//开始颜色值的四个对应的rgb值
    private int[] toChannels;//结束颜色值的四个对应的rgb值

    /**
     * @param fromColor color which color start from
     * @param toColor   color which color end with
     * @param steps     length of step
     */
    public ColorGradient(int fromColor, int toColor, int steps) {
        this.fromColor = fromColor;
        this.toColor = toColor;
        this.steps = steps;
        this.fromChannels = splitArgb(fromColor);//返回的是 ARGB的一个数组
        this.toChannels = splitArgb(toColor);
    }

    /**
     * 这里是将color值 以四个component("A", "R", "G", "B")为一组分成四份分别存放在4个整型变量里面.
     */
    private int[] splitArgb(int color) {
        return new int[]{Color.alpha(color), Color.red(color), Color.green(color),  Color.blue(color)};
    }

    /**
     * Returns the color at the given step between the start and end color.
     * @param step
     * @return
     */
    public int interpolate(int step) {
        // Step 0 yields fromColor and step == steps yields toColor. Keep step within 0..steps so
        // each channel stays within 0..255.
        int[] interColorChannels = new int[4];
        for (int i = 0; i < toChannels.length; i++) {
            // Interpolates each channel linearly and truncates with the int cast: alpha from 0 to
            // 255 over 10 steps gives 76.5 at step 3, stored as 76.
            interColorChannels[i] = (int) (fromChannels[i] + (toChannels[i] - fromChannels[i]) * 1.0 / steps * step);//按step线性插值每个通道
        }
        return Color.argb(interColorChannels[0], interColorChannels[1], interColorChannels[2], interColorChannels[3]);
    }

}
