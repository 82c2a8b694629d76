/*
 * Describes one "more" menu row that either runs a suspend action whose OnActionComplete result
 * tells the menu what to do next, or acts as a toggle. The primary constructor is private, so
 * callers must use one of the three public constructors. The first two build action rows with
 * toggleAction null and a false initial state. The third builds a toggle row whose actionBlock
 * just returns OnActionComplete.DoNothing.
 */
package com.galdalor.android.retail.journey.more

import android.content.Context
import com.galdalor.android.identity.BooleanValueSource
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.TextColor
import com.galdalor.deferredresources.DeferredText

/**
 * A data class containing a [title] to be displayed in the menu and an [actionBlock], which
 * is invoked when the menu item is clicked; its result tells the menu where to go next.
 */
data class MenuItem2 private constructor(
    val title: DeferredText,
    val subtitle: DeferredText? = null,
    val icon: IconResource = IconResource.Resource(R.drawable.ic_more_horiz) {
        /**
         * The default icon is tinted with the theme's colorOnSecondary, resolved from the argument
         * the lambda receives.
         */
        setTint(TextColor.AttributeColor(R.attr.colorOnSecondary).resolveColor(it))
    },
    val iconBackgroundColor: TextColor = TextColor.AttributeColor(R.attr.colorSecondary),
    val initialToggleState: BooleanValueSource = BooleanValueSource.Constant(false),
    val actionBlock: suspend () -> OnActionComplete,
    var toggleAction: ((state: Boolean, context: Context?) -> Unit)?
) {
    // Computed on each read rather than stored, so it follows later assignments to the mutable
    // toggleAction. Being outside the primary constructor, it plays no part in equals or copy.
    val hasToggleAction: Boolean
        get() = toggleAction != null

    // Action row with a custom icon background. The toggle fields are fixed to a false constant
    // state and no toggleAction.
    constructor(
        title: DeferredText,
        subtitle: DeferredText? = null,
        icon: IconResource = IconResource.Resource(R.drawable.ic_more_horiz) {
            setTint(TextColor.AttributeColor(R.attr.colorOnSecondary).resolveColor(it))
        },
        iconBackgroundColor: TextColor = TextColor.AttributeColor(R.attr.colorSecondary),
        actionBlock: suspend () -> OnActionComplete
    ) : this(
        title = title,
        subtitle = subtitle,
        icon = icon,
        iconBackgroundColor = iconBackgroundColor,
        initialToggleState = BooleanValueSource.Constant(false),
        actionBlock = actionBlock,
        toggleAction = null
    )

    // Same as the previous constructor except that the icon background is always colorSecondary.
    constructor(
        title: DeferredText,
        subtitle: DeferredText? = null,
        icon: IconResource = IconResource.Resource(R.drawable.ic_more_horiz) {
            setTint(TextColor.AttributeColor(R.attr.colorOnSecondary).resolveColor(it))
        },
        actionBlock: suspend () -> OnActionComplete
    ) : this(
        title = title,
        subtitle = subtitle,
        icon = icon,
        iconBackgroundColor = TextColor.AttributeColor(R.attr.colorSecondary),
        initialToggleState = BooleanValueSource.Constant(false),
        actionBlock = actionBlock,
        toggleAction = null
    )

    // Toggle row: initialToggleState has no default and must be given. The click action is a no-op
    // that only reports DoNothing.
    constructor(
        title: DeferredText,
        subtitle: DeferredText? = null,
        icon: IconResource = IconResource.Resource(R.drawable.ic_more_horiz) {
            setTint(TextColor.AttributeColor(R.attr.colorOnSecondary).resolveColor(it))
        },
        iconBackgroundColor: TextColor = TextColor.AttributeColor(R.attr.colorSecondary),
        initialToggleState: BooleanValueSource,
        toggleAction: ((toggleState: Boolean, context: Context?) -> Unit)
    ) : this(
        title = title,
        subtitle = subtitle,
        icon = icon,
        iconBackgroundColor = iconBackgroundColor,
        initialToggleState = initialToggleState,
        actionBlock = { OnActionComplete.DoNothing },
        toggleAction = toggleAction
    )
}
