/*
 * Fills a QuickActionButtonConfiguration builder with the transfer button's title, icon and action
 * taken from a QuickActionButtons source. invoke casts its single argument to the builder and
 * delegates to configure.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuickActionButtonConfigurator3 extends Lambda implements Function1 {
    final QuickActionButtons configurationSource;

    public QuickActionButtonConfigurator3(QuickActionButtons quickActionButtons) {
        super(1);
        this.configurationSource = quickActionButtons;
    }

    @Override
    public Object invoke(Object builder) {
        configure((QuickActionButtonConfiguration.Builder) builder);
        return Unit.INSTANCE;
    }

    public final void configure(@NotNull QuickActionButtonConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$QuickActionButtonConfiguration");
        // The source is read on each call rather than at construction, so a mutable source's
        // current values go into each builder configured.
        builder.setTitle(this.configurationSource.getTransferButtonTitle());
        builder.setIcon(this.configurationSource.getTransferButtonIcon());
        builder.setAction(this.configurationSource.getTransferButtonAction());
    }
}
