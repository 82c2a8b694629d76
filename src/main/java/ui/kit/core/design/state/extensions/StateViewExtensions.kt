package ui.kit.core.design.state.extensions

import android.util.TypedValue
import android.view.View
import com.galdalor.android.design.R
import com.galdalor.android.design.state.StateView
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.TextColor

/**
 * Shows the icon found under the theme attribute [icon] on the stateViewIconBackground background.
 * [iconColor] is a theme attribute too; null clears the tint.
 */
fun StateView.setIcon(icon: Int, iconColor: Int? = null) {
    setIconBackground(TextColor.AttributeColor(R.attr.stateViewIconBackground).resolveColorStateList(context))
    iconView.iconColor = iconColor?.let { TextColor.AttributeColor(it).resolveColor(context) }
    iconView.icon = IconResource.Attribute(icon).loadDrawable(context)
    iconView.visibility = View.VISIBLE
}

fun StateView.setIconWithTint(icon: Int, tint: Int) = setIcon(icon, tint)

/** Shows the title view with the text found under the theme attribute [title]. */
infix fun StateView.setTitle(title: Int) = showText(titleView, title)

infix fun StateView.setMessage(message: Int) = showText(messageView, message)

infix fun StateView.setPrimaryAction(primaryAction: Int) = showText(primaryActionView, primaryAction)

fun StateView.hideSecondaryAction() {
    secondaryActionView.visibility = View.GONE
}

private fun StateView.showText(view: android.widget.TextView, attr: Int) {
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    // Visible even when nothing resolved: the text is then empty.
    view.visibility = View.VISIBLE
    view.text = value.string
}
