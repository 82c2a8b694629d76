/*
 * Abstract contract: matches tests an object, and expand turns an object into a non-null
 * Continuation array.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public abstract class ValueMatcher2 {
    @NotNull
    public abstract Continuation[] expand(Object obj);

    public abstract boolean matches(Object obj);
}
