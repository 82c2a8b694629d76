package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Applies the stored colour attribute as the status bar backdrop.
 */
public final class StatusBarConfigurer3 extends LambdaBase implements OneArgFunction {
    final ColorSpec.Attribute statusBarBuilder;

    public StatusBarConfigurer3(ColorSpec.Attribute attribute) {
        super(1);
        this.statusBarBuilder = attribute;
    }

    /**
     * Generic entry point that casts to ViewInsetsApplier and returns Unit.
     */
    public Object invoke(Object obj) {
        invoke((ViewInsetsApplier) obj);
        return KotlinUnit.UNIT;
    }

    public final void invoke(@NotNull ViewInsetsApplier viewInsetsApplier) {
        ParameterChecks.checkParameterNotNull(viewInsetsApplier, "$this$statusBar");
        viewInsetsApplier.setBackdropColor(this.statusBarBuilder);
    }
}
