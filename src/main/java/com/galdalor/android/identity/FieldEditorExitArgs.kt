package com.galdalor.android.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the account details screen hands to a row's external action (the field editor): the shown
 * product and the key under which the editor reports its completion back to the screen.
 */
@Parcelize
class FieldEditorExitArgs(
    val product: ParcelableMarker2?,
    val completeCallbackKey: String?,
) : Parcelable {

    class Builder {
        private var product: ParcelableMarker2? = null
        private var completeCallbackKey: String? = null

        fun setProduct(product: ParcelableMarker2?): Builder = apply { this.product = product }

        fun setCompleteCallbackKey(completeCallbackKey: String?): Builder =
            apply { this.completeCallbackKey = completeCallbackKey }

        fun build(): FieldEditorExitArgs = FieldEditorExitArgs(product, completeCallbackKey)
    }
}
