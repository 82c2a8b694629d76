package com.galdalor.android.retail.journey.user_context_selector

import foundation.core.base.common.android.coroutines.dispatchers.DispatcherWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * This is a wrapper around [Dispatchers.IO] coroutine dispatcher.
 */
internal class IoDispatcherWrapper(dispatcher: CoroutineDispatcher = Dispatchers.IO) : DispatcherWrapper(dispatcher)
