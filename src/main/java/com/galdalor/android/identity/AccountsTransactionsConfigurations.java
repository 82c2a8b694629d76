/*
 * Assembles the accounts-and-transactions configuration objects from builder DSLs that are fed
 * configurer function objects. The single instance has no instance fields. Its private getters
 * mostly hand a configurer to a DSL entry point and return what that builds. Public static bridges
 * expose those getters to configurer classes such as TransactionDetailsConfigurer, which needs the
 * style container and the sections provider, so the classes call into each other.
 * createConfiguration is the public entry point for the whole setup, and getSummaryItems builds
 * the summary rows for credit card accounts.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.Brand;
import com.zaldedor.mobile.common.utils.BrandStorage;
import com.zaldedor.mobile.common.utils.InitialBrandStorage;
import com.zaldedor.mobile.common.utils.Realm;
import com.galdalor.deferredresources.DeferredText;

import java.math.BigDecimal;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AccountsTransactionsConfigurations {
    /**
     * Sole instance. The bridges take it as their first argument, as TransactionDetailsConfigurer
     * does with INSTANCE, because the getters they wrap are private.
     */
    @NotNull
    public static final AccountsTransactionsConfigurations INSTANCE = new AccountsTransactionsConfigurations();

private AccountsTransactionsConfigurations() {
}

/**
 * Builds the quick-actions config from a new TransactionsConfigurator carrying all four arguments,
 * so the result reflects the brand, realm, preferences and router passed in.
 */
private final TransactionsConfig getQuickActionsConfiguration(Brand brand,
                                                                     Realm realm,
                                                                     AdvertisingPreferences advertisingPreferences,
                                                                     TransactionsListQuickActionsRouter transactionsListQuickActionsRouter) {
    return BlockDslKt.buildBlock(new TransactionsConfigurator(brand, realm, advertisingPreferences, transactionsListQuickActionsRouter));
}

/**
 * Returns the container that TransactionsStyleConfigurer fills with the pending, regular and
 * merchant-logo icon styles; TransactionDetailsConfigurer installs it on the details screen.
 */
private final TransactionsStyleConfigurationsContainer getStyleConfiguration() {
    return BlockBuilderDslKt.block(TransactionsStyleConfigurer.INSTANCE);
}

/**
 * Builds up to six rows in a fixed order: icon, name, subtitle, booked balance, total credit limit
 * and available credit. Each slot is filled or left null, and the nulls are dropped at the end, so
 * missing data shortens the list without reordering the rows that remain.
 */
private final List<SummaryStackItem> getSummaryItems(CreditCard2 accountDTO) {
    String currency = accountDTO.getCurrency();
    String accountName = NumberConverter.getAccountName(accountDTO);
    String totalCreditLimit = accountDTO.getCreditLimit();
    // Formatting needs both the amount and the currency. With a limit of "5000" and no currency,
    // the raw "5000" is still shown below, unformatted. With a null limit the row is omitted.
    if (totalCreditLimit != null && currency != null) {
        totalCreditLimit = AmountFormatter2.formatCurrencyAmount(totalCreditLimit, currency);
    }
    String availableCredit = accountDTO.getAvailableBalance();
    // Same rule as the credit limit: an available balance without a currency is shown as its raw
    // string.
    if (availableCredit != null && currency != null) {
        availableCredit = AmountFormatter2.formatCurrencyAmount(availableCredit, currency);
    }
    // The rows use the design library's summary stack text and amount styles (the themes define no
    // separate bold-text style for the name row).
    SummaryStackItem[] summaryStackItemArr = new SummaryStackItem[6];
    IconResource.Resource iconResource = NumberConverter.getIcon(accountDTO, false);
    // With no icon the slot stays null and listOfNotNull drops it, so the name row becomes the
    // first item.
    SummaryStackItem create = null;
    if (iconResource != null) {
        create = new SummaryStackDeferredIconRow(iconResource);
    }
    summaryStackItemArr[0] = create;
    summaryStackItemArr[1] = accountName != null ? new SummaryStackRowDeferredText(new DeferredText.Constant(accountName), com.galdalor.android.design.R.attr.summaryStackTextStyle) : null;
    // The subtitle row has no null check, so it is added for every card and the returned list is
    // never empty.
    summaryStackItemArr[2] = new SummaryStackRowText(NumberConverter.getSubtitle(accountDTO), com.galdalor.android.design.R.attr.summaryStackTextStyle);
    String bookedBalance = accountDTO.getBookedBalance();
    // The booked balance string is parsed by BigDecimal, so a non-numeric value such as "n/a"
    // throws NumberFormatException and no list is returned. A null balance only drops the row. The
    // currency passed here may be null.
    summaryStackItemArr[3] = bookedBalance != null ? new SummaryStackRowAmount(new BigDecimal(bookedBalance), currency, com.galdalor.android.design.R.attr.summaryStackAmountStyle) : null;
    // The translated label and the formatted limit are passed together to BudgetLimitText, which
    // the row holds as a single deferred text.
    summaryStackItemArr[4] = totalCreditLimit != null ? new SummaryStackRowDeferredText(new BudgetLimitText(
            new FormatText.ResourceText(com.galdalor.zaldedor_translations.R.string.transactions_labels_total_credit_limit), totalCreditLimit), com.galdalor.android.design.R.attr.summaryStackTextStyle) : null;
    summaryStackItemArr[5] = availableCredit != null ? new SummaryStackRowDeferredText(new BudgetLimitText(
            new FormatText.ResourceText(com.galdalor.zaldedor_translations.R.string.transactions_labels_available_credit), availableCredit),
            com.galdalor.android.design.R.attr.summaryStackTextStyle) : null;

    // listOfNotNull keeps array order and skips nulls. For example, a card with no icon and no
    // booked balance but with a name, a limit and available credit gives four rows: name,
    // subtitle, credit limit, available credit.
    return CollectionsKt.listOfNotNull(summaryStackItemArr);
}

