/*
 * Callback that receives a non-null request of type T.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface RequestCallback<T> {
    void onRequest(@NotNull T request);
}
