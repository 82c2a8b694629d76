/*
 * Redeclares resolve so that its result is marked nullable.
 */
package com.galdalor.android.identity;

import androidx.annotation.Nullable;

public interface NullableStringMapper extends StringResolver {
    @Override
    @Nullable
    String resolve(String input);
}
