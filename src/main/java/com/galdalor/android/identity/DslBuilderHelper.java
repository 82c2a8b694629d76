/*
 * Builds a PocketConfigurationItem by handing a fresh builder to the initializer block and then
 * calling build. Each call uses a new builder, so no settings carry over between calls, and a null
 * initializer fails fast.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DslBuilderHelper {

    public static final PocketConfigurationItem build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        PocketConfigurationItem.PocketConfigurationItemBuilder builder = new PocketConfigurationItem.PocketConfigurationItemBuilder();
        initializer.invoke(builder);
        return builder.build();
    }
}
