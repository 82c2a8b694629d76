package com.galdalor.android.identity.fido.passcode;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticatorView;
import com.galdalor.android.identity.fido.challenge.authentication.dto.BBIdentityAuthenticationContext;
import com.galdalor.android.identity.fido.challenge.registration.dto.BBIdentityRegistrationContext;

/**
 * BBPasscodeAuthenticator.start picks which prompt to call from the delegate mode.
 */
@DoNotObfuscate
public interface BBPasscodeAuthenticatorView extends BBAuthenticatorView<BBPasscodeAuthenticatorContract> {

    /**
     * The client-app implementation that overrides this method needs to display
     * a UI mechanism through which the user can enter a passcode for the registration challenge
     */
    void promptForPasscodeRegistration(@NonNull BBIdentityRegistrationContext registrationContext);

    /**
     * The client-app implementation that overrides this method needs to display
     * a UI mechanism through which the user can enter a passcode for the authentication challenge
     */
    void promptForPasscodeAuthentication(@NonNull BBIdentityAuthenticationContext authenticationContext);

    /**
     * The client-app implementation that overrides this method needs to display
     * a UI mechanism through which a new passcode can be entered by the user.
     */
    default void promptForNewPasscode() {

    }

    /**
     * The client-app implementation that overrides this method needs to display
     * a UI mechanism through which a new passcode can be re-entered by the user.
     */
    default void promptForReEnterNewPasscode() {

    }

    /**
     * The client-app implementation that overrides this method needs to display
     * a UI mechanism through which the user can change the passcode for the challenge
     */
    void promptForPasscodeChange();

}
