/*
 * Static DSL helper that creates a SelectLocaleScreenConfiguration builder, lets the given
 * function configure it, and then builds the result.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.locale_selector.select.SelectLocaleScreenConfiguration;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class SelectLocaleScreenBuilder {

   @NotNull
   public static final SelectLocaleScreenConfiguration buildSelectLocaleScreen(@NotNull Function1 initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      SelectLocaleScreenConfiguration.Builder builder = new SelectLocaleScreenConfiguration.Builder();
      // The initializer's return value is ignored and only its changes to the builder count. build
      // runs strictly afterwards, so each call gets a fresh builder and configuration.
      initializer.invoke(builder);
      return builder.build();
   }
}
