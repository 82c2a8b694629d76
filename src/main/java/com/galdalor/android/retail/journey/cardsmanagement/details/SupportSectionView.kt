/*
 * Shows a support block made of a title, a title icon and a link button inside a ConstraintLayout,
 * and inflates its layout into itself on construction. Callers fill it through
 * setupWithSectionContent and attach the link's click handler through setOnButtonClickListener.
 * The two calls don't depend on each other, and each child is hidden when it has nothing to show.
 */
package com.galdalor.android.retail.journey.cardsmanagement.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.identity.SupportSectionContent
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.google.android.material.textview.MaterialTextView

internal class SupportSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var titleView: MaterialTextView
    private var titleImageView: AppCompatImageView
    private var linkButton: BackbaseButton

    init {
        // With this view passed as root, the inflated children attach directly to this layout, and
        // the returned view is this layout itself.
        val view = LayoutInflater.from(context).inflate(R.layout.card_management_journey_details_support_section, this)
        // The !! makes construction throw if the layout lacks any of these three ids.
        titleView = view.findViewById(R.id.cardsManagementJourney_supportSection_title)!!
        titleImageView = view.findViewById(R.id.cardsManagementJourney_supportSection_titleImage)!!
        linkButton = view.findViewById(R.id.cardsManagementJourney_supportSection_link)!!
    }

    /**
     * Passing null clears any listener already set on the link button.
     */
    fun setOnButtonClickListener(listener: View.OnClickListener?) {
        linkButton.setOnClickListener(listener)
    }

    fun setupWithSectionContent(sectionContent: SupportSectionContent) {
        // Because ?. is followed by .also, the block runs even when title is null, so a null or
        // blank result clears the text and sets the view GONE; a title that resolves to "  " is
        // hidden.
        sectionContent.title?.resolve(context).also {
            titleView.text = it
            titleView.visibility = if (!it.isNullOrBlank()) View.VISIBLE else View.GONE
        }
        // Same pattern for the icon, except that only a null drawable hides it.
        sectionContent.titleIcon?.loadDrawable(context).also {
            titleImageView.setImageDrawable(it)
            titleImageView.visibility = if (it != null) View.VISIBLE else View.GONE
        }
        sectionContent.linkText?.resolve(context).also {
            linkButton.text = it
            linkButton.visibility = if (!it.isNullOrBlank()) View.VISIBLE else View.GONE
        }
    }
}
