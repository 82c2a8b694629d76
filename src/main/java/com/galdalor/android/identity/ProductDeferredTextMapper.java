/*
 * Builds the accessibility text for a credit card product row as a DeferredText. getText and
 * toDeferredText both wrap product and configuration into AccessibilityProviderParams through
 * ConfigDslKt10.buildConfig, then buildText assembles the row item, an optional account type
 * label, the institution row item and an account number value provider into an
 * AccountItemPresenter. The constructor is private and the shared object is INSTANCE.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountGrouping;
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDeferredTextMapper implements AccessibilityProvider {

    @NotNull
    public static final ProductDeferredTextMapper INSTANCE = new ProductDeferredTextMapper();

    private ProductDeferredTextMapper() {
    }

    @Override
    public DeferredText getText(
            ParcelableMarker2 product, AccountsAndTransactionsConfiguration configuration) {
        // The cast throws ClassCastException for any product that is not a CreditCard2.
        return toDeferredText((CreditCard2) product, configuration);
    }

    @Override
    @NotNull
    public DeferredText buildText(
            @NotNull AccessibilityProviderParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Same cast here, so params built for another product type fail at this line.
        CreditCard2 creditCard = (CreditCard2) params.getProduct();
        AccountsAndTransactionsConfiguration configuration = params.getConfiguration();
        FinancialInstitutionProductRowItem financialInstitutionProductRowItem = params.getFinancialInstitutionRowItem();
        // The masking flag is passed to the row provider as well, so the displayed row and the
        // spoken number follow the same setting.
        AccountRowItem accountRowItem = configuration.getAccountsScreen().getCreditCardRowItemProvider().create(creditCard, configuration.getAccountNumberMasked());
        // The label exists only when the accounts screen groups by account type; under any other
        // grouping it is null.
        DeferredText accountTypeLabel = configuration.getAccountsScreen().getGrouping() == AccountGrouping.AccountType ? AccountUtils.getAccountTypeLabel(configuration.getAccountsScreen(), AccountType.CreditCard) : null;
        // The presenter is returned as the DeferredText itself.
        // The account number is spoken masked or plain, as the journey masks it.
        AccountAccessibilityUiDataMapper accessibilityMapper = configuration.getAccountsScreen().getAccountAccessibilityUiDataMapper();
        AccessibilityValueProvider accountNumberValueProvider = configuration.getAccountNumberMasked() ? accessibilityMapper.getMaskedAccountNumberAccessibilityValueProvider() : accessibilityMapper.getAccountNumberAccessibilityValueProvider();
        return new AccountItemPresenter(params.getConfiguration(), accountRowItem, accountTypeLabel, financialInstitutionProductRowItem, accountNumberValueProvider);
    }

    @NotNull
    public DeferredText toDeferredText(@NotNull CreditCard2 product, @NotNull AccountsAndTransactionsConfiguration configuration) {
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        // Routing through buildConfig makes both entry points reach buildText with params of the
        // same shape.
        return buildText(ConfigDslKt10.buildConfig(new ProductAccessibilityParamsConfigurer(product, configuration)));
    }
}
