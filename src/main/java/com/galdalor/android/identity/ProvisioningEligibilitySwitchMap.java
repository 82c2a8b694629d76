/*
 * Holds a lookup table from ProvisioningEligibility ordinals to switch case numbers:
 * ALREADY_PROVISIONED maps to 1, NON_ELIGIBLE to 2 and ELIGIBLE to 3. Any other ordinal stays at
 * 0.
 */
package com.galdalor.android.identity;

import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.ProvisioningEligibility;

public abstract class ProvisioningEligibilitySwitchMap {
    public static final int[] $SwitchMap$com$backbase$android$card_management_extension_idemia$data$push_provisioning$model$ProvisioningEligibility;

    static {
        int[] map = new int[ProvisioningEligibility.values().length];
        // Each assignment is guarded separately, so a constant missing from the enum at run time
        // leaves only its slot at 0 instead of failing class initialization.
        try {
            map[ProvisioningEligibility.ALREADY_PROVISIONED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ProvisioningEligibility.NON_ELIGIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ProvisioningEligibility.ELIGIBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$backbase$android$card_management_extension_idemia$data$push_provisioning$model$ProvisioningEligibility = map;
    }
}
