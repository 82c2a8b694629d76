/*
 * Suspend-style single-event sink; the Continuation resumes the caller once emit finishes.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface FlowEmitter {
    @Nullable
    Object emit(Object event, @NotNull Continuation continuation);
}
