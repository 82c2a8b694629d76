/*
 * Builds TravelNoticeReviewScreenEntryParams by letting the given initializer configure a fresh
 * Builder and then calling build on it. A null initializer fails the check before any builder
 * exists.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class TravelNoticeReviewScreenEntryParamsDslKt {
    public static final TravelNoticeReviewScreenEntryParams build(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "initializer");
        TravelNoticeReviewScreenEntryParams.Builder builder = new TravelNoticeReviewScreenEntryParams.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
