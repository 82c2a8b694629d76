/*
 * Suspending wrapper that runs fetch(key, params) in its own coroutine scope and returns the
 * resulting map.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.coroutineScope

internal suspend fun SettingsRepository.fetchWithParams(key: String, params: Map<String, String>): Map<String, Any> =
    coroutineScope { fetch(key, params) }
