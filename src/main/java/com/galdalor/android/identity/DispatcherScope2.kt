/*
 * Dispatched component that defaults to the dispatcher from GlobalCoroutines.getIoScope().
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineDispatcher

internal class DispatcherScope2(
    dispatcher: CoroutineDispatcher = GlobalCoroutines.getIoScope(),
) : DispatchedComponent(dispatcher)
