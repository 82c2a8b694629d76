/*
 * Creates a Flow for a given TransactionItem with a Context; both arguments are non-null.
 */
package com.galdalor.android.identity;

import android.content.Context;

import kotlinx.coroutines.ExperimentalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.flow.Flow;

public interface CoroutineFlowFactory {
    @ExperimentalCoroutinesApi
    @NotNull
    Flow create(@NotNull TransactionItem transactionItem, @NotNull Context context);
}
