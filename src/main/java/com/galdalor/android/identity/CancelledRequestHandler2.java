/*
 * LoanSource whose operations all return at once without suspending. getLoans builds its own
 * cancelled response, while the other four pass this class to UseCaseRegistry.cancelledResult.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

// Fallback source that answers register pattern requests as cancelled.
public final class CancelledRequestHandler2 implements LoanSource {
    @Override
    @Nullable
    public Object getLoans(@NotNull LoanRequestParams request, @NotNull Continuation continuation) {
        UseCaseRegistry.warnMissingImplementation(CancelledRequestHandler2.class);
        String message = UseCaseRegistry.missingImplementationMessage(CancelledRequestHandler2.class);
        return new ApiResult2.ApiResponseResult(new Response(message, ErrorCodes.REQUEST_CANCELLED));
    }

    @Override
    @Nullable
    public Object getUnmaskedAttribute(@NotNull GetUnmaskedAttributeRequestParams request, @NotNull Continuation continuation) {
        // The continuation is never touched, so callers get the value back directly rather than a
        // suspension marker.
        return UseCaseRegistry.cancelledResult(CancelledRequestHandler2.class);
    }

    @Override
    @Nullable
    public Object loadCardImage(@NotNull CardImage request, @NotNull Continuation continuation) {
        return UseCaseRegistry.cancelledResult(CancelledRequestHandler2.class);
    }

    @Override
    @Nullable
    public Object submit(@NotNull FieldUpdateParams request, @NotNull Continuation continuation) {
        return UseCaseRegistry.cancelledResult(CancelledRequestHandler2.class);
    }

    @Override
    public Object fetch(@NotNull PreferenceSource request, @NotNull Continuation continuation) {
        return UseCaseRegistry.cancelledResult(CancelledRequestHandler2.class);
    }
}
