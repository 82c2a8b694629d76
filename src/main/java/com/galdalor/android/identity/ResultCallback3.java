/*
 * Callback interface that receives a single non-null Contact result.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ResultCallback3 {
    void onResult(@NotNull Contact contact);
}
