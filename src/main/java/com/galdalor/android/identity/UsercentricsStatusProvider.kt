package com.galdalor.android.identity

class UsercentricsStatusProvider(private val usercentricsHandlerProvider: UsercentricsHandlerProvider) {

    /**
     * Getter, so provide() is called again on every access and each load uses whatever handler the
     * provider returns at that moment.
     */
    private val handler
        get() = usercentricsHandlerProvider.provide()

    suspend fun loadStatus(): ConsentResult = handler.loadStatus().toConsentResult()
    suspend fun loadLatestStatus(): ConsentResult = handler.loadLatestStatus().toConsentResult()

    /** Maps the handler's result to a [ConsentResult]. */
    private fun AuthStepResult.toConsentResult() = when (this) {
        is AuthStepFailureResult -> ConsentResult.Success(data)
        AuthStepPendingResult -> ConsentResult.Pending
        AuthStepIdleResult -> ConsentResult.Idle
    }
}
