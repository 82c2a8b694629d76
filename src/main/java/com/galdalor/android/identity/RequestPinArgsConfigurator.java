/*
 * Copies the card and the entered CVV from captured EnterCvvExitParams into a RequestPinScreenArgs
 * builder; invoke casts its argument to the builder and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestPinArgsConfigurator extends Lambda implements Function1 {
    final EnterCvvExitParams $args;

    public RequestPinArgsConfigurator(EnterCvvExitParams enterCvvExitParams) {
        super(1);
        this.$args = enterCvvExitParams;
    }

    @Override
    public Object invoke(Object o) {
        configureRequestPin((RequestPinScreenArgs.Builder) o);
        return Unit.INSTANCE;
    }

    public final void configureRequestPin(@NotNull RequestPinScreenArgs.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$RequestPinScreenArgs");
        // Both values are read from $args on each call rather than at construction.
        builder.setCard(this.$args.getCard());
        builder.setEnteredCvv(this.$args.getEnteredCvv());
    }
}
