/*
 * Wraps a no-argument Kotlin function as a one-argument function that takes a String, checks that
 * the String is non-null, discards it and runs the callback.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallbackAdapter extends Lambda implements Function1 {

    final Function0 callback;

    public CallbackAdapter(Function0 callback) {
        super(1);
        this.callback = callback;
    }

    public final void accept(@NotNull String it) {
        // A null argument throws here, so the callback never runs for null.
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke();
    }

    @Override
    public Object invoke(Object p1) {
        accept((String) p1);
        // Function1 must return a value, so Unit stands in for the void result.
        return Unit.INSTANCE;
    }
}
