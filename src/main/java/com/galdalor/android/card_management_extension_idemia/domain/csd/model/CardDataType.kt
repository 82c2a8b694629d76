package com.galdalor.android.card_management_extension_idemia.domain.csd.model

/** Type of card data to display. */
internal enum class CardDataType {
    /** Card number. */
    CARD_NUMBER,
    /** Card verification value. */
    CVV,
    /** Card PIN. */
    PIN
}
