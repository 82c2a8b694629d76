package foundation.core.base.common.android.coroutines.dispatchers

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds a coroutine dispatcher so it can be injected (and replaced in tests) by type.
 */
open class DispatcherWrapper(private val dispatcher: CoroutineDispatcher) {
    fun dispatcher(): CoroutineDispatcher = dispatcher
}
