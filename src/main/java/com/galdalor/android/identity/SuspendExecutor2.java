package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

/**
 * The change credit limit use case (ChangeCreditLimitViewModel): sends the request and answers a
 * ChangeCreditLimitResult. The continuation is passed explicitly, and the result may be null.
 */
public interface SuspendExecutor2 {
   @Nullable
   Object execute(@NotNull CreditLimitChangeRequest action, @NotNull Continuation continuation);
}
