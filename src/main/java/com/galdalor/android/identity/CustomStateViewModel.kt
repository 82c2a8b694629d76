package com.galdalor.android.identity

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import com.galdalor.android.design.state.StateView

/** A state view drawn from the values its screen gives: an icon on its tint, a title, a message and one action. */
class CustomStateViewModel(
    private val icon: Icon,
    private val title: CharSequence,
    private val message: CharSequence,
    private val primaryAction: Action,
) : StateViewRenderer() {

    class Icon(val tint: ColorStateList, val image: Drawable?) {
        /** The icon's own colour (null: the drawable's). */
        var color: Int? = null
            private set

        constructor(tint: ColorStateList, color: Int?, image: Drawable?) : this(tint, image) {
            this.color = color
        }
    }

    /** The primary action: a button only when [isButton], running [onClick]. */
    class Action(val isButton: Boolean, val text: CharSequence, val onClick: (() -> Unit)?)

    override fun render(view: StateView) {
        view.iconView.setIcon(icon.image)
        view.setIconBackground(icon.tint)
        icon.color?.let { view.iconView.iconColor = it }
        view.titleView.text = title
        view.messageView.text = message
        view.primaryActionView.text = primaryAction.text
        view.primaryActionView.visibility = if (primaryAction.isButton) View.VISIBLE else View.GONE
        view.primaryActionView.setOnClickListener { primaryAction.onClick?.invoke() }
        view.secondaryActionView.visibility = View.GONE
    }
}
