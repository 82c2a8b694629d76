package com.galdalor.android.identity.fido;

import androidx.annotation.IntDef;

import com.galdalor.android.core.utils.DoNotObfuscate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * A single process-wide stack of reasons. Nested flows push and pop, and the most recent push
 * decides how the prompt is shown.
 */
@DoNotObfuscate
/**
 * This class controls the flows for Identity Authentication as there can be different scenarios which trigger
 * a biometric prompt for various reasons, like FIDO registration, FIDO authentication flow, inband transaction signing
 * or retrieving any keys from the keystore, etc...
 *
 */
public class BBIdentityAuthenticationReason {

    private static BBIdentityAuthenticationReason instance;

    /**
     * Used as a LIFO stack. push, peekFirst and removeFirst all work at the head. An empty stack
     * reads as NONE.
     */
    private final Deque<Integer> authenticationReasonStack = new ArrayDeque<>();

    /**
     * Prevents direct access to the class and its constructor.
     */
    private BBIdentityAuthenticationReason() {
    }

    /**
     * NONE is never stored. It is only reported when the stack is empty.
     */
    public static final int NONE = -1;
    public static final int FIDO_REGISTRATION = 1;
    public static final int FIDO_AUTHENTICATION = 2;
    public static final int INBAND_TRANSACTION_SIGNING = 3;
    public static final int OUT_OF_BAND_TRANSACTION_SIGNING = 4;
    public static final int OUT_OF_BAND_AUTHENTICATION = 5;
    public static final int STEP_UP_AUTHENTICATION = 6;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            NONE,
            FIDO_REGISTRATION,
            FIDO_AUTHENTICATION,
            INBAND_TRANSACTION_SIGNING,
            OUT_OF_BAND_TRANSACTION_SIGNING,
            OUT_OF_BAND_AUTHENTICATION,
            STEP_UP_AUTHENTICATION

    })
    public @interface AuthenticationReason {
    }

    /**
     * Gets the instance of the {@link BBIdentityAuthenticationReason} class.
     */
    public static BBIdentityAuthenticationReason getInstance() {
        if (instance == null) {
            instance = new BBIdentityAuthenticationReason();
        }
        return instance;
    }

    /**
     * Marks whether the Authentication is not for unlocking the Biometric Keystore Alias
     * for CONFIRMATION purpose
     * eg: If it's FIDO / inband / out of band for display the prompt accordingly.
     *
     * @return {@code true} if is for confirmation purpose, {@code false} otherwise.
     */
    public boolean isConfirmationFlow() {
        // True also when nothing has been pushed (NONE). False for FIDO_REGISTRATION,
        // FIDO_AUTHENTICATION and STEP_UP_AUTHENTICATION.
        return getAuthenticationReason() == NONE || getAuthenticationReason() == INBAND_TRANSACTION_SIGNING
                || getAuthenticationReason() == OUT_OF_BAND_TRANSACTION_SIGNING || getAuthenticationReason() == OUT_OF_BAND_AUTHENTICATION;
    }

    /**
     * Gets the last pushed authentication reason from the stack. The reason can be FIDO_REGISTRATION for which
     * we authenticate user on device to create keys on keystore or FIDO_AUTHENTICATION to authenticate user
     * or IN_BAND for incoming challenge to sign.
     *
     * @return The {@link AuthenticationReason} or NONE.
     */
    @AuthenticationReason
    public int getAuthenticationReason() {
        Integer authenticationReason = authenticationReasonStack.peekFirst();
        return authenticationReason != null ? authenticationReason : NONE;
    }

    /**
     * Removes the most recently added authentication reason from the stack.
     */
    public void removeAuthenticationReason() {
        // Removing from an empty stack does nothing, so an extra remove does not throw.
        if (!authenticationReasonStack.isEmpty()) {
            authenticationReasonStack.removeFirst();
        }
    }

    /**
     * Sets the {@link AuthenticationReason}. Pushes the reason into the stack.
     */
    public void setAuthenticationReason(@AuthenticationReason int authenticationReason) {
        // Rejecting NONE keeps it meaning "stack empty" only.
        if (authenticationReason == NONE) {
            throw new IllegalArgumentException("Should not be called with NONE");
        }
        // Pushing 1 and then 3 makes the reason 3. After one remove it is 1 again.
        this.authenticationReasonStack.push(authenticationReason);
    }
}
