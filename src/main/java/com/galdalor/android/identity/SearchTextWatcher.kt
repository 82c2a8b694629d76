/*
 * Debounces text edits. Each afterTextChanged cancels the pending job and, unless the text equals
 * the last delivered value, launches a coroutine in the lifecycle scope. That coroutine waits
 * throttleDelay on the computation dispatcher, then records and delivers the text on the main
 * dispatcher. searchJob and lastText are shared between the callback and these coroutines.
 */
package com.galdalor.android.identity

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LifecycleCoroutineScope
import java.time.Duration
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchTextWatcher(
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val onTextChanged: (String) -> Unit,
    private val throttleDelay: Duration,
    private val mainDispatcher: CoroutineContext = Dispatchers.Main,
    private val computationDispatcher: CoroutineContext = Dispatchers.Default
) : TextWatcher {

    private var searchJob: Job? = null
    private var lastText: String? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(newText: Editable) {
        val text = newText.toString()
        // Cancelling before the equality check also drops a pending intermediate text: after "ab"
        // is delivered, typing "abc" then deleting back to "ab" within the delay delivers nothing.
        searchJob?.cancel()
        // Nothing more to do when the text equals the last delivered value.
        if (lastText != null && lastText == text) return
        searchJob = lifecycleCoroutineScope.launch(computationDispatcher) {
            // delay is cancellable, so a newer edit during the wait stops this delivery.
            delay(throttleDelay.toMillis())
            withContext(mainDispatcher) {
                lastText = text
                onTextChanged(text)
            }
        }
    }
}
