package com.galdalor.android.identity;

/**
 * Clears the stored referral deep link (see ReferralActionHandler).
 */
public interface ReferralActions {
    void resetReferral();
}
