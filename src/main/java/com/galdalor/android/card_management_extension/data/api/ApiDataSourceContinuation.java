package com.galdalor.android.card_management_extension.data.api;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the locals of a suspended fetchUserAddress call on the data source, so the call can resume where it
 * stopped.
 */
public final class ApiDataSourceContinuation extends ContinuationImpl {
    Object result;
    int label;
    final CardManagementApiDataSourceImpl dataSource;

    public ApiDataSourceContinuation(CardManagementApiDataSourceImpl dataSource, Continuation completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override // com.galdalor.android.identity.InterceptingContinuation
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit flags this as a resume, and the lower bits keep the suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.fetchUserAddress(null, this);
    }
}
