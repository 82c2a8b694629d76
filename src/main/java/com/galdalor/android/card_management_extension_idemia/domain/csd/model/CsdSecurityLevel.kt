package com.galdalor.android.card_management_extension_idemia.domain.csd.model

/** Security protection level for the card visualization. */
internal enum class CsdSecurityLevel {
    /**
     * Declaration order fixes the ordinals, with NONE always last.
     */
    HIGH,
    MEDIUM,
    LOW,
    /** No security overlay applied. */
    NONE
}
