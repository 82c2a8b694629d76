/*
 * Hosts the OTP journey layout and makes its parcelable arguments available to Koin. In onCreate
 * the OtpJourneyData argument is wrapped in a factory module and loaded. onDestroy unloads that
 * same module, so it can be resolved only while the fragment exists. onViewCreated applies system
 * bar insets and picks the container background from the injected preferences' setup state.
 */
package com.zaldedor.mobile.otp

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zaldedor.mobile.otp.databinding.OtpJourneyBinding
import com.galdalor.android.identity.AdvertisingPreferences
import org.koin.core.module.Module
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.handleSystemBars
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.core.context.unloadKoinModules
import com.galdalor.android.identity.viewBinding
import org.koin.android.ext.android.inject

class OtpJourney : Fragment(R.layout.otp_journey) {

    lateinit var journeyArgsModule: Module

    private val binding by viewBinding(OtpJourneyBinding::bind)
    private val viewModel: AdvertisingPreferences by inject()

    /**
     * Re-read from the arguments on each access. A missing entry throws IllegalStateException with
     * the message below, and requireArguments throws if no bundle was set at all.
     */
    private val journeyArgs: OtpJourneyData
        get() = checkNotNull(requireArguments().getParcelable<OtpJourneyData>(ARG_OTP_JOURNEY_ARGS)) {
            "Mandatory param OtpJourneyData not provided"
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory calls the getter on every resolution, so each injection reads the fragment's
        // current arguments.
        journeyArgsModule = module {
            factory { journeyArgs }
        }
        loadKoinModules(listOf(journeyArgsModule))
        super.onCreate(savedInstanceState)
    }
    override fun onDestroy() {
        unloadKoinModules(listOf(journeyArgsModule))
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.container.handleSystemBars {
            applyInsets()
        }

        // Themed background once setup is complete, dark blue otherwise
        binding.container.setBackgroundColor(if (viewModel.isSetupComplete()) TextColor.AttributeColor(android.R.attr.colorBackground).resolveColor(requireContext()) else ContextCompat.getColor(requireContext(), com.galdalor.android.retail.app.common.R.color.advz_darkblue))
    }

    companion object {
        const val ARG_OTP_JOURNEY_ARGS = "ARG_OTP_JOURNEY_ARGS"
    }
}
