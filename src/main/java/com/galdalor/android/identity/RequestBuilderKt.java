/*
 * Static helpers that build an object by creating a builder, letting a caller-supplied block
 * adjust it, and returning build().
 */
package com.galdalor.android.identity;

import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class RequestBuilderKt {
    public static final LocaleSelectorConfiguration create(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        LocaleSelectorConfiguration.Builder builder = new LocaleSelectorConfiguration.Builder();
        // US is set before the initializer runs, so the initializer can still replace the
        // available locales.
        builder.setAvailableLocales(CollectionsKt.listOf(Locale.US));
        initializer.invoke(builder);
        return builder.build();
    }

    public static LocaleSelectorConfiguration createDefault$default(Function1 singleArgBlock, int i, Object obj) {
        // Bit 0 of the mask marks the initializer as omitted. For i = 1 the no-op initializer is
        // used, and the result is built from the US default alone.
        if ((i & 1) != 0) {
            singleArgBlock = NoOpBuilderInitializer.INSTANCE;
        }
        return create(singleArgBlock);
    }

   public static final AccountTileModel buildRequest(Function1 block) {
      Intrinsics.checkNotNullParameter(block, "block");
      AccountTileModel.Builder builder = new AccountTileModel.Builder();
      block.invoke(builder);
      return builder.build();
   }
}
