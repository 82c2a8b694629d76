/*
 * Shows one country row in a RecyclerView list. create inflates the row, the constructor fits the
 * row once to the kind of country provider it gets, and bind fills the views each time the row is
 * recycled. The mode-dependent layout changes run in init, not in bind, so a holder keeps them for
 * its whole life and a mode change needs new holders. The flag, name and phone code are all looked
 * up by the item's key through the provider.
 */
package com.galdalor.android.identity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.R
import com.galdalor.deferredresources.DeferredDimension
import com.galdalor.android.identity.CountryListItem as ListItem

class ContentViewHolder(
    view: View,
    private val contentClickListener: (ListItem.ContentItem) -> Unit,
    private val countrySelectorMode: CountryProviderBase,
) : RecyclerView.ViewHolder(view) {

    /**
     * Each view is found once, with !!, so a layout that lacks any of these ids fails with
     * NullPointerException when the holder is built.
     */
    private var countryContainer: ConstraintLayout = view.findViewById(R.id.country_container)!!
    private var flag: ImageView = view.findViewById(R.id.flag)!!
    private var guideline: Guideline = view.findViewById(R.id.guideline)!!
    private var name: TextView = view.findViewById(R.id.name)!!
    private var phoneCode: TextView = view.findViewById(R.id.phone_code)!!
    private var countryCode: TextView = view.findViewById(R.id.country_code)!!

    init {
        updateSelectorMode()
    }

    /**
     * The phone code and guideline get true only for CountryProviderDefaults, and the country code
     * gets true only for DefaultCountryProvider. For any other provider type, all three receive
     * false.
     */
    private fun updateSelectorMode() {
        VisibilityUtils.setVisible(phoneCode, countrySelectorMode is CountryProviderDefaults)
        VisibilityUtils.setVisible(guideline, countrySelectorMode is CountryProviderDefaults)
        VisibilityUtils.setVisible(countryCode, countrySelectorMode is DefaultCountryProvider)
        // In this mode the name's start is attached to the flag's end with a spacerSmall margin,
        // and the guideline moves to the start edge.
        if (countrySelectorMode is DefaultCountryProvider) {
            connectConstraint(
                R.id.name, ConstraintSet.START,
                R.id.flag, ConstraintSet.END,
                R.attr.spacerSmall
            )
            name.setTextAppearance(R.style.TextAppearance_Backbase_Subtitle1_Medium)
            guideline.setGuidelinePercent(0f)
        }
    }

    /**
     * Clones the container's current constraints, changes one connection and applies the set back,
     * so every other constraint is kept. marginResId is resolved as a theme attribute, and the
     * default of 0 is passed through the same way.
     */
    private fun connectConstraint(
        viewId: Int,
        fromSide: Int,
        endViewId: Int,
        toSide: Int,
        marginResId: Int = 0
    ) {
        val margin = DeferredDimension.Attribute(marginResId).resolveAsSize(itemView.context)
        val set = ConstraintSet()
        set.clone(countryContainer)
        set.connect(viewId, fromSide, endViewId, toSide, margin)
        set.applyTo(countryContainer)
    }

    fun bind(content: ListItem.ContentItem) {
        // The listener captures this item and is replaced on each bind, so a recycled row reports
        // the item it shows now.
        itemView.setOnClickListener { contentClickListener.invoke(content) }

        flag.setImageDrawable(
            countrySelectorMode.flagIcons[content.key]
                .loadDrawable(itemView.context)
        )
        name.text = countrySelectorMode.countryNames[content.key]
        countryCode.text = content.key
        // This is set to null when the provider has no countryProvider.
        phoneCode.text = countrySelectorMode.countryProvider?.get(content.key)
        // Forced left-to-right so the code is not reordered in right-to-left layouts.
        phoneCode.textDirection = View.TEXT_DIRECTION_LTR
    }

    companion object {

        fun create(
            parent: ViewGroup,
            contentClickListener: (ListItem.ContentItem) -> Unit,
            countrySelectorMode: CountryProviderBase
        ): ContentViewHolder {
            // attachToRoot is false because RecyclerView adds the row itself.
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.bds_item_country, parent, false)
            return ContentViewHolder(view, contentClickListener, countrySelectorMode)
        }
    }
}
