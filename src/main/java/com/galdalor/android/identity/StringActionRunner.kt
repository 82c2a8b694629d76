/*
 * Stores the message as the watcher's last text first, then passes it to the watcher's
 * text-changed callback; the scope is unused.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

class StringActionRunner(
    private val viewModel: SearchTextWatcher,
    private val message: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        SearchTextWatcher.setLastText(this.viewModel, this.message)
        SearchTextWatcher.getOnTextChanged(this.viewModel).invoke(this.message)
    }
}
