/*
 * A one-argument function over a ViewInsetsApplier: it asks
 * AbstractPasscodeFragment.getPasscodeConfig for the host fragment's TextColor and, when there is
 * one, sets it as the applier's backdrop colour.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusBarConfigurator2 extends Lambda implements Function1 {
    final AbstractPasscodeFragment host;

    public StatusBarConfigurator2(AbstractPasscodeFragment host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a ViewInsetsApplier fails this cast with a ClassCastException.
        invoke((ViewInsetsApplier) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ViewInsetsApplier statusBar) {
        Intrinsics.checkNotNullParameter(statusBar, "$this$statusBar");
        TextColor color = AbstractPasscodeFragment.getPasscodeConfig(host);
        // A null colour leaves the backdrop as it was.
        if (color != null) {
            statusBar.setBackdropColor(color);
        }
    }
}
