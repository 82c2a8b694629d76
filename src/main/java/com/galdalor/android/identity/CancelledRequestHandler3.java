/*
 * IncomeExpenseAnalyzerUseCase whose execute ignores its parameters and continuation and returns,
 * without suspending, a result built by UseCaseRegistry.cancelledResult for this class.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

/**
 * Handler that always answers with a cancelled-request error.
 */
public final class CancelledRequestHandler3 implements IncomeExpenseAnalyzerUseCase {

    private final ApiResult2 createCancelledResponse() {
        return UseCaseRegistry.cancelledResult(CancelledRequestHandler3.class);
    }

    @Nullable
    @Override
    public Object execute(@NotNull SpendingCategoriesParams params, @NotNull Continuation continuation) {
        // A plain value is returned rather than a suspension, so the caller goes on at once with
        // the cancelled result.
        return createCancelledResponse();
    }
}
