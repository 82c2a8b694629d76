package com.galdalor.android.identity;

import java.time.Duration;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

/**
 * Defines how long a repeating loop waits between two executions.
 */
public interface DelayPolicy {

   /**
    * The pause a repeating loop waits between executions. It is never null.
    */
   @NotNull
   Duration getDelay();

   /**
    * Suspending call that returns when the next execution should be scheduled.
    */
   @Nullable
   Object awaitNext(@NotNull Continuation continuation);
}
