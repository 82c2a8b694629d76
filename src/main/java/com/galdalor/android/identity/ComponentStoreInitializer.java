/*
 * Zero-argument function that, each time it is invoked, reads the overview-screen configuration
 * from the owning view model through its static getConfiguration accessor; super(0) gives the
 * Lambda arity zero.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ComponentStoreInitializer extends Lambda implements Function0 {
   final TravelNoticeViewModel2 owner;

   public ComponentStoreInitializer(TravelNoticeViewModel2 owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   @NotNull
   public final TravelNoticeOverviewScreenConfiguration invoke() {
      return TravelNoticeViewModel2.getConfiguration(this.owner).getOverviewScreenConfiguration();
   }
}
