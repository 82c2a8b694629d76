package com.galdalor.android.identity

/**
 * Uses GlobalCoroutines.ioScope when no dispatcher is passed.
 */
public class DispatcherScope(dispatcher: Dispatcher = GlobalCoroutines.ioScope) : DispatcherHolder(dispatcher)
