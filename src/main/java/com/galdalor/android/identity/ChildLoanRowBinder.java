/*
 * Configures one child-loan row. It fills the row item builder with a title made from the label,
 * the badge, and an accessory title built from the journey configuration and the loan's product
 * type name. It also writes the child loan into the captured item configuration builder. Extra
 * rows and their text styling are computed only when no badge is given.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChildLoanRowBinder extends Lambda implements Function1 {
    final String $label;
    /**
     * May be null; a null value selects the extra-rows branch in configure.
     */
    final BadgeConfiguration $childSelection;
    final ChildLoanProviderParams $loanItem;
    final ChildLoanItemConfiguration.ChildLoanItemConfigurationBuilder $rowBuilder;

    public ChildLoanRowBinder(String label, BadgeConfiguration badgeConfiguration, ChildLoanProviderParams childLoanProviderParams, ChildLoanItemConfiguration.ChildLoanItemConfigurationBuilder childLoanItemConfigurationBuilder) {
        super(1);
        this.$label = label;
        this.$childSelection = badgeConfiguration;
        this.$loanItem = childLoanProviderParams;
        this.$rowBuilder = childLoanItemConfigurationBuilder;
    }

    /**
     * Writes to two builders, the row item passed in and the captured configuration builder, so
     * each invocation also mutates the captured builder as a side effect.
     */
    public final void configure(@NotNull ChildLoanRowItem.Builder $this$ChildLoanRowItem) {
        Intrinsics.checkNotNullParameter($this$ChildLoanRowItem, "$this$ChildLoanRowItem");
        DefaultChildLoanItemProviders defaultChildLoanItemProviders = DefaultChildLoanItemProviders.INSTANCE;
        $this$ChildLoanRowItem.setTitle(DefaultChildLoanItemProviders.createTitle(defaultChildLoanItemProviders, this.$label));
        $this$ChildLoanRowItem.setBadge(this.$childSelection);
        $this$ChildLoanRowItem.setAccessoryTitle(DefaultChildLoanItemProviders.createAccessoryTitle(defaultChildLoanItemProviders, this.$loanItem.getJourneyConfiguration(), this.$loanItem.getChildLoan().getProductTypeName()));
        this.$rowBuilder.setChildExtraLoanInfo(this.$loanItem.getChildLoan());
        // When a badge is present, the extra rows, text appearances and colours are left unset.
        // Without one, all three come from one result derived from the journey's extra loan info
        // and the child loan.
        if (this.$childSelection == null) {
            DefaultChildLoanItemProviders.ExtraRowsResult createExtraRows = DefaultChildLoanItemProviders.createExtraRows(defaultChildLoanItemProviders, this.$loanItem.getJourneyConfiguration().getExtraLoanInfo(), this.$loanItem.getChildLoan());
            this.$rowBuilder.setExtraRows(createExtraRows.getExtraRows());
            this.$rowBuilder.setExtraRowsTextAppearances(createExtraRows.getExtraRowsTextAppearances());
            this.$rowBuilder.setExtraRowsTextColors(createExtraRows.getExtraRowsTextColors());
        }
        // This runs on both paths, so customization is flagged even when the extra rows were
        // skipped.
        this.$rowBuilder.setCustomizeExtraRows(true);
    }

    @Override
    public Object invoke(Object o) {
        configure((ChildLoanRowItem.Builder) o);
        return Unit.INSTANCE;
    }
}
