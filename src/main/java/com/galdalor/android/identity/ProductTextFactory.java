/*
 * Builds the accessibility text for an investment account row. createForProduct packs the product
 * and configuration into AccessibilityProviderParams using ConfigDslKt10 and passes them to
 * buildText. buildText gathers the row item, an optional account-type label and an account-number
 * value provider, and returns an AccountItemPresenter. getText casts the product and delegates to
 * createForProduct, and the single shared instance holds no state.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountGrouping;
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ProductTextFactory implements AccessibilityProvider {
    @NotNull
    public static final ProductTextFactory instance = new ProductTextFactory();

    private ProductTextFactory() {
    }

    @Override
    public DeferredText getText(ParcelableMarker2 product, AccountsAndTransactionsConfiguration accountsAndTransactionsConfiguration) {
        // The cast throws ClassCastException for any product that is not an InvestmentAccount3, so
        // this provider suits investment accounts only.
        return createForProduct((InvestmentAccount3) product, accountsAndTransactionsConfiguration);
    }

    @Override
    @NotNull
    public DeferredText buildText(@NotNull AccessibilityProviderParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        InvestmentAccount3 investmentAccount3 = (InvestmentAccount3) params.getProduct();
        AccountsAndTransactionsConfiguration configuration = params.getConfiguration();
        FinancialInstitutionProductRowItem rowItem = params.getFinancialInstitutionRowItem();
        // The row item is built with the same masking flag that later picks the value provider, so
        // the shown row and the spoken number agree.
        AccountRowItem map = configuration.getAccountsScreen().getInvestmentsAccountRowItemProvider().createRowItem(investmentAccount3, configuration.getAccountNumberMasked());
        // A type label is produced only when accounts are grouped by account type; under any other
        // grouping it is null.
        DeferredText deferredText = configuration.getAccountsScreen().getGrouping() == AccountGrouping.AccountType ? AccountUtils.getAccountTypeLabel(configuration.getAccountsScreen(), AccountType.InvestmentAccount) : null;
        // The account number is spoken masked or plain, as the journey masks it.
        AccountAccessibilityUiDataMapper accessibilityMapper = configuration.getAccountsScreen().getAccountAccessibilityUiDataMapper();
        AccessibilityValueProvider accountNumberValueProvider = configuration.getAccountNumberMasked() ? accessibilityMapper.getMaskedAccountNumberAccessibilityValueProvider() : accessibilityMapper.getAccountNumberAccessibilityValueProvider();
        return new AccountItemPresenter(params.getConfiguration(), map, deferredText, rowItem, accountNumberValueProvider);
    }

    @NotNull
    public DeferredText createForProduct(@NotNull InvestmentAccount3 product, @NotNull AccountsAndTransactionsConfiguration configuration) {
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        // AccessibilityParamsConfigurer2 fills the params builder with this product and
        // configuration, which buildText then reads back.
        return buildText(ConfigDslKt10.buildConfig(new AccessibilityParamsConfigurer2(product, configuration)));
    }
}
