package com.galdalor.android.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The select budget category screen's state: the expense categories (top level) that the journey's categories slot
 * lists, and the category selected for a budget in the entry's currency.
 */
internal class SelectBudgetCategoryViewModel(
    private val args: BudgetCategoryArguments,
    private val categories: CategoryActionHandler,
    private val networkReader: InsightsCheckable,
    private val ioDispatcherWrapper: DispatchedContext,
    private val configuration: FinancialInsightsJourneyConfiguration,
    private val observability: PresenterCallback,
) : ViewModel(), PresenterCallback by observability {

    private val resultsData = MutableLiveData<BudgetCategoryState>()
    private val selectionData = MutableLiveData<SetBudgetAmountArgs?>()

    fun results(): LiveData<BudgetCategoryState> = resultsData

    /** The selected category, as the set budget amount screen takes it; null when the screen is left without one. */
    fun state(): LiveData<SetBudgetAmountArgs?> = selectionData

    fun attachScope(scope: CoroutineScope, screenName: String) = notifyFailure(scope, screenName)

    fun loadCategories() {
        val placeholders = List(configuration.selectBudgetCategoryScreen.shimmeringCategoriesIconAmount) { CategoryItem.Loading }
        resultsData.value = BudgetCategoryState.ShimmeringState(placeholders)
        viewModelScope.launch(ioDispatcherWrapper.dispatcher) {
            // Offline, nothing is asked and no categories are shown.
            if (!networkReader.isConnected()) {
                resultsData.postValue(BudgetCategoryState.Empty)
                return@launch
            }
            val params = GetBudgetCategoriesParams.Builder().apply {
                categoryType = "EXPENSE"
                level = "PARENTS"
            }.build()
            val result = categories.handle(params)
            // A failed request shows the same as no categories.
            val list = ((result as? ApiResult.Success<*>)?.data as? List<*>).orEmpty().filterIsInstance<TransactionCategory>()
            resultsData.postValue(
                if (list.isEmpty()) BudgetCategoryState.Empty
                else BudgetCategoryState.SuccessState(list.map { it.toItem() })
            )
        }
    }

    /** A tap on a row of the list (the adapter hands on the row's item). */
    fun onCategoryClicked(category: Any?) {
        if (category !is CategoryItem.Content) return
        selectionData.value = CategoryDetailsExitParams.Builder().apply {
            categoryId = category.id
            categoryName = category.categoryName
            currencyCode = args.currencyCode
        }.build()
    }

    /** The screen is left without a category. */
    fun onDoneClicked() {
        selectionData.value = null
    }

    private fun TransactionCategory.toItem() = CategoryItem.Content(
        id = categoryId,
        categoryName = categoryName,
        icon = getCategory(configuration.transactionsConfiguration, categoryName),
        name = getCategoryText(configuration.transactionsConfiguration, categoryName),
    )
}