/**
 * Target of the method reference that getNoOpHandler returns. It forwards to
 * toTransactionItemList, so the null checks there apply.
 */
public static List transactionListItems(TransactionItem transactionItemDTO, TransactionsConfig configuration) {
    return toTransactionItemList(transactionItemDTO, configuration);
}

/**
 * Target of the method reference that getDefaultNavigator returns. It forwards to createItemModel.
 */
public static TransactionViewState transactionItemModel(AccountsAndTransactionsConfiguration configuration, TransactionItem transactionItemDTO) {
    return createItemModel(configuration, transactionItemDTO);
}

/**
 * The static bridges below call the matching private getter on the given instance. They add no
 * behaviour of their own.
 */
public static final AccountsScreenConfiguration getAccountsScreenConfiguration(AccountsTransactionsConfigurations configurations) {
    return configurations.getAccountsScreenConfiguration();
}

public static final ProductActionMapper getListConfiguration(AccountsTransactionsConfigurations configurations,
                                                                    Realm realm,
                                                                    AdvertisingPreferences advertisingPreferences,
                                                                    TransactionsListQuickActionsRouter transactionsListQuickActionsRouter) {
    return configurations.getListConfiguration(realm, advertisingPreferences, transactionsListQuickActionsRouter);
}

public static final TransactionAmountFilterScreenConfiguration getAmountFilterConfiguration(AccountsTransactionsConfigurations configurations) {
    return configurations.getAmountFilterConfiguration();
}

public static final TransactionBookingDateFilterScreenConfiguration getBookingDateFilterConfiguration(AccountsTransactionsConfigurations configurations) {
    return configurations.getBookingDateFilterConfiguration();
}

public static final TransactionCreditDebitFilterScreenConfiguration getCreditDebitFilterConfiguration(AccountsTransactionsConfigurations configurations) {
    return configurations.getCreditDebitFilterConfiguration();
}

public static final TransactionDetailsScreenConfiguration getDetailsConfiguration(AccountsTransactionsConfigurations configurations) {
    return configurations.getDetailsConfiguration();
}

public static final ItemFactory2 getNoOpHandler(AccountsTransactionsConfigurations configurations) {
    return configurations.getNoOpHandler();
}

public static final ModelFactory getDefaultNavigator(AccountsTransactionsConfigurations configurations) {
    return configurations.getDefaultNavigator();
}

public static final TransactionSummaryItemsProvider getSummaryItemsProvider(AccountsTransactionsConfigurations configurations) {
    return configurations.getSummaryItemsProvider();
}

public static final TransactionsConfig getQuickActionsConfiguration(AccountsTransactionsConfigurations configurations,
                                                                                  Brand brand,
                                                                                  Realm realm,
                                                                                  AdvertisingPreferences advertisingPreferences,
                                                                                  TransactionsListQuickActionsRouter transactionsListQuickActionsRouter) {
    return configurations.getQuickActionsConfiguration(brand, realm, advertisingPreferences, transactionsListQuickActionsRouter);
}

public static final TransactionsStyleConfigurationsContainer getStyleConfiguration(AccountsTransactionsConfigurations configurations) {
    return configurations.getStyleConfiguration();
}

/**
 * Exposes getSummaryItems under a different name; the account must be a CreditCard2.
 */
public static final List creditCardSummaryItems(AccountsTransactionsConfigurations configurations, CreditCard2 accountDTO) {
    return configurations.getSummaryItems(accountDTO);
}

private final AccountsScreenConfiguration getAccountsScreenConfiguration() {
    return AccountsScreenConfigurationDsl.build(AccountsScreenConfigurer2.INSTANCE);
}

/**
 * Builds the list configuration from a new ListConfigurator that holds the preferences and the
 * router.
 */
