/*
 * Builds a reusable error or empty-state panel. The constructor inflates the error layout into
 * this ConstraintLayout and keeps its title, subtitle, image and button. setContent then fills all
 * four in one call. Each call overwrites every child, so an omitted button text or drawable hides
 * that child instead of leaving the earlier value.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.custom_views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

internal class EdgeCaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val titleView: MaterialTextView
    private val subtitleView: MaterialTextView
    private val imageView: ImageView
    private val tryAgainButton: MaterialButton

    init {
        // Passing this as root attaches the inflated children directly to this layout, so the
        // lookups below find them; each !! makes a missing id fail at construction.
        val view = LayoutInflater.from(context).inflate(R.layout.accounts_transactions_journey_error_view, this)
        titleView = view.findViewById(R.id.textViewErrorTitle)!!
        subtitleView = view.findViewById(R.id.textViewErrorSubtitle)!!
        imageView = view.findViewById(R.id.errorImageView)!!
        tryAgainButton = view.findViewById(R.id.tryAgainButton)!!
    }

    fun setContent(
        title: CharSequence,
        subtitle: CharSequence,
        errorDrawable: Drawable?,
        tryAgainButtonText: CharSequence? = null,
        tryAgainAction: View.OnClickListener? = null,
    ) {
        titleView.text = title
        subtitleView.text = subtitle
        tryAgainButton.text = tryAgainButtonText
        tryAgainButton.setOnClickListener(tryAgainAction)
        // Visibility follows the text, not the listener: with the default null text the button is
        // hidden.
        tryAgainButton.isVisible = tryAgainButtonText != null
        imageView.setImageDrawable(errorDrawable)
        imageView.isVisible = errorDrawable != null
        // The title doubles as the image's accessibility description, even when the image is
        // hidden.
        imageView.contentDescription = title
    }
}
