package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class NavArgsFactory {
    /**
     * The initializer runs on a fresh builder and must set whatever build() requires.
     */
    public static final NavArgs buildNavArgs(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        NavArgs.Builder builder = new NavArgs.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
