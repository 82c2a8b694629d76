package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The continuation is passed explicitly, and the result may be null.
 */
public interface SuspendExecutor2 {
   @Nullable
   Object execute(@NotNull CreditLimitChangeRequest action, @NotNull SuspendContinuation continuation);
}
