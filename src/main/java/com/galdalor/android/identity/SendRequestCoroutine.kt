package com.galdalor.android.identity

import com.galdalor.android.utils.net.request.Request

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that passes [request] to [useCase] and returns its result.
 */
internal fun sendRequestBlock(useCase: RequestUseCase, request: Request): suspend CoroutineScope.() -> Any? =
    { useCase.execute(request) }
