package com.galdalor.android.identity;

/**
 * Told when a sign-in screen shows an error that the app reacts to (the blocked screens and the
 * passcode error texts call it through ActionDeferredText when their text is shown).
 */
public interface AuthenticationHandler {
    void onAuthenticationError();
}
