package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

/**
 * The returned block calls statementsLoader.load() and yields its result.
 */
internal fun OtpChoiceFlow.loadStatements(): suspend CoroutineScope.() -> Any? = { statementsLoader.load() }
