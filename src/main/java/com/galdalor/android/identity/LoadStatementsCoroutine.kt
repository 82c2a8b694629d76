package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

/**
 * The returned block calls userUseCase.load() and yields its result.
 */
internal fun ScreenEntryViewModel.loadStatements(): suspend CoroutineScope.() -> Any? = { userUseCase.load() }
