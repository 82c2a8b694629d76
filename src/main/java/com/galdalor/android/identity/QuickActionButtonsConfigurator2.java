/*
 * Configures a quick action buttons builder so that the statement button is hidden and the details
 * button has no action. The shared INSTANCE is passed as a one-argument builder block.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuickActionButtonsConfigurator2 extends Lambda implements Function1 {

    /**
     * It holds no state, so one shared instance serves every caller.
     */
    public static final QuickActionButtonsConfigurator2 INSTANCE = new QuickActionButtonsConfigurator2();

    public QuickActionButtonsConfigurator2() {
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
        return Unit.INSTANCE;
    }
}
