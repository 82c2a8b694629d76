package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class AccessibilityParamsInitializer2 extends x0a implements x88 {
   final AccountUsageRepresentationItem accessibilityParams;
   final AccountUsageCardBuilder config;

   public AccessibilityParamsInitializer2(AccountUsageRepresentationItem accessibilityParams, AccountUsageCardBuilder config) {
      super(1);
      this.accessibilityParams = accessibilityParams;
      this.config = config;
   }

   @Override
   public Object invoke(Object builder) {
      // The argument must be an AccessibilityParams.Builder, or the cast throws
      // ClassCastException.
      this.configure((AccessibilityParams.Builder)builder);
      return ogj.a;
   }

   public final void configure(@NotNull AccessibilityParams.Builder $this$AccessibilityParams) {
      qa9.p($this$AccessibilityParams, "$this$AccessibilityParams");
      $this$AccessibilityParams.setAccessibleItem(this.accessibilityParams);
      // The configuration is read from config on each invoke, not stored here.
      $this$AccessibilityParams.setConfiguration(AccountUsageCardBuilder.getJourneyConfiguration(this.config));
   }
}
