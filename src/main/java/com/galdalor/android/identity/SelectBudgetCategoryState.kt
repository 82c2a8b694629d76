package com.galdalor.android.identity

import androidx.navigation.NavController
import com.galdalor.deferredresources.DeferredText

/** The select budget category screen's entry: the currency the budget is made in (the insights screen's create budget exit). */
typealias BudgetCategoryArguments = CurrencyParams

/** A category the select budget category screen lists: a shimmering placeholder while loading, or the category. */
sealed class CategoryItem {
    object Loading : CategoryItem()

    data class Content(val id: Int, val categoryName: String, val icon: IconResource, val name: DeferredText) : CategoryItem()
}

/** The select budget category screen's list: loading placeholders, the categories, none, or not loaded. */
sealed class BudgetCategoryState {
    object Error : BudgetCategoryState()

    object Empty : BudgetCategoryState()

    data class ShimmeringState(val items: List<CategoryItem>) : BudgetCategoryState()

    data class SuccessState(val items: List<CategoryItem>) : BudgetCategoryState()
}

/** Keeps the category selected for a budget (null: the screen is left without one) for the journey's next step. */
fun interface ScopedScreenNavigator {
    fun onCategorySelected(selection: SetBudgetAmountArgs?)
}

/** Takes the journey on from the select budget category screen: to the amount of the selected category's budget, or back. */
fun interface BudgetNavigationTarget {
    fun navigate(navController: NavController)
}
