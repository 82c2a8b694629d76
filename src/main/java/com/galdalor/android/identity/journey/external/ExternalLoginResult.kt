package com.galdalor.android.identity.journey.external

import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.identity.journey.common.data.ResponseData
import dev.drewhamilton.poko.Poko

/**
 * Public outcome of an external login. Success carries no data. A failure is either the use-case
 * failure passed through, or a RequiredActionFailure. When built by the mapping, a
 * RequiredActionFailure has at most one cancel flag set and includes the registration status and
 * response data.
 */
@Suppress("unused")
public sealed class ExternalLoginResult {

    /**
     * External login succeeded without any required actions.
     */
    public object ExternalLoginSuccess : ExternalLoginResult()

    /**
     * Reasons why external login failed.
     */
    public sealed class ExternalLoginFailure : ExternalLoginResult() {

        /**
         * Failure occurred at the [AuthenticationUseCase].
         */
        @Poko
        public class UseCaseFailure(
            public val useCaseFailure: AuthenticationUseCase.AuthenticationResult.Failure
        ) : ExternalLoginFailure()

        /**
         * Failure occurred at either Terms and Conditions or Update Password screens.
         * @param hasTncCancelledAfterPasswordUpdate true when Terms and Conditions was explicitly cancelled after a Password Update.
         * @param hasTncCancelled true when Terms and Conditions was explicitly cancelled.
         * @param hasUpdatePasswordCancelled true when required password needs to be updated.
         * @param registrationStatus registration status of the local identity providers.
         * @param responseData response from the IDAM server [ResponseData].
         */
        @Poko
        public class RequiredActionFailure(
            public val hasTncCancelledAfterPasswordUpdate: Boolean = false,
            public val hasTncCancelled: Boolean = false,
            public val hasUpdatePasswordCancelled: Boolean = false,
            public val registrationStatus: RegistrationStatus = RegistrationStatus(),
            public val responseData: ResponseData?
        ) : ExternalLoginFailure()
    }
}
