/*
 * A shared one-argument initializer that leaves a LocaleSelectorConfiguration builder unchanged.
 * RequestBuilderKt uses it as the default when no initializer is given.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpBuilderInitializer extends Lambda implements Function1 {
    public static final NoOpBuilderInitializer INSTANCE = new NoOpBuilderInitializer();

    public NoOpBuilderInitializer() {
        super(1);
    }

    public final void configure(@NotNull LocaleSelectorConfiguration.Builder builder) {
        // The only effect is rejecting a null builder.
        Intrinsics.checkNotNullParameter(builder, "$this$null");
    }

    @Override // com.galdalor.android.identity.SingleArgBlock
    public Object invoke(Object obj) {
        configure((LocaleSelectorConfiguration.Builder) obj);
        return Unit.INSTANCE;
    }
}
