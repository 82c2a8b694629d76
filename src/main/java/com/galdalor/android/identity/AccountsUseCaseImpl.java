/*
 * AccountsUseCase whose two operations return canned results. fetchAccounts returns whatever
 * UseCaseRegistry.cancelledResult yields for this class. refreshAccounts logs a
 * missing-implementation warning and returns a newly built response.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsUseCase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public final class AccountsUseCaseImpl implements AccountsUseCase {
    @Override
    @Nullable
    public Object fetchAccounts(@NotNull GetArrangementsRequestParams getArrangementsRequestParams, @NotNull Continuation continuation) {
        return UseCaseRegistry.cancelledResult(AccountsUseCaseImpl.class);
    }

    @Override
    @Nullable
    public Object refreshAccounts(@NotNull Continuation continuation) {
        UseCaseRegistry.warnMissingImplementation(AccountsUseCaseImpl.class);
        // markFailure sets only the result, so the response carries FAILURE and builder defaults
        // elsewhere.
        AccountSummaryResponse.Builder builder = new AccountSummaryResponse.Builder();
        AccountsFailureSetup.INSTANCE.markFailure(builder);
        return builder.build();
    }
}
