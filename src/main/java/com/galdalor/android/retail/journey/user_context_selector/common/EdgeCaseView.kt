/*
 * Fills an inflated error layout with a title, a subtitle, an optional image and an optional retry
 * button. The constructor inflates the layout into this view and caches its four child views.
 * Callers then fill them through setContent, which can be called again to replace the content.
 */
package com.galdalor.android.retail.journey.user_context_selector.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.galdalor.android.retail.journey.user_context_selector.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

class EdgeCaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val titleView: MaterialTextView
    private val subtitleView: MaterialTextView
    private val imageView: ImageView
    private val tryAgainButton: MaterialButton

    init {
        // Passing this as the root attaches the layout's children to this view and returns this
        // view, so the lookups below search the inflated children.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.user_context_selector_journey_edge_case_view, this)

        // The non-null assertions make construction throw a NullPointerException if the layout
        // lacks any of these ids.
        titleView = view.findViewById(R.id.edgeCaseView_textViewErrorTitle)!!
        subtitleView = view.findViewById(R.id.edgeCaseView_textViewErrorSubtitle)!!
        imageView = view.findViewById(R.id.edgeCaseView_errorImageView)!!
        tryAgainButton = view.findViewById(R.id.edgeCaseView_tryAgainButton)!!
    }

    fun setContent(
        title: CharSequence,
        subtitle: CharSequence,
        image: Drawable?,
        retryText: CharSequence? = null,
        retryListener: View.OnClickListener? = null
    ) {
        titleView.text = title
        subtitleView.text = subtitle
        tryAgainButton.apply {
            text = retryText
            setOnClickListener(retryListener)
            // Visibility depends only on retryText, so a listener passed with null text is set but
            // the button stays hidden.
            isVisible = (retryText != null)
        }
        imageView.apply {
            setImageDrawable(image)
            // Passing a null image hides the image view, so no empty space is left for it.
            isVisible = (image != null)
        }
    }
}
