package com.galdalor.android.identity;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * An authenticator that can be started silently.
 */
@DoNotObfuscate
public interface BBSilentAuthenticator {

    /**
     * Start the authenticator silently.
     */
    void startSilently();

}
