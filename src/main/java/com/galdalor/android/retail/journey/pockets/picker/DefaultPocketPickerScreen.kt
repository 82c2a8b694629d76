/*
 * Shows a three-column grid of pocket images and returns the user's pick to the screen that opened
 * it. A caller builds the arguments with createArgs, passing the currently selected image key.
 * onViewCreated reads that key back, asks the view model to build the grid items from it, and
 * submits them to the adapter. On a tap, the item's key is written into the previous back-stack
 * entry's saved state under the same key name, and the screen navigates up, so the opener reads
 * the result from its own SavedStateHandle.
 */
package com.galdalor.android.retail.journey.pockets.picker

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.identity.PocketPickerAdapter
import com.galdalor.android.identity.PocketPickerItemDecoration
import com.galdalor.android.identity.PocketPickerViewModel
import com.galdalor.android.identity.PocketsJourneyConfiguration
import com.galdalor.android.identity.ViewPocketItem
import com.galdalor.android.retail.journey.pockets.R
import com.google.android.material.appbar.MaterialToolbar
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class DefaultPocketPickerScreen : Fragment(R.layout.pockets_journey_default_pocket_picker_screen) {

    /**
     * Both delegates use LazyThreadSafetyMode.NONE, which skips synchronization; the shown reads
     * happen in onViewCreated on the main thread.
     */
    private val pickerViewModel: PocketPickerViewModel by viewModel(mode = LazyThreadSafetyMode.NONE)

    private val pickerResources: PocketsJourneyConfiguration by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Resolved lazily because findNavController needs the fragment to be attached to a navigation
     * host, which is not yet true at construction.
     */
    private val navController: NavController by lazy { findNavController() }

    private fun onNavigationClick(view: View) {
        navController.navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val itemsContainer =
            view.findViewById<RecyclerView>(R.id.pocketsJourney_defaultPocketPickerScreen_itemsContainer)!!
        val toolbar = view.findViewById<MaterialToolbar>(R.id.pocketsJourney_defaultPocketPickerScreen_toolbar)!!

        // Hands the chosen image back to the previous screen and closes the picker
        val pocketsAdapter = PocketPickerAdapter { selectedPocketImage ->
            navController.previousBackStackEntry?.savedStateHandle?.set(
                KEY_SELECTED_POCKET_IMAGE_NAME,
                (selectedPocketImage as ViewPocketItem).key
            )
            // This runs even when there is no previous back-stack entry; in that case the safe
            // calls above drop the selection and the picker simply closes.
            navController.navigateUp()
        }
        itemsContainer.layoutManager = GridLayoutManager(requireContext(), 3)
        itemsContainer.addItemDecoration(PocketPickerItemDecoration)
        itemsContainer.adapter = pocketsAdapter

        // The key from createArgs is required: a missing argument bundle throws in
        // requireArguments, and a missing key throws at the !!.
        val selectedPocketImageName =
            requireArguments().getString(KEY_SELECTED_POCKET_IMAGE_NAME)!!
        val context = requireContext()
        // Items are recomputed from the argument every time the view is created, so the grid
        // always reflects the selection the opener passed in.
        pocketsAdapter.submitList(pickerViewModel.createPocketItems(context, selectedPocketImageName))

        // Toolbar Setup
        toolbar.title =
            pickerResources.createPocketChooseImageScreenConfiguration.title.resolve(context)
        toolbar.navigationIcon =
            pickerResources.createPocketChooseImageScreenConfiguration.navigationIcon.loadDrawable(context)
        toolbar.setNavigationOnClickListener(::onNavigationClick)
    }

    companion object ArgsBuilder {

        /**
         * One string serves as both the argument key and the result key in the previous entry's
         * SavedStateHandle, so the opener must look up its result under this same string.
         */
        private const val KEY_SELECTED_POCKET_IMAGE_NAME = "com.galdalor.android.retail.journey.pockets.create.select.imageName"

        fun createArgs(selectedPocketKey: String): Bundle {
            return bundleOf(
                KEY_SELECTED_POCKET_IMAGE_NAME to selectedPocketKey
            )
        }
    }
}
