/*
 * A Function1 lambda. The generic invoke casts its argument to the configuration builder and calls
 * the typed invoke, which copies the unlink values from the QuickActionButtons held since
 * construction.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills a quick-action builder with the unlink button's title, icon and action, and marks the
 * button as the unlink one.
 */
public final class QuickActionButtonInitializer extends Lambda implements Function1 {
    final QuickActionButtons buttons;

    public QuickActionButtonInitializer(QuickActionButtons quickActionButtons) {
        super(1);
        this.buttons = quickActionButtons;
    }

    public final void invoke(@NotNull QuickActionButtonConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$QuickActionButtonConfiguration");
        // Title, icon and action are read from buttons on each call, so a builder gets whatever
        // those getters return at that moment.
        builder.setTitle(this.buttons.getUnlinkButtonTitle());
        builder.setIcon(this.buttons.getUnlinkButtonIcon());
        builder.setAction(this.buttons.getUnlinkButtonAction());
        // The unlink flag is always true here, whatever buttons holds.
        builder.setUnlink(true);
    }

    @Override
    public Object invoke(Object o) {
        // A non-builder argument throws ClassCastException here.
        invoke((QuickActionButtonConfiguration.Builder) o);
        return Unit.INSTANCE;
    }
}
