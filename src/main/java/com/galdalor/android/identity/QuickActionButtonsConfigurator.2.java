package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state, so the single shared INSTANCE serves every caller. It hides the statement button
 * and leaves the details button without an action.
 */
public final class QuickActionButtonsConfigurator extends Lambda implements Function1 {

    public static final QuickActionButtonsConfigurator INSTANCE = new QuickActionButtonsConfigurator();

    public QuickActionButtonsConfigurator() {
        super(1);
    }

    public final void configure(QuickActionButtons.@NotNull Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$QuickActionButtons");
        builder.setStatementHidden(true);
        builder.setDetailsButtonAction(null);
    }

    @Override
    public Object invoke(Object obj) {
        configure((QuickActionButtons.Builder) obj);
        return KotlinUnit.INSTANCE;
    }
}