private final ProductActionMapper getListConfiguration(Realm realm,
                                                       AdvertisingPreferences advertisingPreferences,
                                                       TransactionsListQuickActionsRouter transactionsListQuickActionsRouter) {
    return BlockBuilderKt3.build(new ListConfigurator(advertisingPreferences, transactionsListQuickActionsRouter));
}

/**
 * The three filter screens are each built by passing the matching configurer singleton, which sets
 * the screen's translated labels, to that screen's own DSL function.
 */
private final TransactionAmountFilterScreenConfiguration getAmountFilterConfiguration() {
    return TransactionAmountFilterScreenConfigurationKt.transactionAmountFilterScreenConfiguration(AmountFilterConfigurer.INSTANCE);
}

private final TransactionBookingDateFilterScreenConfiguration getBookingDateFilterConfiguration() {
    return TransactionBookingDateFilterScreenConfigurationKt.transactionBookingDateFilterScreenConfiguration(BookingDateFilterConfigurer.INSTANCE);
}

private final TransactionCreditDebitFilterScreenConfiguration getCreditDebitFilterConfiguration() {
    return ProfileBuilderKt.build(CreditDebitFilterConfigurer.INSTANCE);
}

/**
 * TransactionDetailsConfigurer builds this, and calls back into this class through the bridges for
 * the style container and the sections provider.
 */
private final TransactionDetailsScreenConfiguration getDetailsConfiguration() {
    return DslBuilderKt2.build(TransactionDetailsConfigurer.INSTANCE);
}

/**
 * Returns a new sections provider on every call: each transaction's details are the single section
 * that transactionListItems builds. getDefaultNavigator does the same for the list rows.
 */
private final ItemFactory2 getNoOpHandler() {
    return AccountsTransactionsConfigurations::transactionListItems;
}

private static final List toTransactionItemList(TransactionItem transactionItemDTO, TransactionsConfig ignored_) {
    // Both arguments must be non-null. A null argument throws from Intrinsics before any section
    // is built, and the message carries the given name.
    Intrinsics.checkParameterIsNotNull(transactionItemDTO, "transactionItem");
    Intrinsics.checkParameterIsNotNull(ignored_, "<anonymous parameter 1>");
    // TransactionListItemConfigurator receives the transaction and
    // TransactionDetailsSectionBuilders builds the section from it. listOf wraps that section in a
    // single-element list.
    return CollectionsKt.listOf(TransactionDetailsSectionBuilders.build(new TransactionListItemConfigurator(transactionItemDTO)));
}

/**
 * Returns a reference to transactionItemModel, which maps each transaction item to a row view
 * state through createItemModel.
 */
private final ModelFactory getDefaultNavigator() {
    return AccountsTransactionsConfigurations::transactionItemModel;
}

private static final TransactionViewState createItemModel(AccountsAndTransactionsConfiguration ignored_, TransactionItem transactionItemDTO) {
    // Both arguments must be non-null. The row state is built through TransactionRowConfigurator2
    // from the transaction item.
    Intrinsics.checkParameterIsNotNull(ignored_, "configuration");
    Intrinsics.checkParameterIsNotNull(transactionItemDTO, "item");
    return ConfigBuilderKt2.buildConfig(new TransactionRowConfigurator2(transactionItemDTO));
}

/**
 * Unlike the DSL-built getters, this constructs the provider directly.
 * TransactionSummaryItemsProvider builds the summary rows for one transaction.
 */
private final TransactionSummaryItemsProvider getSummaryItemsProvider() {
    return new TransactionSummaryItemsProvider();
}

/**
 * Public entry point. After the four non-null checks it passes all four collaborators to
 * AccountsAndTransactionsConfigurer and returns what buildConfiguration builds from it. A null
 * argument throws before any building starts, and the message names the parameter.
 */
@NotNull
public final AccountsAndTransactionsConfiguration createConfiguration(@NotNull BrandStorage brandHandler,
                                                                      @NotNull InitialBrandStorage realmHandler,
                                                                      @NotNull AdvertisingPreferences setupCompleteHandler,
                                                                      @NotNull TransactionsListQuickActionsRouter transactionsListQuickActionsRouter) {
    Intrinsics.checkParameterIsNotNull(brandHandler, "brandHandler");
    Intrinsics.checkParameterIsNotNull(realmHandler, "realmHandler");
    Intrinsics.checkParameterIsNotNull(setupCompleteHandler, "setupCompleteHandler");
    Intrinsics.checkParameterIsNotNull(transactionsListQuickActionsRouter, "transactionsListQuickActionsRouter");
    return AccountsAndTransactionsConfigurationDslKt.buildConfiguration(new AccountsAndTransactionsConfigurer(brandHandler, realmHandler, setupCompleteHandler, transactionsListQuickActionsRouter));
}
}
