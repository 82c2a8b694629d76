/*
 * A one-argument Kotlin lambda that fills an AccountSummaryParams.Builder. It sets the primary
 * filter as the product, then the account item found for the captured id, then the secondary
 * filter as the related product. invoke passes the untyped Function1 argument to applyTo and
 * returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountSummaryConfigurer extends Lambda implements Function1 {
    final Long accountId;
    final AccountDetailsViewModel accountsSource;
    final ParcelableMarker2 primaryFilter;
    final ParcelableMarker2 secondaryFilter;

    public AccountSummaryConfigurer(ParcelableMarker2 primaryFilter, Long accountId, ParcelableMarker2 secondaryFilter, AccountDetailsViewModel accountsSource) {
        super(1);
        this.primaryFilter = primaryFilter;
        this.accountId = accountId;
        this.secondaryFilter = secondaryFilter;
        this.accountsSource = accountsSource;
    }

    public final void applyTo(@NotNull AccountSummaryParams.Builder accountSummaryParamsBuilder) {
        Intrinsics.checkNotNullParameter(accountSummaryParamsBuilder, "$this$AccountSummaryParams");
        accountSummaryParamsBuilder.setProduct(this.primaryFilter);
        Long accountId = this.accountId;
        Object accountItem = null;
        // A null id leaves accountItem null, and the builder is still given that null rather than
        // skipping the setter. Otherwise the id's long value picks the entry from the view model's
        // financial institutions entries.
        if (accountId != null) {
            AccountDetailsViewModel accountDetailsViewModel = this.accountsSource;
            long longValue = accountId.longValue();
            accountItem = AccountDetailsViewModel.getFinancialInstitutions(accountDetailsViewModel).getEntries().get(longValue);
        }
        accountSummaryParamsBuilder.setAccountItem((AccountItem) accountItem);
        accountSummaryParamsBuilder.setRelatedProduct(this.secondaryFilter);
    }

    @Override
    public Object invoke(Object builder) {
        applyTo((AccountSummaryParams.Builder) builder);
        return Unit.INSTANCE;
    }
}
