/*
 * Forwards the stored path, source and target to UniversalNavigator from a suspend call, logging
 * any Exception under a fixed tag instead of rethrowing it.
 */
package com.galdalor.android.identity

import com.galdalor.android.core.utils.BBLogger

class NavigateRoutingCoroutine(
    private val path: String,
    private val source: String,
    private val target: String,
) {
    suspend fun navigate() {
        try {
            UniversalNavigator.navigate(
                path = path,
                source = source,
                target = target
            )
        } catch (e: Exception) {
            BBLogger.error("UniversalNavigateRouting", e)
        }
    }
}
