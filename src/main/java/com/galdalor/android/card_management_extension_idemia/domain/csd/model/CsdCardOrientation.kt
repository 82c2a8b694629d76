package com.galdalor.android.card_management_extension_idemia.domain.csd.model

/** Layout orientation for the card visualization. */
internal enum class CsdCardOrientation {
    /** Horizontal card layout. */
    HORIZONTAL,
    /** Vertical card layout. */
    VERTICAL
}
