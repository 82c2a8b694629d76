/*
 * Renders a fixed set of StateView content. render copies the icon, title, message and two action
 * buttons from the fields onto the view's child views, using two helpers to resolve the icon
 * colour id. The defaults give no title or message, hidden actions, and the stateViewIconColor
 * attribute as the icon colour.
 */
package com.galdalor.android.identity

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View

import com.galdalor.android.design.R
import com.galdalor.android.design.state.StateView

/**
 * View model for custom [StateView] content.
 */
public data class Custom(
    private val icon: Icon = Icon(),
    private val title: String? = null,
    private val message: String? = null,
    private val primaryAction: Action = Action(),
    private val secondaryAction: Action = Action(),
) : StateViewRenderer() {

    public data class Icon(
        val background: ColorStateList? = null,
        val color: Int? = R.attr.stateViewIconColor,
        val drawable: Drawable? = null,
    )

    public data class Action(
        val visibility: Boolean = false,
        val text: String? = null,
        val action: (() -> Unit)? = null,
    )

    override fun render(view: StateView) {
        /**
         * The background is only set when one is given, so a null keeps the view's current
         * background, while the other fields are always written, so nulls clear them.
         */
        icon.background?.let(view::setIconBackground)
        // A color resource is tried first, then a theme attribute.
        val resolvedIconColor = icon.color?.run {
            // If neither lookup finds the id, the icon colour becomes null; a null icon.color also
            // yields null.
            resolveColorResource(this, view.context) ?: resolveColorAttr(this, view.context)
        }
        view.iconView.iconColor = resolvedIconColor
        view.iconView.icon = icon.drawable
        view.titleView.text = title
        view.messageView.text = message

        view.primaryActionView.apply {
            visibility = if (primaryAction.visibility) View.VISIBLE else View.GONE
            // The listener is set even when action is null, in which case a click does nothing.
            setOnClickListener { primaryAction.action?.invoke() }
            text = primaryAction.text
        }
        view.secondaryActionView.apply {
            visibility = if (secondaryAction.visibility) View.VISIBLE else View.GONE
            setOnClickListener { secondaryAction.action?.invoke() }
            text = secondaryAction.text
        }
    }

    /**
     * Only Resources.NotFoundException becomes null; any other exception propagates out of render.
     */
    private fun resolveColorAttr(resourceId: Int, context: Context): Int? = try {
        TextColor.AttributeColor(resourceId).resolveColor(context)
    } catch (e: Resources.NotFoundException) {
        null
    }

    private fun resolveColorResource(resourceId: Int, context: Context): Int? = try {
        TextColor.ColorResource(resourceId).resolveColor(context)
    } catch (e: Resources.NotFoundException) {
        null
    }
}
