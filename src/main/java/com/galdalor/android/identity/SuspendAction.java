/*
 * Action in continuation-passing form: execute receives a Continuation and returns a nullable
 * result.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface SuspendAction {
    @Nullable
    Object execute(@NotNull Continuation continuation1);
}
