/*
 * Callback type that receives a non-null OptionalHolder.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface OptionalHolderConsumer {
    void consume(@NotNull OptionalHolder optionalHolder);
}
