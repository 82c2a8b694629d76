/*
 * Builds a TravelNoticeDetailsParams: init configures a fresh Builder, and build is called on that
 * Builder afterwards.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DslBuilders4 {
    public static final TravelNoticeDetailsParams build(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        TravelNoticeDetailsParams.Builder builder = new TravelNoticeDetailsParams.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
