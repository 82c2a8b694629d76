/*
 * Runs a settings lookup for resourceKey, locale and headers on the repository's dispatcher, then
 * passes the result, cast to String, to onSuccess. Any Throwable goes to onError, including a
 * failed cast or one thrown by onSuccess.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

class FetchStringWithErrorLambda(private val repository: SettingsRepository2, private val onSuccess: (String) -> Unit, private val onError: (Throwable) -> Unit, private val resourceKey: String, private val locale: String, private val headers: Map<String, String>) : suspend (CoroutineScope) -> Unit {
    suspend override fun invoke(scope: CoroutineScope) {
        return try {
            onSuccess.invoke(CoroutineLauncher.withDispatcher(SettingsRepository2.getDispatcher(repository), StoreDataSuspend(repository, resourceKey, locale, headers)) as String)
        } catch (e: Throwable) {
            onError.invoke(e)
        }
    }
}
