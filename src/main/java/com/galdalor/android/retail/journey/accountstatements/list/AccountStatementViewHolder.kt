/*
 * Binds one account statement model to a list row by setting the category icon and its background
 * tint, then showing each text view only when its value is non-empty. In night mode the icon
 * background uses the theme's colorBackground instead of the model's color.
 */
package com.galdalor.android.retail.journey.accountstatements.list

import android.content.res.ColorStateList
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.icon.IconView
import com.galdalor.android.retail.accountstatements.R
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementModel
import com.galdalor.deferredresources.DeferredColor
import com.google.android.material.textview.MaterialTextView
import com.galdalor.android.identity.DeviceExtensionsKt

internal class AccountStatementViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Resolved on first use and then cached for this holder, so later night-mode binds reuse it.
     */
    private val defaultBackgroundTint: Lazy<ColorStateList> = lazy {
        DeferredColor.Attribute(android.R.attr.colorBackground).resolveStateList(view.context)
    }

    private val getDefaultBackgroundTint get() = defaultBackgroundTint.value
    val categoryIcon: IconView = view.findViewById(R.id.categoryImageView)!!
    val categoryText: MaterialTextView = view.findViewById(R.id.textViewCategory)!!
    val dateText: MaterialTextView = view.findViewById(R.id.textViewDate)!!
    val descriptionText: MaterialTextView = view.findViewById(R.id.textViewDescription)!!

    /**
     * Night mode is checked on every bind, so rebinding after a mode change picks the matching
     * branch. In day mode the model's resolved color becomes a single-state list.
     */
    private fun resolveBackgroundTint(color: DeferredColor) = if (DeviceExtensionsKt.isNightMode(itemView.context.resources.configuration)) {
        getDefaultBackgroundTint
    } else {
        ColorStateList.valueOf(color.resolve(itemView.context))
    }

    fun bind(model: AccountStatementModel) {
        with(categoryIcon) {
            icon = model.categoryIcon.resolve(itemView.context)
            backgroundTintList = resolveBackgroundTint(model.iconBackgroundColor)
        }
        // A null or empty value hides its view, but its text is still assigned, so a recycled row
        // keeps no text from an earlier model.
        categoryText.isVisible = !model.category.isNullOrEmpty()
        dateText.isVisible = !model.formattedDateForListItem.isNullOrEmpty()
        descriptionText.isVisible = !model.description.isNullOrEmpty()

        categoryText.text = model.category
        dateText.text = model.formattedDateForListItem
        descriptionText.text = model.description
    }
}
