/*
 * Hosts the more-menu navigation graph in a child NavHostFragment. The instance id read from this
 * fragment's arguments goes both to a LaunchArgsViewModel and, under INSTANCE_ID, to the graph's
 * start destination.
 */
package com.galdalor.android.retail.journey.more

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.galdalor.android.identity.LaunchArgsViewModel
import unnamed.getInstanceIdArgument

/**
 * Main fragment for the "more" journey.
 */
class MoreJourney : Fragment(R.layout.more_journey) {

    /**
     * Scoped to this fragment, so it lives as long as this fragment's ViewModelStore.
     */
    private val viewModel by viewModels<LaunchArgsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the view model already holds the id when super.onCreate
        // restores child fragments.
        viewModel.setInstanceId(getInstanceIdArgument())

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After recreation the fragment manager restores the existing nav host. Adding one only
        // when the container is empty keeps the restored back stack from being replaced.
        if (childFragmentManager.findFragmentById(R.id.moreJourney_navHostFragmentContainer) == null) {
            addNavHostFragment()
        }
    }

    private fun addNavHostFragment() {
        val navArgs = bundleOf(INSTANCE_ID to getInstanceIdArgument())
        val navHostFragment = NavHostFragment.create(
            R.navigation.more_menu_graph,
            navArgs
        )
        childFragmentManager.beginTransaction()
            .replace(R.id.moreJourney_navHostFragmentContainer, navHostFragment)
            .commit()
    }

    companion object {
        /**
         * Identifier for the instance ID to be handed over to internal navigation fragments.
         */
        @JvmField
        val INSTANCE_ID = "more-menu-instance-id"
    }
}
