/*
 * Four card state constants, with ordinals from ACTIVE at 0 to TERMINATED at 3.
 */
package com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model

enum class ProvisioningCardState {
    ACTIVE,
    NOT_ACTIVE,
    SUSPENDED,
    TERMINATED
}
