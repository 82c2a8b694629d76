/*
 * A one-argument Kotlin function that forwards its argument to a two-argument function, passing a
 * new Payload built from that argument along with the argument itself.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionWrapper extends Lambda implements Function1 {
    final Function2 action;

    public ActionWrapper(Function2 binaryFunction) {
        super(1);
        this.action = binaryFunction;
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        this.action.invoke(new Payload(obj), obj);
        return Boolean.TRUE;
    }
}
