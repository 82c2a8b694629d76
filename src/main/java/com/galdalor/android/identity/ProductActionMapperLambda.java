/*
 * One-argument function used as a builder block: it sets the stored quick action buttons on a
 * ProductActionMapper.Builder and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductActionMapperLambda extends Lambda implements Function1 {
    final QuickActionButtons source;

    public ProductActionMapperLambda(QuickActionButtons quickActionButtons) {
        super(1);
        this.source = quickActionButtons;
    }

    public final void configure(@NotNull ProductActionMapper.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$ProductActionMapper");
        builder.setQuickActionButtons(source);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a Builder throws ClassCastException here. A null argument passes
        // the cast and then fails the not-null check in configure.
        configure((ProductActionMapper.Builder) obj);
        return Unit.INSTANCE;
    }
}
