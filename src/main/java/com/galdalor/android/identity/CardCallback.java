/*
 * Single-method callback that hands a non-null ExitParams to whoever implements it.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface CardCallback {
    void onCardEvent(@NotNull final ExitParams args1);
}
