/*
 * Exposes the flow returned by the wrapped CryptoService's cancel() as this StoreOwner's store.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class CardRegistrationStateProvider implements StoreOwner {

    @NotNull
    private final CryptoService repository;

    public CardRegistrationStateProvider(@NotNull CryptoService cardRegistrationRepository) {
        Intrinsics.checkNotNullParameter(cardRegistrationRepository, "cardRegistrationRepository");

        this.repository = cardRegistrationRepository;
    }

    @Override
    @NotNull
    public Flow getStore() {
        return this.repository.cancel();
    }
}
