package com.galdalor.android.identity

import com.zaldedor.mobile.R
import com.zaldedor.mobile.common.utils.Brand
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Restarts the app after a failed FIDO authentication: a new analytics session when setup is
 * complete, the default brand's theme, a fresh SDK configuration and locale, and then the welcome
 * journey. Theme, configuration and locale are all reset before the navigation is launched.
 */
internal class AuthFailureCoroutine(
    private val resolver: SessionErrorResponseResolver,
    private val setupComplete: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SessionErrorResponseResolver.`access$startNewSession`(resolver, setupComplete)
        SessionErrorResponseResolver.`access$getThemeHandler$p`(resolver).applyBrand(Brand.ZALDEDOR, true)
        val context = SessionErrorResponseResolver.`access$getContext$p`(resolver)
        SessionErrorResponseResolver.`access$sessionManager`(resolver).initialize(context)
        SessionErrorResponseResolver.`access$analyticsTracker`(resolver).refreshLocale(context)
        scope.launch(SessionErrorResponseResolver.`access$getDispatcherHandler$p`(resolver).mainDispatcher) {
            SessionErrorResponseResolver.`access$getNavController$p`(resolver)
                .navigate(R.id.action_authenticationJourney_to_welcomeJourney)
        }
    }
}
