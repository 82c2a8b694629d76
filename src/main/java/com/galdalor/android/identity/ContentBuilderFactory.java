/*
 * Creates a SupportSectionContent by handing a fresh builder to the initializer and building it
 * after the initializer returns.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContentBuilderFactory {
    public static final SupportSectionContent create(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        SupportSectionContent.Builder builder = new SupportSectionContent.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
