/*
 * Contract for an object with a shadow: it can set shadow padding and a background drawable, and
 * it reports its elevation and whether the shadow is enabled.
 */
package com.galdalor.android.identity;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public interface ShadowSupport {

    void setShadowPadding(int left, int top, int right, int bottom);
    float getShadowElevation();
    void setBackgroundDrawable(@Nullable Drawable background);
    boolean isShadowEnabled();
}
