package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class RequestPinArgsConfigurator extends Lambda implements Function1 {
    final EnterCvvExitParams $args;

    public RequestPinArgsConfigurator(EnterCvvExitParams enterCvvExitParams) {
        super(1);
        this.$args = enterCvvExitParams;
    }

    @Override
    public Object invoke(Object o) {
        configureRequestPin((RequestPinScreenArgs.Builder) o);
        return Unit.a;
    }

    public final void configureRequestPin(@NotNull RequestPinScreenArgs.Builder builder) {
        Intrinsics.p(builder, "$this$RequestPinScreenArgs");
        // Copies the card and the entered CVV from the exit params into the PIN request arguments.
        builder.setCard(this.$args.getCard());
        builder.setEnteredCvv(this.$args.getEnteredCvv());
    }
}
