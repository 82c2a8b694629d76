/*
 * Binds one filter category row: an icon tinted by category colour or the theme background, a name
 * label, and a switch whose changes are written straight onto the bound model's isActive flag
 * before the holder's callback is invoked. Views are looked up once when the holder is constructed
 * and reused across each bind.
 */
package com.galdalor.android.retail.journey.accountstatements.filter

import android.content.res.ColorStateList
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.icon.IconView
import com.galdalor.android.retail.accountstatements.R
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementsCategoryModel
import com.galdalor.android.identity.DeviceExtensionsKt
import com.galdalor.deferredresources.DeferredColor
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView

internal class AccountStatementsFilterViewHolder(
    view: View, private val onItemChangeStatus: () -> Unit
) : RecyclerView.ViewHolder(view) {

    private val nameText: MaterialTextView = view.findViewById(R.id.accountStatementJourney_filterScreen_statements_name)!!
    private val icon: IconView = view.findViewById(R.id.accountStatementJourney_filterScreen_statements_icon)!!
    private val toggle: SwitchMaterial = view.findViewById(R.id.accountStatementJourney_filterScreen_statements_switch)!!
    /**
     * Resolved at most once per holder, and only when a night-mode bind first reads it, so
     * day-mode rows never resolve it.
     */
    private val backgroundTint = lazy {
        DeferredColor.Attribute(android.R.attr.colorBackground).resolveStateList(view.context)
    }

    fun bind(model: AccountStatementsCategoryModel) {
        icon.icon = model.categoryIcon.resolve(itemView.context)
        icon.backgroundTintList = resolveTint(model.categoryIconColor)
        nameText.text = model.categoryName
        toggle.contentDescription = model.categoryName
        // The listener is cleared before setting isChecked because a recycled holder still carries
        // the listener for its previous model; without this, the assignment would flip that old
        // model's isActive and fire the callback spuriously.
        toggle.setOnCheckedChangeListener(null)
        toggle.isChecked = model.isActive
        toggle.setOnCheckedChangeListener { _, isChecked ->
            model.isActive = isChecked
            onItemChangeStatus()
        }
    }

    private fun resolveTint(color: DeferredColor): ColorStateList {
        // In dark mode every icon gets the same colorBackground tint and the category colour is
        // ignored (same rule as the statement list rows).
        return if (DeviceExtensionsKt.isNightMode(itemView.context.resources.configuration)) {
            backgroundTint.value
        } else {
            ColorStateList.valueOf(color.resolve(itemView.context))
        }
    }

}
