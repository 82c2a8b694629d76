package com.galdalor.mobilenotifications.core.model

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes

/**
 * A protocol to be conformed by any custom encapsulation of notifications in the system theme.
 */
interface UINotification {

    /**
     * Represents a styling configuration to be applied to a particular UINotification
     *
     * @property backgroundColor: The colour to apply to the background of a notification
     * @property titleColor: The colour to apply to the title of a notification
     * @property bodyColor: The colour to apply to the body of a notification
     * @property iconStyler: A styler for the notification icon
     * @property backgroundStyler: A styler for the notification background
     * @property titleStyler: A styler for the notification title
     * @property bodyStyler: A styler for the notification body
     * @property closeButtonStyler: A styler for the notification close button
     * @property expandIndicatorStyler: A styler for the notification expand indicator
     */
    data class Configuration(
        @Deprecated("Please use styler functions")
        @ColorRes
        val backgroundColor: Int = 0,
        @Deprecated("Please use styler functions")
        @ColorRes
        val titleColor: Int = 0,
        @Deprecated("Please use styler functions")
        @ColorRes
        val bodyColor: Int = 0,
        val iconStyler: ImageView.() -> Unit = {},
        val backgroundStyler: ViewGroup.() -> Unit = {},
        val titleStyler: TextView.() -> Unit = {},
        val bodyStyler: TextView.() -> Unit = {},
        val closeButtonStyler: ImageView.() -> Unit = {},
        val expandIndicatorStyler: ImageView.() -> Unit = {}
    )

}
