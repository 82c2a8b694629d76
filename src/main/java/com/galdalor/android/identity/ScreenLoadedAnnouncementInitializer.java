/*
 * Fills a ScreenLoadedAccessibilityAnnouncementProviderParams builder from a description source
 * and from the journey config of a deferred-text owner, both captured at construction. invoke
 * casts its argument to the builder, configures it and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScreenLoadedAnnouncementInitializer extends Lambda implements Function1 {
   final DescriptionSource container;
   final DeferredTextOwner presenter;

   public ScreenLoadedAnnouncementInitializer(DescriptionSource container, DeferredTextOwner presenter) {
      super(1);
      this.container = container;
      this.presenter = presenter;
   }

   public final void configureAccessibility(@NotNull ScreenLoadedAccessibilityAnnouncementProviderParams.Builder $this$ScreenLoadedAccessibilityAnnouncementProviderParams) {
      Intrinsics.checkNotNullParameter($this$ScreenLoadedAccessibilityAnnouncementProviderParams, "$this$ScreenLoadedAccessibilityAnnouncementProviderParams");
      // The description source is stored as the builder's loan product as it is.
      $this$ScreenLoadedAccessibilityAnnouncementProviderParams.setLoanProduct(this.container);
      // The journey config is read from the owner when the function runs.
      $this$ScreenLoadedAccessibilityAnnouncementProviderParams.setJourneyConfig(this.presenter.getJourneyConfig());
   }

   @Override
   public Object invoke(Object builder) {
      this.configureAccessibility((ScreenLoadedAccessibilityAnnouncementProviderParams.Builder)builder);
      return Unit.INSTANCE;
   }
}
