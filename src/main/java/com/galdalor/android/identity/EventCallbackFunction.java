/*
 * A one-argument function that passes its non-null argument to the wrapped two-argument callback,
 * wrapped in an EventPayload as the first argument and unwrapped as the second. It always returns
 * true.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventCallbackFunction extends Lambda implements Function1 {

    final Function2 callback;

    public EventCallbackFunction(Function2 binaryFunction) {
        super(1);
        callback = binaryFunction;
    }


    @Override
    @NotNull
    public final Boolean invoke(@NotNull Object it) {
        // A null argument fails here, before the callback is ever called.
        Intrinsics.checkNotNullParameter(it, "it");
        callback.invoke(new EventPayload(it), it);
        return Boolean.TRUE;
    }
}
