package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.amount.TransactionAmountFilterScreen
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.math.BigDecimal

/**
 * The lookups of the amount filter screen (TransactionAmountFilterScreen), in the accounts journey
 * launch that opened it, as the search and credit/debit filter screens make them.
 */

/** The journey launch (AccountDetailsState) the screen was opened in: it qualifies the journey's definitions. */
fun Fragment.argPresenter(): Lazy<AccountDetailsState> = inject(mode = LazyThreadSafetyMode.NONE)

/** The same journey launch, for the screen's own lookups (configuration and view model). */
fun Fragment.injectedPresenter(): Lazy<AccountDetailsState> = argPresenter()

/** A definition of the journey launch [instance]. */
inline fun <reified T : Any> Fragment.injectedDelegate(instance: AccountDetailsState): Lazy<T> =
    inject(instance, LazyThreadSafetyMode.NONE)

/** The amount filter screen's texts, from the journey's transactions configuration. */
fun Fragment.amountFilterStrings(): Lazy<TransactionAmountFilterScreenConfiguration> = lazy(LazyThreadSafetyMode.NONE) {
    get<AccountsAndTransactionsConfiguration>(get<AccountDetailsState>()).transactions.transactionAmountFilterScreenConfiguration
}

/**
 * The screen's view model of the journey launch [instance], made from the screen's filter option
 * (TransactionAmountFilterLambda); [onViewState] gets each range it accepts while the screen is started.
 */
internal fun TransactionAmountFilterScreen.lazyViewModel(
    instance: AccountDetailsState,
    onViewState: (AmountFilterViewModel.ViewState) -> Unit,
): Lazy<AmountFilterViewModel> = lazy(LazyThreadSafetyMode.NONE) {
    getViewModel<AmountFilterViewModel>(instance) { TransactionAmountFilterLambda(this).invoke() }
        .also { viewModel -> viewModel.viewState.observe(this) { state -> onViewState(state) } }
}

/** The lower bound of an amount filter, as the amount inputs take it. */
val AmountFilterOption.minAmount: BigDecimal? get() = min?.let { BigDecimal.valueOf(it) }

/** The upper bound of an amount filter, as the amount inputs take it. */
val AmountFilterOption.maxAmount: BigDecimal? get() = max?.let { BigDecimal.valueOf(it) }
