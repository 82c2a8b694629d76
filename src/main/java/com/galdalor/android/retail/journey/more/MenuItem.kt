package com.galdalor.android.retail.journey.more

import com.galdalor.deferredresources.DeferredColor
import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

@DataApi
public data class MenuItem
/**
 * Main constructor
 *
 * @param title Displayed text of the item
 * @param subtitle Subtitle for the item
 * @param icon Drawable rendered in the item
 * @param iconBackgroundColor Color for the background of the item icon
 * @param actionBlock Function called when user clicks on the item
 */
public constructor(
    public val title: DeferredText,
    public val subtitle: DeferredText? = null,
    public val icon: DeferredDrawable =
        DeferredDrawable { context ->
            // The tint is resolved from colorOnSecondary against the context given when the
            // drawable is resolved, so it follows the current theme and contrasts with the default
            // colorSecondary background.
            DeferredDrawable.Resource(R.drawable.ic_more_horiz).resolve(context)?.apply {
                setTint(DeferredColor.Attribute(R.attr.colorOnSecondary).resolve(context))
            }
        },
    public val iconBackgroundColor: DeferredColor = DeferredColor.Attribute(R.attr.colorSecondary),
    public val actionBlock: (suspend () -> OnActionComplete)
) {

    /**
     * Secondary constructor that takes [iconBackgroundColor] as [colorSecondary]
     */
    public constructor(
        title: DeferredText,
        subtitle: DeferredText? = null,
        icon: DeferredDrawable =
            DeferredDrawable { context ->
                // This repeats the primary constructor's default icon, so both constructors
                // produce the same item when the icon is omitted.
                DeferredDrawable.Resource(R.drawable.ic_more_horiz).resolve(context)?.apply {
                    setTint(DeferredColor.Attribute(R.attr.colorOnSecondary).resolve(context))
                }
            },
        actionBlock: (suspend () -> OnActionComplete)
    ) : this(
        title = title,
        subtitle = subtitle,
        icon = icon,
        iconBackgroundColor = DeferredColor.Attribute(R.attr.colorSecondary),
        actionBlock = actionBlock
    )
}
