/*
 * Asks UniversalNavigationRouter to open a route with one argument, logging any Exception instead
 * of passing it on to the caller.
 */
package com.galdalor.android.identity

import com.galdalor.android.core.utils.BBLogger

internal class UniversalNavigateCoroutine(private val route: String, private val argument: String) {

    suspend operator fun invoke() {
        try {
            UniversalNavigationRouter.navigate(route, argument)
        } catch (e: Exception) {
            BBLogger.error("UniversalNavigateRouting", e)
        }
    }
}
