package com.galdalor.android.retail.journey.more

import android.view.MenuItem
import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Describes a menu item in a toolbar.
 *
 * @param title Optional deferred text to display in toolbar. Pass null if menu item should not have a title.
 * @param icon Optional deferred drawable to display in toolbar. Pass null if menu item should not have an icon.
 * @param transformations Block of logic to perform on the [MenuItem] that is created by
 * passing in a non-null [title] and/or [icon]. This param can be used to transform properties of the
 * [MenuItem] instance upon creation.
 * @param onMoreToolbarMenuItemSelected Block containing logic to perform when this menu item is selected,
 * returning an [OnActionComplete] that describes where to navigate to after perform the logic.
 */
@DataApi
public data class MoreToolbarMenuItem(
    public val title: DeferredText?,
    public val icon: DeferredDrawable?,
    public val transformations: (MenuItem) -> Unit,
    public val onMoreToolbarMenuItemSelected: suspend (MenuItem) -> OnActionComplete
)
