/*
 * Function1 predicate that returns true for a blank string, using Kotlin's isBlank.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlankCheck extends Lambda implements Function1 {
   public static final BlankCheck INSTANCE = new BlankCheck();

   public BlankCheck() {
      super(1);
   }

   @NotNull
   public final Boolean invoke(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "it");
      // Empty and whitespace-only strings give true, so "  " is true and " a " is false; a
      // non-String argument fails the cast in the generic invoke.
      return StringsKt.isBlank(value);
   }

   @Override
   public Object invoke(Object value) {
      return this.invoke((String)value);
   }
}
