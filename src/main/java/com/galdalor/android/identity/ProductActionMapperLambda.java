package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ProductActionMapperLambda extends LambdaBase implements OneArgFunction {
    final QuickActionButtons source;

    public ProductActionMapperLambda(QuickActionButtons quickActionButtons) {
        super(1);
        this.source = quickActionButtons;
    }

    /**
     * Only the quick action buttons are set, and every other builder setting is left as it was.
     */
    public final void configure(@NotNull ProductActionMapper.Builder builder) {
        ParameterChecks.checkParameter(builder, "$this$ProductActionMapper");
        builder.setQuickActionButtons(source);
    }

    @Override
    public Object invoke(Object obj) {
        configure((ProductActionMapper.Builder) obj);
        return KotlinUnit.UNIT;
    }
}
