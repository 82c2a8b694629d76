package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Sets the card on the change PIN success screen exit params builder.
 */
public final class ChangePinSuccessExitConfigurator extends LambdaBase implements SingleArgBlock {
    final CardItem2 screen;

    public ChangePinSuccessExitConfigurator(CardItem2 screen) {
        super(1);
        this.screen = screen;
    }

    public final void configure(@NotNull ChangePinSuccessScreenExitParams.Builder configuration) {
        Checks.checkParameterNotNull(configuration, "$this$ChangePinSuccessScreenExitParams");
        // Stores the card captured when this configurator was built.
        configuration.setCard(screen);
    }

    /**
     * Casts the receiver to the exit params builder, applies the card, and returns Unit.
     */
    @Override
    public Object invoke(Object receiver) {
        this.configure((ChangePinSuccessScreenExitParams.Builder) receiver);
        return KotlinUnit.UNIT;
    }

}
