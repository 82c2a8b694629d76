package com.galdalor.android.identity;

/** Navigation the referral screens use: back from the web referral screen, and on to the referrals journey. */
public interface ReferralNavigation {
   void navigateBack();

   void navigateToReferrals();
}
