/*
 * Turns a text into a resolved string; the result may be null, so callers must handle a missing
 * value.
 */
package com.galdalor.android.identity;

import androidx.annotation.Nullable;

public interface StringResolver {
    @Nullable
    String resolve(String text);
}
