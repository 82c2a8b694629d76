/*
 * Binds the screen's widgets in one pass when given the inflated root, so callers read these
 * fields instead of repeating lookups. Every view except the app bar is required, and construction
 * throws IllegalArgumentException if one of them is missing from the layout.
 */
package com.galdalor.android.identity

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.galdalor.android.design.amount.input.InputAmountView
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.design.icon.IconView
import com.galdalor.android.retail.journey.financialinsights.R
import com.google.android.material.appbar.AppBarLayout

/**
 * The views of the edit budget amount screen (layout financial_insights_journey_budget_edit_amount), looked up once
 * from its root.
 */
internal class EditBudgetAmountViews(root: View) {
    /**
     * findViewById returns null rather than throwing, so a layout without this app bar still
     * binds, and callers must check it for null.
     */
    val appBarLayout: AppBarLayout? = root.findViewById(R.id.financialInsightsJourney_editBudgetAmount_appBarLayout)
    val icon: IconView = ViewCompat.requireViewById(root, R.id.financialInsightsJourney_editBudgetAmount_icon)
    val title: TextView = ViewCompat.requireViewById(root, R.id.financialInsightsJourney_editBudgetAmount_title)
    val inputAmountTitle: TextView = ViewCompat.requireViewById(root, R.id.financialInsightsJourney_editBudgetAmount_inputAmountTitle)
    val inputAmount: InputAmountView = ViewCompat.requireViewById(root, R.id.financialInsightsJourney_editBudgetAmount_inputAmount)
    val button: BackbaseButton = ViewCompat.requireViewById(root, R.id.financialInsightsJourney_editBudgetAmount_button)
}
