/*
 * A container fragment for the RTC journey. Its root view is cast to a FrameLayout so the status
 * bar backdrop color can be set. It installs a NavHostFragment for the configured navigation graph
 * into a child container just once. The graph's start arguments come from a bundle stored in this
 * fragment's own arguments.
 */
package com.galdalor.android.retail.journey.rtc

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.navigation.fragment.NavHostFragment
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.RtcConfiguration
import com.galdalor.android.identity.handleSystemStatusBar
import org.koin.android.ext.android.inject

class RTCJourney : Fragment(R.layout.rtc_journey) {

    private val navigationConfig: RtcConfiguration by inject(mode = LazyThreadSafetyMode.NONE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (view as FrameLayout).handleSystemStatusBar {
            setBackdropColor(TextColor.AttributeColor(R.attr.colorFoundation))
        }

        // After recreation the child fragment manager restores the primary navigation fragment, so
        // this check keeps a second host from being installed.
        if (childFragmentManager.primaryNavigationFragment == null) {
            installNavHost()
        }
    }

    private fun installNavHost() {
        val navHostFragment = NavHostFragment.create(
            navigationConfig.navigationGraphRes,
            arguments?.getBundle(START_DESTINATION_ARGS)
        )

        childFragmentManager.commit {
            replace(R.id.rtcJourney_navHostFragmentContainer, navHostFragment, "rtcJourney_navHostFragmentContainer")
            // Marking the host as primary is what the check in onViewCreated looks for.
            setPrimaryNavigationFragment(navHostFragment)
        }
    }

    private companion object {
        @Deprecated("This key is deprecated.")
        @JvmField
        val START_DESTINATION_ARGS = RTCJourney::class.java.name + ":START_DESTINATION_ARGS"
    }
}
