/*
 * Passes a card number, expiry date and date of birth unchanged to the crypto service's
 * signRequest and returns its flow as is, after checking that none of the three is null. The
 * service is fixed at construction and readable through a getter.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CardRegistrationService implements TripleStringFactory {

    @NotNull
    private final CryptoService cardRegistrationRepository;

    public CardRegistrationService(@NotNull CryptoService cardRegistrationRepository) {
        // A null repository fails here, not later in create.
        Intrinsics.checkNotNullParameter(cardRegistrationRepository, "cardRegistrationRepository");
        this.cardRegistrationRepository = cardRegistrationRepository;
    }

    @Override
    @NotNull
    public ResultFlow create(@NotNull String cardNumber, @NotNull String expiryDate, @NotNull String dateOfBirth) {
        StringBuilders.checkAllNotNull(cardNumber, "cardNumber", expiryDate, "expiryDate", dateOfBirth, "dateOfBirth");
        return this.cardRegistrationRepository.signRequest(cardNumber, expiryDate, dateOfBirth);
    }

    @NotNull
    public final CryptoService getCardRegistrationRepository() {
        return this.cardRegistrationRepository;
    }
}
