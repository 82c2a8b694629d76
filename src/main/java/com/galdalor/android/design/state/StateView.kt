/*
 * StateView inflates a fixed layout of an icon, a title, a message and two action buttons, then
 * fills them from its styled attributes. During construction a template renderer is chosen from
 * the attributes and shown first. The explicit icon, text and button attributes are applied after
 * it, so they take effect over it for the views they set. Button widths and text appearances are
 * applied last. Setting the template property later renders again, and the two expanded flags
 * switch a button between wrap width and constraint-driven width.
 */
package com.galdalor.android.design.state

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.galdalor.android.design.R
import com.galdalor.android.design.icon.IconView
import com.galdalor.android.identity.Custom
import com.galdalor.android.identity.EmptySearchStateStyle
import com.galdalor.android.identity.LoadingFailedState
import com.galdalor.android.identity.NoInternetStateConfig
import com.galdalor.android.identity.StateViewRenderer
import com.google.android.material.button.MaterialButton

class StateView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = R.attr.stateViewStyle
) : ConstraintLayout(context, attributeSet, defStyle) {

    val iconView: IconView

    val titleView: TextView

    val messageView: TextView

    val primaryActionView: MaterialButton

    val secondaryActionView: MaterialButton

    /**
     * The specific usecase scenario that will be set to the [StateView]
     */
    var template: StateViewRenderer = EmptySearchStateStyle.INSTANCE
        set(value) {
            // show runs before the field is stored, so if it throws, template keeps its previous
            // value.
            value.show(this)
            field = value
        }

    var primaryActionExpanded: Boolean = false
        set(value) {
            // The width is reapplied on every assignment, even when the value is unchanged.
            field = value
            applyActionExpanded(value, primaryActionView)
        }

    var secondaryActionExpanded: Boolean = false
        set(value) {
            field = value
            applyActionExpanded(value, secondaryActionView)
        }

    init {
        // The layout is attached to this ConstraintLayout, and this must come first because
        // requireViewById throws when a child id is missing.
        LayoutInflater.from(context).inflate(R.layout.state_view, this, true)
        iconView = ViewCompat.requireViewById(this, R.id.iconView)
        titleView = ViewCompat.requireViewById(this, R.id.title)
        messageView = ViewCompat.requireViewById(this, R.id.message)
        primaryActionView = ViewCompat.requireViewById(this, R.id.primary_action)
        secondaryActionView = ViewCompat.requireViewById(this, R.id.secondary_action)

        // Because initializeWithViewAttrs returns the TypedArray itself through apply, it is
        // recycled here once all attributes have been read.
        initializeWithViewAttrs(context, attributeSet, defStyle).recycle()
    }

    fun setIconBackground(color: ColorStateList) {
        iconView.originalBackgroundTintList = color
    }

    private fun applyActionExpanded(expanded: Boolean, button: MaterialButton) {
        if (expanded) {
            setButtonFillWidth(button)
        } else {
            setButtonWrapWidth(button)
        }
    }

    private fun applyTextAppearance(textAppearance: Int, view: TextView) {
        view.setTextAppearance(textAppearance)
    }

    private fun setButtonWrapWidth(button: MaterialButton) {
        // The params are assigned back rather than only changed in place, so that the view
        // requests a new layout.
        button.layoutParams = button.layoutParams.apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    private fun setButtonFillWidth(button: MaterialButton) {
        button.layoutParams = button.layoutParams.apply {
            // In a ConstraintLayout a width of 0 means match constraints, so the button stretches
            // between its horizontal constraints.
            width = 0
        }
    }

    private fun resolveTemplate(typedArray: TypedArray): StateViewRenderer {
        // Maps the enum attribute to a renderer. 0, which is also the default when the attribute
        // is unset, and any unknown value give a fresh Custom.
        return when (typedArray.getInt(R.styleable.StateView_template, 0)) {
            1 -> LoadingFailedState.INSTANCE
            2 -> NoInternetStateConfig.INSTANCE
            3 -> EmptySearchStateStyle.INSTANCE
            else -> Custom()
        }
    }

    private fun initializeWithViewAttrs(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ): TypedArray {
        return context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.StateView,
            defStyle,
            /*defStyleRes = */0
        ).apply {

            // Set the style template
            resolveTemplate(this).show(this@StateView)

            // Set the Icon and its style
            getColorStateList(R.styleable.StateView_iconBackground)?.let {
                iconView.originalBackgroundTintList = it
            }
            // When the attribute is unset, iconColor becomes null rather than transparent, and the
            // TRANSPARENT fallback is never reached because hasValue has already been checked.
            iconView.iconColor = (
                if (hasValue(R.styleable.StateView_iconColor)) {
                    getColor(R.styleable.StateView_iconColor, Color.TRANSPARENT)
                } else {
                    null
                }
            )
            iconView.icon = (
                try {
                    // If reading the drawable from the typed array throws, it is loaded again
                    // through AppCompatResources using the attribute's resource id.
                    getDrawable(R.styleable.StateView_icon)
                } catch (e: Exception) {
                    AppCompatResources.getDrawable(context, getResourceId(R.styleable.StateView_icon, 0))
                }
            )

            // Set text components for the message
            getString(R.styleable.StateView_title)?.let { titleView.text = it }
            getString(R.styleable.StateView_message)?.let { messageView.text = it }
            // The buttons are made visible only when a label is given, and otherwise their
            // visibility is left as it was before.
            getString(R.styleable.StateView_primaryAction)?.let { primaryActionView.apply {
                visibility = VISIBLE
                text = it
            } }
            getString(R.styleable.StateView_secondaryAction)?.let { secondaryActionView.apply {
                visibility = VISIBLE
                text = it
            } }

            // Set the action widths and the text appearances
            primaryActionExpanded = getBoolean(R.styleable.StateView_primaryActionExpanded, false)
            // These assignments go through the setters, so a missing attribute still forces wrap
            // width on each button.
            secondaryActionExpanded = getBoolean(R.styleable.StateView_secondaryActionExpanded, false)
            // When no appearance is given, the H6 text appearance is applied, and a missing
            // message appearance falls back to its own style below.
            applyTextAppearance(
                getResourceId(R.styleable.StateView_titleAppearance, R.style.TextAppearance_Backbase_H6),
                titleView
            )
            applyTextAppearance(
                getResourceId(
                    R.styleable.StateView_messageAppearance,
                    R.style.TextAppearance_Backbase_Subtitle1_StateViewMessage
                ),
                messageView
            )
        }
    }
}
