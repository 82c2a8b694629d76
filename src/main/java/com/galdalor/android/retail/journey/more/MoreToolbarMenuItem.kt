package com.galdalor.android.retail.journey.more

import android.view.MenuItem
import android.view.View
import androidx.annotation.LayoutRes
import com.galdalor.android.identity.IconResource
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Describes a menu item in a toolbar.
 *
 * @param title Optional deferred text to display in toolbar. Pass null if menu item should not have a title.
 * @param icon Optional icon to display in toolbar. Pass null if menu item should not have an icon.
 * @param actionLayoutId Optional layout inflated as the menu item's action view.
 * @param actionViewBinder Optional block that fills the inflated action view.
 * @param transformations Block of logic to perform on the [MenuItem] that is created by
 * passing in a non-null [title] and/or [icon]. This param can be used to transform properties of the
 * [MenuItem] instance upon creation.
 * @param onMoreToolbarMenuItemSelected Block containing logic to perform when this menu item is selected,
 * returning an [OnActionComplete] that describes where to navigate to after perform the logic.
 */
@DataApi
public data class MoreToolbarMenuItem(
    public val title: DeferredText?,
    public val icon: IconResource?,
    @LayoutRes public val actionLayoutId: Int?,
    public val actionViewBinder: ((View) -> Unit)?,
    public val transformations: (MenuItem) -> Unit,
    public val onMoreToolbarMenuItemSelected: suspend (MenuItem) -> OnActionComplete
) {
    /**
     * Builder of [MoreToolbarMenuItem]; a selection action must be set before [build].
     */
    public class MoreToolbarMenuItemBuilder {
        public var title: DeferredText? = null
        public var icon: IconResource? = null
        @LayoutRes public var actionLayoutId: Int? = null
        public var actionViewBinder: ((View) -> Unit)? = null
        public var transformations: (MenuItem) -> Unit = {}
        public var onMoreToolbarMenuItemSelected: (suspend (MenuItem) -> OnActionComplete)? = null

        public fun build(): MoreToolbarMenuItem = MoreToolbarMenuItem(
            title = title,
            icon = icon,
            actionLayoutId = actionLayoutId,
            actionViewBinder = actionViewBinder,
            transformations = transformations,
            onMoreToolbarMenuItemSelected = checkNotNull(onMoreToolbarMenuItemSelected) {
                "onMoreToolbarMenuItemSelected must be set"
            }
        )
    }
}
