/*
 * Builder-style initializer for AccessibilityParams: invoke casts its one argument to
 * AccessibilityParams.Builder and hands it to configure, which fills that builder from the two
 * captured objects, then returns Unit.INSTANCE.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccessibilityParamsInitializer2 extends Lambda implements Function1 {
   final AccountUsageRepresentationItem accessibilityParams;
   final AccountUsageCardBuilder config;

   public AccessibilityParamsInitializer2(AccountUsageRepresentationItem accessibilityParams, AccountUsageCardBuilder config) {
      super(1);
      this.accessibilityParams = accessibilityParams;
      this.config = config;
   }

   @Override
   public Object invoke(Object builder) {
      // An argument that is not an AccessibilityParams.Builder throws ClassCastException here,
      // before any field is set.
      this.configure((AccessibilityParams.Builder)builder);
      return Unit.INSTANCE;
   }

   public final void configure(@NotNull AccessibilityParams.Builder $this$AccessibilityParams) {
      Intrinsics.checkNotNullParameter($this$AccessibilityParams, "$this$AccessibilityParams");
      $this$AccessibilityParams.setAccessibleItem(this.accessibilityParams);
      // The configuration is not stored in this object; each configure call reads it from the
      // captured card builder through the static getJourneyConfiguration accessor.
      $this$AccessibilityParams.setConfiguration(AccountUsageCardBuilder.getJourneyConfiguration(this.config));
   }
}
