package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class StatusBarConfigurator extends x0a implements x88 {
    final AbstractPasscodeFragment host;

    public StatusBarConfigurator(AbstractPasscodeFragment host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ViewInsetsApplier) obj);
        return ogj.a;
    }

    /**
     * Applies the passcode configuration's color as the status bar backdrop. A null color leaves
     * the current backdrop as it is.
     */
    public final void invoke(@NotNull ViewInsetsApplier statusBar) {
        qa9.p(statusBar, "$this$statusBar");
        TextColor color = AbstractPasscodeFragment.getPasscodeConfig(host);
        if (color != null) {
            statusBar.setBackdropColor(color);
        }
    }
}
