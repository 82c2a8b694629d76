/*
 * Builds one Koin module per payment-journey step. Each module registers, inside
 * PaymentJourneyScope, a scoped binding of that step's navigation-action interface under the
 * Default qualifier, with override enabled so it can replace an earlier definition of the same
 * type and qualifier. Each binding is an anonymous object that delegates the interface to a new
 * XNavigation instance and declares its own next and back functions. Those functions either call a
 * local navigateTo helper, which packs the journey data into a Bundle under fixed string keys and
 * navigates to a fixed destination id, or pop the NavController back stack. The modules share no
 * state, and any screen that receives a bundle must read it with the same keys.
 */
package com.galdalor.android.retail.journey.payments

import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.PaymentOrder
import com.galdalor.android.retail.journey.payments.model.PaymentOrderResponse
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Step reached after a contact is added: next goes to the nested nav_container_nav_graph rather
 * than to a single fragment, and back goes to fragmentPaymentOrder.
 */
fun getDefaultAddContactCompleteNavigationAction(): Module = module {
    scope<PaymentJourneyScope> {
        // scoped gives one instance per open PaymentJourneyScope, created on first request and
        // shared by every lookup within that scope. override = true lets this definition replace
        // another with the same type and Default qualifier, so when both are loaded the later
        // module wins.
        scoped<AddContactCompleteNavigationAction>(Default, override = true) {
            // Local helper captured by the object below. bundleOf only accepts values a Bundle can
            // hold, so PaymentData must be Parcelable or Serializable, otherwise the call throws
            // IllegalArgumentException at runtime. NavController.navigate also throws
            // IllegalArgumentException when the id cannot be reached from the current destination.
            fun navigateTo(navController: NavController, @IdRes destinationId: Int, paymentDataModel: PaymentData) =
                navController.navigate(destinationId, bundleOf("payment-data-model" to paymentDataModel))

            // Kotlin's by clause forwards every interface member to this new
            // AddContactCompleteNavigation instance. next and back are declared without override,
            // as members of the anonymous object itself.
            object : AddContactCompleteNavigationAction by AddContactCompleteNavigation() {
                fun next(navController: NavController, paymentData: PaymentData) {
                    // Passing a graph id makes navigate open that graph's start destination, which
                    // receives paymentData under payment-data-model.
                    navigateTo(navController, R.id.nav_container_nav_graph, paymentData)
                }

                fun back(navController: NavController, paymentData: PaymentData) {
                    // Reaches fragmentPaymentOrder by id instead of popping, so it lands there
                    // whatever the previous entry was and hands that screen the current
                    // paymentData.
                    navigateTo(navController, R.id.fragmentPaymentOrder, paymentData)
                }
            }
        }
    }
}

/**
 * Step that opens fragmentAddContact on next and returns to fragmentPaymentType on back, both
 * carrying the payment data.
 */
fun getDefaultAddContactNavigationAction(): Module = module {
    scope<PaymentJourneyScope> {
        // The definition lambda runs on first resolution within each scope instance, so the helper
        // and the object are rebuilt for every new PaymentJourneyScope.
        scoped<AddContactNavigationAction>(Default, override = true) {
            fun navigateTo(navController: NavController, @IdRes destinationId: Int, paymentDataModel: PaymentData) =
                navController.navigate(destinationId, bundleOf("payment-data-model" to paymentDataModel))

            object : AddContactNavigationAction by AddContactNavigation() {
                fun next(navController: NavController, paymentData: PaymentData) {
                    navigateTo(navController, R.id.fragmentAddContact, paymentData)
                }

                fun back(navController: NavController, paymentData: PaymentData) {
                    navigateTo(navController, R.id.fragmentPaymentType, paymentData)
                }
            }
        }
    }
}

/**
 * Form-complete step: next moves to fragmentReview and back returns to
 * fragmentSelectPaymentOption, each forwarding the same PaymentData bundle.
 */
fun getDefaultFormCompleteNavigationAction(): Module = module {
    scope<PaymentJourneyScope> {
        scoped<FormCompleteNavigationAction>(Default, override = true) {
            fun navigateTo(navController: NavController, @IdRes destinationId: Int, paymentDataModel: PaymentData) =
                navController.navigate(destinationId, bundleOf("payment-data-model" to paymentDataModel))

            object : FormCompleteNavigationAction by FormCompleteNavigation() {
                fun next(navController: NavController, paymentData: PaymentData) {
                    navigateTo(navController, R.id.fragmentReview, paymentData)
                }

                fun back(navController: NavController, paymentData: PaymentData) {
                    navigateTo(navController, R.id.fragmentSelectPaymentOption, paymentData)
                }
            }
        }
    }
}

