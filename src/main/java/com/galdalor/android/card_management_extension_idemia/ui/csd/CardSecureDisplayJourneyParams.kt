/*
 * Parcelable argument carrying the card item that launches the secure display journey.
 */
package com.galdalor.android.card_management_extension_idemia.ui.csd

import android.os.Parcelable
import androidx.annotation.Keep
import com.galdalor.android.identity.CardItem2
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class CardSecureDisplayJourneyParams(val cardItem: CardItem2) : Parcelable
