/*
 * A deferred lookup that, when invoked, reads the current labels from the held LabelsHolder's
 * provider; the result may be null.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.Nullable;

public final class HolderLookup extends Lambda implements Function0 {
   final LabelsHolder holder;

   public HolderLookup(LabelsHolder holder) {
      super(0);
      this.holder = holder;
   }

   @Override
   @Nullable
   public final CookieLabels invoke() {
      return LabelsHolder.getProvider(this.holder).getLabels();
   }
}
