package com.galdalor.engagementchannels.notifications

/**
 * Describe account number type.
 */
enum class AccountNumberType {
    /** International bank account number. */
    IBAN,

    /** Basic bank account number. */
    BBAN,
}
