/*
 * Inflates a fixed layout into this ConstraintLayout and keeps its label, icon and separator
 * children. setupWithSectionContent then resolves each optional part of an AddedToWalletContent
 * against the view's context. Each part is shown only when it resolves to something, so one
 * instance can be refilled with different content.
 */
package com.galdalor.android.retail.journey.cardsmanagement.common.views.addedtowallet

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.galdalor.android.identity.AddedToWalletContent
import com.galdalor.android.retail.journey.cardsmanagement.R

/**
 * View representing an indicator that the Card was Added To Wallet.
 */
public class AddedToWalletIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var label: TextView
    private lateinit var icon: ImageView
    private lateinit var separator: View

    init {
        // inflate with a root attaches the children to this view and returns this view, so the
        // findViewById calls search the new children, and each !! throws if the layout lacks that
        // id.
        LayoutInflater.from(context).inflate(R.layout.card_management_journey_added_to_wallet_indicator_view, this).apply {
            label = findViewById(R.id.cardsManagementJourney_addedToWallet_label)!!
            icon = findViewById(R.id.cardsManagementJourney_addedToWallet_icon)!!
            separator = findViewById(R.id.cardsManagementJourney_addedToWallet_separator)!!
        }
    }

    /**
     * Sets up the "Added To Wallet" component with provided [AddedToWalletContent]
     *
     * @param sectionContent Content to be used for setting up the view.
     */
    public fun setupWithSectionContent(sectionContent: AddedToWalletContent) {
        val labelText = sectionContent.label?.resolve(context)

        label.text = labelText
        // The label is hidden when there is no label or when it resolves to empty or
        // whitespace-only text.
        label.isVisible = !labelText.isNullOrBlank()

        val icon = sectionContent.icon?.loadDrawable(context)

        this.icon.setImageDrawable(icon)
        // The local icon shadows the field, hence this.icon; the image view is hidden whenever no
        // drawable was loaded.
        this.icon.isVisible = icon != null

        separator.isVisible = sectionContent.showSeparator.isEnabled(context)
        // Falling back to a transparent drawable replaces any background left by earlier content,
        // rather than keeping it when the new content has none.
        background = sectionContent.background?.loadDrawable(context) ?: ColorDrawable(Color.TRANSPARENT)
        // A missing accessibility label sets the description to null.
        contentDescription = sectionContent.accessibilityLabel?.resolve(context)
    }
}
