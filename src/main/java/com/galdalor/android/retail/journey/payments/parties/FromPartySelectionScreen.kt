/*
 * Lets the user pick the paying account: texts come from the current step, cast to
 * FromPartySelection, and that step is handed to the shared setup of PartySelectionScreen. Once
 * the view exists, the screen collapses the app bar, sets the toolbar title and calls setup. When
 * selection finishes, onCompleted moves on with the same paymentData through
 * selectFromPartyNavigationAction, using an action id chosen from the current destination.
 */
package com.galdalor.android.retail.journey.payments.parties

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.FromPartySelection
import com.galdalor.android.identity.RetailPaymentsStepIds
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.galdalor.deferredresources.text.resolveToString
import com.galdalor.android.identity.collapseAndDisableScrolling

internal open class FromPartySelectionScreen(
    @LayoutRes layoutResource: Int = R.layout.payment_journey_party_selection_screen,
) : PartySelectionScreen(layoutResource) {

    /**
     * Reads findNavController and the action id only when invoked, so the choice in
     * getNavigationId follows the destination at completion time.
     */
    override val onCompleted: () -> Unit = {
        selectFromPartyNavigationAction.navigate(
            navController = findNavController(),
            actionId = getNavigationId(),
            paymentData = paymentData)
    }

    /**
     * The cast runs once, on first use; a current step of any other type throws ClassCastException
     * there.
     */
    private val paymentPartySelection by lazy { currentStep as FromPartySelection }

    // Picks the navigation action depending on the current destination
    private fun getNavigationId(): Int {
       // On the from-party selector step the back action is used; on any other destination the
       // inherited default action id is used.
       return if (currentDestinationId == RetailPaymentsStepIds.fromPartySelectorStep) {
            RetailPaymentsStepIds.actionBackFromFromPartyStep
        } else {
            defaultNavigationActionId
        }
    }

    /**
     * Resolved again on each read and needs an attached fragment, since requireContext throws
     * otherwise.
     */
    override val externalTabTitle: String
        get() = paymentPartySelection.externalAccountsHeader.let { header ->
            requireContext().let { context ->
                header.resolveToString(context)
            }
        }

    override val internalTabTitle: String
        get() = paymentPartySelection.internalAccountsHeader.let { header ->
            requireContext().let { context ->
                header.resolveToString(context)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout must hold appbar, partyListContainer and toolbar views, as each lookup is
        // forced non-null.
        collapseAndDisableScrolling(
            configuration.expandTitle,
            view.findViewById<AppBarLayout>(R.id.appbar)!!,
            view.findViewById<ConstraintLayout>(R.id.partyListContainer)!!
        )
        view.findViewById<MaterialToolbar>(R.id.toolbar)!!.title = paymentPartySelection.title.resolve(
            requireContext()
        )
        setup(paymentPartySelection)
    }

}
