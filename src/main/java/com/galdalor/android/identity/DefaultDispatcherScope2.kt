package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Initialised with _dispatcher_ set to [defaultScope].
 */
public class DefaultDispatcherScope2(
    dispatcher: CoroutineDispatcher = GlobalCoroutines.getDefaultScope(),
) : DispatchedComponent(dispatcher)
