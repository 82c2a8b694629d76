package com.galdalor.android.clients.auth.oauth2;

import com.galdalor.android.clients.auth.PasswordAuthClient;
import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * OAuth 2.0 resource owner password credentials grant: the client signs in with a username and a
 * password through {@link PasswordAuthClient#authenticate}.
 */
@DoNotObfuscate
public interface OAuth2ROPCGrant extends PasswordAuthClient {
}
