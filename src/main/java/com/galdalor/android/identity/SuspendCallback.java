/*
 * Declares one callback that takes a result and a completion function and returns a non-null
 * Object.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public interface SuspendCallback {
    @NotNull
    Object execute(Object result, @NotNull Function0 done);
}
