/*
 * Fragment that shows the referral screens from its layout and, once its view exists, applies
 * system-bar insets to the root layout through SystemBarsInsetsHandler.
 */
package com.zaldedor.mobile.referral

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.galdalor.android.identity.handleSystemBars

internal class ReferralsJourney : Fragment(R.layout.referrals_journey) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the layout has no root_layout.
        view.findViewById<View>(R.id.root_layout)!!.handleSystemBars(SystemBarsInsetsHandler)
    }
}
