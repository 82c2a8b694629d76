/*
 * Holds a lookup table from ProvisioningWallet ordinals to case numbers, used when switching over
 * wallets. GOOGLEPAY maps to 1 and every other wallet stays 0.
 */
package com.galdalor.android.identity;

import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.ProvisioningWallet;

public abstract class FileFormatSwitchMap {
    public static final int[] $SwitchMap$com$backbase$android$card_management_extension_idemia$data$push_provisioning$model$ProvisioningWallet;

    static {
        // The array is sized to the number of wallet constants, so any ordinal is a valid index.
        int[] switchMap = new int[ProvisioningWallet.values().length];
        // If GOOGLEPAY is absent at runtime, NoSuchFieldError is caught and the table stays all
        // zeros instead of failing class initialisation.
        try {
            switchMap[ProvisioningWallet.GOOGLEPAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$android$card_management_extension_idemia$data$push_provisioning$model$ProvisioningWallet = switchMap;
    }
}
