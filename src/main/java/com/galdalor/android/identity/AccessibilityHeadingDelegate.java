/*
 * Marks any view it is attached to as a heading for accessibility services, once the base delegate
 * has filled in the node info.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityHeadingDelegate
  extends AccessibilityDelegateCompat
{
  @Override
  public void onInitializeAccessibilityNodeInfo(@NotNull View host, @NotNull AccessibilityNodeInfoCompat info)
  {
    Intrinsics.checkNotNullParameter(host, "host");
    Intrinsics.checkNotNullParameter(info, "info");
    // The base call runs first so the default node fields are already in place before the heading
    // flag is added.
    super.onInitializeAccessibilityNodeInfo(host, info);
    info.setHeading(true);
  }
}
