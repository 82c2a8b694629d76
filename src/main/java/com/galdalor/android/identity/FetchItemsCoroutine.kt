package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The filter screen's category load, launched by [TransactionFilterViewModel.refreshItems] on the
 * network dispatcher: the categories the server knows become the screen's options, those of the
 * opening selection switched on. An empty answer shows no statement types; a failure keeps the
 * date range only.
 */
internal class FetchItemsCoroutine(
    private val viewModel: TransactionFilterViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = when (val result = TransactionFilterViewModel.accessUseCase(viewModel).getAccountStatements2()) {
            is ResponseResult.SuccessResult -> {
                val selected = TransactionFilterViewModel.accessSelectedKeys(viewModel)
                val mapper = TransactionFilterViewModel.accessMapper(viewModel)
                AccountStatementsFilterState.loaded(
                    (result.data as List<*>).map { name ->
                        mapper.buildCategory(name.toString()).apply { isActive = selected.contains(categoryName) }
                    },
                )
            }
            is ResponseResult.Empty -> AccountStatementsFilterState.INITIAL
            else -> AccountStatementsFilterState.DEFAULT
        }
        viewModel.items.postValue(state)
    }
}
