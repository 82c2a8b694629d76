/*
 * Implements TextWatcher so that onTextChanged is forwarded at once, while afterTextChanged
 * cancels any pending job and starts a new delayed coroutine in the lifecycle scope; throttleJob
 * and lastText carry state between calls.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.utils

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Reports every text change right away, but only reports the text after a change
 * once it has stayed the same for [throttleDelay] milliseconds.
 */
class ThrottleTextWatcher(
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val onTextChanged: (String) -> Unit,
    private val afterTextChanged: (String) -> Unit,
    private val throttleDelay: Int,
    private val mainDispatcher: CoroutineContext = Dispatchers.Main,
    private val computationDispatcher: CoroutineContext = Dispatchers.Default
) : TextWatcher {

    private var throttleJob: Job? = null
    private var lastText: String? = null

    override fun afterTextChanged(newText: Editable) {
        val text = newText.toString()
        throttleJob?.cancel()
        // Compared with the last reported text, not the last typed one: after "ab" is reported,
        // typing "abc" then deleting back to "ab" within the delay cancels the "abc" job and
        // schedules nothing.
        if (lastText == null || lastText != text) {
            // Because it runs in the lifecycle scope, a pending report is dropped when that scope
            // is cancelled.
            throttleJob = lifecycleCoroutineScope.launch(computationDispatcher) {
                delay(throttleDelay.toLong())
                withContext(mainDispatcher) {
                    lastText = text
                    afterTextChanged.invoke(text)
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    /**
     * A null sequence is forwarded as the string "null".
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
        onTextChanged.invoke(s.toString())
}
