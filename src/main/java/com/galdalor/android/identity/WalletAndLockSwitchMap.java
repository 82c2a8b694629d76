/*
 * Maps constants of two enums to fixed case numbers for switches. For Google Wallet eligibility,
 * ELIGIBLE is 1 and ALREADY_PROVISIONED is 2; for lock status, Unlocked is 1 and Locked is 2. Each
 * array is sized to its enum's constant count, and any other constant stays 0.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsViewModel;
import com.galdalor.android.retail.journey.cardsmanagement.dtos.LockStatus;

public abstract class WalletAndLockSwitchMap {
    public static final int[] $SwitchMap$com$backbase$android$retail$journey$cardsmanagement$details$CardDetailsViewModel$GoogleWalletEligibility;
    public static final int[] $SwitchMap$com$backbase$android$retail$journey$cardsmanagement$dtos$LockStatus;

    static {
        // Eligibility constants other than the two listed keep the value 0.
        int[] eligibility = new int[CardDetailsViewModel.GoogleWalletEligibility.values().length];
        try {
            eligibility[CardDetailsViewModel.GoogleWalletEligibility.ELIGIBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            eligibility[CardDetailsViewModel.GoogleWalletEligibility.ALREADY_PROVISIONED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$backbase$android$retail$journey$cardsmanagement$details$CardDetailsViewModel$GoogleWalletEligibility = eligibility;
        int[] lockStatus = new int[LockStatus.values().length];
        // Each constant is guarded on its own, so a constant missing at run time leaves its slot
        // at 0 without stopping the rest.
        try {
            lockStatus[LockStatus.Unlocked.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            lockStatus[LockStatus.Locked.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$backbase$android$retail$journey$cardsmanagement$dtos$LockStatus = lockStatus;
    }
}
