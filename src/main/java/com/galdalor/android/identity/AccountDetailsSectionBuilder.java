/*
 * Turns the savings-account DTO carried in AccountDetailsProviderParams into an ordered list of up
 * to four detail sections: account details, general, interest details and other. Each section
 * starts as an array of rows from DetailItemFactory. listOfNotNull then drops the null rows, and
 * ScopeBuilderKt.buildScope builds the section only when at least one row remains. The date
 * formatter, the preferred account number type and the percentage formatter come from the journey
 * configuration in the params. The singleton also acts as a one-argument Kotlin function from
 * params to sections.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.field_editor.AccountDetailsFieldEditorAttribute;
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountNumberType;
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;
import com.galdalor.deferredresources.DeferredText;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsSectionBuilder extends Lambda implements Function1 {

    /**
     * Holds no state, so one shared instance serves every caller, including the provider built in
     * AccountDetailsMapperKt.
     */
    public static final AccountDetailsSectionBuilder INSTANCE = new AccountDetailsSectionBuilder();

    public AccountDetailsSectionBuilder() {
        // Arity 1 tells the Kotlin Lambda base that invoke takes exactly one argument.
        super(1);
    }

    /**
     * Sections keep a fixed order, and a section whose rows are all null is left out. For example,
     * if all three interest rows come back null, the result holds at most three sections.
     */
    @NotNull
    public final List<AccountDetailsSection2> buildSections(@NotNull AccountDetailsProviderParams accountDetailsProviderParams) {
        Intrinsics.checkNotNullParameter(accountDetailsProviderParams, "params");
        AccountDetailsRow[] accountDetailsRowArr = new AccountDetailsRow[2];
        DetailItemFactory detailItemFactory = new DetailItemFactory();
        // The dto must be a SavingsAccount2. Any other type fails here with a ClassCastException
        // before any row is built.
        SavingsAccount2 savingsAccount = (SavingsAccount2) accountDetailsProviderParams.getDto();
        LastUpdateFormatter lastUpdatedConfiguration = accountDetailsProviderParams.getConfiguration().getAccountsScreen().getLastUpdateDateFormatter();
        AccountNumberType accountNumberType = accountDetailsProviderParams.getConfiguration().getAccountsScreen().getPreferredAccountNumberType();
        DeferredTextMapper textMapper = accountDetailsProviderParams.getConfiguration().getPercentageFormatter();
        List<AccountDetailsSection2> arrayList = new ArrayList<>();
        String bban = savingsAccount.getBban();
        String iban = savingsAccount.getIban();
        AccountType accountType = AccountType.SavingsAccount;
        // The same account type and preferred number type also feed getMaskableAttribute for the
        // account number row, so the chosen number and its masking rule come from the same inputs.
        String selectAccountNumber = AccountUtils.selectAccountNumber(bban, iban, null, accountType, accountNumberType);
        // BooleanValueSource.Constant(true) is passed explicitly as the third argument here, while
        // the other copyable rows leave that argument at its default.
        accountDetailsRowArr[0] = detailItemFactory.createCopyableItem(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_account_details_labels_savingAccount_accountDetails_accountHolderNameTitle, savingsAccount.getAccountHolderNames(), new BooleanValueSource.Constant(true));
        accountDetailsRowArr[1] = detailItemFactory.createMaskableItem(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_account_details_labels_currentAccount_accountDetails_accountNumberTitle, selectAccountNumber, AccountUtils.getMaskableAttribute(accountType, accountNumberType), new BooleanValueSource.Constant(true));
        // listOfNotNull drops the rows that the factory returned as null and keeps the remaining
        // rows in array order.
        List accountDetailsRows = CollectionsKt.listOfNotNull(accountDetailsRowArr);
        if (!accountDetailsRows.isEmpty()) {
            arrayList.add(ScopeBuilderKt.buildScope(new AccountDetailsSectionInit(accountDetailsRows)));
        }
        // Five general rows; any of them may be null and is then dropped before the section is
        // built.
        AccountDetailsRow[] accountDetailsRowArr2 = new AccountDetailsRow[5];
        DeferredText.Resource accountTypeTitle = new DeferredText.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_account_details_labels_savingAccount_general_accountTypeTitle);
        // The $default helper with mask 4 leaves the third argument at its Kotlin default. The DTO
        // is cast again here, to the same SavingsAccount2 that is already held.
        accountDetailsRowArr2[0] = DetailItemFactory.createCharSequenceItem$default(detailItemFactory, accountTypeTitle, ((SavingsAccount2) accountDetailsProviderParams.getDto()).getProductTypeName(), null, 4, null);
        // The account name row is editable through the Alias field-editor attribute.
        accountDetailsRowArr2[1] = detailItemFactory.createEditableFieldItem(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_account_details_labels_savingAccount_general_accountNameTitle, ((SavingsAccount2) accountDetailsProviderParams.getDto()).getDisplayName(), AccountDetailsFieldEditorAttribute.Alias);
        accountDetailsRowArr2[2] = DetailItemFactory.createCopyableItem$default(detailItemFactory, com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_account_details_labels_savingAccount_general_abaRoutingNumberTitle, savingsAccount.getBankBranchCode(), null, 4, null);
        accountDetailsRowArr2[3] = DetailItemFactory.createCopyableItem$default(detailItemFactory, com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_account_details_labels_savingAccount_general_fedwireRoutingNumberTitle, savingsAccount.getBankBranchCode2(), null, 4, null);
        // This row comes from LastUpdateUtils rather than the factory and is formatted with the
        // configured last-update formatter.
        accountDetailsRowArr2[4] = LastUpdateUtils.lastUpdatedLabel(savingsAccount.getLastUpdateDate(), lastUpdatedConfiguration);
        List generalRows = CollectionsKt.listOfNotNull(accountDetailsRowArr2);
        if (!generalRows.isEmpty()) {
            arrayList.add(ScopeBuilderKt.buildScope(new AccountDetailsSectionBuilder2(generalRows)));
        }
        AccountDetailsRow[] accountDetailsRowArr3 = new AccountDetailsRow[3];
        DeferredText.Resource interestRateTitle = new DeferredText.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_account_details_labels_savingAccount_interestDetails_interestRateTitle);
        BigDecimal accountInterestRate = savingsAccount.getAccountInterestRate();
        BigDecimal interestFraction;
        String plainInterestRate;
        DeferredText interestRateText;
        // Formatting happens only when the rate is present and each conversion step gives a
        // non-null value. PercentageUtils turns the rate into a fraction, and toPlainString passes
        // it on without exponent notation (for example 1E-3 becomes "0.001").
        if (accountInterestRate != null && (interestFraction = PercentageUtils.percentageToFraction(accountInterestRate)) != null && (plainInterestRate = interestFraction.toPlainString()) != null) {
            interestRateText = textMapper.format(PercentageFormatConfig.of(new PercentageFormatterConfigurer(accountDetailsProviderParams, plainInterestRate)));
        } else {
            // A missing rate leaves the text null for the titled interest-rate row below.
            interestRateText = null;
        }
        // Mask 4 again leaves the third argument at its default.
        accountDetailsRowArr3[0] = DetailItemFactory.createTitledItem$default(detailItemFactory, interestRateTitle, interestRateText, null, 4, null);
        // Both amount rows use the account currency, so accrued interest and minimum balance are
        // shown in the same currency.
        accountDetailsRowArr3[1] = detailItemFactory.createFormattedAmount(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_account_details_labels_savingAccount_interestDetails_accruedInterestTitle, savingsAccount.getCurrency(), savingsAccount.getAccruedInterest());
        accountDetailsRowArr3[2] = detailItemFactory.createFormattedAmount(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_account_details_labels_savingAccount_interestDetails_minimumRequiredBalanceTitle, savingsAccount.getCurrency(), savingsAccount.getMinimumRequiredBalance());
        List interestRows = CollectionsKt.listOfNotNull(accountDetailsRowArr3);
        if (!interestRows.isEmpty()) {
            arrayList.add(ScopeBuilderKt.buildScope(new InterestDetailsSectionInit(interestRows)));
        }
        // The other section has a single date row, formatted with the full journey configuration.
        List otherRows = CollectionsKt.listOfNotNull(detailItemFactory.createDateItem(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_account_details_labels_savingAccount_other_accountOpeningDateTitle, savingsAccount.getAccountOpeningDate(), accountDetailsProviderParams.getConfiguration()));
        if (!otherRows.isEmpty()) {
            arrayList.add(ScopeBuilderKt.buildScope(new OtherSectionInit(otherRows)));
        }
        return arrayList;
    }

    @Override
    public Object invoke(Object accountDetailsProviderParams) {
        // This is the Function1 entry point; an argument that is not an
        // AccountDetailsProviderParams fails the cast.
        return buildSections((AccountDetailsProviderParams) accountDetailsProviderParams);
    }
}
