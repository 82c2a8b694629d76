package com.galdalor.android.identity

import com.galdalor.android.cookies_management.ui.CookiesManagementFlow

class UsercentricsStatusProvider(private val usercentricsHandlerProvider: UsercentricsHandlerProvider) : CookiesStatusProvider {

    /**
     * Getter, so provide() is called again on every access and each load uses whatever handler the
     * provider returns at that moment.
     */
    private val handler
        get() = usercentricsHandlerProvider.provide()

    suspend fun loadStatus(): ConsentResult = handler.performAuth().toConsentResult()
    suspend fun loadLatestStatus(): ConsentResult = handler.observeAuth().toConsentResult()

    /** The settings flow asks for the latest decisions; sign-up and sign-in take the current ones. */
    override suspend fun resolveCookies(flow: CookiesManagementFlow): ConsentResult =
        if (flow == CookiesManagementFlow.COOKIES_SETTINGS_FLOW) loadLatestStatus() else loadStatus()

    /** Maps the handler's result to a [ConsentResult]. */
    private fun AuthStepResult.toConsentResult() = when (this) {
        is AuthStepFailureResult -> ConsentResult.Success(data)
        AuthStepPendingResult -> ConsentResult.Pending
        AuthStepIdleResult -> ConsentResult.Idle
    }
}
