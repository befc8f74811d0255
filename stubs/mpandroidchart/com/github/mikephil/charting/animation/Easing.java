// Stand-in for MPAndroidChart 3.0.x: animation.Easing (easing names; the stand-in draws without animation).
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        Linear, EaseInQuad, EaseOutQuad, EaseInOutQuad, EaseInCubic, EaseOutCubic, EaseInOutCubic
    }
}
