package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Leaves the request-PIN success screen; CardDetailsExitNavigator implements it.
 */
public interface RequestPinScreenNavigator {
    void exit(@NotNull RequestPinSuccessExitParams exitParams);
}
