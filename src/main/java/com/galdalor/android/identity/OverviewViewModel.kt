package com.galdalor.android.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.retail.journey.pockets.overview.OverviewState
import com.galdalor.deferredresources.DeferredText
import java.math.BigDecimal
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The pockets overview: loads the user's pockets through the pockets use case ([OtpDataSource.fetchData], which
 * answers a list of [Pocket] or an error result) and shows them as rows, the empty prompt when there is none, or the
 * loading-failed view.
 */
internal class OverviewViewModel(
    private val pocketsUseCase: OtpDataSource,
    private val configuration: PocketsJourneyConfiguration,
    private val dispatchers: DispatcherScope,
) : ViewModel() {

    private val mutableState = MutableLiveData(OverviewState.getInitialState())
    val state: LiveData<OverviewState> get() = mutableState

    /** The pocket last tapped, for its details. */
    val openedPocket = MutableLiveData<Pocket>()

    fun refresh() {
        mutableState.value = OverviewState.getLoadingState()
        viewModelScope.launch {
            val result = withContext(dispatchers.dispatcher) { pocketsUseCase.fetchData() }
            mutableState.value = when {
                result !is List<*> -> OverviewState.getErrorState()
                result.isEmpty() -> OverviewState.getInitialState()
                else -> OverviewState.fromPocketList(result.filterIsInstance<Pocket>().map(::toItem))
            }
        }
    }

    fun onPocketClicked(item: Any?) {
        openedPocket.value = (item as PocketItemModel).originalItem
    }

    private fun toItem(pocket: Pocket): PocketItemModel {
        val goal = pocket.goal
        return PocketItemModel(
            pocket, pocket.id, pocket.name,
            format(pocket.balance),
            goal?.amountCurrency?.let { DeferredText.Constant(format(it)) },
            configuration.defaultPocketItems.firstOrNull { it.imageName == pocket.icon }?.image,
            goal?.progress?.toInt(),
            null,
            goal?.progress?.let { configuration.percentageFormatter.format(it) },
            TextColor.AttributeColor(android.R.attr.colorPrimary),
            DeferredText.Constant(""),
        )
    }

    private fun format(amount: CurrencyAmount) = configuration.currencyFormatter.format(BigDecimal(amount.amount), amount.currencyCode)
}
