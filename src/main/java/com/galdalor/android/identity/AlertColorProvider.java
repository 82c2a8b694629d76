/*
 * A zero-argument function object that resolves the alert_bg_enabled color resource against the
 * captured Context on every invoke and returns the color int boxed as an Integer.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlertColorProvider extends Lambda<Integer> implements Function0<Integer> {
   final Context $context;

   public AlertColorProvider(Context $context) {
      super(0);
      this.$context = $context;
   }

   @Override
   @NotNull
   public final Integer invoke() {
      return ContextCompat.getColor(this.$context, com.galdalor.mobilenotifications.presentation.R.color.alert_bg_enabled);
   }
}
