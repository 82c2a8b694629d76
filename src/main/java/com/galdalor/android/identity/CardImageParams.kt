package com.galdalor.android.identity

import com.galdalor.android.card_management_extension_idemia.domain.csd.model.CsdCardOrientation
import com.galdalor.android.card_management_extension_idemia.domain.csd.model.CsdCardSide

/**
 * How the card data image is drawn: orientation, the card side that carries the data (none for a PIN), the size and
 * the text colour.
 */
internal class CardImageParams(
    val orientation: CsdCardOrientation,
    val side: CsdCardSide?,
    val width: Int,
    val height: Int,
    val color: String,
)
