/*
 * Callback interface receiving a non-null CardExtraOptionItem as its result.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ResultListener5 {
    void onResult(@NotNull CardExtraOptionItem cardExtraOptionItem);
}
