/*
 * Contract of the repository behind external account linking; each member taking a Continuation is
 * the JVM form of a Kotlin suspend function, so it returns either its result or a suspension
 * marker, hence the Object return type and Nullable.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.account_linking.FastLinkResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

/**
 * The external account linking flow's repository: the journey scope's default is EmptyFastLinkRepository
 * (AccountsAndTransactionsJourneyScopeImpl.ScopedSecondaryFactory); the members are the ones it overrides.
 */
public interface FlowIdRepository {
    @Nullable
    Object fetchProfile(@NotNull String value, @NotNull Continuation continuation);

    @Nullable
    Object fetchStatus(@NotNull Continuation continuation);

    @Nullable
    Object submitCredentials(@NotNull CompleteAggregationFlowParams completeAggregationFlowParams, @NotNull Continuation continuation);

    /**
     * The one synchronous member: turns a raw response string into a FastLinkResponse without
     * suspending.
     */
    @NotNull
    FastLinkResponse parseResponse(@NotNull String stringResponse);

    @Nullable
    Object fetchToken(@NotNull String value, @NotNull Continuation continuation);

    @Nullable
    Object fetchProvider(@NotNull DeleteArrangementAggregationDataParams deleteArrangementAggregationDataParams, @NotNull Continuation continuation);

    @Nullable
    Object createAggregationFlow(@NotNull Continuation continuation);
}
