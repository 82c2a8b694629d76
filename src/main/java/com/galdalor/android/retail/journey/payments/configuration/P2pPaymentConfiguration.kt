/*
 * Assembles the configuration for P2P transfer payments. It fixes the payment type and narrows
 * which frequency and recurring-ending choices are offered. It also sets the ordered list of
 * journey steps. Inside the Review step, a field's builder block writes to the enclosing Review
 * builder, so one Review setting is made from inside a field's setup. The Completion step turns
 * the returned payment order status into one of three completion screens.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.frequencyOptionsFilter
import com.galdalor.android.identity.recurringEndingOptionsFilter
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.model.PaymentOrderResponse
import com.galdalor.android.retail.journey.payments.model.PaymentSchedule
import com.galdalor.android.retail.journey.payments.model.Status
import com.galdalor.deferredresources.DeferredText

/**
 * A configuration for setting up the Payments journey specifically for 'P2P_TRANSFER' payments.
 *
 * This configuration defines the following setup for the payment journey:
 * - Payment type: Fixed as 'P2P_TRANSFER'
 * - Filtered recurring ending options: 'Never' and 'After 2 payments'
 * - Steps: A predefined set of steps tailored for P2P transfers, including ContactSelection,
 *   FromPartySelection, Form, Review, and Completion steps.
 */
internal val p2pPaymentConfiguration = PaymentJourneyConfiguration {
    setPaymentType("P2P_TRANSFER")

    // Five frequency options are wrapped by frequencyOptionsFilter, and the result becomes the
    // journey's frequency filter. Monthly is the only option created with supportedDayOfMonth =
    // true.
    setFilteredFrequencyOptions(
        frequencyOptionsFilter(
            setOf(
                FrequencyOption.Weekly(),
                FrequencyOption.Biweekly(),
                FrequencyOption.Monthly(supportedDayOfMonth = true),
                FrequencyOption.Quarterly(),
                FrequencyOption.Yearly(),
            ),
        ),
    )

    // Steps are passed as a list, so their order here is the order given to the journey.
    setSteps(
        listOf(
            ContactSelection(ContactSelectionStep),
            FromPartySelection(FromPartySelectionStep),
            Form(FormStep),
            Review {
                setFields(
                    listOf(
                        AmountReview(AmountReviewField),
                        PaymentPartyReview(PaymentPartyReviewField),
                        ScheduleReview {
                            // The this@Review label sends the call to the enclosing Review builder
                            // instead of the ScheduleReview receiver. The Review step's bottom
                            // action text is therefore set while the schedule field is being
                            // built.
                            this@Review.setBottomActionTextImmediate(DeferredText.Resource(R.string.retail_payments_p2p_review_step_bottom_action))
                        },
                        PaymentDescriptionReview {
                            // No additional custom configuration provided
                        },
                    ),
                )
            },
            Completion {
                // The lambda receives the payment order response and returns the value of the when
                // expression below, which is one of the three CompletionScreenConfiguration
                // objects.
                setOnComplete { paymentOrderResponse: PaymentOrderResponse ->
                    val successStatuses = listOf(
                        Status.Accepted,
                        Status.Processed,
                        Status.Entered,
                        Status.Ready,
                        Status.Draft,
                    )
                    // Both status lists are rebuilt each time the callback runs.
                    val failedStatuses =
                        listOf(
                            Status.Rejected,
                            Status.Cancelled,
                            Status.CancellationPending,
                            Status.ConfirmationPending,
                            Status.ConfirmationDeclined,
                        )

                    // The success list is checked before the failure list, and any status in
                    // neither list reaches the else branch. For example, Status.Rejected misses
                    // the success list, matches failedStatuses, and gets the failure title, the
                    // failure subtitle and the ic_payment_failed icon.
                    when (paymentOrderResponse.status) {
                        in successStatuses -> {
                            CompletionScreenConfiguration {
                                setTitle(DeferredText.Resource(R.string.retail_payments_p2p_complete_step_success_title))
                                setMessage(DeferredText.Resource(R.string.retail_payments_p2p_complete_step_success_subtitle))
                                setImage(IconResource.Resource(R.drawable.ic_success_check))
                            }
                        }

                        in failedStatuses -> {
                            CompletionScreenConfiguration {
                                setTitle(DeferredText.Resource(R.string.retail_payments_p2p_complete_step_failure_title))
                                setMessage(DeferredText.Resource(R.string.retail_payments_p2p_complete_step_failure_subtitle))
                                setImage(IconResource.Resource(R.drawable.ic_payment_failed))
                            }
                        }

                        else -> {
                            // This fallback covers statuses outside both lists and shows the
                            // not-accepted texts. It still uses the same failed-payment icon as
                            // the failure branch.
                            CompletionScreenConfiguration {
                                setTitle(DeferredText.Resource(R.string.retail_payments_complete_step_not_accepted_title))
                                setMessage(DeferredText.Resource(R.string.retail_payments_complete_step_not_accepted_subtitle))
                                setImage(IconResource.Resource(R.drawable.ic_payment_failed))
                            }
                        }
                    }
                }
            },
        ),
    )

    // As with frequencies, the allowed endings are given as a set and wrapped by
    // recurringEndingOptionsFilter before being set on the configuration.
    setFilteredRecurringEndingOptions(
        recurringEndingOptionsFilter(
            setOf(
                PaymentSchedule.Recurring.Ending.Never,
                PaymentSchedule.Recurring.Ending.After(2),
            ),
        ),
    )
}
