/*
 * Loan data source with three coroutine operations, each taking one request type. From Java, each
 * takes a Continuation and returns either its result or the coroutine suspension marker, hence the
 * nullable Object return type.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface LoanRepository {

    @Nullable
    Object handleRequest(@NotNull ScreenRequest screenRequest, @NotNull Continuation continuation);

    @Nullable
    Object handleResponse(@NotNull DocumentFetchingParams documentFetchingParams, @NotNull Continuation continuation);

    @Nullable
    Object handleEvent(@NotNull ChildLoansParams childLoansParams, @NotNull Continuation continuation);
}
