/*
 * Supplies a DispatcherHolder whose dispatcher defaults to GlobalCoroutines.getIoScope().
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineDispatcher

public open class DispatcherScope(dispatcher: CoroutineDispatcher = GlobalCoroutines.getIoScope()) : DispatcherHolder(dispatcher)
