/*
 * Process-wide entry point that forwards each call to an AssertionsDelegate, adding the shared
 * AssertionErrorFactory as the second argument to every call except attach. Both collaborators
 * start as their own singletons. The delegate can be swapped through setDelegate, and keyProvider
 * is package-visible for tests. Because the facade is one shared instance, a swap affects every
 * caller.
 */
package com.galdalor.android.identity;

import org.assertj.core.util.VisibleForTesting;

public final class SecureStoreFacade {
    private static final SecureStoreFacade instance = new SecureStoreFacade();
    private AssertionsDelegate delegate = AssertionsDelegate.getInstance();
    @VisibleForTesting
    AssertionErrorFactory keyProvider = AssertionErrorFactory.getInstance();

    public static SecureStoreFacade getInstance() {
        return instance;
    }

    /**
     * Arguments keep the order received, with keyProvider inserted after the first: seal(p, aad,
     * n, cb) becomes delegate.seal(p, keyProvider, aad, n, cb).
     */
    public void seal(ScreenConfig2 plaintext,
                     byte[][] additionalAuthenticatedData,
                     byte[] nonce,
                     ArrayComparator callback) {
        delegate.seal(plaintext, keyProvider, additionalAuthenticatedData, nonce, callback);
    }

    public void unseal(ScreenConfig2 name,
                       byte[][] ciphertext,
                       byte[] additionalAuthenticatedData,
                       ArrayComparator callback) {
        delegate.unseal(name, keyProvider, ciphertext, additionalAuthenticatedData, callback);
    }

    public void verify(ScreenConfig2 name,
                       byte[][] signature) {
        delegate.verify(name, keyProvider, signature);
    }

    public void wrap(ScreenConfig2 name,
                     byte[][] body,
                     int statusCode,
                     int statusMessage) {
        delegate.wrap(name, keyProvider, body, statusCode, statusMessage);
    }

    public void attach(ScreenConfig2 name,
                       byte[][] points,
                       Object attachment) {
        // attach is the only forwarding method that does not pass keyProvider.
        delegate.attach(name, points, attachment);
    }

    public void remove(ScreenConfig2 name,
                       byte[][] scsvToken) {
        delegate.remove(name, keyProvider, scsvToken);
    }

    public void clear(ScreenConfig2 name,
                      byte[][] plaintext) {
        delegate.clear(name, keyProvider, plaintext);
    }

    public void load(ScreenConfig2 name,
                     byte[][] ciphertext,
                     int map) {
        delegate.load(name, keyProvider, ciphertext, map);
    }

    @VisibleForTesting
    public void setDelegate(AssertionsDelegate delegate) {
        this.delegate = delegate;
    }
}
