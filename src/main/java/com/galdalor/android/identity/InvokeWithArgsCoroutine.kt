package com.galdalor.android.identity

// Calls the held two-argument suspend function with the given arguments.
@Suppress("UNCHECKED_CAST")
suspend fun SuspendFunctionHolder.invokeWithArgs(first: Any?, second: Any?): Any? {
    // Unchecked cast: a held function that does not take two arguments fails at runtime.
    return (function() as suspend (Any?, Any?) -> Any?)(first, second)
}
