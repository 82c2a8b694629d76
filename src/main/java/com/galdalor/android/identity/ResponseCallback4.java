/*
 * Callback for an HttpCall's result: onFailure receives the IOException, while onResponse receives
 * the response and may itself throw IOException.
 */
package com.galdalor.android.identity;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface ResponseCallback4 {
    void onFailure(@NotNull HttpCall httpCall, @NotNull IOException e);

    void onResponse(@NotNull HttpCall httpCall, @NotNull HttpResponse4 httpResponse4) throws IOException;
}
