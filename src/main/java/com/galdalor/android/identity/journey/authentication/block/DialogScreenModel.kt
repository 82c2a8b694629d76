/*
 * Holds dialog texts as nullable CharSequences that default to null; @Parcelize generates the
 * Parcelable code.
 */
package com.galdalor.android.identity.journey.authentication.block

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
internal data class DialogScreenModel(
    val descriptionText: CharSequence? = null,
    val positiveButtonText: CharSequence? = null,
    val titleText: CharSequence? = null,
) : Parcelable
