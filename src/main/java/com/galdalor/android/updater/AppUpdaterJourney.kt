/*
 * Hosts the updater flow. It pads for the status and navigation bar insets, tints the status bar
 * with the theme surface color and attaches a nested navigation host. That host's start
 * destination gets these args through AppUpdaterScreen.createArgs.
 */
package com.galdalor.android.updater

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.navigation.fragment.NavHostFragment
import com.galdalor.android.identity.AppUpdaterArgs
import com.galdalor.android.identity.AppUpdaterArgsLazy
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.handleSystemBars
import com.galdalor.android.updater.view.update.AppUpdaterScreen

internal class AppUpdaterJourney : Fragment(R.layout.app_updater_journey) {

    // Without arguments from createArgs, the default (mandatory) update is shown.
    private val args: AppUpdaterArgs by lazy(AppUpdaterArgsLazy(this))

    private fun attachNavHostFragment() {
        val navHostFragment = NavHostFragment.create(R.navigation.app_updater_journey, AppUpdaterScreen.createArgs(args))
        childFragmentManager.commit {
            replace(
                R.id.appUpdaterJourney_navHostFragmentContainer,
                navHostFragment,
                "appUpdaterJourney_navHostFragmentContainer"
            )
            // As the primary navigation fragment, the host receives system back presses before
            // this fragment's own fragment manager does.
            setPrimaryNavigationFragment(navHostFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // System bar configuration.
        view.handleSystemBars {
            statusBar {
                applyInsetsToRoot()
                setBackdropColor(TextColor.AttributeColor(R.attr.colorSurface))
            }
            navigationBar {
                applyInsetsToRoot()
            }
        }

        // After a configuration change, the child manager restores the earlier host as primary.
        // This check skips a second commit that would replace that host and reset its back stack.
        if (childFragmentManager.primaryNavigationFragment == null) {
            attachNavHostFragment()
        }
    }

    companion object {

        private const val ARGS = "ARGS"

        /**
         * The builder runs the caller's initializer before build, and the result goes under ARGS
         * in a new bundle meant to become this fragment's arguments.
         */
        fun createArgs(initializer: AppUpdaterArgs.AppUpdaterArgsBuilder.() -> Unit) =
            Bundle().apply { putParcelable(ARGS, AppUpdaterArgs.AppUpdaterArgsBuilder().apply(initializer).build()) }
    }
}
