package com.galdalor.android.identity

import android.os.Bundle
import androidx.annotation.NavigationRes
import com.galdalor.deferredresources.DeferredText

/**
 * Public class for providing data for BottomNavigationView items.
 *
 * @property title the title of the bottom navigation menu item [DeferredText]
 * @property icon the icon representation of the bottom navigation menu item [IconResource]
 * @property navigationResId navigation graph resource id for the bottom navigation child
 * @property startDestinationArgs arguments required for the navigation graph resource id's start destination.
 * @property contentDescription content description of the bottom navigation menu item [DeferredText]
 *
 * */
public class BottomMenuItem private constructor(
    val title: DeferredText,
    val icon: IconResource,
    @NavigationRes val navigationResId: Int,
    val startDestinationArgs: Bundle?,
    val contentDescription: DeferredText?,
) {

    /**
     * Bundle does not override equals, so items holding different Bundle instances with the same
     * contents are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BottomMenuItem) return false
        return title == other.title &&
            icon == other.icon &&
            navigationResId == other.navigationResId &&
            startDestinationArgs == other.startDestinationArgs &&
            contentDescription == other.contentDescription
    }

    /**
     * Uses the same fields as equals; null optional values add 0.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + navigationResId.hashCode()
        result = 31 * result + (startDestinationArgs?.hashCode() ?: 0)
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "BottomMenuItem(title=$title, icon=$icon, navigationResId=$navigationResId, " +
            "startDestinationArgs=$startDestinationArgs, contentDescription=$contentDescription)"

    /**
     * Only the title is required. The other values have defaults, and contentDescription and
     * startDestinationArgs may stay null.
     */
    public class BottomMenuItemBuilder {

        public var title: DeferredText? = null
        /**
         * The default icon holds no drawable.
         */
        public var icon: IconResource = IconResource.Constant(null)
        @NavigationRes
        public var navigationResId: Int = 0
        public var startDestinationArgs: Bundle? = null
        public var contentDescription: DeferredText? = null

        public fun navigationResId(@NavigationRes navigationResId: Int): BottomMenuItemBuilder = apply {
            this.navigationResId = navigationResId
        }

        public fun title(title: DeferredText): BottomMenuItemBuilder = apply { this.title = title }

        public fun icon(icon: IconResource): BottomMenuItemBuilder = apply { this.icon = icon }

        public fun startDestinationArgs(startDestinationArgs: Bundle?): BottomMenuItemBuilder = apply {
            this.startDestinationArgs = startDestinationArgs
        }

        /**
         * Takes a non-null value, but the property stays null unless this is called.
         */
        public fun contentDescription(contentDescription: DeferredText): BottomMenuItemBuilder = apply {
            this.contentDescription = contentDescription
        }

        /**
         * Throws IllegalStateException when no title was set.
         */
        public fun build(): BottomMenuItem = BottomMenuItem(
            title = this.title
                ?: error("Menu item must have a title"),
            icon = this.icon,
            navigationResId = this.navigationResId,
            startDestinationArgs = this.startDestinationArgs,
            contentDescription = this.contentDescription
        )
    }
}
