/*
 * Defines the alert data that the design layer works with. A sealed base holds the title, optional
 * body, icon, dismiss callback, duration and styling, and it has exactly two variants. Tappable
 * adds a tap callback, and Expandable adds a factory that builds its View. Because the base is
 * sealed, a when over AlertModel needs only these two branches. The per-colour resource fields
 * remain but are deprecated in favour of the styling configuration.
 */
package com.galdalor.mobilenotifications.presentation.design

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.galdalor.mobilenotifications.core.model.UINotification.Configuration

/**
 * Represents a unified notification model
 */
sealed class AlertModel(
    open val title: String,
    open val body: String?,
    @DrawableRes open val icon: Int,
    @Deprecated("Please use the styling configuration")
    @ColorRes open val backgroundColor: Int,
    @Deprecated("Please use the styling configuration")
    @ColorRes open val titleColor: Int,
    @Deprecated("Please use the styling configuration")
    @ColorRes open val bodyColor: Int,
    open val onDismiss: () -> Unit,
    open val duration: Int,
    open val styling: Configuration = Configuration()
) {
    /**
     * An alert that reacts to a tap through onTap. The deprecated colours default to 0, so callers
     * can leave them out. Styling is overridden here, so reading it through AlertModel returns
     * this constructor's value rather than the base default.
     */
    class Tappable(
        override val title: String,
        override val body: String? = null,
        @DrawableRes override val icon: Int,
        @Deprecated("Please use the styling configuration")
        @ColorRes override val backgroundColor: Int = 0,
        @Deprecated("Please use the styling configuration")
        @ColorRes override val titleColor: Int = 0,
        @Deprecated("Please use the styling configuration")
        @ColorRes override val bodyColor: Int = 0,
        override val onDismiss: () -> Unit,
        override val duration: Int,
        val onTap: () -> Unit,
        override val styling: Configuration = Configuration()
    ) : AlertModel(
        title,
        body,
        icon,
        backgroundColor,
        titleColor,
        bodyColor,
        onDismiss,
        duration
    )

    /**
     * An alert whose View comes from content, which receives a dismiss callback so that the built
     * View can call it. The defaults and styling behave as in Tappable.
     */
    class Expandable(
        override val title: String,
        override val body: String? = null,
        @DrawableRes override val icon: Int,
        @Deprecated("Please use the styling configuration")
        @ColorRes override val backgroundColor: Int = 0,
        @Deprecated("Please use the styling configuration")
        @ColorRes override val titleColor: Int = 0,
        @Deprecated("Please use the styling configuration")
        @ColorRes override val bodyColor: Int = 0,
        override val onDismiss: () -> Unit,
        override val duration: Int,
        val content: (onDismiss: () -> Unit) -> View,
        override val styling: Configuration = Configuration()

    ) : AlertModel(
        title,
        body,
        icon,
        backgroundColor,
        titleColor,
        bodyColor,
        onDismiss,
        duration
    )
}
