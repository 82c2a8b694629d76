/*
 * Exposes a registration state flow, along with calls that submit user credentials and clear them;
 * the interface itself imposes no call order.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.card_registration.data.model.UserCredentialsDto;

import org.jetbrains.annotations.NotNull;

public interface CardCredentialsHandler {
    @NotNull
    RegistrationStateFlow getRegistrationState();
    void submitCredentials(@NotNull UserCredentialsDto credentials);
    void clearCredentials();
}
