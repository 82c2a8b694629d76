package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Opens the enter-CVV step of the change-PIN flow for the card in the arguments.
 */
public interface EnterCvvChangePinRouter {
    void navigateToEnterCvvChangePin(@NotNull EnterCvvChangePinScreenArgs enterCvvChangePinScreenArgs);
}
