/*
 * Shows the completion screen of a payment step. When the view is created, it reads the order
 * response and the order from fragment arguments and attaches the order to the response. It then
 * fills the result view through the Completion step's onComplete mapping and sets the bottom
 * action text. It also shows a card about saving the recipient when the response carries a save
 * result. When the payment completes, the response goes to a create or edit handler chosen by the
 * journey mode. The companion exposes internal members to tests.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payments.journeyScopedOrFallback
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatImageView

import com.galdalor.android.design.avatar.AvatarView
import com.galdalor.android.retail.journey.payments.EditPaymentCompleteNavigationAction
import com.galdalor.android.retail.journey.payments.PaymentCompleteNavigationAction
import com.galdalor.android.retail.journey.payments.PaymentJourneyMode
import com.galdalor.android.retail.journey.payments.PaymentRouter
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.Completion
import com.galdalor.android.retail.journey.payments.configuration.CompletionScreenConfiguration
import com.galdalor.android.retail.journey.payments.configuration.Step
import com.galdalor.android.retail.journey.payments.form.view.ResultView
import com.galdalor.android.retail.journey.payments.model.PaymentOrder
import com.galdalor.android.retail.journey.payments.model.PaymentOrderResponse
import com.galdalor.android.retail.journey.payments.model.SaveRecipientResult
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import org.koin.android.ext.android.getKoin

internal class PaymentCompleteFragment : PaymentStepFragment(R.layout.payment_journey_complete_screen) {

    /**
     * Casts the inherited step lazily, so a step that is not a Completion throws
     * ClassCastException on first access rather than at construction.
     */
    private val completion: Completion by lazy { step as Completion }

    /**
     * The edit completion action registered for the journey type.
     */
    private val editNavigationAction by journeyScopedOrFallback<EditPaymentCompleteNavigationAction>(journeyTypeOrNull)

    /**
     * Both argument values are read once, on first access, and then cached. The response is
     * required later, but the order may be null.
     */
    private val orderResponse: PaymentOrderResponse? by lazy { PaymentOrderArgumentProvider(this).invoke() }

    private val paymentOrder: PaymentOrder? by lazy { PaymentOrderArgument(this).invoke() }

    private val resultView by viewBinding<ResultView>(id = R.id.resultView)
    private val paymentPartyCreationResultItem by viewBinding<MaterialCardView>(id = R.id.paymentPartyCreationResultItem)
    private val paymentPartyCreationResultAvatar by viewBinding<AvatarView>(id = R.id.paymentPartyCreationResultAvatar)
    private val paymentPartyCreationResultMessage by viewBinding<MaterialTextView>(id = R.id.paymentPartyCreationResultMessage)
    private val paymentPartyCreationResultSuccessIcon by viewBinding<AppCompatImageView>(id = R.id.paymentPartyCreationResultSuccessIcon)

    companion object {

        /**
         * Creates a success screen configuration and this is ONLY for
         * testing if the configuration is correctly created based on
         * the provided [successImage], [successTitle], and [successMessage].
         */
        @VisibleForTesting
        internal fun createCompletionHandler(
            successImage: (Context) -> Drawable?,
            successTitle: (Context) -> String?,
            successMessage: (Context) -> String?
        ): (PaymentOrderResponse) -> CompletionScreenConfiguration =
            SuccessScreenConfig(successImage, successTitle, successMessage)

        // These test-only extension getters expose members of a given fragment instance, several
        // of them inherited from PaymentStepFragment.
        @get:VisibleForTesting
        internal val PaymentCompleteFragment.requireEditNavigationAction: EditPaymentCompleteNavigationAction
            get() = editNavigationAction

        @get:VisibleForTesting
        internal val PaymentCompleteFragment.requirePaymentRouter: PaymentRouter get() = paymentRouter

        @get:VisibleForTesting
        internal val PaymentCompleteFragment.requireCompleteNavigation: PaymentCompleteNavigationAction
            get() = paymentCompleteAction

        @get:VisibleForTesting
        internal val PaymentCompleteFragment.requireStep: Step get() = step

        // Reports the inherited hasNextStep flag under the name hasResult.
        @get:VisibleForTesting
        val PaymentCompleteFragment.hasResult: Boolean get() = hasNextStep
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing response fails here with IllegalArgumentException, before any view is filled.
        val orderResponse = requireNotNull(orderResponse) {
            "PaymentOrderResponse must be present."
        }.apply {
            // Copies the separately read order into the response, so the onComplete mapping below
            // receives a response that carries it.
            paymentOrder = this@PaymentCompleteFragment.paymentOrder
        }

        // The Completion step maps the response to the configuration that the result view
        // displays.
        resultView.setup(completion.onComplete(requireNotNull(orderResponse)))
        // The safe call skips this when bottomActionText is null. The text is resolved against the
        // current context.
        bottomActionText?.setText(completion.bottomActionText.resolve(requireContext()))

        // Runs after the result view is set up. It only changes the recipient card.
        showCreatedResult()
    }

    /**
     * Back navigation is ignored on this screen.
     */
    override fun onStepBack() = Unit

    override fun onPaymentComplete() {
        // Only Create and Edit modes act. Any other mode does nothing.
        when (journeyMode) {
            PaymentJourneyMode.Create -> withPaymentOrderResponse(CreateModeHandler(this))
            PaymentJourneyMode.Edit -> withPaymentOrderResponse(EditModeHandler(this))
            else -> Unit
        }
    }

    /**
     * Throws IllegalStateException when the response is missing, whereas onViewCreated throws
     * IllegalArgumentException.
     */
    private fun withPaymentOrderResponse(action: (PaymentOrderResponse) -> Unit) =
        action(checkNotNull(orderResponse) { "PaymentOrderResponse must be present." })

    private fun showCreatedResult() {
        // Falls back to an empty string when the order, its party or the name is missing, so the
        // messages below still format.
        val payeeName = paymentOrder
            ?.toParty
            ?.name
            .orEmpty()

        val result = orderResponse
            ?.saveRecipientResult
        // A null result, whether from a missing response or a missing save result, leaves the card
        // as the layout set it.
        when (result) {
            is SaveRecipientResult.Success -> {
                paymentPartyCreationResultItem.visible()
                // On success the avatar shows initials taken from the payee name, and the message
                // is formatted with that name.
                paymentPartyCreationResultAvatar.initials = InitialsExtractor.extractInitials(payeeName)
                paymentPartyCreationResultMessage.text = completion.createPaymentPartySuccessMessage
                    .format(requireContext(), payeeName)
                paymentPartyCreationResultSuccessIcon.setImageDrawable(
                    completion.createPaymentPartySuccessIndicator
                        .loadDrawable(requireContext())
                )
            }

            is SaveRecipientResult.Failure -> {
                paymentPartyCreationResultItem.visible()
                // On failure the avatar shows the configured failure icon instead of initials, and
                // the success icon is hidden.
                paymentPartyCreationResultAvatar.icon = completion.createPaymentPartyFailureIcon.loadDrawable(requireContext())
                paymentPartyCreationResultMessage.text = completion.createPaymentPartyFailureMessage.format(requireContext(), payeeName)
                paymentPartyCreationResultSuccessIcon.gone()
            }

            null -> Unit
        }
    }
}
