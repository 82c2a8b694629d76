/*
 * Immutable holder for a label, a value string and a no-argument Kotlin callback, all checked for
 * null when constructed and exposed through plain getters.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CopyableDetailItem extends AbstractCompanionHolder {
   @NotNull
   private final String label;
   @NotNull
   private final Function0 onCopyControllerId;
   @NotNull
   private final String value;

   public CopyableDetailItem(@NotNull String label, @NotNull String value, @NotNull Function0 onCopyControllerId) {
      super();
      // The Kotlin runtime checks throw at once if any argument is null, naming the offending
      // parameter.
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(onCopyControllerId, "onCopyControllerId");
      this.label = label;
      this.value = value;
      this.onCopyControllerId = onCopyControllerId;
   }

   @NotNull
   public final String getLabel() {
      return this.label;
   }

   @NotNull
   public final Function0 getOnCopyControllerId() {
      return this.onCopyControllerId;
   }

   @NotNull
   public final String getValue() {
      return this.value;
   }
}
