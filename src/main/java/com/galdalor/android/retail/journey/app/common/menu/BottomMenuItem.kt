/*
 * Describes one bottom menu entry: a title, an icon, a navigation graph resource and optional
 * start destination arguments, created only through its chained Builder.
 */
package com.galdalor.android.retail.journey.app.common.menu

import android.os.Bundle
import androidx.annotation.NavigationRes
import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

@DataApi
data class BottomMenuItem private constructor(
    val title: DeferredText,
    val icon: DeferredDrawable,
    @NavigationRes
    val navigationResId: Int,
    val startDestinationArgs: Bundle?,
) {
    class Builder {
        var title: DeferredText? = null

        @NavigationRes
        var navigationResId: Int = 0
        var startDestinationArgs: Bundle? = null
        /**
         * Defaults to a constant drawable wrapping null, so an item built without withIcon still
         * builds.
         */
        var icon: DeferredDrawable = DeferredDrawable.Constant(null)

        fun withTitle(title: DeferredText) = apply { this.title = title }

        fun withNavigationResId(@NavigationRes navigationResId: Int) = apply { this.navigationResId = navigationResId }

        fun withStartDestinationArgs(startDestinationArgs: Bundle?) =
            apply { this.startDestinationArgs = startDestinationArgs }

        fun withIcon(icon: DeferredDrawable) = apply { this.icon = icon }

        fun build() = BottomMenuItem(
            title = checkNotNull(title) { "Menu item must have a title" },
            icon = icon,
            navigationResId = navigationResId,
            startDestinationArgs = startDestinationArgs
        )
    }
}
