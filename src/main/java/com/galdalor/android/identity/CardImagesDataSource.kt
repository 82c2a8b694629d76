package com.galdalor.android.identity

/**
 * Default card images, used when the card images service has no image for a card (the back is
 * always the default).
 */
class CardImagesDataSource(
    val defaultFront: IconResource = IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.generic_placeholder_card),
    val defaultBack: IconResource = IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.generic_placeholder_card),
)
