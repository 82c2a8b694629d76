package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/** A row's external action as it is drawn: its icon, the icon's description and the action run on a tap. */
class ExternalActionConfig(
    val iconResource: IconResource,
    val contentDescription: DeferredText,
    val actionId: NavigationConfigurer,
)

/** Maps a row's [ExternalActionConfiguration]; one without an icon is not drawn (null). */
object ExternalActionMapper {
    @JvmStatic
    fun map(configuration: ExternalActionConfiguration): ExternalActionConfig? {
        val icon = configuration.icon ?: return null
        return ExternalActionConfig(icon, configuration.accessibilityLabel, configuration.action)
    }
}
