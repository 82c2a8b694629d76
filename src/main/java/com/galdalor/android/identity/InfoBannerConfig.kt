/*
 * Describes a dismissible, tappable info banner as an AlertModel and passes its display fields up
 * to the parent constructor.
 */
package com.galdalor.android.identity

import com.galdalor.mobilenotifications.presentation.design.AlertModel
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * Only the first eight values go to AlertModel; onTap and styling exist only here. The colour
 * resources default to 0 and the subtitle to null, while the title, icon, elevation and both
 * callbacks must be given.
 */
internal class InfoBannerConfig(
    override val title: String,
    override val subtitle: String? = null,
    @Deprecated("Please use the styling configuration")
    @DrawableRes override val iconRes: Int,
    @Deprecated("Please use the styling configuration")
    @ColorRes override val backgroundColorRes: Int = 0,
    @ColorRes override val textColorRes: Int = 0,
    @Deprecated("Please use the styling configuration")
    @ColorRes override val borderColorRes: Int = 0,
    override val onDismiss: (() -> Unit),
    override val elevation: Int,
    /**
     * Callback when the alert is tapped.
     */
    val onTap: (() -> Unit),
    override val styling: ExpandableItemConfiguration = ExpandableItemConfiguration(),
) : AlertModel(
    title,
    subtitle,
    iconRes,
    backgroundColorRes,
    textColorRes,
    borderColorRes,
    onDismiss,
    elevation
)
