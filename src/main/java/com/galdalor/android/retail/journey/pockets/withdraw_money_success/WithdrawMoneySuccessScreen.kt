/*
 * A success screen shown after a withdrawal. It takes its view state from the withdraw-success
 * section of the journey configuration. Its subtitle comes from that section's mapper, which is
 * given the entry params and the full configuration. Both the screen-shown hook and the action
 * click lead to the pocket details screen for the withdrawn pocket.
 */
package com.galdalor.android.retail.journey.pockets.withdraw_money_success

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.PocketDetailsEntryParamsBuilder
import com.galdalor.android.identity.PocketsJourneyConfiguration
import com.galdalor.android.identity.SuccessScreenFragment
import com.galdalor.android.identity.WithdrawSuccessParams
import com.galdalor.android.retail.journey.pockets.R
import com.galdalor.android.retail.journey.pockets.details.PocketDetailsScreen
import com.galdalor.deferredresources.DeferredText
import org.koin.android.ext.android.inject

internal class WithdrawMoneySuccessScreen : SuccessScreenFragment() {

    private val config: PocketsJourneyConfiguration by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * Fails the cast when the arguments lack WithdrawSuccessParams under EXTRA_KEY;
     * createArguments builds matching arguments.
     */
    private val entryParams: WithdrawSuccessParams by lazy {
        requireArguments().get(EXTRA_KEY) as WithdrawSuccessParams
    }

    /**
     * A getter rather than a stored value, so each read returns the configuration's current
     * section.
     */
    override val viewState get() = config.withdrawMoneySuccessScreenConfiguration

    /**
     * Recomputed on each read and may be null, which the mapper decides.
     */
    override val subtitle: DeferredText? get() =
        config.withdrawMoneySuccessScreenConfiguration.uiDataMapper.subtitle(
            entryParams,
            config
        )

    /**
     * Navigates as soon as the screen reports being shown, the same target as the action button.
     */
    override fun onScreenShown() {
        navigateToPocketDetails()
    }

    override fun onActionClicked() {
        navigateToPocketDetails()
    }

    private fun navigateToPocketDetails() {
        findNavController().navigate(
            R.id.pocketsJourney_action_withdrawMoneySuccessScreen_to_pocketDetailsScreen,
            PocketDetailsScreen.createArguments(
                PocketDetailsEntryParamsBuilder(entryParams.pocket.id).build()
            )
        )
    }

    companion object {

        /**
         * The same key is shared by createArguments and the entryParams lookup.
         */
        private const val EXTRA_KEY = "withdrawMoneySuccessScreen_entryParams"

        /**
         * Creates an arguments [Bundle] that holds an instance of [WithdrawSuccessParams].
         *
         * @param params Entry parameters of the withdraw money success screen
         * @return Bundle object that contains [params] inside, which can be used as an
         * argument for the [Fragment]
         */
        @JvmStatic
        fun createArguments(params: WithdrawSuccessParams): Bundle =
            bundleOf(EXTRA_KEY to params)
    }
}
