/*
 * Loads data through the view model's application loader, using the stored refresh flag and key,
 * then has the view model validate its state.
 */
package com.galdalor.android.identity

class ProductCombinationLoader(
    private val viewModel: ArrangementLoader,
    private val forceRefresh: Boolean,
    private val key: String,
) {

    suspend fun launchLoad(scope: CoroutineScope2) {
        val value = viewModel.getApplication.loader().value
        (value as ProductLoader).load(forceRefresh, key)
        viewModel.validateState()
    }
}
