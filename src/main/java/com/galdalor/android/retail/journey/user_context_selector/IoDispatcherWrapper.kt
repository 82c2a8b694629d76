package com.galdalor.android.retail.journey.user_context_selector

import foundation.common.base.journey.app.general.DispatcherWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * This is a wrapper around [Dispatchers.IO] coroutine dispatcher.
 */
internal class IoDispatcherWrapper(dispatcher: CoroutineDispatcher = Dispatchers.IO) : DispatcherWrapper(dispatcher)
