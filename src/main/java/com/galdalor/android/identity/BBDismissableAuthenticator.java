package com.galdalor.android.identity;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * Marker interface for authenticators that can be explicitly dismissed
 * The authenticator dismiss / show state is managed via {@link BBAuthenticatorPresenter#dismiss(Context, BBDismissableAuthenticator)} and {@link BBAuthenticatorPresenter#show(Context, BBShowableAuthenticator)}.
 */
@DoNotObfuscate
public interface BBDismissableAuthenticator {
}
