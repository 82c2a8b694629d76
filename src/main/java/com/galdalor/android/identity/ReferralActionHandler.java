/*
 * Connects ReferralActions to a ReferralRepository: resetting a referral clears whatever referral
 * the repository holds.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of {@link ReferralActions} that delegates to a {@link ReferralRepository}.
 */
public final class ReferralActionHandler implements ReferralActions {
    @NotNull
    private final ReferralRepository referralRepository;

    public ReferralActionHandler(@NotNull ReferralRepository referralRepository) {
        // Fails fast at construction on a null repository, so resetReferral needs no null check of
        // its own.
        Intrinsics.checkNotNullParameter(referralRepository, "referralRepository");
        this.referralRepository = referralRepository;
    }

    @Override
    public void resetReferral() {
        this.referralRepository.clearReferral();
    }
}
