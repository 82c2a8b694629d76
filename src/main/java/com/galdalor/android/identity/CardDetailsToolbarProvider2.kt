/*
 * Returns the card-details toolbar for the binder's container: the one already inside it if found,
 * otherwise a fresh one inflated from the non-expansible header layout.
 */
package com.galdalor.android.identity

import android.view.LayoutInflater
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.google.android.material.appbar.MaterialToolbar

class CardDetailsToolbarProvider2(private val binder: AppBarToolbarBinder) :
    () -> MaterialToolbar {
    override fun invoke(): MaterialToolbar {
        // Inflation uses attachToRoot false, so a newly inflated toolbar is not in the container.
        // The cast throws if that layout's root is not a MaterialToolbar.
        return AppBarToolbarBinder.getContainer(binder).findViewById<MaterialToolbar?>(R.id.cardsManagementJourney_cardDetailsScreen_toolbar)
            ?: LayoutInflater.from(AppBarToolbarBinder.getContainer(binder).context).inflate(
                R.layout.card_management_journey_details_nonexpansible_header,
                AppBarToolbarBinder.getContainer(binder),
                false
            ) as MaterialToolbar
    }
}