/**
 * Payment-creation step works on the order and its server response rather than on PaymentData, so
 * its helper builds a two-entry bundle and the object offers only next.
 */
fun getDefaultFormCreatePaymentNavigationAction(): Module = module {
    scope<PaymentJourneyScope> {
        scoped<FormCreatePaymentNavigationAction>(Default, override = true) {
            // Packs both objects under payment-order and payment-order-response. Each must be
            // Parcelable or Serializable for bundleOf, and the receiving screen needs both keys to
            // rebuild the pair.
            fun navigateTo(
                navController: NavController,
                @IdRes destinationId: Int,
                paymentOrder: PaymentOrder,
                paymentOrderResponse: PaymentOrderResponse
            ) {
                navController.navigate(
                    destinationId,
                    bundleOf(
                        "payment-order" to paymentOrder,
                        "payment-order-response" to paymentOrderResponse
                    )
                )
            }

            // FormCreatePaymentNavigation supplies the interface members; next below is the
            // object's only own function and there is no back.
            object : FormCreatePaymentNavigationAction by FormCreatePaymentNavigation() {
                fun next(
                    navController: NavController,
                    paymentOrder: PaymentOrder,
                    paymentOrderResponse: PaymentOrderResponse
                ) {
                    // Sends the created order and its response to fragmentPayoffMessages.
                    navigateTo(
                        navController,
                        R.id.fragmentPayoffMessages,
                        paymentOrder,
                        paymentOrderResponse
                    )
                }
            }
        }
    }
}

/**
 * Registers FormSelectPaymentOptionNavigationAction: next leads to fragmentSinglePayment and back
 * leads to fragmentToContacts, both with the payment data.
 */
fun getDefaultFormSelectAmountOptionNavigationAction(): Module = module {
    scope<PaymentJourneyScope> {
        scoped<FormSelectPaymentOptionNavigationAction>(Default, override = true) {
            fun navigateTo(navController: NavController, @IdRes destinationId: Int, paymentDataModel: PaymentData) =
                navController.navigate(destinationId, bundleOf("payment-data-model" to paymentDataModel))

            object : FormSelectPaymentOptionNavigationAction by FormSelectPaymentOptionNavigation() {
                fun next(navController: NavController, paymentData: PaymentData) {
                    navigateTo(navController, R.id.fragmentSinglePayment, paymentData)
                }

                fun back(navController: NavController, paymentData: PaymentData) {
                    navigateTo(navController, R.id.fragmentToContacts, paymentData)
                }
            }
        }
    }
}

/**
 * From-party selection in the form: next continues to fragmentToContacts with the payment data.
 */
fun getDefaultFormSelectFromPartyNavigationAction(): Module = module {
    scope<PaymentJourneyScope> {
        scoped<FormSelectFromPartyNavigationAction>(Default, override = true) {
            fun navigateTo(navController: NavController, @IdRes destinationId: Int, paymentDataModel: PaymentData) =
                navController.navigate(destinationId, bundleOf("payment-data-model" to paymentDataModel))

            object : FormSelectFromPartyNavigationAction by FormSelectFromPartyNavigation() {
                fun next(navController: NavController, paymentData: PaymentData) {
                    navigateTo(navController, R.id.fragmentToContacts, paymentData)
                }

                fun back(navController: NavController, paymentData: PaymentData) {
                    // Pops the current entry instead of navigating, so no data is passed and the
                    // earlier screen keeps the arguments it was opened with. popBackStack returns
                    // false and leaves the screen as it is when nothing can be popped, and that
                    // result is ignored.
                    navController.popBackStack()
                }
            }
        }
    }
}

/**
 * To-party selection in the form uses the same two destinations as the SelectToParty binding
 * further down, but as a separate binding, so changing one flow's targets does not change the
 * other.
 */
fun getDefaultFormSelectToPartyNavigationAction(): Module = module {
    scope<PaymentJourneyScope> {
        scoped<FormSelectToPartyNavigationAction>(Default, override = true) {
            fun navigateTo(navController: NavController, @IdRes destinationId: Int, paymentDataModel: PaymentData) =
                navController.navigate(destinationId, bundleOf("payment-data-model" to paymentDataModel))

            object : FormSelectToPartyNavigationAction by FormSelectToPartyNavigation() {
                fun next(navController: NavController, paymentData: PaymentData) {
                    navigateTo(navController, R.id.fragmentSelectPaymentOption, paymentData)
                }

                fun back(navController: NavController, paymentData: PaymentData) {
                    navigateTo(navController, R.id.fragmentFromAccounts, paymentData)
                }
            }
        }
    }
}

