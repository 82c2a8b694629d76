/*
 * Resolves a theme attribute of a Context to the resource id it points at.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.StyleRes;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThemeAttributes {
   @StyleRes
   public static final int resolveThemeAttribute(@NotNull Context $this$resolveThemeAttribute, @AttrRes int attribute) {
      Intrinsics.checkNotNullParameter($this$resolveThemeAttribute, "<this>");
      TypedValue typedValue = new TypedValue();
      // With resolveRefs true, attribute references are followed to the final value; an unresolved
      // attribute yields 0, so 0 means no resource.
      return $this$resolveThemeAttribute.getTheme().resolveAttribute(attribute, typedValue, true)? typedValue.resourceId : 0;
   }
}
