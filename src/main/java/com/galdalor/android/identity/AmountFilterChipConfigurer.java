package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

public final class AmountFilterChipConfigurer extends x0a implements x88 {
    final AmountFilterOption amountSource;

    final CurrencyFormatter3 amountFormatter;


    public AmountFilterChipConfigurer(CurrencyFormatter3 converter, AmountFilterOption amountFilterOption) {
        super(1);
        this.amountFormatter = converter;
        this.amountSource = amountFilterOption;
    }

    public final void configureFilterChip(@NotNull ResponseHandle.Builder builder) {

        qa9.p(builder, "$this$FilterChipRepresentation");

        // Only the minimum amount is shown. Going through String.valueOf keeps the short decimal
        // form, so 10.1 stays 10.1 rather than its binary expansion.
        builder.setLabel(new DeferredText.a(this.amountFormatter.format(new BigDecimal(String.valueOf(this.amountSource.getMin().doubleValue())))));

    }

    @Override
    public Object invoke(Object obj) {

        this.configureFilterChip((ResponseHandle.Builder) obj);

        return ogj.a;
    }


}
