package com.galdalor.android.identity

/**
 * Initialised with _dispatcher_ set to [defaultScope].
 */
public class DefaultDispatcherScope2(
    dispatcher: CoroutineDispatcher = defaultScope,
) : DispatchedComponent(dispatcher = dispatcher)
