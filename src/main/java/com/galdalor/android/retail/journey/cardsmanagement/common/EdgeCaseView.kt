/*
 * Inflates a shared layout into a constraint layout and shows a title, a subtitle, an optional
 * icon and an optional button for an edge-case or error screen. The init block looks up the four
 * child views once. setContent fills all of them in one call, and the two setIconSize overloads
 * resize the icon afterwards. Visibility follows the arguments: a null icon hides the image, and a
 * null button text hides the button.
 */
package com.galdalor.android.retail.journey.cardsmanagement.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

internal class EdgeCaseView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyle,
) {

    private var titleView: MaterialTextView
    private var subtitleView: MaterialTextView
    private var imageView: ImageView
    private var tryAgainButton: MaterialButton

    init {
        // Inflating with this view as root attaches the layout to it and returns it, so the
        // lookups below search its children; requireViewById throws if an id is missing from the
        // layout.
        val view = LayoutInflater.from(context).inflate(
            R.layout.card_management_journey_error_view,
            this,
        )
        titleView = ViewCompat.requireViewById<MaterialTextView>(view, R.id.cardsManagementJourney_edgeCaseView_textViewTitle)
        subtitleView = ViewCompat.requireViewById<MaterialTextView>(view, R.id.cardsManagementJourney_edgeCaseView_textViewSubtitle)
        imageView = ViewCompat.requireViewById<ImageView>(view, R.id.cardsManagementJourney_edgeCaseView_imageView)
        tryAgainButton = ViewCompat.requireViewById<MaterialButton>(view, R.id.cardsManagementJourney_edgeCaseView_tryAgainButton)
    }

    fun setContent(
        title: CharSequence,
        subtitle: CharSequence,
        icon: Drawable?,
        buttonText: CharSequence?,
        buttonAction: OnClickListener?,
        buttonIconDrawable: Drawable? = null,
    ) {
        titleView.text = title
        subtitleView.text = subtitle
        with(imageView) {
            setImageDrawable(icon)
            isVisible = icon != null
        }
        // The click listener is set even when buttonText is null, so a hidden button keeps it
        // until a later call replaces it.
        with(tryAgainButton) {
            text = buttonText
            setOnClickListener(buttonAction)
            // The button icon goes on the start side: in right-to-left layouts that is the right
            // compound slot, otherwise the left one. Each call also clears the opposite slot, and
            // a null buttonIconDrawable leaves both empty.
            if (context.resources.configuration.layoutDirection == LAYOUT_DIRECTION_RTL) {
                setCompoundDrawablesWithIntrinsicBounds(null, null, buttonIconDrawable, null)
            } else {
                setCompoundDrawablesWithIntrinsicBounds(buttonIconDrawable, null, null, null)
            }
            isVisible = buttonText != null
        }
    }

    /**
     * Sets the icon sizes
     *
     * @param size height and width size in pixels for the icon
     *
     */
    fun setIconSize(size: Int) {
        // Changes the icon's existing layout params in place, and requestLayout is what applies
        // the new size; for example, a size of 48 makes the icon 48 by 48 pixels.
        imageView.layoutParams.height = size
        imageView.layoutParams.width = size
        imageView.requestLayout()
    }

    /**
     * Sets the icon sizes
     *
     * @param height height for the icon
     * @param width width for the icon
     *
     */
    fun setIconSize(height: Int, width: Int) {
        imageView.layoutParams.height = height
        imageView.layoutParams.width = width
        imageView.requestLayout()
    }
}
