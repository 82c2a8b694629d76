/*
 * Hosts the card-registration journey in a fragment whose child nav host holds the journey's
 * screens. Before super.onCreate it registers a Koin module that gives out this fragment, a
 * JourneyNavigator and a CardRegistrationRouter, and onDestroy removes that module. Both factories
 * look up the nav host when they are resolved, so they only work once the layout's container holds
 * the NavHostFragment. When the view is created, the fragment pads the nav host for the system
 * bars, sets the status-bar colour from the theme and loads the background from the journey
 * configuration.
 */
package com.zaldedor.mobile.card_registration

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.zaldedor.mobile.JourneyNavigation
import com.zaldedor.mobile.card_registration.router.CardRegistrationRouter
import com.galdalor.android.identity.CardregistrationJourneyBinding
import com.galdalor.android.identity.CommonJourneyConfiguration
import com.galdalor.android.identity.JourneyConfiguration2
import com.galdalor.deferredresources.DeferredColor
import org.koin.android.ext.android.get
import org.koin.core.module.Module
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import kotlinx.coroutines.launch
import org.koin.core.context.unloadKoinModules
import com.galdalor.android.identity.viewBinding

class CardRegistrationJourney : Fragment(R.layout.cardregistration_journey) {

    /**
     * Lazy, so Koin is first asked for JourneyConfiguration2 when onViewCreated reads the
     * background, not when the fragment is built.
     */
    private val viewModel: CommonJourneyConfiguration by lazy {
        get<JourneyConfiguration2>().commonJourneyConfiguration
    }
    private val binding by viewBinding(CardregistrationJourneyBinding::bind)

    // Dependency module that is registered while this fragment exists
    val observer: Module = module {
        // Gives dependants this exact fragment instance for as long as the module stays loaded.
        single { this@CardRegistrationJourney }
        // The journey's screens navigate through the nav host's controller.
        factory {
            // The cast fails if the container does not yet hold a NavHostFragment, for example
            // before the view is inflated.
            val navHost = childFragmentManager.findFragmentById(R.id.cardregistrationJourney_navHostFragmentContainer) as NavHostFragment
            // A factory, so each request builds a new navigator around the nav host's current
            // controller.
            JourneyNavigator(navHost.navController)
        }
        // The OTP router's ways out: one step back in the same nav host, or, once the registration is
        // resolved, out of this journey to the sign-in journey (the app's graph).
        factory<CardRegistrationRouter> {
            val navHost = childFragmentManager.findFragmentById(R.id.cardregistrationJourney_navHostFragmentContainer) as NavHostFragment
            object : CardRegistrationRouter {
                override fun navigateBack() {
                    // navigateUp only pops within the child graph; it never leaves this journey.
                    navHost.navController.navigateUp()
                }

                override fun resolve() {
                    // findNavController() on this fragment returns the controller that hosts the
                    // journey, not the child one, so this leaves the whole journey.
                    findNavController().navigate(JourneyNavigation.toAuthenticationJourney())
                }

                // The device enrolment's sign-in ends on a background dispatcher: the journey goes back on the main thread.
                override fun tryAgain() {
                    // lifecycleScope dispatches on the main thread and cancels the launch if the
                    // fragment is destroyed first.
                    lifecycleScope.launch { navHost.navController.navigate(CardRegistrationDirections.toWelcome()) }
                }

                override fun onCancel() {
                    // Navigates at once, unlike tryAgain, so the caller must already be on the
                    // main thread.
                    navHost.navController.navigate(CardRegistrationDirections.toWelcome())
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Loaded before super.onCreate, which restores child fragments that may resolve these
        // definitions.
        loadKoinModules(listOf(observer))
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        unloadKoinModules(listOf(observer))
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Top and bottom system-bar insets become padding, and the insets are returned unconsumed
        // so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.navHostContainer) { host, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            host.updatePadding(top = bars.top, bottom = bars.bottom)
            insets
        }
        val color = DeferredColor.Attribute(android.R.attr.colorPrimary)
        // The colour is written to the activity's window, so it stays in effect after this journey
        // ends.
        requireActivity().window.statusBarColor = color.resolve(requireContext())
        binding.backgroundView.background = viewModel.background.loadDrawable(requireContext())
    }
}
