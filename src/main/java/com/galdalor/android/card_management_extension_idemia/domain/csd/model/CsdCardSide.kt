package com.galdalor.android.card_management_extension_idemia.domain.csd.model

/** Card side configuration for front or back display. */
internal enum class CsdCardSide {
    /** Front of the card. */
    FRONT,
    /** Back of the card. */
    BACK
}
