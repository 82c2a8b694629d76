/*
 * Collects the category details view model's state flow and hands each emitted value to a
 * CategoryDetailsCollector built for the same screen.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.financialinsights.category.details.CategoryDetailsScreen
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectCategoryDetails(screen: CategoryDetailsScreen) {
    CategoryDetailsScreen.exposeViewModel(screen).stateFlow().collect(CategoryDetailsCollector(screen))
}
