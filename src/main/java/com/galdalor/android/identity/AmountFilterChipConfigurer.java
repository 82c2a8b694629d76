/*
 * Supplies a one-argument function that fills in a filter chip builder, labelling the chip with
 * the amount option's minimum formatted as currency. invoke casts its argument to the builder,
 * runs configureFilterChip and returns Unit, so the object can stand in for a Kotlin lambda.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AmountFilterChipConfigurer extends Lambda implements Function1 {
    final AmountFilterOption amountSource;

    final CurrencyFormatter3 amountFormatter;


    public AmountFilterChipConfigurer(CurrencyFormatter3 converter, AmountFilterOption amountFilterOption) {
        super(1);
        this.amountFormatter = converter;
        this.amountSource = amountFilterOption;
    }

    public final void configureFilterChip(@NotNull FilterChipRepresentation.Builder builder) {

        Intrinsics.checkNotNullParameter(builder, "$this$FilterChipRepresentation");

        // The minimum is widened to double, turned into its decimal string and only then into a
        // BigDecimal, so 0.1 stays 0.1 instead of the long binary expansion that new
        // BigDecimal(double) would give.
        builder.setLabel(new DeferredText.Constant(this.amountFormatter.format(new BigDecimal(String.valueOf(this.amountSource.getMin().doubleValue())))));

    }

    @Override
    public Object invoke(Object builder) {

        this.configureFilterChip((FilterChipRepresentation.Builder) builder);

        return Unit.INSTANCE;
    }


}