/**
 * Other-amount form: next goes to fragmentReview, the same target as the form-complete step, and
 * back goes to fragmentRecurringForm.
 */
fun getDefaultOtherAmountFormNavigationAction(): Module = module {
    scope<PaymentJourneyScope> {
        scoped<OtherAmountFormNavigationAction>(Default, override = true) {
            fun navigateTo(navController: NavController, @IdRes destinationId: Int, paymentDataModel: PaymentData) =
                navController.navigate(destinationId, bundleOf("payment-data-model" to paymentDataModel))

            object : OtherAmountFormNavigationAction by OtherAmountFormNavigation() {
                fun next(navController: NavController, paymentData: PaymentData) {
                    navigateTo(navController, R.id.fragmentReview, paymentData)
                }

                fun back(navController: NavController, paymentData: PaymentData) {
                    navigateTo(navController, R.id.fragmentRecurringForm, paymentData)
                }
            }
        }
    }
}

/**
 * Payment-complete step forwards only the PaymentOrderResponse, under payment-order-response, so
 * the next screen gets the response without the order.
 */
fun getDefaultPaymentCompleteNavigationAction(): Module = module {
    scope<PaymentJourneyScope> {
        scoped<PaymentCompleteNavigationAction>(Default, override = true) {
            fun navigateTo(
                navController: NavController,
                @IdRes destinationId: Int,
                paymentOrderResponse: PaymentOrderResponse
            ) = navController.navigate(destinationId, bundleOf("payment-order-response" to paymentOrderResponse))

            object : PaymentCompleteNavigationAction by PaymentCompleteNavigation() {
                fun next(navController: NavController, paymentOrderResponse: PaymentOrderResponse) {
                    // Opens fragmentPayoffReceipt with the one-entry response bundle.
                    navigateTo(navController, R.id.fragmentPayoffReceipt, paymentOrderResponse)
                }

                fun back(navController: NavController, paymentOrderResponse: PaymentOrderResponse) {
                    // Back pops instead of navigating, so paymentOrderResponse is not sent
                    // anywhere.
                    navController.popBackStack()
                }
            }
        }
    }
}

/**
 * Choosing a payment option leads on to fragmentSelectAmountOption with the payment data; back
 * just pops one entry.
 */
fun getDefaultPaymentOptionSelectedNavigationAction(): Module = module {
    scope<PaymentJourneyScope> {
        scoped<PaymentOptionSelectedNavigationAction>(Default, override = true) {
            fun navigateTo(navController: NavController, @IdRes destinationId: Int, paymentDataModel: PaymentData) =
                navController.navigate(destinationId, bundleOf("payment-data-model" to paymentDataModel))

            object : PaymentOptionSelectedNavigationAction by PaymentOptionSelectedNavigation() {
                fun next(navController: NavController, paymentData: PaymentData) {
                    navigateTo(navController, R.id.fragmentSelectAmountOption, paymentData)
                }

                fun back(navController: NavController, paymentData: PaymentData) {
                    navController.popBackStack()
                }
            }
        }
    }
}

/**
 * Review step carries the order and its response: next goes on to fragmentPaymentOptions, and back
 * pops.
 */
fun getDefaultReviewNavigationAction(): Module = module {
    scope<PaymentJourneyScope> {
        scoped<ReviewNavigationAction>(Default, override = true) {
            fun navigateTo(
                navController: NavController,
                @IdRes destinationId: Int,
                paymentOrder: PaymentOrder,
                paymentOrderResponse: PaymentOrderResponse
            ) {
                // Uses the same two keys as the form-create-payment helper, so a screen that reads
                // payment-order and payment-order-response can be reached from either step.
                navController.navigate(
                    destinationId,
                    bundleOf(
                        "payment-order" to paymentOrder,
                        "payment-order-response" to paymentOrderResponse
                    )
                )
            }

            object : ReviewNavigationAction by ReviewNavigation() {
                fun next(
                    navController: NavController,
                    paymentOrder: PaymentOrder,
                    paymentOrderResponse: PaymentOrderResponse
                ) {
                    navigateTo(
                        navController,
                        R.id.fragmentPaymentOptions,
                        paymentOrder,
                        paymentOrderResponse
                    )
                }

                fun back(
                    navController: NavController,
                    paymentOrder: PaymentOrder,
                    paymentOrderResponse: PaymentOrderResponse
                ) {
                    // Neither argument is forwarded on back; the previous entry resumes with the
                    // arguments it was first opened with.
                    navController.popBackStack()
                }
            }
        }
    }
}

