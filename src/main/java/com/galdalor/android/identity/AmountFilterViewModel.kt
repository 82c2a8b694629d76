package com.galdalor.android.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galdalor.deferredresources.DeferredText
import java.math.BigDecimal

/**
 * The transaction amount filter's state (TransactionAmountFilterScreen; registered by the journey scope's
 * FilterViewModelFactory): the minimum and maximum amounts, starting from the filter option in use, and the error
 * shown when the maximum entered is below the minimum.
 */
class AmountFilterViewModel(
    private val configuration: AccountsAndTransactionsConfiguration,
    filterOption: AmountFilterOption,
) : ViewModel() {

    private val mutableMinAmount = MutableLiveData<BigDecimal?>(filterOption.min?.let { BigDecimal.valueOf(it) })
    private val mutableMaxAmount = MutableLiveData<BigDecimal?>(filterOption.max?.let { BigDecimal.valueOf(it) })
    private val mutableErrors = MutableLiveData<DeferredText?>(null)

    val minAmount: LiveData<BigDecimal?> = mutableMinAmount
    val maxAmount: LiveData<BigDecimal?> = mutableMaxAmount
    val errors: LiveData<DeferredText?> = mutableErrors

    fun setAmounts(minAmount: BigDecimal?, maxAmount: BigDecimal?) {
        if (minAmount != null && maxAmount != null && maxAmount < minAmount) {
            mutableErrors.value = configuration.transactions.transactionAmountFilterScreenConfiguration.maximumErrorLabel
            return
        }
        mutableErrors.value = null
        mutableMinAmount.value = minAmount
        mutableMaxAmount.value = maxAmount
    }
}
