package com.galdalor.android.retail.journey.cardsmanagement.travelnotice.details

import com.galdalor.android.identity.TravelDestinationItem

// The details screen's names for a chosen destination's members.

internal val TravelDestinationItem.titleValue: String get() = title
internal val TravelDestinationItem.id: String get() = code

/** The details screen's name for loading an icon. */
internal fun com.galdalor.android.identity.IconResource.drawable(context: android.content.Context): android.graphics.drawable.Drawable? =
    loadDrawable(context)
