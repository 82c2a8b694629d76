package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.math.BigDecimal;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class TravelNoticeItemsMapper implements LoanSummaryProvider {
    @NotNull
    public static final TravelNoticeItemsMapper instance = new TravelNoticeItemsMapper();

    private TravelNoticeItemsMapper() {
    }

    /**
     * The parent loan's summary stack: the loan icon (spoken as the account type), the display name,
     * the account number when the accounts screen shows loan account numbers, and the booked
     * balance in the loan's currency. Rows whose value is missing are left out.
     */
    @NotNull
    public List<SummaryStackItem> mapItems(@NotNull RequestConfig requestConfig) {
        SummaryStackItem summaryStackItem;
        Intrinsics.checkNotNullParameter(requestConfig, "params");
        DescriptionSource loan = requestConfig.getLoanProduct();
        AccountsAndTransactionsConfiguration journeyConfig = requestConfig.getJourneyConfig();
        ParentLoanOverviewConfiguration overview = journeyConfig.getParentLoanOverview();
        String amountText = loan.getBookedBalance();
        BigDecimal amount;
        if (amountText != null) {
            // Malformed amount text makes the BigDecimal constructor throw NumberFormatException,
            // which is not caught here.
            amount = new BigDecimal(amountText);
        } else {
            amount = null;
        }
        SummaryStackItem[] summaryStackItemArr = new SummaryStackItem[4];
        IconResource icon = journeyConfig.getAccountsScreen().getLoanAccountIcon();
        String title = loan.getProductTypeName();
        // The icon row is always present. Only its content description becomes null when there is
        // no title.
        summaryStackItemArr[0] = new SummaryStackDeferredIconRow(icon, com.galdalor.android.design.R.attr.summaryStackIconStyle, title != null ? ContentDescriptionFactory.create(overview.getSummaryStackViewAccountTypeTitle(), title) : null);
        String description = loan.getDisplayName();
        if (description != null) {
            summaryStackItem = new SummaryStackRowDeferredText(new DeferredText.Constant(description), com.galdalor.android.design.R.attr.summaryStackTextStyle, ContentDescriptionFactory.create(overview.getSummaryStackViewAccountNameTitle(), description));
        } else {
            summaryStackItem = null;
        }
        summaryStackItemArr[1] = summaryStackItem;
        SummaryStackItem holderAdditionsRow = null;
        // The account number needs both the configuration flag and a non-null value. If either is
        // missing, the row is dropped.
        if (journeyConfig.getAccountsScreen().getShowAccountNumberForLoanAccounts()) {
            String holderAdditions = new LoanNumberExtractor(journeyConfig, loan).extract(loan);
            if (holderAdditions != null) {
                holderAdditionsRow = new SummaryStackRowDeferredText(new DeferredText.Constant(holderAdditions), com.galdalor.android.design.R.attr.summaryStackTextStyle, journeyConfig.getAccountsScreen().getAccountAccessibilityUiDataMapper().getAccountNumberAccessibilityValueProvider().resolve(ConfigDsl12.buildConfig(new AccountNumberAccessibilityInitializer(requestConfig, holderAdditions))));
            }
        }
        summaryStackItemArr[2] = holderAdditionsRow;
        // The amount row needs both an amount and a currency. An amount without a currency is
        // dropped.
        summaryStackItemArr[3] = amount != null && loan.getCurrency() != null ? new SummaryStackRowAmount(amount, loan.getCurrency()) : null;
        return ArraysKt.filterNotNull(summaryStackItemArr);
    }
}
