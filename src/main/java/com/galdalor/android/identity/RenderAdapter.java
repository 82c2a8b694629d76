/*
 * A one-argument Kotlin function over an ItemContainer.Builder: invoke casts its argument, runs
 * configure on it and returns Unit. configure reads the parent loan overview configuration once,
 * turns each child loan into an item through the text and badge helpers, and sets the finished
 * list on the builder in one call at the end.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.R;
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.LoanStatus;
import com.galdalor.deferredresources.DeferredText;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the child loans section (RendererFactory): one item per loaded child loan, in page order.
 * The row title is the loan's name (else its alias, else empty); a fully repaid loan gets the
 * paid-off badge and an inactive one the inactive badge. The loan itself goes to the item's extra
 * loan info; no extra rows are added.
 */
public final class RenderAdapter extends Lambda implements Function1 {
    /**
     * Read only when configure runs, so the loans and configuration are those current at that
     * moment, not at construction.
     */
    final ChildLoansSectionProviderParams params;

    public RenderAdapter(ChildLoansSectionProviderParams params) {
        super(1);
        this.params = params;
    }

    public final void configure(@NotNull ItemContainer.Builder builder) {
        // The message names the settings block's receiver; a null builder throws here before any
        // loan is read.
        Intrinsics.checkNotNullParameter(builder, "$this$settings");
        ParentLoanOverviewConfiguration overview = this.params.getJourneyConfiguration().getParentLoanOverview();
        List<ChildLoanItemConfiguration> items = new ArrayList<>();
        for (LoanInfo loan : this.params.getChildLoansContainer().getLoans()) {
            // Name first, then alias: a loan with no name and alias "Car" gets "Car", and one with
            // neither gets an empty title rather than null.
            String title = loan.getName() != null ? loan.getName() : (loan.getAlias() != null ? loan.getAlias() : "");
            ChildLoanRowItem.Builder row = new ChildLoanRowItem.Builder();
            row.setTitle(text(new DeferredText.Constant(title), R.attr.textAppearanceSubtitle1));
            // Boolean.TRUE.equals treats a null repaid flag as not repaid instead of throwing; a
            // loan both repaid and inactive gets only the paid-off badge because this branch is
            // tested first.
            if (Boolean.TRUE.equals(loan.isFullyRepaid())) {
                row.setBadge(badge(overview.getChildLoanPaidOffBadgeTitle(), R.attr.colorSuccess));
            } else if (loan.getLoanStatus() == LoanStatus.Inactive) {
                row.setBadge(badge(overview.getChildLoanInactiveBadgeTitle(), R.attr.colorNeutral_40));
            }
            ChildLoanItemConfiguration.ChildLoanItemConfigurationBuilder item = new ChildLoanItemConfiguration.ChildLoanItemConfigurationBuilder();
            item.setMainRow(row.build());
            item.setChildExtraLoanInfo(loan);
            items.add(item.build());
        }
        // With no loans the builder still gets a list, just an empty one.
        builder.setItems(items);
    }

    /**
     * Every text built here uses the default text colour; only the appearance varies, subtitle for
     * row titles and caption for badge labels.
     */
    private static TextConfiguration text(DeferredText content, int appearanceAttr) {
        TextConfiguration.Builder builder = new TextConfiguration.Builder();
        builder.setTextContent(content);
        builder.setTextColor(new TextColor.AttributeColor(R.attr.colorTextDefault));
        builder.setTextAppearance(new TextAppearance.Attribute(appearanceAttr));
        return builder.build();
    }

    /**
     * The badge colour comes from the given theme attribute, success for paid off and neutral 40
     * for inactive.
     */
    private static BadgeConfiguration badge(DeferredText title, int backgroundAttr) {
        BadgeConfiguration.Builder builder = new BadgeConfiguration.Builder();
        builder.setText(text(title, R.attr.textAppearanceCaption));
        builder.setColor(new TextColor.AttributeColor(backgroundAttr));
        return builder.build();
    }

    @Override
    public Object invoke(Object o) {
        configure((ItemContainer.Builder) o);
        return Unit.INSTANCE;
    }
}
