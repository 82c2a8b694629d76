package com.galdalor.android.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galdalor.deferredresources.DeferredText
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

/**
 * The transaction amount filter's state (TransactionAmountFilterScreen; registered by the journey scope's
 * FilterViewModelFactory): the minimum and maximum amounts, starting from the filter option in use, and the error
 * shown when the maximum entered is below the minimum. Each accepted pair is published as a [ViewState].
 */
class AmountFilterViewModel(
    private val configuration: AccountsAndTransactionsConfiguration,
    filterOption: AmountFilterOption,
) : ViewModel() {

    /** An accepted amount range, as the filter option the search applies. */
    class ViewState(val amountRange: AmountFilterOption)

    private val mutableMinAmount = MutableLiveData<BigDecimal?>(filterOption.minAmount)
    private val mutableMaxAmount = MutableLiveData<BigDecimal?>(filterOption.maxAmount)
    private val mutableErrors = MutableLiveData<DeferredText?>(null)
    private val mutableViewState = MutableLiveData<ViewState>()

    val minAmount: LiveData<BigDecimal?> = mutableMinAmount
    val maxAmount: LiveData<BigDecimal?> = mutableMaxAmount
    val errors: LiveData<DeferredText?> = mutableErrors
    val viewState: LiveData<ViewState> = mutableViewState

    /** The amounts' currency: the device locale's, as the amount inputs and the filter chip use by default. */
    val currency: Currency? = runCatching { Currency.getInstance(Locale.getDefault()) }.getOrNull()

    fun setAmounts(minAmount: BigDecimal?, maxAmount: BigDecimal?) {
        if (minAmount != null && maxAmount != null && maxAmount < minAmount) {
            mutableErrors.value = configuration.transactions.transactionAmountFilterScreenConfiguration.maximumErrorLabel
            return
        }
        mutableErrors.value = null
        mutableMinAmount.value = minAmount
        mutableMaxAmount.value = maxAmount
        mutableViewState.value = ViewState(AmountFilterOption(minAmount?.toDouble(), maxAmount?.toDouble()))
    }
}
