package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Keeps the referral deep link that arrived while the user had no session, until it is shown after
 * sign-in or dropped (ReferralProviderImpl, ReferralActionHandler).
 */
public interface ReferralRepository {
    @Nullable
    Referral getReferral();

    void saveReferral(@NotNull Referral referral);

    void clearReferral();
}
