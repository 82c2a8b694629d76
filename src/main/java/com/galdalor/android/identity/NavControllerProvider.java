/*
 * Deferred supplier of the activity's NavController; the lookup through
 * UniversalAppActivity.navControllerOf runs on each invoke, not at construction.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.app.universal.UniversalAppActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavControllerProvider extends Lambda implements Function0 {
   final UniversalAppActivity activity;

   public NavControllerProvider(UniversalAppActivity act) {
      super(0);
      this.activity = act;
   }

   @Override
   @NotNull
   public final NavController invoke() {
      return UniversalAppActivity.navControllerOf(this.activity);
   }
}
