/*
 * Zero-argument lambda that returns the captured AppLocaleManager's language tag on each invoke,
 * so the tag is read at call time, not at construction.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NameSupplier extends Lambda implements Function0 {
   final AppLocaleManager source;

   public NameSupplier(AppLocaleManager source) {
      super(0);
      this.source = source;
   }

   @Override
   @NotNull
   public final String invoke() {
      return this.source.getLanguageTag();
   }
}
