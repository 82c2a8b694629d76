package com.galdalor.android.retail.journey.locale_selector

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.galdalor.android.identity.describeType
import java.io.Serializable
import kotlin.jvm.JvmField

/**
 * A [R.navigation.rlsj_default] wrapper that shows the correct screen ([R.id.rlsj_changeLocaleScreen] or [R.id.rlsj_selectLocaleScreen])
 *  depending on what [MODE] is provided on the Bundle arguments
 *
 * By default when no arguments are provided, the [Mode.CHANGE] is used.
 */
public class LocaleSelectorJourney : Fragment(R.layout.rlsj_navigation) {

    public enum class Mode : Serializable {
        /**
         * Use this value to indicate you want to use [R.id.rlsj_selectLocaleScreen].
         */
        SELECT,

        /**
         * Use this value to indicate you want to use [R.id.rlsj_changeLocaleScreen].
         */
        CHANGE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Don't override current graph when the view is recreated
        if (savedInstanceState != null) return

        // The layout must declare a NavHostFragment with exactly this tag. Any other result throws
        // IllegalArgumentException.
        val navHost = childFragmentManager.findFragmentByTag(NAV_HOST_FRAGMENT_TAG)
        if (navHost !is NavHostFragment) {
            throw IllegalArgumentException(
                "${this.describeType()} must be launched with a specific " +
                        "NavHostFragment with tag $NAV_HOST_FRAGMENT_TAG"
            )
        }

        val controller: NavController = navHost.navController

        // The start destination is set on the inflated graph before it is given to the controller,
        // which navigates to it.
        val graph = controller.navInflater.inflate(R.navigation.rlsj_default)

        // A missing MODE argument falls back to CHANGE. Any value other than Mode.SELECT also
        // opens the change screen.
        val mode = arguments?.getSerializable(MODE) ?: defaultMode
        graph.setStartDestination(
            if (mode == Mode.SELECT) {
                R.id.rlsj_selectLocaleScreen
            } else {
                R.id.rlsj_changeLocaleScreen
            }
        )

        // This is assigned last, so the controller starts at the destination chosen above.
        controller.graph = graph
    }

    public companion object {

        /**
         * Bundle argument key for the [Mode] the journey starts with.
         */
        @JvmField
        public val MODE: String =
            LocaleSelectorJourney::class.java.name + ":MODE"

        private const val NAV_HOST_FRAGMENT_TAG =
            "localeSelectorJourney_navHostFragmentContainer"

        /**
         * The mode used when no [MODE] argument is provided.
         */
        private val defaultMode: Mode = Mode.CHANGE
    }
}
