/*
 * Tab indicator animation that moves the two edges of the indicator on different sine curves, so
 * the indicator stretches toward the target tab and then shrinks.
 */
package com.galdalor.android.identity;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

public final class SineTabIndicatorInterpolator extends com.google.android.material.tabs.a {
    private static float easeInSine(@FloatRange(from = 0.0d, to = 1.0d) float x) {
        // Starts slowly: 0 maps to 0, 0.5 to about 0.293, and 1 to 1.
        return (float) (1.0d - Math.cos((x * 3.141592653589793d) / 2.0d));
    }

    private static float easeOutSine(@FloatRange(from = 0.0d, to = 1.0d) float x) {
        // Starts quickly: 0 maps to 0, 0.5 to about 0.707, and 1 to 1.
        return (float) Math.sin((x * 3.141592653589793d) / 2.0d);
    }

    @Override
    public void d(TabLayout layout, View selectedTab, View targetTab, float fraction, @NonNull Drawable drawable) {
        RectF startTabRect = com.google.android.material.tabs.a.a(layout, selectedTab);
        RectF endTabRect = com.google.android.material.tabs.a.a(layout, targetTab);
        boolean leftIsStartItem = startTabRect.left < endTabRect.left;
        float start = easeOutSine(fraction);
        float end = easeInSine(fraction);
        // When moving right, the right edge uses the fast curve and leads. When moving left, the
        // left edge leads. At fraction 0.5 the leading edge has covered about 71% of its distance
        // and the trailing edge about 29%.
        if (leftIsStartItem) {
            start = easeInSine(fraction);
            end = easeOutSine(fraction);
        }
        // Only left and right change; top and bottom keep the drawable's current bounds. Rect
        // edges are truncated to int before interpolation.
        drawable.setBounds(LinearInterpolation.lerp((int) startTabRect.left, (int) endTabRect.left, start), drawable.getBounds().top, LinearInterpolation.lerp((int) startTabRect.right, (int) endTabRect.right, end), drawable.getBounds().bottom);
    }
}
