/*
 * Listener that receives the exit parameters for replacing a card when no address was found.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ResultListener8 {
    void onResult(@NotNull ReplaceCardNoAddressFoundExitParams replaceCardNoAddressFoundExitParams);
}
