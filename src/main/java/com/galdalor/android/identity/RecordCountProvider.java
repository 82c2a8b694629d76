/*
 * Supplies a timeout in milliseconds as a Long. On each invoke it reads the value from the owner's
 * options and passes it through the owner's coercion step.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class RecordCountProvider extends Lambda implements Function0 {
   final ComponentHost owner;

   public RecordCountProvider(ComponentHost owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   @NotNull
   public final Long invoke() {
      ComponentHost owner = this.owner;
      return ComponentHost.coerceTimeoutMillis(owner, ComponentHost.getOptions(owner).getTimeoutMillis());
   }
}
