package com.galdalor.android.identity

/**
 * Where the sign-in journey goes once the passcode was reset with the session still valid
 * (ForgotPasscodeSuccessScreen resolves it from Koin).
 */
public interface ForgotPasscodeAuthenticationRouter {
    public fun onForgotPasscodeCompleted()
}
