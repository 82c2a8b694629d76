package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class QuickActionButtonConfigurator2 extends LambdaBase implements SingleArgBlock {
    final QuickActionButtons model;

    public QuickActionButtonConfigurator2(QuickActionButtons quickActionButtons) {
        super(1);
        this.model = quickActionButtons;
    }

    /**
     * Fills the button from the model's loan-advance title, icon, action and error action. Enabled
     * is always set true, whatever the model holds.
     */
    public final void configure(@NotNull QuickActionButtonConfiguration.Builder builder) {
        qa9.p(builder, "$this$QuickActionButtonConfiguration");
        builder.setTitle(this.model.getLoanAdvanceButtonTitle());
        builder.setIcon(this.model.getLoanAdvanceButtonIcon());
        builder.setAction(this.model.getLoanAdvanceButtonAction());
        builder.setErrorAction(this.model.getLoanAdvanceButtonErrorAction());
        builder.setEnabled(true);
    }

    @Override
    public Object invoke(Object obj) {
        configure((QuickActionButtonConfiguration.Builder) obj);
        return KotlinUnit.UNIT;
    }
}
