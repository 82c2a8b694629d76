/*
 * Callback that receives one non-null ResultPayload.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ResultListener6 {
    void onResult(@NotNull ResultPayload result);
}
