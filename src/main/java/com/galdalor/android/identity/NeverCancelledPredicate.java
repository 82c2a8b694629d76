/*
 * One-argument predicate that answers false for every Runnable.
 * DelayedRunnableDispatcher.scheduleTimeout passes its INSTANCE to the scheduler, so timeout
 * events are reported as never cancelled.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public final class NeverCancelledPredicate extends Lambda implements Function1 {
    public static final NeverCancelledPredicate INSTANCE = new NeverCancelledPredicate();

    public NeverCancelledPredicate() {
        super(1);
    }

    @NotNull
    public final Boolean invoke(@NotNull Runnable r) {
        return Boolean.FALSE;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Runnable) o);
    }
}
