/*
 * Default getChildLoans that never contacts the repository: it ignores its arguments and at once
 * returns an ErrorResponseState wrapping a REQUEST_CANCELLED response, so callers receive a
 * failure instead of loans.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public abstract class ChildLoansStub {

    @Nullable
    public static Object getChildLoans(@NotNull LoanRepository repository, @NotNull ChildLoansParams params,
                                       @NotNull Continuation continuation) {
        return new ErrorResponseState(
                new Response("No implementation for getChildLoans provided.", ErrorCodes.REQUEST_CANCELLED));
    }
}
