package com.galdalor.android.identity

/**
 * The insights screen's route to a category's details: it opens the category details screen with the period and
 * the category (or budget) that was picked.
 */
fun interface CardViewModel {
    fun navigate(params: CategoryDetailsScreenEntryParams)
}
