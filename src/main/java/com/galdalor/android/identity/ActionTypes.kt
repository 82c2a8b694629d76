/*
 * Models the consent banner layouts and maps them to the Usercentrics predefined UI variants:
 * fromLayoutName turns a layout name into a layout, and toPredefinedUIVariant turns any layout
 * into a variant.
 */
package com.galdalor.android.identity

import com.usercentrics.sdk.PopupPosition
import com.usercentrics.sdk.models.settings.PredefinedUIVariant

internal sealed class ActionTypes {
    object Sheet : ActionTypes()
    object Full : ActionTypes()
    data class Popup(
        val position: PopupPosition,
        val horizontalMarginInDp: Float? = null,
        val verticalMarginInDp: Float? = null
    ) : ActionTypes()

    fun toPredefinedUIVariant(): PredefinedUIVariant {
        val category: PredefinedUIVariant = when (this) {
            is Sheet -> PredefinedUIVariant.SHEET
            is Full -> PredefinedUIVariant.FULL
            is Popup -> {
                // Any position other than CENTER maps to POPUP_BOTTOM, and the margins play no
                // part in the choice of variant.
                if (position == PopupPosition.CENTER) PredefinedUIVariant.POPUP_CENTER else PredefinedUIVariant.POPUP_BOTTOM
            }
        }
        return category
    }

    companion object {
        /**
         * Names must match exactly, case included, so "popupCenter" or an empty string throws.
         */
        @Throws(Exception::class)
        fun fromLayoutName(rawLayout: String): ActionTypes =
            when (rawLayout) {
                "Sheet" -> Sheet
                "Full" -> Full
                "PopupCenter" -> Popup(PopupPosition.CENTER, null, null)
                "PopupBottom" -> Popup(PopupPosition.BOTTOM, null, null)
                else -> throw Exception("Unknown UsercentricsLayout")
            }
    }
}
