package com.galdalor.android.identity.journey.authentication.otp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.galdalor.android.identity.BaseErrorDialogFragment
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.OtpChannelEvent
import com.galdalor.android.identity.OtpChannelViewModel
import com.galdalor.android.identity.OtpEntryEvent
import com.galdalor.android.identity.OtpEntryFragment
import com.galdalor.android.identity.describeType
import com.galdalor.android.identity.journey.authentication.R
import kotlinx.coroutines.flow.mapNotNull
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class OtpScreen : BaseErrorDialogFragment(R.layout.identity_otp_screen) {

    private val viewModel: OtpChannelViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
    }

    // Shows each screen emitted by the view model while this fragment is resumed.
    private fun observeState() {
        // Collection pauses while the fragment is not resumed. This keeps commit() from running
        // after the state is saved, where it would throw.
        lifecycleScope.launchWhenResumed {
            viewModel.events.mapNotNull { screenFor(it) }.collect { replaceFragment(it) }
        }
    }

    /**
     * The screen of an OTP event: the code input of an otp-entry challenge. The choice screens
     * (OtpChoiceFragment, OtpChoiceFragment2) are not built; their events are only logged.
     */
    private fun screenFor(event: OtpChannelEvent): Fragment? = when (event) {
        is OtpEntryEvent -> OtpEntryFragment.newInstance(event.entryDetails)
        else -> null.also { BBLogger.warning(describeType, "No OTP screen for $event") }
    }

    /**
     * Each screen replaces the previous one in the container without a back-stack entry, so the
     * returned id is negative.
     */
    private fun replaceFragment(screen: Fragment): Int {
        return childFragmentManager.beginTransaction()
            .replace(R.id.authenticationJourney_otpScreen_fragment_container, screen).commit()
    }

}
