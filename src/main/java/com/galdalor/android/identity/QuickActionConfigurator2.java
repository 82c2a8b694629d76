/*
 * Configuration block applied to a QuickActionButtonConfiguration builder: it copies the
 * details-button title, icon and action from the captured QuickActionButtons and sets the details
 * flag to true. invoke casts its argument to that builder type, so any other argument throws
 * ClassCastException.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuickActionConfigurator2 extends Lambda implements Function1 {

    final QuickActionButtons quickAction;

    public QuickActionConfigurator2(QuickActionButtons quickActionButtons) {
        super(1);
        quickAction = quickActionButtons;
    }

    public final void configureQuickAction(@NotNull QuickActionButtonConfiguration.Builder builder) {
        // The builder acts as the block's receiver; a null builder fails here, before any setter
        // runs.
        Intrinsics.checkNotNullParameter(builder, "$this$QuickActionButtonConfiguration");
        builder.setTitle(quickAction.getDetailsButtonTitle());
        builder.setIcon(quickAction.getDetailsButtonIcon());
        builder.setAction(quickAction.getDetailsButtonAction());
        builder.setDetails(true);
    }

    @Override
    public Object invoke(Object o) {
        configureQuickAction((QuickActionButtonConfiguration.Builder) o);
        return Unit.INSTANCE;
    }
}
