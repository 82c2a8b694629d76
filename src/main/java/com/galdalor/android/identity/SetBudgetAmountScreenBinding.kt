/*
 * Resolves the screen's views from a root view when constructed. Every view except the app bar is
 * required, so a layout missing any of them fails at construction rather than on first use.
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
 * The views of the set budget amount screen (layout financial_insights_journey_budget_set_amount), looked up once
 * from its root.
 */
class SetBudgetAmountScreenBinding(root: View) {
    /**
     * findViewById returns null when the id is absent, so the app bar is optional and callers must
     * handle null.
     */
    val appBar: AppBarLayout? = root.findViewById(R.id.financialInsightsJourney_setBudgetAmount_appBarLayout)
    /**
     * ViewCompat.requireViewById throws IllegalArgumentException if the id is not found under
     * root.
     */
    val icon: IconView = ViewCompat.requireViewById(root, R.id.financialInsightsJourney_setBudgetAmount_icon)
    val title: TextView = ViewCompat.requireViewById(root, R.id.financialInsightsJourney_setBudgetAmount_title)
    val inputAmountTitle: TextView = ViewCompat.requireViewById(root, R.id.financialInsightsJourney_setBudgetAmount_inputAmountTitle)
    val inputAmount: InputAmountView = ViewCompat.requireViewById(root, R.id.financialInsightsJourney_setBudgetAmount_inputAmount)
    val button: BackbaseButton = ViewCompat.requireViewById(root, R.id.financialInsightsJourney_setBudgetAmount_button)
}
