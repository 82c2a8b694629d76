package com.galdalor.android.identity

import android.view.LayoutInflater
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.google.android.material.appbar.MaterialToolbar

class CardDetailsToolbarProvider2(private val binder: AppBarToolbarBinder) :
    () -> MaterialToolbar {
    override fun invoke(): MaterialToolbar {
        // Reuses the toolbar already in the container; otherwise inflates one unattached, which
        // the caller must add.
        return binder.container.findViewById<MaterialToolbar?>(R.id.cardsManagementJourney_cardDetailsScreen_toolbar)
            ?: LayoutInflater.from(binder.container.context).inflate(
                R.layout.card_management_journey_details_nonexpansible_header,
                binder.container,
                false
            ) as MaterialToolbar
    }
}
