package com.galdalor.android.identity

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.galdalor.android.retail.journey.payment.upcoming.R
import com.galdalor.android.retail.journey.payments.upcoming.UpcomingPaymentsJourney
import com.galdalor.android.retail.journey.payments.upcoming.view.details.UpcomingPaymentsDetailScreen
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * The upcoming payments journey's scope (`scope<CardSelectionMarker>`), kept by [ScopedViewModel4] in the
 * [UpcomingPaymentsJourney] fragment: the journey's view model over the [ListingRepository] and the
 * [UpcomingPaymentsAppConfiguration] that the host hands into that scope, with the route from the list to a
 * payment's details on the NavController of the screen handed in as parameter 0.
 */
fun upcomingPaymentsModule(): Module = exitNavigationModule(false)

/** The journey's scope as [upcomingPaymentsModule] declares it, with the list's exit navigation hidden or not. */
fun exitNavigationModule(hideExitNavigation: Boolean): Module = module {
    scope<CardSelectionMarker> {
        scoped(override = true) { (screen: Fragment) ->
            PaymentOrderViewModel(get(), PaymentActivityToDetailsAction { order ->
                screen.findNavController().navigate(
                    R.id.upcomingPaymentsDetailScreen,
                    bundleOf(UpcomingPaymentsDetailScreen.PAYMENT_DATA to order)
                )
            }, hideExitNavigation)
        }
        factory(override = true) { (screen: Fragment, payment: PaymentOrderViewData) ->
            SelectedPaymentViewModel(
                PaymentItemsUseCase { order -> get<UpcomingPaymentsAppConfiguration>().upcomingPaymentDetailScreen.paymentDetailItems.invoke(order, emptyList()) },
                payment,
                BackNavigationAction { screen.findNavController().navigateUp() }
            )
        }
    }
}

/** The journey's Koin scope, of the [UpcomingPaymentsJourney] that holds this screen. */
fun Fragment.upcomingPaymentsScope(): Scope {
    var host: Fragment? = this
    while (host != null && host !is UpcomingPaymentsJourney) host = host.parentFragment
    return ViewModelProvider(host ?: error("$this is not shown in an UpcomingPaymentsJourney"))
        .get(ScopedViewModel4::class.java).scope
}

/** The name the history tab gives [UpcomingPaymentsAppConfiguration]. */
typealias UpcomingPaymentsConfiguration = UpcomingPaymentsAppConfiguration

/** Opens a payment's details from the list. */
fun interface PaymentActivityToDetailsAction {
    fun perform(order: PaymentOrderViewData)
}

/** The rows a payment's details show. */
fun interface PaymentItemsUseCase {
    fun toPaymentItems(payment: PaymentOrderViewData): List<DescriptionItem>
}

/** Leaves a payment's details, the payment they were opened on in hand. */
fun interface BackNavigationAction {
    fun handle(payment: PaymentOrderViewData)
}

/** The host's edit of a payment, offered on its details when the host hands one into the journey's scope. */
fun interface PaymentEditListener {
    fun onEditPayment(payment: PaymentOrderViewData)
}
