package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Fetches a result from the loader's source, then handles it in the context the loader supplies.
internal fun StateLoader.fetchAndHandleBlock(): suspend CoroutineScope.() -> Unit = {
    val result: StateSource.Result = stateSource.fetch()
    withContext(contextProvider.context()) {
        // Only the handling switches to the supplied context; the fetch above runs in the caller's
        // context.
        handleResult(result)
    }
}
