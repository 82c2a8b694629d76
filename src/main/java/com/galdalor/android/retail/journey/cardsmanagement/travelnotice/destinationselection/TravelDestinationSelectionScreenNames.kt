package com.galdalor.android.retail.journey.cardsmanagement.travelnotice.destinationselection

import android.view.View
import com.galdalor.android.identity.CardsManagementConfiguration
import com.galdalor.android.retail.journey.cardsmanagement.common.EdgeCaseView
import com.galdalor.android.identity.applyConfigurationWithTryAgain as applyFailureTexts

// The destination selection screen's names for the edge case view's configuration call.

/** The edge case view's failure texts and its try again. */
internal fun EdgeCaseView.applyConfigurationWithTryAgain(
    journeyConfiguration: CardsManagementConfiguration,
    onTryAgain: () -> Unit,
) = applyFailureTexts(journeyConfiguration, View.OnClickListener { onTryAgain() })
