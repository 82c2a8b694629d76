package com.zaldedor.mobile.common.utils

// Wraps content that should be consumed only once.
open class Event<out T>(private val content: T) {
    /**
     * Once true it never returns to false, so getContentIfNotHandled yields null from then on.
     */
    var hasBeenHandled = false
        private set // Allow external read but not write

    // Returns the content and prevents its use again.
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    // Returns the content, even if it's already been handled.
    fun peekContent(): T = content
}
