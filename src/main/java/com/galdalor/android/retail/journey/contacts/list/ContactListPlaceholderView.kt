/*
 * Renders an empty-list placeholder made of an icon on a tinted rectangle, a title, a description
 * and an action button, all inflated from one layout into this ConstraintLayout. Callers set the
 * text and icon through the properties, which write straight into the child views. The button's
 * visibility depends on both its text and its click listener, so both `actionText` and
 * `setActionButtonOnClickListener` recompute it, and the order in which they are called does not
 * matter.
 */
package com.galdalor.android.retail.journey.contacts.list

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galdalor.android.design.color.ColorVariant
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.DeviceExtensionsKt
import com.galdalor.android.identity.setDebouncedOnClickListener
import com.galdalor.android.identity.withColorVariant
import com.galdalor.android.retail.journey.contacts.R
import com.google.android.material.imageview.ShapeableImageView

class ContactListPlaceholderView : ConstraintLayout {

    private val iconView: ImageView
    private val iconDecorationView: ImageView
    private val titleView: TextView
    private val descriptionView: TextView
    private val actionButton: TextView

    /**
     * Only a non-null value reaches the image view, so assigning null stores null but leaves the
     * previous drawable on screen.
     */
    var icon: Drawable? = null
        set(value) {
            field = value
            if (value != null) {
                iconView.setImageDrawable(value)
            }
        }

    /**
     * Has no backing field: reads and writes go straight to the title view, and the same holds for
     * `description` and `actionText`.
     */
    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var description: CharSequence
        get() = descriptionView.text
        set(value) {
            descriptionView.text = value
        }

    var actionText: CharSequence
        get() = actionButton.text
        set(value) {
            actionButton.text = value
            updateActionButtonVisibility()
        }

    /**
     * All three constructors do the same work: inflate the layout into this view, then look up
     * each child by id. Any `!!` throws if the layout lacks that id.
     */
    constructor(context: Context) : super(context) {
        inflate(getContext(), R.layout.rcj_contact_list_placeholder, this)
        // SRC_IN keeps the rectangle's shape but replaces its paint with the resolved color, so
        // the icon background becomes a solid block of that color. The color is picked once, here,
        // from the configuration at construction time.
        val backgroundDrawable = ShapeDrawable(RectShape()).apply {
            val color = getBackgroundColor().resolveColor(context)
            colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
        iconView = findViewById<ShapeableImageView>(R.id.rcj_contactListPlaceholder_icon)!!.apply {
            background = backgroundDrawable
        }
        iconDecorationView = findViewById(R.id.rcj_contactListPlaceholder_iconDecoration)!!
        titleView = findViewById(R.id.rcj_contactListPlaceholder_title)!!
        descriptionView = findViewById(R.id.rcj_contactListPlaceholder_description)!!
        actionButton = findViewById(R.id.rcj_contactListPlaceholder_button)!!
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(getContext(), R.layout.rcj_contact_list_placeholder, this)
        val backgroundDrawable = ShapeDrawable(RectShape()).apply {
            val color = getBackgroundColor().resolveColor(context)
            colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
        iconView = findViewById<ShapeableImageView>(R.id.rcj_contactListPlaceholder_icon)!!.apply {
            background = backgroundDrawable
        }
        iconDecorationView = findViewById(R.id.rcj_contactListPlaceholder_iconDecoration)!!
        titleView = findViewById(R.id.rcj_contactListPlaceholder_title)!!
        descriptionView = findViewById(R.id.rcj_contactListPlaceholder_description)!!
        actionButton = findViewById(R.id.rcj_contactListPlaceholder_button)!!
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(getContext(), R.layout.rcj_contact_list_placeholder, this)
        val backgroundDrawable = ShapeDrawable(RectShape()).apply {
            val color = getBackgroundColor().resolveColor(context)
            colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
        iconView = findViewById<ShapeableImageView>(R.id.rcj_contactListPlaceholder_icon)!!.apply {
            background = backgroundDrawable
        }
        iconDecorationView = findViewById(R.id.rcj_contactListPlaceholder_iconDecoration)!!
        titleView = findViewById(R.id.rcj_contactListPlaceholder_title)!!
        descriptionView = findViewById(R.id.rcj_contactListPlaceholder_description)!!
        actionButton = findViewById(R.id.rcj_contactListPlaceholder_button)!!
    }

    // The button keeps its space in the layout while hidden.
    private fun updateActionButtonVisibility() {
        val isVisible =
            actionButton.text.isNotEmpty() &&
                    actionButton.hasOnClickListeners()
        actionButton.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * In night mode this uses the neutral 80 attribute. Otherwise it uses the primary color's
     * LIGHTEST variant.
     */
    private fun getBackgroundColor(): TextColor =
        if (DeviceExtensionsKt.isNightMode(context.resources.configuration)) {
            TextColor.AttributeColor(R.attr.colorNeutral_80)
        } else {
            TextColor.AttributeColor(R.attr.colorPrimary).withColorVariant(ColorVariant.LIGHTEST)
        }

    /**
     * A non-null listener is wrapped by the debounced setter, and null clears the listener.
     * Visibility is recomputed after this, because it reads `hasOnClickListeners()`.
     */
    fun setActionButtonOnClickListener(listener: View.OnClickListener?) {
        listener?.let {
            actionButton.setDebouncedOnClickListener(clickListener = it)
        } ?: run {
            actionButton.setOnClickListener(null)
        }
        updateActionButtonVisibility()
    }
}
