/*
 * Hosts a nested NavHostFragment and moves it between out-of-band authentication screens in
 * response to states from an injected OutOfBandAuthManager. On first creation it starts
 * authentication with the AuthData argument, and each observed state is unwrapped by
 * getContentIfNotHandled before being mapped to a destination. The navigation graph is inflated
 * only when the first session or failure state arrives, with that screen as its start. That start
 * id is kept in startDestinationId and saved in instance state, so the same graph can be rebuilt
 * after recreation.
 */
package com.zaldedor.mobile.ooba

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.zaldedor.mobile.ooba.model.AuthData
import com.zaldedor.mobile.ooba.manager.OutOfBandAuthManager
import com.galdalor.android.identity.handleSystemBars
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject

/**
 * The Fragment responsible for visually delivering the [OutOfBandAuthenticationJourney].
 */
class OutOfBandAuthenticationJourney :
    Fragment(R.layout.out_of_band_authentication_journey) {

    /**
     * The [OutOfBandAuthManager] implementation to be injected.
     */
    private val viewModel: OutOfBandAuthManager by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Observing the state coming from the [viewModel], unless it is already observed.
     */
    private fun observeState() {
        // Returns early when the state already has an active observer, so this method never adds a
        // second one.
        if (viewModel.state.hasActiveObservers()) return
        viewModel.state.observe(viewLifecycleOwner) { it.getContentIfNotHandled()?.handleState() }
    }

    /**
     * A function which navigates on the screen according to the state.
     */
    private fun OutOfBandAuthManager.State.handleState() {
        when (this) {
            // The let block runs only when a graph already exists; navigate returns Unit, so the
            // elvis branch runs only when startDestinationId is null and then builds a graph that
            // starts at the completed screen. The return inside let leaves handleState, so a
            // failure shown while on the blocked screen changes nothing.
            OutOfBandAuthManager.State.Decline, OutOfBandAuthManager.State.Error -> startDestinationId?.let {
                if (navController.currentDestination?.id == R.id.ooba_blockedScreen) {
                    return
                } else {
                    navController.navigate(
                        R.id.ooba_completedScreen,
                        bundleOf("ARG_SUCCESS" to false),
                        navOptions {
                            // Non-inclusive popUpTo keeps the session screen on the back stack but
                            // removes any biometrics or passcode screen above it before the
                            // outcome is shown.
                            popUpTo(R.id.ooba_sessionScreen) {
                                inclusive = false
                            }
                        }
                    )
                }
            } ?: showCompletedGraph()

            OutOfBandAuthManager.State.Success -> {
                navController.navigate(
                    R.id.ooba_completedScreen,
                    bundleOf("ARG_SUCCESS" to true),
                    navOptions {
                        popUpTo(R.id.ooba_sessionScreen) {
                            inclusive = false
                        }
                    }
                )
            }

            // The first session state inflates the graph with the session screen as start; later
            // ones navigate within the existing graph.
            OutOfBandAuthManager.State.ShowOutOfBandSession -> {
                when (startDestinationId) {
                    null -> showSessionGraph()
                    else -> navController.navigate(R.id.ooba_sessionScreen)
                }
            }

            OutOfBandAuthManager.State.ShowBiometrics -> navController.navigate(R.id.ooba_biometricsScreen)
            // Pops back to the session screen so the passcode screen replaces a biometrics screen
            // instead of stacking on it.
            OutOfBandAuthManager.State.ShowPasscode -> navController.navigate(
                R.id.ooba_passcodeScreen,
                null,
                navOptions {
                    popUpTo(R.id.ooba_sessionScreen) {
                        inclusive = false
                    }
                })

            else -> { /* Do nothing */
            }
        }
    }

    /**
     * A function to show the fragment which displays the out-of-band authentication outcome.
     */
    private fun showCompletedGraph() {
        // Recording the start id makes later failure or success states navigate inside this graph
        // instead of inflating it again.
        val fragment =
            childFragmentManager.findFragmentById(R.id.ooba_navHostFragmentContainer) as NavHostFragment
        val graph = fragment.navController.navInflater.inflate(R.navigation.out_of_band_journey)
        graph.setStartDestination(R.id.ooba_completedScreen)
        fragment.navController.graph = graph
        cachedNavController = fragment.navController
        startDestinationId = R.id.ooba_completedScreen
    }

    /**
     * A function to show the graph starting at the session screen.
     */
    private fun showSessionGraph() {
        val fragment =
            childFragmentManager.findFragmentById(R.id.ooba_navHostFragmentContainer) as NavHostFragment
        val graph = fragment.navController.navInflater.inflate(R.navigation.out_of_band_journey)
        graph.setStartDestination(R.id.ooba_sessionScreen)
        fragment.navController.graph = graph
        cachedNavController = fragment.navController
        startDestinationId = R.id.ooba_sessionScreen
    }

    /**
     * Filled lazily by the navController getter or by either graph setup method.
     */
    private var cachedNavController: NavController? = null
    private val navController: NavController
        get() {
            if (cachedNavController == null) {
                val fragment =
                    childFragmentManager.findFragmentById(R.id.ooba_navHostFragmentContainer) as NavHostFragment
                cachedNavController = fragment.navController
            }
            return cachedNavController!!
        }

    private var startDestinationId: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
        // A null bundle means first creation, so authentication starts once; a missing AuthData
        // argument throws here.
        if (savedInstanceState == null) {
            viewModel.startAuthentication(requireArguments().getParcelable<AuthData>(OOBA_JOURNEY_DATA)!!)
        } else if (savedInstanceState.containsKey(START_ID_STATE)) {
            // The key exists only if a graph was chosen before; re-inflating with the saved start
            // gives the nested controller the same graph after recreation.
            startDestinationId = savedInstanceState.getInt(START_ID_STATE)
            val fragment =
                childFragmentManager.findFragmentById(R.id.ooba_navHostFragmentContainer) as NavHostFragment
            val graph = fragment.navController.navInflater.inflate(R.navigation.out_of_band_journey)
            graph.setStartDestination(startDestinationId!!)
            fragment.navController.graph = graph
        }
        view.findViewById<View?>(R.id.root_layout)?.handleSystemBars {
            applyInsets()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is written until a graph has been chosen, so a restore without the key skips
        // graph setup.
        startDestinationId?.let { outState.putInt(START_ID_STATE, it) }
    }

    companion object {
        /**
         * Argument key under which the caller supplies the AuthData parcel.
         */
        const val OOBA_JOURNEY_DATA = "OOBA_JOURNEY_DATA"
        /**
         * Instance-state key holding the graph's start destination id.
         */
        const val START_ID_STATE = "START_ID_STATE"
    }
}
