package com.galdalor.android.identity

import android.view.LayoutInflater

import com.galdalor.android.retail.journey.financialinsights.R
import com.google.android.material.appbar.MaterialToolbar

/**
 * Implementation for the provide the toolbar. Either it can find the toolbar from the rootView or
 * just initiate new and returns back.
 *
 * @param owner - Consists the root view for searching the toolbar on it.
 */
internal class ToolbarProvider(
    private val owner: ToolbarHost
) : () -> MaterialToolbar {

    /**
     * Reuses the toolbar already under rootView. Only when none is found is the header layout
     * inflated.
     */
    override operator fun invoke(): MaterialToolbar {
        // With attachToRoot false, the inflated toolbar is not added to rootView. Each call that
        // finds none returns a fresh, detached instance.
        return owner.rootView.findViewById<MaterialToolbar>(R.id.financialInsightsJourney_toolbar)
            ?: LayoutInflater.from(owner.rootView.context)
                .inflate(
                    R.layout.financial_insights_journey_nonexpansible_header,
                    owner.rootView,
                    false
                ) as MaterialToolbar
    }
}
