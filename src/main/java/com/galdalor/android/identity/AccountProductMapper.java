/*
 * Produces the accessible text for a general account row. mapProduct wraps the product and
 * configuration into params through the builder and hands them to buildText. buildText gathers the
 * row item, an optional account-type title and the account number value provider, and returns them
 * in an AccountItemPresenter. getText is the interface entry point and forwards to mapProduct. One
 * shared instance is exposed, since the constructor is private.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountGrouping;
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AccountProductMapper implements AccessibilityProvider {
    @NotNull
    public static final AccountProductMapper INSTANCE = new AccountProductMapper();

    private AccountProductMapper() {
    }

    @Override
    public DeferredText getText(ParcelableMarker2 product, AccountsAndTransactionsConfiguration configuration) {
        // The cast requires the product to be a GeneralAccount2; any other product type throws
        // ClassCastException.
        return mapProduct((GeneralAccount2) product, configuration);
    }

    @NotNull
    @Override
    public DeferredText buildText(@NotNull AccessibilityProviderParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        GeneralAccount2 product = (GeneralAccount2) params.getProduct();
        AccountsAndTransactionsConfiguration configuration = params.getConfiguration();
        FinancialInstitutionProductRowItem financialInstitutionRowItem = params.getFinancialInstitutionRowItem();

        // The same masked flag is passed to the row converter, so the row item and the spoken
        // value follow one setting.
        AccountRowItem productRowItem = configuration.getAccountsScreen().getGeneralAccountRowItemProvider().createConverter(product, configuration.getAccountNumberMasked());
        // The type label is given only when accounts are grouped by account type; under any other
        // grouping the title is null.
        DeferredText accountTypeTitle = configuration.getAccountsScreen().getGrouping() == AccountGrouping.AccountType ?
                AccountUtils.getAccountTypeLabel(configuration.getAccountsScreen(), AccountType.GeneralAccount) : null;
        // The account number is spoken masked or in full, as the journey masks it.
        AccountAccessibilityUiDataMapper accessibility = configuration.getAccountsScreen().getAccountAccessibilityUiDataMapper();
        AccessibilityValueProvider accountNumberValue = configuration.getAccountNumberMasked()
                ? accessibility.getMaskedAccountNumberAccessibilityValueProvider()
                : accessibility.getAccountNumberAccessibilityValueProvider();
        // The configuration is read again from params here; it is the same object held in
        // configuration above.
        return new AccountItemPresenter(params.getConfiguration(), productRowItem, accountTypeTitle, financialInstitutionRowItem, accountNumberValue);
    }

    @NotNull
    public DeferredText mapProduct(@NotNull GeneralAccount2 product, @NotNull AccountsAndTransactionsConfiguration configuration) {
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(configuration, "configuration");

        AccessibilityProviderParams.ProductAccessibilityBuilder builder = new AccessibilityProviderParams.ProductAccessibilityBuilder();
        builder.setProduct(product);
        builder.setConfiguration(configuration);
        return buildText(builder.build());
    }
}
