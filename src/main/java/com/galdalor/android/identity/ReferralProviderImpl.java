/*
 * Implements ReferralProvider by delegating to a ReferralRepository.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReferralProviderImpl implements ReferralProvider {
    @NotNull
    private final ReferralRepository referralRepository;

    public ReferralProviderImpl(@NotNull ReferralRepository referralRepository) {
        this.referralRepository = referralRepository;
    }

    @Override
    @Nullable
    public Referral getReferral() {
        // Returns whatever the repository returns, including null when it has no referral.
        return referralRepository.getReferral();
    }
}
