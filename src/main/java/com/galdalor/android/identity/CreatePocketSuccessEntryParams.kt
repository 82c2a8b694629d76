package com.galdalor.android.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Entry parameters of the create-pocket success screen: the pocket just created.
 */
@Parcelize
data class CreatePocketSuccessEntryParams(val pocket: Pocket) : Parcelable {
    val pocketId: String
        get() = pocket.id
}
