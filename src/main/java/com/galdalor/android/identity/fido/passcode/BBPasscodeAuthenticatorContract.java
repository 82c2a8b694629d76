package com.galdalor.android.identity.fido.passcode;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticatorContract;
import com.galdalor.android.identity.BBDismissableAuthenticator;
import com.galdalor.android.utils.net.response.Response;

/**
 * The Backbase Passcode FIDO UAF Authenticator interface
 */
@DoNotObfuscate
public interface BBPasscodeAuthenticatorContract extends BBAuthenticatorContract, BBDismissableAuthenticator {

    /**
     * A new passcode was entered.
     *
     * @param passcodeChars The passcode chars entered
     */
    default void newPasscodeEntered(@NonNull char[] passcodeChars) {
        //Do nothing. To be overridden.
    }

    /**
     * The new passcode was re-entered.
     *
     * @param passcodeChars The re-entered passcode chars
     */
    default void newPasscodeReEntered(@NonNull char[] passcodeChars) {
        //Do nothing. To be overridden.
    }

    /**
     * A passcode has been entered by the user.
     *
     * @param passcode The passcode entered
     */
    void passcodeEntered(@NonNull String passcode);

    /**
     * Cancel the passcode flow.
     */
    void cancel();

    /**
     * Abort the passcode authenticator flow.
     */
    default void abortFlow() {
        //Do nothing. To be overridden.
    }

    /**
     * Abort the passcode authenticator flow with an error response.
     *
     * @param errorResponse the error that caused the abort.
     */
    default void abortFlowWithError(@NonNull Response errorResponse) {
        //Do nothing. To be overridden.
    }

    /**
     * Change passcode for the user.
     *
     * @param oldPasscode Old Passcode
     * @param newPasscode New Passcode
     */
    void changePasscode(@NonNull String oldPasscode, @NonNull String newPasscode);

    /**
     * User has pressed 'Try Again' button.
     * <p>
     * Note: The default implementation is empty.
     *
     * @param identityTokenExists Whether or not the identityToken exists.
     */
    default void passcodeRetry(boolean identityTokenExists) {
        // Do nothing. To be overridden.
    }
}
