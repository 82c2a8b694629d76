/*
 * Holds the optional description, positive-button and title text of a dialog and carries them
 * across a Parcel, with CREATOR as the static factory that Android looks up when it rebuilds the
 * object from a Parcel.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class DialogScreenModel(
    private val descriptionText: CharSequence? = null,
    private val positiveButtonText: CharSequence? = null,
    private val titleText: CharSequence? = null
) : Parcelable {

    val description
        get() = descriptionText

    val positiveButton
        get() = positiveButtonText

    val title
        get() = titleText

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The texts are written in a fixed order: description, positive button, then title.
        // Whatever CREATOR reads must follow that same order.
        TextUtils.writeToParcel(descriptionText, out, flags)
        TextUtils.writeToParcel(positiveButtonText, out, flags)
        TextUtils.writeToParcel(titleText, out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogScreenModel> = DialogScreenModelCreator()
    }
}
