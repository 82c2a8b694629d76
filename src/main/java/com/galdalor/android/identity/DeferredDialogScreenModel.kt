package com.galdalor.android.identity

import android.os.Parcelable
import com.galdalor.deferredresources.DeferredText
import kotlinx.parcelize.Parcelize

/**
 * Screen model representing all the items shown on a dialog screen.
 *
 * @param descriptionText Label displayed on the screen
 * @param positiveButtonText Button text displayed on screen
 * @param titleText Title text displayed on screen
 */
@Parcelize
data class DeferredDialogScreenModel(
    val descriptionText: DeferredText? = null,
    val positiveButtonText: DeferredText? = null,
    val titleText: DeferredText? = null,
) : Parcelable
