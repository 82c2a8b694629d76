/*
 * A success screen shown after a pocket is created. It reads its entry params from the fragment
 * arguments and takes its view state and subtitle from the injected journey configuration. It
 * opens the new pocket's details both as soon as the screen is shown and when its action is
 * clicked. Callers must build the arguments with createArguments so that the params are stored
 * under the key entryParams reads.
 */
package com.galdalor.android.retail.journey.pockets.create.success

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.CreatePocketSuccessEntryParams
import com.galdalor.android.identity.PocketDetailsEntryParamsBuilder
import com.galdalor.android.identity.PocketsJourneyConfiguration
import com.galdalor.android.identity.ResultScreenConfig2 as ResultScreenConfiguration
import com.galdalor.android.identity.SuccessScreenFragment
import com.galdalor.android.retail.journey.pockets.R
import com.galdalor.android.retail.journey.pockets.details.PocketDetailsScreen
import com.galdalor.deferredresources.DeferredText
import org.koin.android.ext.android.inject

/**
 * Screen to display success of pocket creation
 */
internal class CreatePocketSuccessScreen : SuccessScreenFragment() {

    private val viewModel: PocketsJourneyConfiguration by inject()
    /**
     * Resolved on first access. It throws if the fragment has no arguments or nothing parcelable
     * is stored under EXTRA_KEY.
     */
    private val entryParams: CreatePocketSuccessEntryParams by lazy {
        requireNotNull(requireArguments().getParcelable(EXTRA_KEY))
    }

    override val viewState: ResultScreenConfiguration
        get() = viewModel.createPocketSuccessScreenConfiguration

    /**
     * The mapper gets both the entry params and the journey configuration, so the subtitle can
     * depend on the created pocket.
     */
    override val subtitle: DeferredText?
        get() = viewModel.createPocketSuccessScreenConfiguration.uiDataMapper.subtitle(entryParams, viewModel)

    /**
     * Navigation starts as soon as the screen is shown, and onActionClicked does the same
     * navigation.
     */
    override fun onScreenShown() {
        navigateToPocketDetails()
    }

    override fun onActionClicked() {
        navigateToPocketDetails()
    }

    /**
     * Only the pocketId from the entry params is passed to the details screen.
     */
    private fun navigateToPocketDetails() {
        findNavController().navigate(
            R.id.pocketsJourney_action_createPocketSuccessScreen_to_pocketDetailsScreen,
            PocketDetailsScreen.createArguments(PocketDetailsEntryParamsBuilder(entryParams.pocketId).build())
        )
    }

    internal companion object {
        @JvmStatic
        fun createArguments(value: CreatePocketSuccessEntryParams): Bundle =
            bundleOf(EXTRA_KEY to value)

        private const val EXTRA_KEY = "createPocketSuccessScreen_entryParams"
    }
}
