/*
 * Callback that receives either a Product or an error message string.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ProductResultListener {
    void onError(@NotNull String str);

    void onResult(@NotNull Product product);
}
