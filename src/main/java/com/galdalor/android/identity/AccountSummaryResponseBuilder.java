/*
 * Fills an AccountSummaryResponse builder for a successful summary load. It marks the result as
 * SUCCESS, then maps the captured product summary into both the account summary and the aggregated
 * balance through the use case's state holder. It is invoked as a one-argument function and
 * returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.ProductSummary;
import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsUseCase;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountSummaryResponseBuilder extends Lambda implements Function1 {
    final DefaultAccountsUseCase mapperProvider;
    final ApiResult summaryResult;

    public AccountSummaryResponseBuilder(DefaultAccountsUseCase defaultAccountsUseCase, ApiResult apiResult) {
        super(1);
        this.mapperProvider = defaultAccountsUseCase;
        this.summaryResult = apiResult;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be an AccountSummaryResponse.Builder, or the cast fails.
        populateSummaryResponse((AccountSummaryResponse.Builder) o);
        return Unit.INSTANCE;
    }

    public final void populateSummaryResponse(@NotNull AccountSummaryResponse.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$AccountSummaryResponse");
        builder.setResult(AccountsUseCase.AccountsTransactionsResult.SUCCESS);
        // summaryResult must be an ApiResult.Success whose data is a ProductSummary. Any other
        // result fails the cast here, after SUCCESS was set but before either mapped value is
        // written.
        builder.setAccountSummary(DefaultAccountsUseCase.getStateHolder(this.mapperProvider).mapAccountSummary((ProductSummary) ((ApiResult.Success) this.summaryResult).getDataValue()));
        builder.setAggregatedBalance(DefaultAccountsUseCase.getStateHolder(this.mapperProvider).mapAggregatedBalance((ProductSummary) ((ApiResult.Success) this.summaryResult).getDataValue()));
    }
}
