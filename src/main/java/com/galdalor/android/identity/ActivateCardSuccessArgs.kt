package com.galdalor.android.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the activate-card success screen: the activated card, if any.
 */
@Parcelize
data class ActivateCardSuccessArgs(val card: CardItem2?) : Parcelable
