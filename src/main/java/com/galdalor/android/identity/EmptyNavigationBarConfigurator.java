/*
 * Supplies a navigation-bar configuration step that changes nothing: it only null-checks its
 * WindowInsetsApplier receiver.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyNavigationBarConfigurator extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final EmptyNavigationBarConfigurator INSTANCE = new EmptyNavigationBarConfigurator();

    public EmptyNavigationBarConfigurator() {
        super(1);
    }

    public final void invoke(@NotNull WindowInsetsApplier windowInsetsApplier) {
        Intrinsics.checkNotNullParameter(windowInsetsApplier, "$this$navigationBar");
    }

    @Override
    public Object invoke(Object obj) {
        // Untyped entry point: it casts the argument, so anything other than a WindowInsetsApplier
        // throws ClassCastException, and it returns Unit.
        invoke((WindowInsetsApplier) obj);
        return Unit.INSTANCE;
    }
}
