package com.galdalor.android.identity

import android.content.res.ColorStateList
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.icon.IconView
import com.galdalor.android.retail.accountstatements.R
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView

/**
 * One statement type of the filter screen: its icon, its name and the switch that puts it in the
 * filter. The switch writes into the bound model, then tells the screen, so the view model can
 * check for changes again.
 */
class FilterOptionViewHolder(
    view: View,
    @Suppress("UNUSED_PARAMETER") filterScreenConfiguration: AccountStatementsFilterScreenConfiguration,
    private val onStatusChanged: Function0<*>,
) : RecyclerView.ViewHolder(view) {

    private val nameText: MaterialTextView = view.findViewById(R.id.accountStatementJourney_filterScreen_statements_name)!!
    private val icon: IconView = view.findViewById(R.id.accountStatementJourney_filterScreen_statements_icon)!!
    private val toggle: SwitchMaterial = view.findViewById(R.id.accountStatementJourney_filterScreen_statements_switch)!!

    fun bind(model: AccountStatementsCategoryModel) {
        val context = itemView.context
        icon.icon = model.categoryIcon.loadDrawable(context)
        icon.backgroundTintList = ColorStateList.valueOf(model.categoryIconColor.resolveColor(context))
        nameText.text = model.localizedCategoryName?.resolve(context) ?: model.categoryName
        toggle.contentDescription = nameText.text
        // The old listener goes first: checking a recycled switch must not write into the model
        // bound before.
        toggle.setOnCheckedChangeListener(null)
        toggle.isChecked = model.isActive
        toggle.setOnCheckedChangeListener { _, isChecked ->
            model.isActive = isChecked
            onStatusChanged()
        }
    }
}
