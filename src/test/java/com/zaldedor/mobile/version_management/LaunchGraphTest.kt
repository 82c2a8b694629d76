/*
 * Inflates the launch and version management navigation graphs from resources into a NavController
 * whose fragment and dialog navigators only record destinations, so no fragment or dialog is
 * created. Tests read the current destination, a nested graph's start destination and declared
 * arguments, and drive AppVersionManagementRouter on a new controller per route to see where each
 * call lands and that nothing remains below it.
 */
package com.zaldedor.mobile.version_management

import android.app.Application
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import com.zaldedor.mobile.R
import com.zaldedor.mobile.navigation.AppVersionManagementRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The start's navigation as the resources give it: app init (the version check) first, then the
 * consent dialog, the welcome or the sign-in journey.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LaunchGraphTest {

    /** Stands for the fragment and dialog navigators: it only records where navigation went. */
    open class Recording : Navigator<NavDestination>() {
        /**
         * A plain NavDestination is enough, since only ids and arguments from the XML are read.
         */
        override fun createDestination() = NavDestination(this)
        /**
         * Returning the destination tells the controller the navigation happened, so it is pushed
         * on the back stack.
         */
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, extras: Navigator.Extras?) = destination
        /**
         * Reports every pop as done.
         */
        override fun popBackStack() = true
    }

    /**
     * The name has to match the XML element, so destinations declared as fragment and dialog are
     * inflated with these navigators.
     */
    @Navigator.Name("fragment")
    class Fragments : Recording()

    @Navigator.Name("dialog")
    class Dialogs : Recording()

    /**
     * Each call gives a new controller, so tests share no back stack; both navigators are added
     * before setGraph, because inflation looks them up by name.
     */
    private fun navController() = NavController(ApplicationProvider.getApplicationContext()).apply {
        navigatorProvider.addNavigator(Fragments())
        navigatorProvider.addNavigator(Dialogs())
    }

    @Test
    fun launchGraphStartsWithTheVersionManagementJourney() {
        val controller = navController()
        // setGraph also navigates to the start destination, descending through nested graphs to a
        // leaf.
        controller.setGraph(R.navigation.launch)

        assertEquals(R.id.launch_navigation, controller.graph.id)
        assertEquals(R.id.versionManagementJourney, controller.currentDestination?.id)
        val appInit = controller.graph.findNode(R.id.appInit) as NavGraph
        assertEquals(R.id.versionManagementJourney, appInit.startDestination)
        // The !! fails the test if the dialog node is missing from the graph.
        assertTrue(controller.graph.findNode(R.id.cookiesManagementDialog)!!.arguments.containsKey("cookiesManagementFlow"))
    }

    @Test
    fun appInitRoutesToWelcomeOrSignInAndLeavesNoWayBack() {
        val toWelcome = navController().apply { setGraph(R.navigation.launch) }
        AppVersionManagementRouter(toWelcome).openWelcomeJourney()
        assertEquals(R.id.welcomeJourney, toWelcome.currentDestination?.id)
        // No entry below the current one, so the route left nothing to go back to.
        assertNull(toWelcome.previousBackStackEntry)

        val toSignIn = navController().apply { setGraph(R.navigation.launch) }
        AppVersionManagementRouter(toSignIn).openAuthenticationJourney()
        assertEquals(R.id.authenticationJourney, toSignIn.currentDestination?.id)
        assertNull(toSignIn.previousBackStackEntry)
    }

    @Test
    fun versionManagementJourneyShowsItsInitScreenFirst() {
        val controller = navController()
        // The graph's own start destination becomes current immediately.
        controller.setGraph(R.navigation.version_management_graph)
        assertEquals(R.id.versionManagementInitScreen, controller.currentDestination?.id)
    }
}
