/*
 * Hosts the user profile flow in a nav host fragment: once the view exists it inflates the graph,
 * picks the start screen from a boolean argument, sets the graph with the fragment arguments, then
 * loads the Koin module, which onDestroy unloads.
 */
package com.zaldedor.mobile.userprofile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.koin.core.module.Module
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules

internal class UserProfileJourney : Fragment(R.layout.user_profile_journey) {
    /**
     * False when there are no arguments or the flag is absent.
     */
    private fun startsAtCardData() = arguments?.getBoolean(SHOW_CARD_DATA, false) ?: false

    /**
     * Lazy, so the module is first built inside onViewCreated, after the nav host exists;
     * onDestroy unloads that same instance.
     */
    private val navigatorLazy = lazy(NavigatorProvider2(this))

    private val navigator: Module
        get() = navigatorLazy.value

    companion object {
        const val SHOW_CARD_DATA = ""
    }

    override fun onDestroy() {
        unloadKoinModules(listOf(navigator))
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        super.onViewCreated(view, savedInstanceState).also {
            val navHostFragment =
                childFragmentManager.findFragmentById(R.id.user_profile_navHostFragmentContainer) as NavHostFragment

            val graph =
                navHostFragment.navController.navInflater.inflate(R.navigation.user_profile_graph)

            val startDestination = if (startsAtCardData()) {
                R.id.userProfile_cardData
            } else {
                R.id.userProfile_mainScreen
            }
            graph.setStartDestination(startDestination)

            navHostFragment.navController.setGraph(graph, arguments)


            loadKoinModules(listOf(navigator))
        }
}
