/*
 * Shows the result after money is added to a pocket, on top of a shared success fragment. It reads
 * AddMoneySuccessEntryParams from its arguments and supplies two things: the configured view
 * state, and a subtitle built by the configuration's mapper from those params. onScreenShown and
 * onActionClicked both open pocket details for the pocket in the params. Both properties are
 * getters, so each access reads the injected configuration again.
 */
package com.galdalor.android.retail.journey.pockets.add_money_success

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.AddMoneySuccessEntryParams
import com.galdalor.android.identity.PocketDetailsEntryParamsBuilder
import com.galdalor.android.identity.PocketsJourneyConfiguration
import com.galdalor.android.identity.SuccessScreenFragment as SuccessScreen
import com.galdalor.android.identity.ResultScreenConfig2 as SuccessScreenConfiguration
import com.galdalor.android.retail.journey.pockets.R
import com.galdalor.android.retail.journey.pockets.details.PocketDetailsScreen
import com.galdalor.deferredresources.DeferredText
import kotlin.jvm.JvmStatic
import org.koin.android.ext.android.inject

class AddMoneySuccessScreen : SuccessScreen() {

    private val interactor: PocketsJourneyConfiguration by inject()

    private val entryParams: AddMoneySuccessEntryParams by lazy {
        // Throws if the bundle lacks the key, so callers must build it with createArguments.
        requireNotNull(requireArguments().getParcelable<AddMoneySuccessEntryParams>(EXTRA_KEY))
    }

    override val viewState: SuccessScreenConfiguration get() {
        return interactor.addMoneySuccessScreenConfiguration
    }

    /**
     * The mapper gets both the entry params and the whole configuration, and its result may be
     * null.
     */
    override val subtitle: DeferredText? get() {
        return interactor.addMoneySuccessScreenConfiguration.uiDataMapper
            .subtitle.invoke(entryParams, interactor)
    }

    private fun navigateToPocketDetails() {
        findNavController().navigate(
            R.id.pocketsJourney_action_addMoneySuccessScreen_to_pocketDetailsScreen,
            PocketDetailsScreen.createArguments(PocketDetailsEntryParamsBuilder(entryParams.pocket.id).build())
        )
    }

    override fun onScreenShown() {
       // Leads to the same destination as the action button.
       navigateToPocketDetails()
    }

    override fun onActionClicked() {
        navigateToPocketDetails()
    }

    companion object {

        private const val EXTRA_KEY = "addMoneySuccessScreen_entryParams"

        @JvmStatic
        fun createArguments(value: AddMoneySuccessEntryParams): Bundle {
            return bundleOf(EXTRA_KEY to value)
        }
    }
}
