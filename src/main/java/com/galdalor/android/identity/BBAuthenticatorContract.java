package com.galdalor.android.identity;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.rendering.android.NativeContract;

/**
 * Base delegation contract for authentication views such as MFA.
 */
@SuppressWarnings("unused")
@DoNotObfuscate
public interface BBAuthenticatorContract extends NativeContract {

    /**
     * The delegate that will handle events emitted by the {@link BBAuthenticator}.
     */
    @DoNotObfuscate
    interface BBAuthenticatorDelegate {
    }

    /**
     * Get's called when the Authenticator finish.
     */
    @DoNotObfuscate
    interface BBAuthenticatorListener {
        /**
         * BBAuthenticator.finish() calls this once per popped registration, after the
         * authenticator is already marked stopped.
         */
        void onAuthenticatorFinish();
    }

    /**
     * Closes the current authentication view.
     */
    void finish();
}
