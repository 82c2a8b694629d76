/*
 * Builds the mapper in DSL style: it makes a fresh Builder, lets the initializer configure it, and
 * returns builder.build(). A null initializer throws first.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class TravelNoticeDetailsUiDataMapperDslBuilder {
    public static final TravelNoticeDetailsUiDataMapper build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        TravelNoticeDetailsUiDataMapper.Builder builder = new TravelNoticeDetailsUiDataMapper.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
