package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the usage representation of a multi-legged loan leg: the drawn (owed) amount with its
 * progress, the paid or available amount under its title, and the progress bar label. Each part is
 * null when its amount is missing. The interest rate text has no row of its own here.
 */
public final class ChildLoanUsageConfigurer extends Lambda implements Function1 {
    final BigDecimal usage;
    final LoanInfo extraLoanInfo;
    final BigDecimal progressValue;
    final BigDecimal lastValue;
    final DeferredText titleText;
    final DeferredText percentage;
    final BigDecimal percentageAsFactor;
    final int scale;

    public ChildLoanUsageConfigurer(BigDecimal usage, LoanInfo extraLoanInfo, BigDecimal progressValue, BigDecimal lastValue, DeferredText titleText, DeferredText percentage, BigDecimal percentageAsFactor, int scale) {
        super(1);
        this.usage = usage;
        this.extraLoanInfo = extraLoanInfo;
        this.progressValue = progressValue;
        this.lastValue = lastValue;
        this.titleText = titleText;
        this.percentage = percentage;
        this.percentageAsFactor = percentageAsFactor;
        this.scale = scale;
    }

    public final void build(@NotNull AccountUsageRepresentation.AccountUsageRepresentationBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$AccountUsageRepresentation");
        String currencyCode = this.extraLoanInfo.getCurrencyCode();
        builder.setSection1(this.usage != null ? LoanProgressItems.createDrawnAmountItem(this.usage, currencyCode, this.progressValue) : null);
        builder.setSection3(this.lastValue != null ? LoanProgressItems.createTitledValueItem(this.titleText, this.lastValue, currencyCode) : null);
        builder.setProgressBarAccessibilityLabel(LoanProgressItems.formatPercent(this.percentageAsFactor, this.scale));
    }

    @Override
    public Object invoke(Object builder) {
        build((AccountUsageRepresentation.AccountUsageRepresentationBuilder) builder);
        return Unit.INSTANCE;
    }
}
