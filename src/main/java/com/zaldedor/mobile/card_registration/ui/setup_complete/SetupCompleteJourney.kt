/*
 * Hosts the setup-complete journey. A Koin module built from this fragment is loaded in onCreate
 * and unloaded in onDestroy. In onViewCreated the content is fitted to the system bars, the status
 * bar is tinted with the theme's colorPrimary, and the background is set from the injected journey
 * configuration.
 */
package com.zaldedor.mobile.card_registration.ui.setup_complete

import androidx.fragment.app.Fragment
import com.zaldedor.mobile.card_registration.R
import com.zaldedor.mobile.card_registration.databinding.SetupCompleteJourneyBinding
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.CommonJourneyConfiguration
import com.galdalor.android.identity.JourneyConfiguration2
import com.galdalor.android.identity.SetupCompleteModule
import com.galdalor.android.identity.handleSystemBars
import com.galdalor.android.identity.injectConfiguration
import com.galdalor.android.identity.viewBinding
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module

internal class SetupCompleteJourney : Fragment(R.layout.setup_complete_journey) {

    private val binding by viewBinding(SetupCompleteJourneyBinding::bind)
    private val viewModel by injectConfiguration<JourneyConfiguration2, CommonJourneyConfiguration> { it.commonJourneyConfiguration }

    /**
     * Built once for each fragment instance and bound to it, so each instance loads and unloads
     * its own definitions.
     */
    val scope = module { SetupCompleteModule(this@SetupCompleteJourney).invoke(this) }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        // Loaded before super.onCreate so the definitions are registered before the superclass's
        // creation work runs, and onDestroy unloads the same list before super.onDestroy.
        loadKoinModules(listOf(scope))
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        unloadKoinModules(listOf(scope))
        super.onDestroy()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        binding.content.handleSystemBars {
            applyInsets()
        }
        val systemBarsColor = TextColor.AttributeColor(android.R.attr.colorPrimary)
        // A view keeps one insets listener, so this call (insets again, plus the status bar colour) replaces the one above.
        binding.content.handleSystemBars { applyInsets(); statusBar { setBackdropColor(systemBarsColor) } }

        // The drawable comes from the commonJourneyConfiguration part of JourneyConfiguration2 and
        // is loaded with this fragment's context.
        binding.background.background = viewModel.background.loadDrawable(requireContext())
    }
}
