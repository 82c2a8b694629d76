/*
 * FlowIdRepository that makes no calls and never suspends: each suspend method returns its result
 * at once, and the Continuation is ignored. Five of them return SealedHolder.Singleton2.INSTANCE
 * whatever their arguments. createAggregationFlow wraps a default flow configuration in
 * DataState3. parseResponse returns a FastLinkResponse with both fields null.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.account_linking.FastLinkData;
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.account_linking.FastLinkResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.Continuation;

public final class EmptyFastLinkRepository implements FlowIdRepository {
    @Override
    @Nullable
    public Object fetchProfile(@NotNull String value, @NotNull Continuation continuation) {
        return SealedHolder.Singleton2.INSTANCE;
    }

    @Override
    @Nullable
    public Object fetchStatus(@NotNull Continuation continuation) {
        return SealedHolder.Singleton2.INSTANCE;
    }

    @Override
    @Nullable
    public Object submitCredentials(@NotNull CompleteAggregationFlowParams completeAggregationFlowParams, @NotNull Continuation continuation) {
        return SealedHolder.Singleton2.INSTANCE;
    }

    @Override
    @NotNull
    public FastLinkResponse parseResponse(@NotNull String stringResponse) {
        Intrinsics.checkNotNullParameter(stringResponse, "stringResponse");
        return new FastLinkResponse((String) null, (FastLinkData) null);
    }

    @Override
    @Nullable
    public Object fetchToken(@NotNull String value, @NotNull Continuation continuation) {
        return SealedHolder.Singleton2.INSTANCE;
    }

    @Override
    @Nullable
    public Object fetchProvider(@NotNull DeleteArrangementAggregationDataParams deleteArrangementAggregationDataParams, @NotNull Continuation continuation) {
        return SealedHolder.Singleton2.INSTANCE;
    }

    @Override
    @Nullable
    public Object createAggregationFlow(@NotNull Continuation continuation) {
        // EmptyAggregationFlowConfigurer sets nothing on the builder, so the wrapped configuration
        // carries only builder defaults.
        return new DataState3(ConfigDslKt15.buildConfig(EmptyAggregationFlowConfigurer.INSTANCE));
    }
}
