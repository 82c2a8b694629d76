package com.galdalor.android.identity

import com.galdalor.android.identity.inputrequired.BBForgottenCredentialsManager
import kotlin.coroutines.suspendCoroutine

internal suspend fun AuthenticationUseCaseImpl.retrieveForgottenUsername(): ForgottenUsernameResult? =
    suspendCoroutine { continuation ->
        BBForgottenCredentialsManager.retrieveForgottenUsername(
            ForgottenCredentialsFlowAdapter(continuation, this)
        )
    }
