/*
 * A single-method test over a non-null String, usable as a lambda target.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface StringPredicate {
    boolean test(@NotNull String str);
}
