/*
 * Single-argument function, shared through INSTANCE, that is applied to a Configuration2.Builder.
 * Its only work is the null check on the builder, so a configuration built with it keeps whatever
 * the builder starts with.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultComposeMessageArgsInitializer extends Lambda implements Function1 {
    public static final DefaultComposeMessageArgsInitializer INSTANCE = new DefaultComposeMessageArgsInitializer();

    public DefaultComposeMessageArgsInitializer() {
        super(1);
    }

    // Leaves every argument at its default.
    public final void applyDefaults(@NotNull Configuration2.Builder ComposeMessageScreenArgs) {
        Intrinsics.checkNotNullParameter(ComposeMessageScreenArgs, "$this$ComposeMessageScreenArgs");
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to Configuration2.Builder, so any other type throws
        // ClassCastException. Unit is returned to satisfy Function1.
        applyDefaults((Configuration2.Builder) obj);
        return Unit.INSTANCE;
    }
}
