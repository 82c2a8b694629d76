package com.galdalor.android.identity

import kotlin.coroutines.Continuation

// First resume runs the block; the second resume hands its result straight back.
internal class SuspendCallContinuation3(
  completion: Continuation<*>,
  private val block: (Continuation<Any?>) -> Any?
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {

  private var label = 0

  override fun invokeSuspend(result: Result<Any?>): Any? =
    when (label) {
      0 -> {
        label = 1
        // A failure passed to the first resume is rethrown before block runs.
        result.getOrThrow()
        block(this)
      }
      // block suspended. Its later result or failure completes the call.
      1 -> {
        label = 2
        result.getOrThrow()
      }
      else -> error("This coroutine had already completed")
    }
}
