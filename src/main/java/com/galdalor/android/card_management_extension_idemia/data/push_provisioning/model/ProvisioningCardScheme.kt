/*
 * Fixed set of thirteen card scheme constants; name() and ordinal follow declaration order.
 */
package com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model

enum class ProvisioningCardScheme {
    AMEX,
    CONECS,
    DISCOVER,
    ELO,
    GCB,
    ID,
    JCB,
    MASTERCARD,
    MIR,
    PURE,
    QUICPAY,
    VISA,
    WISE
}
