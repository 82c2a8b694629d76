package com.galdalor.android.identity

/**
 * What the consent handler ([AuthRequestHandler]) found: the consents the user decided
 * ([AuthStepFailureResult], named as its callers name it), a decision still pending, or no
 * decision yet ([AuthStepIdleResult]).
 */
sealed class AuthStepResult

class AuthStepFailureResult(val data: List<CookieConsent>) : AuthStepResult()

object AuthStepPendingResult : AuthStepResult()

object AuthStepIdleResult : AuthStepResult()
