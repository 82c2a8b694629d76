package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Receives the exit of the card replacement flow when no delivery address was found
 * (NavigateToContactFormAction sends the user to the contact form).
 */
public interface ExitParamsHandler {
    void onResult(@NotNull ReplaceCardNoAddressFoundExitParams exitParams);
}
