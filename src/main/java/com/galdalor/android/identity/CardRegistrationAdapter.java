/*
 * Implements CipherKeyProvider by forwarding each registerCard call to the injected
 * CardRegistrationRepository and returning its CardRegistrationCall unchanged.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CardRegistrationAdapter implements CipherKeyProvider {
    @NotNull
    private final CardRegistrationRepository cardRegistrationRepository;

    public CardRegistrationAdapter(@NotNull CardRegistrationRepository cardRegistrationRepository) {
        Intrinsics.checkNotNullParameter(cardRegistrationRepository, "cardRegistrationRepository");
        this.cardRegistrationRepository = cardRegistrationRepository;
    }

    @Override
    @NotNull
    public CardRegistrationCall registerCard(@NotNull char[] username, @NotNull char[] password) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        // Both arrays are passed on as the same references, neither copied nor cleared here, so
        // the repository sees any later change the caller makes to them.
        return this.cardRegistrationRepository.register(username, password);
    }
}
