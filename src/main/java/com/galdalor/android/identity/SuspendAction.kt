/*
 * Suspending load() contract; its nested sealed ActionResult is either Completed or Cancelled.
 */
package com.galdalor.android.identity

internal interface SuspendAction {
    sealed class ActionResult {
        object Completed: ActionResult()
        object Cancelled: ActionResult()
    }
    suspend fun load()
}
