// Stand-in for MPAndroidChart easing options; the stand-in charts draw no animations.
package com.github.mikephil.charting.animation;

public enum Easing {
    EaseInOutQuad
}
