package com.galdalor.android.identity

import android.os.Parcelable
import com.galdalor.deferredresources.DeferredText
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Screen model representing all the items shown on a dialog screen.
 *
 * @param descriptionText Label displayed on the screen
 * @param positiveButtonText Button text displayed on screen
 * @param titleText Title text displayed on screen
 */
@Parcelize
data class DeferredDialogScreenModel(
    val descriptionText: @RawValue DeferredText? = null,
    val positiveButtonText: @RawValue DeferredText? = null,
    val titleText: @RawValue DeferredText? = null,
) : Parcelable
