package com.galdalor.android.retail.journey.pockets.create

import com.galdalor.android.design.icon.IconView
import com.galdalor.android.identity.IconResource

/**
 * A pocket's image: one of the journey's images (PocketsJourneyConfiguration.defaultPocketItems), by the name that the
 * pocket keeps.
 */
class Icon(val name: String, val drawable: IconResource)

internal fun IconView.setImageIcon(icon: Icon) = setIcon(icon.drawable.loadDrawable(context))
