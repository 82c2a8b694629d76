/*
 * Gives callers IO and default coroutine dispatchers through an injectable interface.
 */
package com.zaldedor.mobile.common.utils

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherHandler {

    fun getIoDispatcher(): CoroutineDispatcher
    fun getDefaultDispatcher(): CoroutineDispatcher
}
