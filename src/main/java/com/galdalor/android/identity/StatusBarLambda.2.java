package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * One-argument function that configures the status bar inside a handleSystemBars block with the
 * captured color attribute.
 */
public final class StatusBarLambda extends x0a implements x88 {
    final ColorSpec.Attribute attribute;

    public StatusBarLambda(ColorSpec.Attribute attribute) {
        super(1);
        this.attribute = attribute;
    }

    @Override
    public Object invoke(Object o) {
        invoke((SystemBarsScope) o);
        return ogj.a;
    }

    public final void invoke(@NotNull SystemBarsScope systemBarsScope) {
        qa9.p(systemBarsScope, "$this$handleSystemBars");
        systemBarsScope.configure(new StatusBarConfigurer(this.attribute));
    }
}
