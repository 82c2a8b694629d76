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

/**
 * Holds the builders that put together the accounts-and-transactions journey configuration. It
 * keeps no state. The single INSTANCE is the object passed to every static bridge below.
 */
public final class AccountsTransactionsConfigurations {
    @NotNull
    public static final AccountsTransactionsConfigurations INSTANCE = new AccountsTransactionsConfigurations();

/**
 * Private so that INSTANCE stays the only object the bridges ever receive.
 */
private AccountsTransactionsConfigurations() {
}

/**
 * Builds the transactions configuration from the brand, realm, advertising preferences and
 * quick-actions router. Each call creates a new configurator and so a new result.
 */
private final TransactionsConfiguration getQuickActionsConfiguration(Brand brand,
                                                                     Realm realm,
                                                                     AdvertisingPreferences advertisingPreferences,
                                                                     TransactionsListQuickActionsRouter transactionsListQuickActionsRouter) {
    return BlockDslKt.buildBlock(new TransactionsConfigurator(brand, realm, advertisingPreferences, transactionsListQuickActionsRouter));
}

/**
 * Builds a new style container on every call, holding the pending, regular and merchant-logo icon
 * styles set by TransactionsStyleConfigurer.
 */
private final TransactionsStyleConfigurationsContainer getStyleConfiguration() {
    return BlockBuilderDslKt.block(TransactionsStyleConfigurer.INSTANCE);
}

/**
 * Builds the credit-card summary header in a fixed order: icon, account name, subtitle, booked
 * balance, total credit limit, available credit. Every slot that ends up null is dropped, so the
 * list has one to six rows. The subtitle row is always present.
 */
private final List<SummaryStackItem> getSummaryItems(CreditCard2 accountDTO) {
    String currency = accountDTO.getCurrency();
    String accountName = NumberConverter.getAccountName(accountDTO);
    String totalCreditLimit = accountDTO.getCreditLimit();
    // The credit limit is formatted only when both it and the currency exist. With no currency,
    // the raw limit string still reaches its row unformatted.
    if (totalCreditLimit != null && currency != null) {
        totalCreditLimit = AmountFormatterKt.formatCurrencyAmount(totalCreditLimit, currency);
    }
    String availableCredit = accountDTO.getAvailableBalance();
    // The available balance follows the same rule. A missing currency leaves the raw string, and a
    // missing balance drops the row.
    if (availableCredit != null && currency != null) {
        availableCredit = AmountFormatterKt.formatCurrencyAmount(availableCredit, currency);
    }
    SummaryStackItem[] summaryStackItemArr = new SummaryStackItem[6];
    // If the card's icon id maps to no drawable, slot 0 stays null and the icon row is left out.
    DrawableSpec.Resource iconResource = ContentMapper.toDrawableResource(NumberConverter.getIconId(accountDTO, false));
    SummaryStackItem create = null;
    if (iconResource != null) {
        create = new SummaryStackDeferredIconRow(iconResource, 0, 2, null);
    }
    summaryStackItemArr[0] = create;
    summaryStackItemArr[1] = accountName != null ? new SummaryStackRowDeferredText(new DeferredText.Constant(accountName), com.galdalor.android.assets.resources.R.attr.summaryStackRowTextBold) : null;
    summaryStackItemArr[2] = new SummaryStackRowText(NumberConverter.getSubtitle(accountDTO), com.galdalor.android.assets.resources.R.attr.summaryStackRowText);
    String bookedBalance = accountDTO.getBookedBalance();
    // new BigDecimal throws NumberFormatException when the booked balance is not a plain decimal
    // string such as "1234.50". A null balance skips the row instead.
    summaryStackItemArr[3] = bookedBalance != null ? new SummaryStackRowAmount(new BigDecimal(bookedBalance), currency, com.galdalor.android.assets.resources.R.attr.summaryStackRowAmount) : null;
    summaryStackItemArr[4] = totalCreditLimit != null ? new SummaryStackRowDeferredText(new BudgetLimitText(
            new FormatText.ResourceText(com.galdalor.zaldedor_translations.R.string.transactions_labels_total_credit_limit), totalCreditLimit), com.galdalor.android.assets.resources.R.attr.summaryStackRowText) : null;
    summaryStackItemArr[5] = availableCredit != null ? new SummaryStackRowDeferredText(new BudgetLimitText(
            new FormatText.ResourceText(com.galdalor.zaldedor_translations.R.string.transactions_labels_available_credit), availableCredit),
            com.galdalor.android.assets.resources.R.attr.summaryStackRowText) : null;

    // listOfNotNull removes the empty slots and keeps the remaining rows in slot order.
    return CollectionsKt.listOfNotNull(summaryStackItemArr);
}

/**
 * Static entry point for list items. Each transaction always yields a list of exactly one item.
 */
public static List transactionListItems(TransactionItem2 transactionItemDTO, TransactionsConfiguration configuration) {
    return toTransactionItemList(transactionItemDTO, configuration);
}

/**
 * Static entry point for a single row. The view state is built from the transaction alone.
 */
public static TransactionViewState transactionItemModel(AccountsAndTransactionsConfiguration configuration, TransactionItem2 transactionItemDTO) {
    return createItemModel(configuration, transactionItemDTO);
}

/**
 * The access$ methods are static bridges that call the matching private getter on the given
 * instance. They add no behaviour of their own.
 */
public static final AccountsScreenConfiguration access$getAccountsScreenConfiguration(AccountsTransactionsConfigurations configurations) {
    return configurations.getAccountsScreenConfiguration();
}

public static final ProductActionMapper access$getListConfiguration(AccountsTransactionsConfigurations configurations,
                                                                    Realm realm,
                                                                    AdvertisingPreferences advertisingPreferences,
                                                                    TransactionsListQuickActionsRouter transactionsListQuickActionsRouter) {
    return configurations.getListConfiguration(realm, advertisingPreferences, transactionsListQuickActionsRouter);
}

public static final TransactionAmountFilterScreenConfiguration access$getAmountFilterConfiguration(AccountsTransactionsConfigurations configurations) {
    return configurations.getAmountFilterConfiguration();
}

public static final TransactionBookingDateFilterScreenConfiguration access$getBookingDateFilterConfiguration(AccountsTransactionsConfigurations configurations) {
    return configurations.getBookingDateFilterConfiguration();
}

public static final TransactionCreditDebitFilterScreenConfiguration access$getCreditDebitFilterConfiguration(AccountsTransactionsConfigurations configurations) {
    return configurations.getCreditDebitFilterConfiguration();
}

public static final TransactionDetailsScreenConfiguration access$getDetailsConfiguration(AccountsTransactionsConfigurations configurations) {
    return configurations.getDetailsConfiguration();
}

public static final ItemFactory2 access$getNoOpHandler(AccountsTransactionsConfigurations configurations) {
    return configurations.getNoOpHandler();
}

public static final ModelFactory access$getDefaultNavigator(AccountsTransactionsConfigurations configurations) {
    return configurations.getDefaultNavigator();
}

public static final TransactionSummaryItemsProvider access$getSummaryItemsProvider(AccountsTransactionsConfigurations configurations) {
    return configurations.getSummaryItemsProvider();
}

public static final TransactionsConfiguration access$getQuickActionsConfiguration(AccountsTransactionsConfigurations configurations,
                                                                                  Brand brand,
                                                                                  Realm realm,
                                                                                  AdvertisingPreferences advertisingPreferences,
                                                                                  TransactionsListQuickActionsRouter transactionsListQuickActionsRouter) {
    return configurations.getQuickActionsConfiguration(brand, realm, advertisingPreferences, transactionsListQuickActionsRouter);
}

public static final TransactionsStyleConfigurationsContainer access$getStyleConfiguration(AccountsTransactionsConfigurations configurations) {
    return configurations.getStyleConfiguration();
}

public static final List access$getSummaryItems(AccountsTransactionsConfigurations configurations, CreditCard2 accountDTO) {
    return configurations.getSummaryItems(accountDTO);
}

private final AccountsScreenConfiguration getAccountsScreenConfiguration() {
    return AccountsScreenDsl.build(AccountsScreenConfigurer2.INSTANCE);
}

private final ProductActionMapper getListConfiguration(Realm realm,
                                                       AdvertisingPreferences advertisingPreferences,
                                                       TransactionsListQuickActionsRouter transactionsListQuickActionsRouter) {
    return BlockBuilderKt3.build(new ListConfigurator(advertisingPreferences, transactionsListQuickActionsRouter));
}

private final TransactionAmountFilterScreenConfiguration getAmountFilterConfiguration() {
    return TransactionAmountFilterScreenConfigurationKt.transactionAmountFilterScreenConfiguration(AmountFilterConfigurer.INSTANCE);
}

private final TransactionBookingDateFilterScreenConfiguration getBookingDateFilterConfiguration() {
    return ConfigBuilders4.buildConfig(BookingDateFilterConfigurer.INSTANCE);
}

private final TransactionCreditDebitFilterScreenConfiguration getCreditDebitFilterConfiguration() {
    return ProfileBuilderKt.build(CreditDebitFilterConfigurer.INSTANCE);
}

private final TransactionDetailsScreenConfiguration getDetailsConfiguration() {
    return DslBuilderKt2.build(TransactionDetailsConfigurer.INSTANCE);
}

/**
 * Returns a new DefaultCardOptionsProviderV2 on every call. getDefaultNavigator returns the same
 * type, typed as ModelFactory instead of ItemFactory2.
 */
private final ItemFactory2 getNoOpHandler() {
    return new DefaultCardOptionsProviderV2();
}

/**
 * Null for either argument throws before any item is built.
 */
private static final List toTransactionItemList(TransactionItem2 transactionItemDTO, TransactionsConfiguration ignored_) {
    Intrinsics.checkParameterIsNotNull(transactionItemDTO, "transactionItem");
    Intrinsics.checkParameterIsNotNull(ignored_, "<anonymous parameter 1>");
    return CollectionsKt.listOf(TransactionListItemFactory.create(new TransactionListItemConfigurator(transactionItemDTO)));
}

private final ModelFactory getDefaultNavigator() {
    return new DefaultCardOptionsProviderV2();
}

/**
 * Both arguments must be non-null, or the call throws before the row is configured.
 */
private static final TransactionViewState createItemModel(AccountsAndTransactionsConfiguration ignored_, TransactionItem2 transactionItemDTO) {
    Intrinsics.checkParameterIsNotNull(ignored_, "configuration");
    Intrinsics.checkParameterIsNotNull(transactionItemDTO, "item");
    return ConfigBuilderKt2.buildConfig(new TransactionRowConfigurator2(transactionItemDTO));
}

/**
 * Returns a new provider per call. The provider holds no fields, so instances are interchangeable.
 */
private final TransactionSummaryItemsProvider getSummaryItemsProvider() {
    return new TransactionSummaryItemsProvider();
}

/**
 * Public entry point for the configuration. Each of the four collaborators is checked before the
 * configurer is built, so a null fails at once with that parameter's name.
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
    return AccountsAndTransactionsDslKt.build(new AccountsAndTransactionsConfigurer(brandHandler, realmHandler, setupCompleteHandler, transactionsListQuickActionsRouter));
}
}
