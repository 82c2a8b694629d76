/*
 * An accessibility delegate that presents its host view as a heading and marks it
 * accessibility-focused each time its node info is built. The default implementation fills in the
 * usual fields first.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class HeadingAccessibilityDelegate extends AccessibilityDelegateCompat {
    @Override
    public void onInitializeAccessibilityNodeInfo(@NotNull View view, @NotNull AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        Intrinsics.checkParameterIsNotNull(view, "host");
        Intrinsics.checkParameterIsNotNull(accessibilityNodeInfoCompat, "info");
        // Super runs first so the default node data is filled in; the two flags are then set on
        // top, where that call cannot overwrite them.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        accessibilityNodeInfoCompat.setHeading(true);
        accessibilityNodeInfoCompat.setAccessibilityFocused(true);
    }
}
