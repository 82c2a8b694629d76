/*
 * A compound view that inflates a fixed layout into itself and shows a title, a subtitle, an
 * optional image and an optional try-again button. The constructor binds the four child views
 * once. After that, setContent can be called any number of times to replace all four parts
 * together.
 */
package com.galdalor.android.retail.journey.accountstatements.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.galdalor.android.retail.accountstatements.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

internal class EdgeCaseView : ConstraintLayout {

    private lateinit var titleView: MaterialTextView
    private lateinit var subtitleView: MaterialTextView
    private lateinit var imageView: ImageView
    private lateinit var tryAgainButton: MaterialButton

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // Passing this as the root attaches the layout's children directly to this view. The
        // returned view is this layout itself.
        val view = LayoutInflater
            .from(context)
            .inflate(
                R.layout.account_statements_journey_edge_case_view,
                this
            )

        // Each !! throws a NullPointerException if the inflated layout lacks the ID. The lateinit
        // fields are therefore always set once construction succeeds.
        titleView = view.findViewById(R.id.accountStatementsJourney_edgeCaseView_textViewTitle)!!
        subtitleView = view.findViewById(R.id.accountStatementsJourney_edgeCaseView_textViewSubtitle)!!
        imageView = view.findViewById(R.id.accountStatementsJourney_edgeCaseView_imageView)!!
        tryAgainButton = view.findViewById(R.id.accountStatementsJourney_edgeCaseView_tryAgainButton)!!
    }

    fun setContent(
        title: CharSequence,
        subtitle: CharSequence,
        image: Drawable?,
        tryAgainButtonText: CharSequence?,
        onTryAgainButtonClicked: View.OnClickListener?
    ) {
        titleView.text = title
        subtitleView.text = subtitle

        // A null image hides the ImageView and clears any drawable left from an earlier call.
        imageView.isVisible = image != null
        imageView.setImageDrawable(image)

        // A null text hides the button. The listener is still replaced every time, so passing null
        // removes any earlier click handler.
        tryAgainButton.text = tryAgainButtonText
        tryAgainButton.isVisible = tryAgainButtonText != null
        tryAgainButton.setOnClickListener(onTryAgainButtonClicked)
    }
}
