/*
 * Inflates the expandable financial-insights header from the journey's container context, with the
 * container as parent and attachToRoot false. The caller must add the returned
 * CollapsingToolbarLayout itself, and the cast fails if the layout root is any other type.
 */
package com.galdalor.android.identity

import android.view.LayoutInflater
import com.galdalor.android.retail.journey.financialinsights.R
import com.google.android.material.appbar.CollapsingToolbarLayout

class FinancialInsightsHeaderInflater(private val journey: FinancialInsightsJourney) : () -> CollapsingToolbarLayout {
    override fun invoke(): CollapsingToolbarLayout {
        val layoutInflater = LayoutInflater.from(journey.container.context)
        return layoutInflater.inflate(R.layout.financial_insights_journey_expansible_header, journey.container, false) as CollapsingToolbarLayout
    }
}
