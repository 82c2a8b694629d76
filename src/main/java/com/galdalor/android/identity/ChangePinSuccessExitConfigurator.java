/*
 * A one-argument Kotlin function object that captures a CardItem2 and stores it as the card on the
 * change-PIN success exit params builder it is invoked on. invoke casts its receiver to that
 * builder, delegates to configure and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the card on the change PIN success screen exit params builder.
 */
public final class ChangePinSuccessExitConfigurator extends Lambda implements Function1 {
    final CardItem2 screen;

    public ChangePinSuccessExitConfigurator(CardItem2 screen) {
        super(1);
        this.screen = screen;
    }

    public final void configure(@NotNull ChangePinSuccessScreenExitParams.Builder configuration) {
        // Throws on a null builder before any card is set.
        Intrinsics.checkNotNullParameter(configuration, "$this$ChangePinSuccessScreenExitParams");
        configuration.setCard(screen);
    }

    @Override
    public Object invoke(Object receiver) {
        this.configure((ChangePinSuccessScreenExitParams.Builder) receiver);
        return Unit.INSTANCE;
    }

}
