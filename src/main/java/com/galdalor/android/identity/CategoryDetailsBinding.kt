/*
 * Holds the category details screen's views, each looked up once from the root view when the
 * binding is constructed, so screen code reads fields instead of searching the view tree again.
 * Every view except the app bar must exist in the layout, or construction fails.
 */
package com.galdalor.android.identity

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.galdalor.android.design.icon.IconView
import com.galdalor.android.retail.journey.financialinsights.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * The views of the category details screen (layout financial_insights_journey_category_details_screen), looked up
 * once from its root: the category with what was spent in the period, and the budget card (its progress, or the
 * offer to create one).
 */
class CategoryDetailsBinding(view: View) {
    /**
     * Must stay first: properties initialise in declaration order and find reads rootView, so any
     * find placed above this line would see null and fail.
     */
    val rootView: View = view
    /**
     * Looked up with findViewById rather than find, so a layout without this view gives null
     * instead of an exception.
     */
    val appBarLayout: AppBarLayout? = view.findViewById(R.id.financialInsightsJourney_categoryDetailsScreen_appBarLayout)
    /**
     * From here on a missing id throws IllegalArgumentException from ViewCompat.requireViewById.
     */
    val toolbar: MaterialToolbar = find(R.id.financialInsightsJourney_categoryDetailsScreen_toolbar)
    val iconView: IconView = find(R.id.financialInsightsJourney_categoryDetailsScreen_icon)
    val periodDescriptionView: View = find(R.id.financialInsightsJourney_categoryDetailsScreen_periodDescription)
    val periodView: TextView = find(R.id.financialInsightsJourney_categoryDetailsScreen_period)
    val amountView: TextView = find(R.id.financialInsightsJourney_categoryDetailsScreen_amount)
    val overspentView: View = find(R.id.financialInsightsJourney_categoryDetailsScreen_budgetSection)
    val budgetSectionTitleView: TextView = find(R.id.financialInsightsJourney_categoryDetailsScreen_budgetSectionTitle)
    val manageBudgetView: TextView = find(R.id.financialInsightsJourney_categoryDetailsScreen_manageBudget)
    val progressCardView: View = find(R.id.financialInsightsJourney_categoryDetailsScreen_budgetCard)
    val progressView: View = find(R.id.financialInsightsJourney_categoryDetailsScreen_progress)
    val progressIndicator: CircularProgressIndicator = find(R.id.financialInsightsJourney_categoryDetailsScreen_progressIndicator)
    val progressTitleView: TextView = find(R.id.financialInsightsJourney_categoryDetailsScreen_progressTitle)
    val progressFirstAccessoryView: TextView = find(R.id.financialInsightsJourney_categoryDetailsScreen_progressFirstAccessory)
    val progressSubtitleView: TextView = find(R.id.financialInsightsJourney_categoryDetailsScreen_progressSubtitle)
    val progressSecondAccessoryView: TextView = find(R.id.financialInsightsJourney_categoryDetailsScreen_progressSecondAccessory)
    val createView: View = find(R.id.financialInsightsJourney_categoryDetailsScreen_create)
    val createIconView: IconView = find(R.id.financialInsightsJourney_categoryDetailsScreen_createIcon)
    val createTitleView: TextView = find(R.id.financialInsightsJourney_categoryDetailsScreen_createTitle)
    val createAccessoryView: TextView = find(R.id.financialInsightsJourney_categoryDetailsScreen_createSubtitle)
    /**
     * Always null: no view of this layout is given as the snackbar anchor.
     */
    val snackbarAnchor: View? = null

    /**
     * T comes from the property's declared type; a view of a different type surfaces as a
     * ClassCastException when that property is initialised.
     */
    private fun <T : View> find(id: Int): T = ViewCompat.requireViewById(rootView, id)
}
