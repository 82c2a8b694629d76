/*
 * Single-method callback that is handed a non-null ChangePinParams.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface Callback2 {
    void handle(@NotNull ChangePinParams params);
}
