package com.galdalor.android.identity;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * Marker interface for authenticators that can be "shown" and "hidden".
 * <p>
 * The authenticator visibility state is managed via {@link BBAuthenticatorPresenter#dismiss(Context, BBDismissableAuthenticator)} and {@link BBAuthenticatorPresenter#show(Context, BBShowableAuthenticator)}.
 */
@DoNotObfuscate
public interface BBShowableAuthenticator {
}
