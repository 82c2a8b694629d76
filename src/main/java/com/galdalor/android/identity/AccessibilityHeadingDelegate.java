package com.galdalor.android.identity;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import org.jetbrains.annotations.NotNull;

public final class AccessibilityHeadingDelegate
  extends AccessibilityDelegateCompat
{
  @Override
  public void onInitializeAccessibilityNodeInfo(@NotNull View host, @NotNull AccessibilityNodeInfoCompat info)
  {
    Intrinsics.p(host, "host");
    Intrinsics.p(info, "info");
    super.onInitializeAccessibilityNodeInfo(host, info);
    info.setHeading(true);
  }
}
