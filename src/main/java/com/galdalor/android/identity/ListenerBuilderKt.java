/*
 * Creates a Listener by passing a fresh Listener.Builder to the given function and building it
 * afterwards; a null function throws first.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListenerBuilderKt {
    public static final Listener buildListener(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        Listener.Builder builder = new Listener.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