/**
 * Security-question step reverses the usual pattern: next pops back to the previous screen, while
 * back navigates by id to fragmentPaymentOrder with the payment data.
 */
fun getDefaultSecurityQuestionCompleteNavigationAction(): Module = module {
    scope<PaymentJourneyScope> {
        scoped<SecurityQuestionCompleteNavigationAction>(Default, override = true) {
            fun navigateTo(navController: NavController, @IdRes destinationId: Int, paymentDataModel: PaymentData) =
                navController.navigate(destinationId, bundleOf("payment-data-model" to paymentDataModel))

            object : SecurityQuestionCompleteNavigationAction by SecurityQuestionCompleteNavigation() {
                fun next(navController: NavController, paymentData: PaymentData) {
                    navController.popBackStack()
                }

                fun back(navController: NavController, paymentData: PaymentData) {
                    navigateTo(navController, R.id.fragmentPaymentOrder, paymentData)
                }
            }
        }
    }
}

/**
 * Contact selection: next moves to fragmentSelectPaymentOption with the data, and back pops.
 */
fun getDefaultSelectContactNavigationAction(): Module = module {
    scope<PaymentJourneyScope> {
        scoped<SelectContactNavigationAction>(Default, override = true) {
            fun navigateTo(navController: NavController, @IdRes destinationId: Int, paymentDataModel: PaymentData) =
                navController.navigate(destinationId, bundleOf("payment-data-model" to paymentDataModel))

            object : SelectContactNavigationAction by SelectContactNavigation() {
                fun next(navController: NavController, paymentData: PaymentData) {
                    navigateTo(navController, R.id.fragmentSelectPaymentOption, paymentData)
                }

                fun back(navController: NavController, paymentData: PaymentData) {
                    navController.popBackStack()
                }
            }
        }
    }
}

/**
 * Standalone from-party selection behaves like the form variant above, going to fragmentToContacts
 * on next and popping on back. It is bound to SelectFromPartyNavigationAction, so either binding
 * can be replaced on its own.
 */
fun getDefaultSelectFromPartyNavigationAction(): Module = module {
    scope<PaymentJourneyScope> {
        scoped<SelectFromPartyNavigationAction>(Default, override = true) {
            fun navigateTo(navController: NavController, @IdRes destinationId: Int, paymentDataModel: PaymentData) =
                navController.navigate(destinationId, bundleOf("payment-data-model" to paymentDataModel))

            object : SelectFromPartyNavigationAction by SelectFromPartyNavigation() {
                fun next(navController: NavController, paymentData: PaymentData) {
                    navigateTo(navController, R.id.fragmentToContacts, paymentData)
                }

                fun back(navController: NavController, paymentData: PaymentData) {
                    navController.popBackStack()
                }
            }
        }
    }
}

/**
 * Standalone to-party selection: fragmentSelectPaymentOption on next and fragmentFromAccounts on
 * back, both reached by explicit id rather than by popping.
 */
fun getDefaultSelectToPartyNavigationAction(): Module = module {
    scope<PaymentJourneyScope> {
        scoped<SelectToPartyNavigationAction>(Default, override = true) {
            fun navigateTo(navController: NavController, @IdRes destinationId: Int, paymentDataModel: PaymentData) =
                navController.navigate(destinationId, bundleOf("payment-data-model" to paymentDataModel))

            object : SelectToPartyNavigationAction by SelectToPartyNavigation() {
                fun next(navController: NavController, paymentData: PaymentData) {
                    navigateTo(navController, R.id.fragmentSelectPaymentOption, paymentData)
                }

                fun back(navController: NavController, paymentData: PaymentData) {
                    // Navigates forward to fragmentFromAccounts rather than popping, so the
                    // journey reaches that screen with the current data even if the user arrived
                    // from somewhere else.
                    navigateTo(navController, R.id.fragmentFromAccounts, paymentData)
                }
            }
        }
    }
}

/**
 * Registers StepBackNavigationAction; the object's only own function, back, pops one entry.
 */
fun getDefaultStepBackNavigationAction(): Module = module {
    scope<PaymentJourneyScope> {
        scoped<StepBackNavigationAction>(Default, override = true) {
            fun navigateTo(navController: NavController, @IdRes destinationId: Int, paymentDataModel: PaymentData) =
                navController.navigate(destinationId, bundleOf("payment-data-model" to paymentDataModel))

            object : StepBackNavigationAction by StepBackNavigation() {
                // Pops one entry and forwards nothing; with an empty back stack popBackStack
                // returns false and the current screen stays.
                fun back(navController: NavController, paymentData: PaymentData) {
                    navController.popBackStack()
                }
            }
        }
    }
}
