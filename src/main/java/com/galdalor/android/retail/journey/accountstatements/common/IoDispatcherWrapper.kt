package com.galdalor.android.retail.journey.accountstatements.common

import foundation.core.base.common.android.coroutines.dispatchers.DispatcherWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Wrapper for [Dispatchers.IO].
 */
internal class IoDispatcherWrapper(
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) : DispatcherWrapper(dispatcher)
