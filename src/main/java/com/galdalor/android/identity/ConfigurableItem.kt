/*
 * Describes a displayable item as an icon, title, subtitle and optional click action, plus a
 * Configuration for its look. Configuration keeps deprecated colour resource ids that default to
 * 0, alongside styler lambdas applied to the item's views, each defaulting to a no-op.
 */
package com.galdalor.android.identity

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes

interface ConfigurableItem {

    val configuration: Configuration

    val icon: Int

    val title: String

    val subtitle: String

    val clickAction: (() -> Unit)?

    data class Configuration(
        @Deprecated("Please use styler functions")
        @ColorRes val backgroundColor: Int = 0,
        @Deprecated("Please use styler functions")
        @ColorRes val titleColor: Int = 0,
        @Deprecated("Please use styler functions")
        @ColorRes val bodyColor: Int = 0,
        val iconStyler: ImageView.() -> Unit = {},
        val backgroundStyler: ViewGroup.() -> Unit = {},
        val titleStyler: TextView.() -> Unit = {},
        val bodyStyler: TextView.() -> Unit = {},
        val closeButtonStyler: ImageView.() -> Unit = {},
        val expandIndicatorStyler: ImageView.() -> Unit = {}
    )
}
