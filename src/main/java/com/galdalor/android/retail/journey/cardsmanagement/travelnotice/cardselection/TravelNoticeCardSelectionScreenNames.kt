package com.galdalor.android.retail.journey.cardsmanagement.travelnotice.cardselection

import com.galdalor.android.identity.TravelNoticeCardSelectionScreenConfiguration
import com.galdalor.deferredresources.DeferredText

// The card selection screen's name for its configuration's title.

internal val TravelNoticeCardSelectionScreenConfiguration.titleText: DeferredText get() = screenTitle
