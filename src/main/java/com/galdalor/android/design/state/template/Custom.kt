/*
 * A template whose icon, texts and two action buttons come from the caller; apply copies them onto
 * a StateView.
 */
package com.galdalor.android.design.state.template

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import com.galdalor.android.design.state.StateView

public data class Custom(
    private var icon: Icon = Icon(),
    private var title: String? = null,
    private var message: String? = null,
    private var primaryAction: Action = Action(),
    private var secondaryAction: Action = Action(),
) : Template() {

    override fun apply(view: StateView): Unit = with(view) {
        // Background and color are set only when given, so null keeps the view's current values,
        // while drawable, title and message are always assigned, so null clears them.
        icon.background?.let { setIconBackground(it) }
        icon.color?.let { iconView.iconColor = it }
        iconView.icon = icon.drawable
        titleView.text = title
        messageView.text = message
        // Action defaults to hidden, so Action() leaves its button invisible; the click listener
        // runs the lambda only if one was given.
        primaryActionView.isVisible = primaryAction.visibility
        primaryActionView.setOnClickListener { primaryAction.action?.invoke() }
        primaryActionView.text = primaryAction.text
        secondaryActionView.isVisible = secondaryAction.visibility
        secondaryActionView.setOnClickListener { secondaryAction.action?.invoke() }
        secondaryActionView.text = secondaryAction.text
    }

    public data class Icon(
        val background: ColorStateList? = null,
        @ColorInt val color: Int? = null,
        val drawable: Drawable? = null,
    )

    public data class Action(
        val visibility: Boolean = false,
        val text: String? = null,
        val action: (() -> Unit)? = null
    )
}
