/*
 * Use case that deactivates a card by clearing its arrangement through the injected repository;
 * the repository is its only state, and the getter exposes it.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CardManagementUseCase {

    @NotNull
    private final CardManagementRepository cardManagementRepository;

    public CardManagementUseCase(@NotNull CardManagementRepository cardManagementRepository) {
        Intrinsics.checkNotNullParameter(cardManagementRepository, "cardManagementRepository");
        this.cardManagementRepository = cardManagementRepository;
    }

    /**
     * The null check throws before the repository is reached. Deactivation is exactly one
     * clearArrangement call with the same id, and nothing is returned.
     */
    public final void deactivateCard(@NotNull String arrangementId) {
        Intrinsics.checkNotNullParameter(arrangementId, "arrangementId");
        this.cardManagementRepository.clearArrangement(arrangementId);
    }

    @NotNull
    public final CardManagementRepository getCardManagementRepository() {
        return this.cardManagementRepository;
    }
}
