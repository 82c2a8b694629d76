/*
 * Lists the three card details a secure display flow can show.
 */
package com.galdalor.android.card_management_extension_idemia.ui.csd

enum class CsdFlowType {
    VIEW_CARD_NUMBER,
    VIEW_CVV,
    VIEW_PIN
}
