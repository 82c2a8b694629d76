/*
 * A compound view for empty and error states. It inflates its layout into itself and holds a
 * title, a subtitle, an image and one action button. setContent fills all four in one call. It
 * hides the image when no drawable is given and hides the button when no action text is given.
 */
package com.galdalor.android.retail.journey.pockets.custom_views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galdalor.android.retail.journey.pockets.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

class EdgeCaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    private val titleView: MaterialTextView
    private val subtitleView: MaterialTextView
    private val imageView: ImageView
    private val actionButton: MaterialButton

    init {
        // Passing this as the root attaches the inflated children directly to this
        // ConstraintLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.pockets_journey_edge_case_view, this)
        // The !! makes construction fail at once if the layout lacks one of these ids.
        titleView = view.findViewById(R.id.textViewErrorTitle)!!
        subtitleView = view.findViewById(R.id.textViewErrorSubtitle)!!
        imageView = view.findViewById(R.id.errorImageView)!!
        actionButton = view.findViewById(R.id.tryAgainButton)!!
    }

    fun setContent(
        title: CharSequence,
        subtitle: CharSequence,
        drawable: Drawable?,
        actionText: CharSequence? = null,
        listener: OnClickListener? = null,
    ) {
        titleView.text = title
        subtitleView.text = subtitle
        actionButton.text = actionText
        actionButton.setOnClickListener(listener)
        // Visibility depends only on actionText, so a listener passed without text is attached but
        // the button stays hidden.
        actionButton.visibility = if (actionText != null) View.VISIBLE else View.GONE
        imageView.setImageDrawable(drawable)
        // A null drawable also clears any image left over from an earlier setContent call.
        imageView.visibility = if (drawable == null) View.GONE else View.VISIBLE
    }
}
