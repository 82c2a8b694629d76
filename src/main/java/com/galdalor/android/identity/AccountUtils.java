/*
 * Static helpers that turn a product summary and the accounts-and-transactions configuration into
 * what the accounts screen shows. buildAccountItems is the main path. For each account type the
 * configuration displays, it filters that type's products with shouldInclude, and loans also with
 * isLoanEligible. It then asks the configured row, financial-institution and accessibility
 * providers for each product's row and text, and adds section headers labelled through
 * getAccountTypeLabel. The other methods are independent lookups that pick configured icons,
 * titles, term texts, account numbers and masking attributes by account type, plus a conversion of
 * a decimal and a currency code into an amount.
 */
package com.galdalor.android.identity;

import androidx.annotation.VisibleForTesting;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute;
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountGrouping;
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountNumberType;
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.TermUnit;
import com.galdalor.deferredresources.DeferredText;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.SpreadBuilder;
import kotlin.ranges.RangesKt;

public abstract class AccountUtils {
    /**
     * Returns null for a null unit. Otherwise the unit's entry in AccountEnumMappings' switch map
     * picks the day, week, month or year resource from the loan term-unit configuration, and
     * termText pairs it with the loan's term count from params. params must be non-null even when
     * the unit is null, since it is checked first.
     */
    @Nullable
    public static final DeferredText getTermUnitText(@Nullable TermUnit $this$getTermUnitText, @NotNull AccountDetailsProviderParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        DeferredText result = null;
        // A null unit maps to -1, so ordinal() is never called on null.
        switch ($this$getTermUnitText == null ? -1 : AccountEnumMappings.$SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$accounts$loans$TermUnit[$this$getTermUnitText.ordinal()]) {
            case -1:
                break;
            case 1:
                result = termText(params.getConfiguration().getAccountsScreen().getExtraLoanInfoTermUnitConfiguration().getDay(), params);
                break;
            case 2:
                result = termText(params.getConfiguration().getAccountsScreen().getExtraLoanInfoTermUnitConfiguration().getWeek(), params);
                break;
            case 3:
                result = termText(params.getConfiguration().getAccountsScreen().getExtraLoanInfoTermUnitConfiguration().getMonth(), params);
                break;
            case 4:
                result = termText(params.getConfiguration().getAccountsScreen().getExtraLoanInfoTermUnitConfiguration().getYear(), params);
                break;
            // Reached for any unit whose switch-map entry is not 1 to 4.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    /**
     * The unit's plural text for the loan's term count (0 when the loan has none), e.g. "12 months".
     */
    private static DeferredText termText(StringResource unit, AccountDetailsProviderParams params) {
        // The dto is read here, when the text is created, so the count is fixed now rather than
        // when the text is later resolved with a context.
        Object dto = params.getDto();
        // A dto that is not a LoanInfo, or a LoanInfo with a null term count, gives a count of 0.
        Integer termCount = dto instanceof LoanInfo ? ((LoanInfo) dto).getTermCount() : null;
        int count = termCount != null ? termCount : 0;
        // The same count fills both integer arguments, so a count of 12 is passed as 12 and 12.
        // Nothing is formatted until a context is supplied.
        return context -> unit.getQuantityText(context, count, count);
    }

    /**
     * Picks the configured icon for each account type, and GeneralAccount uses the default account
     * icon. Both arguments are null-checked, and a type with no branch throws
     * NoWhenBranchMatchedException.
     */
    @NotNull
    public static final IconResource getAccountTypeSummary(@NotNull AccountsScreenConfiguration $this$getAccountTypeSummary, @NotNull AccountType accountType) {
        IconResource drawableProvider;
        Intrinsics.checkNotNullParameter($this$getAccountTypeSummary, "<this>");
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        switch (accountType) {
            case CurrentAccount:
                drawableProvider = $this$getAccountTypeSummary.getCurrentAccountIcon();
                break;
            case TermDeposit:
                drawableProvider = $this$getAccountTypeSummary.getTermDepositIcon();
                break;
            case CreditCard:
                drawableProvider = $this$getAccountTypeSummary.getCreditCardIcon();
                break;
            case DebitCard:
                drawableProvider = $this$getAccountTypeSummary.getDebitCardIcon();
                break;
            case Loan:
                drawableProvider = $this$getAccountTypeSummary.getLoanAccountIcon();
                break;
            case SavingsAccount:
                drawableProvider = $this$getAccountTypeSummary.getSavingsAccountIcon();
                break;
            case InvestmentAccount:
                drawableProvider = $this$getAccountTypeSummary.getInvestmentAccountIcon();
                break;
            case GeneralAccount:
                drawableProvider = $this$getAccountTypeSummary.getDefaultAccountIcon();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return drawableProvider;
    }

    /**
     * Returns a mixed list of ListSectionHeaderItem and AccountViewHolderModel entries, in the
     * order of the configured displayed account types. A type that ends up with no products adds
     * nothing, not even a header. When grouping is by account type, each non-empty type gets its
     * own header. Otherwise one all-accounts header goes first, and only if the list is not empty.
     * existingItems may be null; it is only turned into a map by id and handed to each
     * financial-institution row provider.
     */
    @NotNull
    public static final List<Object> buildAccountItems(@NotNull AccountsAndTransactionsConfiguration configuration, @NotNull ProductSummary2 productSummary, @Nullable List<AccountItem> existingItems, boolean showHidden) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(productSummary, "productSummary");
        // Any grouping other than AccountGrouping.AccountType is treated as ungrouped.
        boolean groupByType = configuration.getAccountsScreen().getGrouping() == AccountGrouping.AccountType;
        ArrayList<Object> arrayList = new ArrayList<>();
        // Previously shown items, indexed by their key
        Map itemsByKey = null;
        if (existingItems != null) {
            // Capacity derives from the list size but is never below 16. If two items share an id,
            // the later one replaces the earlier.
            itemsByKey = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(existingItems, 10)), 16));
            for (AccountItem item : existingItems) {
                itemsByKey.put(item.getId(), item);
            }
        }
        // Each entry of the displayed list is handled in turn, so output order follows the
        // configuration. A type listed twice has its products added twice, and a type missing from
        // the list is skipped entirely.
        for (AccountType accountType : (Iterable<AccountType>) configuration.getAccountsScreen().getDisplayedAccounts()) {
            List<AccountViewHolderModel> viewModels;
            switch (accountType) {
                case CurrentAccount: {
                    ArrayList<CurrentAccount2> currentAccounts = new ArrayList<>();
                    for (Object element : RuleDslKt.itemsOrEmpty(productSummary.getCurrentAccounts())) {
                        // Hidden products are dropped here unless showHidden is set; see
                        // shouldInclude for the exact cases.
                        if (shouldInclude(((CurrentAccount2) element).getUserPreferences(), showHidden)) {
                            currentAccounts.add((CurrentAccount2) element);
                        }
                    }
                    viewModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentAccounts, 10));
                    for (CurrentAccount2 account : currentAccounts) {
                        // Every case follows the same three steps. The type's row provider builds
                        // the base row with the configured masking flag, the financial-institution
                        // provider wraps it together with the previous-items map, and the
                        // accessibility provider builds text from the wrapped row. The wrapping
                        // therefore has to come first.
                        AccountRowItem row = configuration.getAccountsScreen().getCurrentAccountRowItemProvider().resolve(account, configuration.getAccountNumberMasked());
                        FinancialInstitutionProductRowItem financialInstitutionProductRowItem = configuration.getAccountsScreen().getFinancialInstitutionCurrentAccountRowItemProvider().provide(ConfigBuilder12.build(new ProductRowParamsConfigurator2(account, row, itemsByKey)));
                        // The model keeps the wrapped row, the fixed account type, the
                        // accessibility text and the raw product.
                        viewModels.add(new AccountViewHolderModel(financialInstitutionProductRowItem, AccountType.CurrentAccount, configuration.getAccountsScreen().getAccountAccessibilityUiDataMapper().getCurrentAccountAccessibilityProvider().buildText(ConfigDslKt10.buildConfig(new ProductAccessibilityParamsInitializer(account, configuration, financialInstitutionProductRowItem))), account));
                    }
                    break;
                }
                case TermDeposit: {
                    ArrayList<SearchResultDetails> termDeposits = new ArrayList<>();
                    for (Object element : TermDepositsList.itemsOrEmpty(productSummary.getTermDeposits())) {
                        if (shouldInclude(((SearchResultDetails) element).getUserPreferences(), showHidden)) {
                            termDeposits.add((SearchResultDetails) element);
                        }
                    }
                    viewModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(termDeposits, 10));
                    for (SearchResultDetails termDeposit : termDeposits) {
                        AccountRowItem row = configuration.getAccountsScreen().getTermDepositRowItemProvider().create(termDeposit, configuration.getAccountNumberMasked());
                        FinancialInstitutionProductRowItem financialInstitutionProductRowItem = configuration.getAccountsScreen().getFinancialInstitutionTermDepositRowItemProvider().provide(ConfigBuilder12.build(new ProductRowConfigurer(termDeposit, row, itemsByKey)));
                        viewModels.add(new AccountViewHolderModel(financialInstitutionProductRowItem, AccountType.TermDeposit, configuration.getAccountsScreen().getAccountAccessibilityUiDataMapper().getTermDepositAccessibilityProvider().buildText(ConfigDslKt10.buildConfig(new ProductAccessibilityParamsConfigurer2(termDeposit, configuration, financialInstitutionProductRowItem))), termDeposit));
                    }
                    break;
                }
                case CreditCard: {
                    ArrayList<CreditCard2> creditCards = new ArrayList<>();
                    for (Object element : CreditCardsList.itemsOrEmpty(productSummary.getCreditCards())) {
                        if (shouldInclude(((CreditCard2) element).getUserPreferences(), showHidden)) {
                            creditCards.add((CreditCard2) element);
                        }
                    }
                    viewModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(creditCards, 10));
                    for (CreditCard2 card : creditCards) {
                        AccountRowItem row = configuration.getAccountsScreen().getCreditCardRowItemProvider().create(card, configuration.getAccountNumberMasked());
                        FinancialInstitutionProductRowItem financialInstitutionProductRowItem = configuration.getAccountsScreen().getFinancialInstitutionCreditCardRowItemProvider().provide(ConfigBuilder12.build(new FinancialProductRowConfigurator(card, row, itemsByKey)));
                        viewModels.add(new AccountViewHolderModel(financialInstitutionProductRowItem, AccountType.CreditCard, configuration.getAccountsScreen().getAccountAccessibilityUiDataMapper().getCreditCardAccessibilityProvider().buildText(ConfigDslKt10.buildConfig(new ProductAccessibilityConfigurator(card, configuration, financialInstitutionProductRowItem))), card));
                    }
                    break;
                }
                case DebitCard: {
                    ArrayList<DebitCard2> debitCards = new ArrayList<>();
                    for (Object element : ConfigBuilderKt5.itemsOrEmpty(productSummary.getDebitCards())) {
                        if (shouldInclude(((DebitCard2) element).getUserPreferences(), showHidden)) {
                            debitCards.add((DebitCard2) element);
                        }
                    }
                    viewModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(debitCards, 10));
                    for (DebitCard2 card : debitCards) {
                        AccountRowItem row = configuration.getAccountsScreen().getDebitCardRowItemProvider().createRowItem(card, configuration.getAccountNumberMasked());
                        FinancialInstitutionProductRowItem financialInstitutionProductRowItem = configuration.getAccountsScreen().getFinancialInstitutionDebitCardRowItemProvider().provide(ConfigBuilder12.build(new ProductRowParamsBuilder(card, row, itemsByKey)));
                        viewModels.add(new AccountViewHolderModel(financialInstitutionProductRowItem, AccountType.DebitCard, configuration.getAccountsScreen().getAccountAccessibilityUiDataMapper().getDebitCardAccessibilityProvider().buildText(ConfigDslKt10.buildConfig(new ProductAccessibilityParamsConfigurer2(card, configuration, financialInstitutionProductRowItem))), card));
                    }
                    break;
                }
                case SavingsAccount: {
                    ArrayList<SavingsAccount2> savingsAccounts = new ArrayList<>();
                    for (Object element : SddConfigurationKt.itemsOf(productSummary.getSavingsAccounts())) {
                        if (shouldInclude(((SavingsAccount2) element).getUserPreferences(), showHidden)) {
                            savingsAccounts.add((SavingsAccount2) element);
                        }
                    }
                    viewModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(savingsAccounts, 10));
                    for (SavingsAccount2 savingsAccount : savingsAccounts) {
                        AccountRowItem row = configuration.getAccountsScreen().getSavingsAccountRowItemProvider().createRequest(savingsAccount, configuration.getAccountNumberMasked());
                        FinancialInstitutionProductRowItem financialInstitutionProductRowItem = configuration.getAccountsScreen().getFinancialInstitutionSavingsAccountRowItemProvider().provide(ConfigBuilder12.build(new SavingsAccountRowConfigurator(savingsAccount, row, itemsByKey)));
                        viewModels.add(new AccountViewHolderModel(financialInstitutionProductRowItem, AccountType.SavingsAccount, configuration.getAccountsScreen().getAccountAccessibilityUiDataMapper().getSavingsAccountAccessibilityProvider().buildText(ConfigDslKt10.buildConfig(new ProductAccessibilityParamsConfigurer2(savingsAccount, configuration, financialInstitutionProductRowItem))), savingsAccount));
                    }
                    break;
                }
                case InvestmentAccount: {
                    ArrayList<InvestmentAccount3> investmentAccounts = new ArrayList<>();
                    for (Object element : InvestmentAccountsList.itemsOrEmpty(productSummary.getInvestmentAccounts())) {
                        if (shouldInclude(((InvestmentAccount3) element).getUserPreferences(), showHidden)) {
                            investmentAccounts.add((InvestmentAccount3) element);
                        }
                    }
                    viewModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(investmentAccounts, 10));
                    for (InvestmentAccount3 investment : investmentAccounts) {
                        AccountRowItem row = configuration.getAccountsScreen().getInvestmentsAccountRowItemProvider().createRowItem(investment, configuration.getAccountNumberMasked());
                        FinancialInstitutionProductRowItem financialInstitutionProductRowItem = configuration.getAccountsScreen().getFinancialInstitutionInvestmentsAccountRowItemProvider().provide(ConfigBuilder12.build(new FinancialInstitutionRowProvider(investment, row, itemsByKey)));
                        viewModels.add(new AccountViewHolderModel(financialInstitutionProductRowItem, AccountType.InvestmentAccount, configuration.getAccountsScreen().getAccountAccessibilityUiDataMapper().getInvestmentAccountAccessibilityProvider().buildText(ConfigDslKt10.buildConfig(new ProductAccessibilityParamsConfigurer2(investment, configuration, financialInstitutionProductRowItem))), investment));
                    }
                    break;
                }
                case Loan: {
                    ArrayList<DescriptionSource> visibleLoans = new ArrayList<>();
                    for (Object element : LoansList.itemsOrEmpty(productSummary.getLoans())) {
                        if (shouldInclude(((DescriptionSource) element).getUserPreferences(), showHidden)) {
                            visibleLoans.add((DescriptionSource) element);
                        }
                    }
                    ArrayList<DescriptionSource> loans = new ArrayList<>();
                    for (DescriptionSource loan : visibleLoans) {
                        // Runs only on loans that already passed the visibility check, building a
                        // params object for each one.
                        if (isLoanEligible(loan, configuration)) {
                            loans.add(loan);
                        }
                    }
                    viewModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loans, 10));
                    for (DescriptionSource loan : loans) {
                        AccountRowItem row = configuration.getAccountsScreen().getLoansRowItemProvider().create(loan, configuration.getAccountNumberMasked());
                        FinancialInstitutionProductRowItem financialInstitutionProductRowItem = configuration.getAccountsScreen().getFinancialInstitutionLoansRowItemProvider().provide(ConfigBuilder12.build(new ProductRowItemProvider(loan, row, itemsByKey)));
                        viewModels.add(new AccountViewHolderModel(financialInstitutionProductRowItem, AccountType.Loan, configuration.getAccountsScreen().getAccountAccessibilityUiDataMapper().getLoanAccessibilityProvider().buildText(ConfigDslKt10.buildConfig(new ProductAccessibilityConfigurer2(loan, configuration, financialInstitutionProductRowItem))), loan));
                    }
                    break;
                }
                case GeneralAccount: {
                    ArrayList products = new ArrayList();
                    // Products from every CustomProducts group are flattened into one list before
                    // filtering. General accounts therefore appear in group order, then in product
                    // order within each group.
                    for (CustomProducts customProducts : (Iterable<CustomProducts>) productSummary.getCustomProducts()) {
                        CollectionsKt.addAll(products, customProducts.getProducts());
                    }
                    ArrayList<GeneralAccount2> generalAccounts = new ArrayList<>();
                    for (Object element : products) {
                        // Each flattened element is cast to GeneralAccount2, and any other element
                        // type throws ClassCastException.
                        if (shouldInclude(((GeneralAccount2) element).getUserPreferences(), showHidden)) {
                            generalAccounts.add((GeneralAccount2) element);
                        }
                    }
                    viewModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(generalAccounts, 10));
                    for (GeneralAccount2 generalAccount : generalAccounts) {
                        AccountRowItem row = configuration.getAccountsScreen().getGeneralAccountRowItemProvider().createConverter(generalAccount, configuration.getAccountNumberMasked());
                        FinancialInstitutionProductRowItem financialInstitutionProductRowItem = configuration.getAccountsScreen().getFinancialInstitutionGeneralAccountRowItemProvider().provide(ConfigBuilder12.build(new ProductRowItemConfigurator2(generalAccount, row, itemsByKey)));
                        viewModels.add(new AccountViewHolderModel(financialInstitutionProductRowItem, AccountType.GeneralAccount, configuration.getAccountsScreen().getAccountAccessibilityUiDataMapper().getGeneralAccountAccessibilityProvider().buildText(ConfigDslKt10.buildConfig(new ProductAccessibilityInitializer(generalAccount, configuration, financialInstitutionProductRowItem))), generalAccount));
                    }
                    break;
                }
                default:
                    // An AccountType with no case here throws instead of being skipped.
                    throw new NoWhenBranchMatchedException();
            }
            List list;
            // Example with grouping by type, displayed [CurrentAccount, Loan], two visible current
            // accounts and no eligible loans. This pass adds [current header, account 1, account
            // 2], and the Loan pass adds nothing. Ungrouped, the same data gives [all-accounts
            // header, account 1, account 2] after the final insert below.
            if (!viewModels.isEmpty()) {
                if (groupByType) {
                    // Each non-empty group is preceded by its own type header
                    SpreadBuilder spreadBuilder = new SpreadBuilder(2);
                    // The header text comes from getAccountTypeLabel, while the style, colour and
                    // all-caps flag are the same for every header.
                    spreadBuilder.add(new ListSectionHeaderItem(getAccountTypeLabel(configuration.getAccountsScreen(), accountType), configuration.getAccountsScreen().getHeaderTextStyle(), configuration.getAccountsScreen().getHeaderTextColor(), configuration.getAccountsScreen().getHeaderTextAllCaps()));
                    spreadBuilder.addSpread(viewModels.toArray(new AccountViewHolderModel[0]));
                    list = CollectionsKt.listOf(spreadBuilder.toArray(new Object[spreadBuilder.size()]));
                } else {
                    list = viewModels;
                }
            } else {
                list = CollectionsKt.emptyList();
            }
            CollectionsKt.addAll(arrayList, list);
        }
        // Skipped when grouped, since each group already has its header. Also skipped when the
        // list is empty, so a screen with no products gets no header at all.
        if (!arrayList.isEmpty() && !groupByType) {
            arrayList.add(0, new ListSectionHeaderItem(configuration.getAccountsScreen().getAllAccountsSectionTitle(), configuration.getAccountsScreen().getHeaderTextStyle(), configuration.getAccountsScreen().getHeaderTextColor(), configuration.getAccountsScreen().getHeaderTextAllCaps()));
        }
        return arrayList;
    }

    /**
     * Default-argument entry: when bit 8 of mask is set, showHidden becomes false. Other bits and
     * marker are ignored.
     */
    public static List buildAccountItems$default(AccountsAndTransactionsConfiguration configuration, ProductSummary2 productSummary, List existingItems, boolean showHidden, int mask, Object marker) {
        return buildAccountItems(configuration, productSummary, existingItems, (mask & 8) != 0 ? false : showHidden);
    }

    /**
     * For current, loan, term-deposit, savings and investment accounts, returns the preferred IBAN
     * or BBAN. It falls back to the other when the preferred one is null, and returns null when
     * both are. Any other type, such as credit and debit cards, returns number and ignores bban
     * and iban. Example: preferred IBAN with iban null and bban present returns the bban.
     */
    @Nullable
    public static final String selectAccountNumber(@Nullable String bban, @Nullable String iban, @Nullable String number, @NotNull AccountType accountType, @NotNull AccountNumberType preferredAccountNumberType) {
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        Intrinsics.checkNotNullParameter(preferredAccountNumberType, "preferredAccountNumberType");
        String accountNumber = null;
        switch (accountType) {
            case CurrentAccount:
            case Loan:
            case TermDeposit:
            case SavingsAccount:
            case InvestmentAccount:
                switch (preferredAccountNumberType) {
                    case IBAN:
                        accountNumber = iban;
                        if (accountNumber == null) {
                            accountNumber = bban;
                            break;
                        }
                        break;
                    case BBAN:
                        accountNumber = bban;
                        if (accountNumber == null) {
                            accountNumber = iban;
                            break;
                        }
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            default:
                accountNumber = number;
                break;
        }
        return accountNumber;
    }

    /**
     * Uses the same type split as selectAccountNumber: those five account types report IBAN or
     * BBAN, and the rest report Number. The result depends only on the preference. When
     * selectAccountNumber fell back from a null IBAN to the BBAN, this still returns IBAN.
     */
    @NotNull
    public static final MaskableAttribute getMaskableAttribute(@NotNull AccountType accountType, @NotNull AccountNumberType preferredAccountNumberType) {
        MaskableAttribute maskableAttribute;
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        Intrinsics.checkNotNullParameter(preferredAccountNumberType, "preferredAccountNumberType");
        switch (accountType) {
            case CurrentAccount:
            case Loan:
            case TermDeposit:
            case SavingsAccount:
            case InvestmentAccount:
                switch (preferredAccountNumberType) {
                    case BBAN:
                        maskableAttribute = MaskableAttribute.BBAN;
                        break;
                    case IBAN:
                        maskableAttribute = MaskableAttribute.IBAN;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            default:
                maskableAttribute = MaskableAttribute.Number;
                break;
        }
        return maskableAttribute;
    }

    /**
     * Maps each account type to its configured title, which buildAccountItems uses for per-type
     * headers. A type with no branch throws NoWhenBranchMatchedException.
     */
    @NotNull
    public static final DeferredText getAccountTypeLabel(@NotNull AccountsScreenConfiguration $this$getAccountTypeLabel, @NotNull AccountType accountType) {
        DeferredText deferredText;
        Intrinsics.checkNotNullParameter($this$getAccountTypeLabel, "<this>");
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        switch (accountType) {
            case CurrentAccount:
                deferredText = $this$getAccountTypeLabel.getCurrentAccountTitle();
                break;
            case TermDeposit:
                deferredText = $this$getAccountTypeLabel.getTermDepositTitle();
                break;
            case CreditCard:
                deferredText = $this$getAccountTypeLabel.getCreditCardTitle();
                break;
            case DebitCard:
                deferredText = $this$getAccountTypeLabel.getDebitCardTitle();
                break;
            case Loan:
                deferredText = $this$getAccountTypeLabel.getLoanAccountTitle();
                break;
            case SavingsAccount:
                deferredText = $this$getAccountTypeLabel.getSavingsAccountTitle();
                break;
            case InvestmentAccount:
                deferredText = $this$getAccountTypeLabel.getInvestmentAccountTitle();
                break;
            case GeneralAccount:
                deferredText = $this$getAccountTypeLabel.getGeneralAccountTitle();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return deferredText;
    }

    /**
     * Hides a product only when showHidden is false and its preferences explicitly say visible is
     * false. Cases: showHidden true gives true, null preferences or a null visible flag give true,
     * visible true gives true, and visible false gives false.
     */
    @VisibleForTesting
    public static final boolean shouldInclude(@Nullable UserPreferences2 $this$shouldInclude, boolean showHidden) {
        return showHidden || ($this$shouldInclude != null ? $this$shouldInclude.getVisible() : null) == null || $this$shouldInclude.getVisible();
    }

    /**
     * A loan gets its own row unless the configured multi-legged-loan child check matches it (child
     * legs belong to their parent loan).
     */
    private static final boolean isLoanEligible(DescriptionSource loan, AccountsAndTransactionsConfiguration $this$isLoanEligible) {
        // The loan and configuration are wrapped in the same params type getTermUnitText receives,
        // so the configured isMLLChild predicate can be evaluated on it.
        AccountDetailsProviderParams.Builder builder = new AccountDetailsProviderParams.Builder();
        builder.setDto(loan);
        builder.setConfiguration($this$isLoanEligible);
        return !$this$isLoanEligible.getAccountsScreen().isMLLChild().matches(builder.build());
    }

    /**
     * Returns null for a null value. Otherwise it returns an amount with that value, which carries
     * a currency only when unitCurrency is non-null and a valid currency code.
     */
    @Nullable
    public static final Amount2 toMoneyAmount(@Nullable BigDecimal $this$toMoneyAmount, @Nullable String unitCurrency) {
        if ($this$toMoneyAmount == null) {
            return null;
        }
        Amount2.Builder builder = new Amount2.Builder();
        builder.setValue($this$toMoneyAmount);
        java.util.Currency currency = null;
        // Checked first because Currency.getInstance throws on a null code.
        if (unitCurrency != null) {
            try {
                currency = java.util.Currency.getInstance(unitCurrency);
            } catch (IllegalArgumentException e) {
                // Not an ISO 4217 code: the amount is built without a currency.
            }
        }
        builder.setCurrency(currency);
        return builder.build();
    }
}
