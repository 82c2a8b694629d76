/*
 * Two-argument function object that takes a Payload receiver and a value. It hands
 * EventBus.INSTANCE.launch a SuspendInvokeBlock built from the stored AmountFormatter callback,
 * the payload and the value. invoke casts only the first argument, passes the second through, and
 * returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArgumentLauncher extends Lambda implements Function2 {
    final AmountFormatter callback;

    public ArgumentLauncher(final AmountFormatter callback) {
        super(2);
        this.callback = callback;
    }

    public final void launchWithArg(@NotNull final Payload eventBus, @NotNull final Object o) {
        Intrinsics.checkNotNullParameter(eventBus, "$this$withArg");
        Intrinsics.checkNotNullParameter(o, "it");
        EventBus.INSTANCE.launch(new SuspendInvokeBlock(this.callback, eventBus, o, null));
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        this.launchWithArg((Payload)o, o2);
        return Unit.INSTANCE;
    }
}
