package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

/**
 * Gives back the referral deep link stored while the user had no session (see
 * ReferralProviderImpl), or null when none is stored.
 */
public interface ReferralProvider {
    @Nullable
    Referral getReferral();
}
