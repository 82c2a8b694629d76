/*
 * One-argument lambda that sets a FixedRadiusCardStyle, made from the captured spacing, as the
 * item provider of a card item configuration builder.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardsManagementDataMapperBlock extends Lambda implements Function1 {
    final float spacing;

    public CardsManagementDataMapperBlock(final float spacing) {
        super(1);
        this.spacing = spacing;
    }

    public final void configure(@NotNull CardItemConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$CardsManagementUiDataMapper");
        builder.setItemProvider(new FixedRadiusCardStyle(this.spacing));
    }

    @Override
    public Object invoke(Object builder) {
        // The argument must be a CardItemConfiguration.Builder or the cast throws
        // ClassCastException; the Kotlin caller gets Unit back.
        this.configure((CardItemConfiguration.Builder) builder);
        return Unit.INSTANCE;
    }
}
