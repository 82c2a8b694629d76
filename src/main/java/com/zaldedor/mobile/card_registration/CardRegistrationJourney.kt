package com.zaldedor.mobile.card_registration

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.galdalor.android.identity.CardRegistrationConfiguration
import com.galdalor.android.identity.CardregistrationJourneyBinding
import com.galdalor.android.identity.CommonJourneyConfiguration
import com.galdalor.android.identity.DeferredColor
import org.koin.core.module.Module
import com.galdalor.android.identity.handleSystemBars
import com.galdalor.android.identity.journeyConfiguration
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.core.context.unloadKoinModules
import com.galdalor.android.identity.viewBinding

class CardRegistrationJourney : Fragment(R.layout.cardregistration_journey) {

    /**
     * Journey-wide settings; the background drawable below comes from here.
     */
    private val viewModel: CommonJourneyConfiguration by journeyConfiguration { it: CardRegistrationConfiguration ->
        it.commonJourneyConfiguration
    }
    private val binding by viewBinding(CardregistrationJourneyBinding::bind)

    // Dependency module that is registered while this fragment exists
    val observer: Module = module {
        single { this@CardRegistrationJourney }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Loaded before super.onCreate, which restores child fragments, so they can already
        // resolve this journey from the module.
        loadKoinModules(listOf(observer))
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Unloaded before the fragment is torn down so the module no longer hands out this
        // destroyed instance.
        unloadKoinModules(listOf(observer))
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the navigation host gets bar padding; the root extends under the status bar and
        // only takes its color.
        binding.navHostContainer.handleSystemBars {
            statusBarPadding()
            navigationBarPadding()
        }
        val color = DeferredColor.AttributeColor(android.R.attr.colorPrimary)
        binding.rootContainer.handleSystemBars {
            statusBarColor(color)
        }
        binding.backgroundView.background = viewModel.background.loadDrawable(requireContext())
    }
}
