/*
 * Callback with one method that receives a single non-null string named pin.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface StringListener {
    void accept(@NotNull String pin);
}
