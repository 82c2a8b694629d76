/*
 * Hosts the referral journey layout and, once the view exists, lets its root layout handle
 * system-bar insets and paints it with the background colour from the journey configuration.
 */
package com.galdalor.android.referral.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.galdalor.android.identity.BackgroundConfig
import com.galdalor.android.identity.ComponentResolver
import com.galdalor.android.identity.JourneyConfiguration
import com.galdalor.android.identity.handleSystemBars
import com.galdalor.android.referral.R

class ReferralsJourney : Fragment(R.layout.referrals_journey) {
    /**
     * The resolver runs only on first access, from onViewCreated; NONE skips locking because that
     * access stays on the main thread.
     */
    private val configuration: BackgroundConfig by lazy(
        LazyThreadSafetyMode.NONE,
        @Suppress("UNCHECKED_CAST")
        (ComponentResolver(this, null, null) { (it as JourneyConfiguration).commonJourneyConfiguration } as () -> BackgroundConfig)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rootView = view.findViewById<View>(R.id.root_layout)!!

        rootView.handleSystemBars {
            applyInsets()
        }
        rootView.setBackgroundColor(configuration.background.resolveColor(requireContext()))
    }
}
