/*
 * Maps LockStatus ordinals to small case numbers, Locked to 1 and Unlocked to 2. Any other ordinal
 * is left at 0, so a switch can branch on the number.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.dtos.LockStatus;

public abstract class LockStatusSwitchMapping {
    public static final int[] $SwitchMap$com$backbase$android$retail$journey$cardsmanagement$dtos$LockStatus;

    static {
        int[] mapping = new int[LockStatus.values().length];
        // A constant absent from the runtime LockStatus raises NoSuchFieldError, which is
        // swallowed, so its slot stays 0.
        try {
            mapping[LockStatus.Locked.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LockStatus.Unlocked.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$backbase$android$retail$journey$cardsmanagement$dtos$LockStatus = mapping;
    }
}
