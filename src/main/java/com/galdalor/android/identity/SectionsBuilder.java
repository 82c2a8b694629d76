/*
 * Turns the credit card in the params into up to four account details sections, always in this
 * order: account details, general, card details and status. Each section collects rows from
 * DetailItemFactory and drops null rows with listOfNotNull. A section is built through
 * ScopeBuilderKt.buildScope only when rows remain. INSTANCE is the function the credit card
 * provider is created with.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.field_editor.AccountDetailsFieldEditorAttribute;
import com.galdalor.deferredresources.DeferredText;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Builds the credit card detail sections; empty sections are left out.
 */
public final class SectionsBuilder extends Lambda implements Function1 {
    public static final SectionsBuilder INSTANCE = new SectionsBuilder();

    public SectionsBuilder() {
        super(1);
    }

    @NotNull
    public final List<AccountDetailsSection2> buildSections(@NotNull AccountDetailsProviderParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        DetailItemFactory detailItemFactory = new DetailItemFactory();
        // The dto is cast to CreditCard2, so any other account type throws ClassCastException
        // here.
        CreditCard2 creditCard = (CreditCard2) params.getDto();
        // Taken from the accounts screen configuration and used only for the last updated row of
        // the general section.
        LastUpdateFormatter lastUpdatedFormat = params.getConfiguration().getAccountsScreen().getLastUpdateDateFormatter();
        List<AccountDetailsSection2> sections = new ArrayList<>();
        // A fixed two-slot array holding account holder names and card number; a slot left null is
        // dropped below.
        AccountDetailsRow[] rows = new AccountDetailsRow[2];
        rows[0] = DetailItemFactory.createCopyableItem$default(detailItemFactory,
                com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_account_details_labels_creditCard_accountDetails_accountHolderNameTitle,
                creditCard.getAccountHolderNames(), null, 4, null);
        int cardNumberTitle = com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_account_details_labels_creditCard_accountDetails_cardNumberTitle;
        // A null number stays null rather than being masked. Otherwise the masked string is cut
        // into chunks of four and joined with single spaces, with no limit, so a 10-character
        // result becomes groups of 4, 4 and 2, as in abcd efgh ij.
        String number = creditCard.getNumber();
        // masked card number split into groups of four
        rows[1] = DetailItemFactory.createCopyableItem$default(detailItemFactory, cardNumberTitle,
                number != null ? CollectionsKt.joinToString(StringsKt.chunked(AccountFormatUtils.maskNumber(number, true), 4), " ", "", "", -1, "...", null) : null,
                null, 4, null);
        // The first section is added only if at least one of the two rows is non-null.
        List accountDetailsRows = CollectionsKt.listOfNotNull(rows);
        if (!accountDetailsRows.isEmpty()) {
            sections.add(ScopeBuilderKt.buildScope(new AccountDetailsSectionBuilder6(accountDetailsRows)));
        }
        // General rows, in order: product type name under the account type title, display name as
        // an editable field bound to the Alias attribute, bank branch code under the routing
        // number title, and the last updated label.
        List generalRows = CollectionsKt.listOfNotNull(new AccountDetailsRow[]{DetailItemFactory.createCharSequenceItem$default(detailItemFactory,
                new DeferredText.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_account_details_labels_creditCard_general_accountTypeTitle), ((CreditCard2) params.getDto()).getProductTypeName(), null, 4, null),
                detailItemFactory.createEditableFieldItem(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_account_details_labels_creditCard_general_accountNameTitle,
                ((CreditCard2) params.getDto()).getDisplayName(), AccountDetailsFieldEditorAttribute.Alias),
                DetailItemFactory.createCopyableItem$default(detailItemFactory,
                com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_account_details_labels_creditCard_general_fedwireRoutingNumberTitle,
                creditCard.getBankBranchCode2(), null, 4, null), LastUpdateUtils.lastUpdatedLabel(creditCard.getLastUpdateDate(), lastUpdatedFormat)});
        if (!generalRows.isEmpty()) {
            sections.add(ScopeBuilderKt.buildScope(new GeneralRowsSection(generalRows)));
        }
        // Card details rows: the remaining credit in the card's currency under the available cash
        // credit title, and the minimum payment due date, formatted using the params
        // configuration.
        List cardDetailsRows = CollectionsKt.listOfNotNull(new AccountDetailsRow[]{detailItemFactory.createFormattedAmount(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_account_details_labels_creditCard_cardDetails_availableCashCreditTitle,
                creditCard.getCurrency(), creditCard.getRemainingCredit()),
                detailItemFactory.createDateItem(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_account_details_labels_creditCard_cardDetails_paymentDueDateTitle,
                creditCard.getMinimumPaymentDueDate(), params.getConfiguration())});
        if (!cardDetailsRows.isEmpty()) {
            sections.add(ScopeBuilderKt.buildScope(new AccountDetailsConfigurator(cardDetailsRows)));
        }
        // Consumed and remaining amounts are numbers (createFormattedAmount), while the credit
        // limit is text (createFromAmount).
        List statusRows = CollectionsKt.listOfNotNull(new AccountDetailsRow[]{detailItemFactory.createFormattedAmount(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_account_details_labels_creditCard_status_consumedAmount,
                creditCard.getCurrency(), creditCard.getCreditLimitUsage()),
                detailItemFactory.createFormattedAmount(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_account_details_labels_creditCard_status_remainingAmount,
                creditCard.getCurrency(), creditCard.getRemainingCredit()),
                detailItemFactory.createFromAmount(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_account_details_labels_creditCard_status_creditLimit,
                creditCard.getCurrency(), creditCard.getCreditLimit())});
        // The status section uses credit limit usage, remaining credit (the same value as the
        // available cash credit row) and the credit limit, all in the card's currency.
        if (!statusRows.isEmpty()) {
            sections.add(ScopeBuilderKt.buildScope(new StatusRowsSection(statusRows)));
        }
        // Absent sections leave no gap, so the list can hold zero to four entries.
        return sections;
    }

    @Override
    public Object invoke(Object o) {
        // Casts the argument to AccountDetailsProviderParams; any other type throws ClassCastException.
        return buildSections((AccountDetailsProviderParams) o);
    }
}
