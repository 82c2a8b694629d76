package com.zaldedor.mobile.common.utils

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers handed to the app's use cases and view models (Main and Default in the app, see
 * DispatcherProviderDefinition).
 */
class DispatcherHandlerImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher
) : DispatcherHandler {

    override fun getIoDispatcher(): CoroutineDispatcher = ioDispatcher

    override fun getDefaultDispatcher(): CoroutineDispatcher = defaultDispatcher
}
