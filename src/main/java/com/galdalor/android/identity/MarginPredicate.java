/*
 * Accepts an item for the margin delegate only when it is an EmptyHolder2; any other item gives
 * false.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarginPredicate extends Lambda implements Function1 {
    public static final MarginPredicate INSTANCE = new MarginPredicate();

    public MarginPredicate() {
        super(1);
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull final Object o) {
        Intrinsics.checkNotNullParameter(o, "item");
        return o instanceof EmptyHolder2;
    }
}
