/*
 * Implementers supply one non-null Flow through getStore.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.flow.Flow;

public interface StoreOwner {
    @NotNull
    Flow getStore();
}
