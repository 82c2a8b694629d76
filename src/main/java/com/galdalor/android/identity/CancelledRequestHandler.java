/*
 * Category action handler that ignores its parameters and continuation and returns the registry's
 * cancelled result, keyed by this handler's class.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public final class CancelledRequestHandler implements CategoryActionHandler {
    @Override
    @Nullable
    public Object handle(@NotNull GetBudgetCategoriesParams params, @NotNull Continuation requestContinuation) {
        // Neither argument is passed on, so only the class tells the registry who is asking.
        return UseCaseRegistry.cancelledResult(CancelledRequestHandler.class);
    }
}
